/*
 * Search result holding a document id and an abroad flag.
 */
package com.bralanor.model.response;

public class ShipmentSearchResponse {
    public long docId;
    public boolean isAbroad;
}
