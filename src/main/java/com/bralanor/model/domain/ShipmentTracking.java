package com.bralanor.model.domain;

import l.b.a.b;

/**
 * Tracking summary for one shipment; lastProcess keeps the type b as given.
 */
public class ShipmentTracking {
    public long id;
    public String branchName;
    public boolean isDelivered;
    public String receiverName;
    public String title;
    public String cityName;
    public b lastProcess;
}
