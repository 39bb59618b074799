/*
 * Holds a product's name, description and id, which Product$$Parcelable copies.
 */
package com.bralanor.model.domain;

public class Product {

    public String name;
    public String description;
    public long id;
}
