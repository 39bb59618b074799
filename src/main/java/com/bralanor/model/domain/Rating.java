/*
 * Pairs an integer score with the rating type string it belongs to.
 */
package com.bralanor.model.domain;

public class Rating {

    public int score;
    public String ratingType;
}
