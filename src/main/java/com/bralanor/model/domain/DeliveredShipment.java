/*
 * Holds one shipment as plain public fields: sender and receiver names, departure and arrival
 * places, status and payment details, amounts and several long ids. Only creationDate is a typed
 * LocalDate; shipmentDate, deliveryDate and creationTime are kept as strings.
 */
package com.bralanor.model.domain;

import org.joda.time.LocalDate;

public class DeliveredShipment {

    public double amount;
    public String productName;
    public String status;
    public String paymentType;
    public String shipmentDate;
    public String statusDescription;
    public String invoiceNumber;
    public long sswDocId;
    public long docId;
    public String creationTime;
    public String pickupType;
    public String description;
    public long productRefId;
    public long lastUpdated;
    public String campaignKey;
    public boolean repeatable;
    public String shipmentType;
    public String receiverName;
    public String senderName;
    public String deliveryDate;
    public String deliveryType;
    public String departureCityName;
    public String departureUnitId;
    public String departureTownName;
    public String name;
    public String receiverShortName;
    public String arrivalTownName;
    public String arrivalCityName;
    public String senderShortName;
    public double kgDs;
    public LocalDate creationDate;
    public String paymentStatus;
    public String deliveredTo;
    public String actualShipmentType;
    public boolean paymentReceived;
    public boolean cancelable;

}
