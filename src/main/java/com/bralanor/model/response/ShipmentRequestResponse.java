/*
 * Reply to a shipment request: document id, campaign key, collection type.
 */
package com.bralanor.model.response;

public class ShipmentRequestResponse {
    public long sswDocId;
    public String campaignKey;
    public String collectionType;
}
