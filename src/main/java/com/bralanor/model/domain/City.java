/*
 * Minimal city record holding a numeric id and a name.
 */
package com.bralanor.model.domain;

public class City {
    public long id;

    public String name;
}
