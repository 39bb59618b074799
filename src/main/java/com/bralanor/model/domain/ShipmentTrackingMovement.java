/*
 * Plain holder for one shipment tracking event: its branch, order number, date, title and
 * description texts; it has no behaviour.
 */
package com.bralanor.model.domain;

import org.joda.time.DateTime;

public class ShipmentTrackingMovement {

    public String branch;

    public String id;

    public String branchId;
    
    public int orderNo;
    
    public DateTime eventDate;

    public String title;

    public String description;
    
    public String detailDescription;

    public boolean isBranchMovement;
}
