/*
 * Plain holder for a shipment's status text, source, destination, description and distance in
 * kilometres.
 */
package com.bralanor.model.domain;

public class ShipmentTrackingStatusInfo {

    public long shipmentId;

    public String text;

    public String destination;

    public String source;

    public String description;

    public boolean descriptionExists;

    public double distanceInKm;
}
