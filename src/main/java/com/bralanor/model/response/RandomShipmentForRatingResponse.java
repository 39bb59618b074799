/*
 * Reply naming a document id and a call flag for rating.
 */
package com.bralanor.model.response;

public class RandomShipmentForRatingResponse {
    public long docId;
    public boolean callFlag;
}
