/*
 * Holds a rating type's value and name with an integer score average.
 */
package com.bralanor.model.domain;

public class RatingType {

    public String value;
    public String name;
    public int scoreAverage;
}
