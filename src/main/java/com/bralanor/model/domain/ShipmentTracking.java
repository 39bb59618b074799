package com.bralanor.model.domain;

import org.joda.time.DateTime;

/**
 * Tracking summary for one shipment; lastProcess keeps the type DateTime as given.
 */
public class ShipmentTracking {
    public long id;
    public String branchName;
    public boolean isDelivered;
    public String receiverName;
    public String title;
    public String cityName;
    public DateTime lastProcess;
}
