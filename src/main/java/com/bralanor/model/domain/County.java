/*
 * Pairs a numeric county id with its name, nothing more.
 */
package com.bralanor.model.domain;

public class County {

    public long id;
    public String name;

}
