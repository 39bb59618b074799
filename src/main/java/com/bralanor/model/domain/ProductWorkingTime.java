/*
 * Holds per-product pickup and branch shipment start and end times as strings, plus a destination.
 */
package com.bralanor.model.domain;

public class ProductWorkingTime {

    public long productId;
    public String pickupStartTime;
    public String pickupEndTime;
    public String branchShipmentStartTime;
    public String branchShipmentEndTime;
    public String destination;
}
