package com.bralanor.model.request;

import com.bralanor.model.app.Parcel;
import com.bralanor.model.domain.ShipmentType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * Services query body: a Joda LocalDate, a Parcel list sent as campaignPackageRequest, sender and
 * receiver address and customer ids mapped to consignee/sender JSON keys, and a ShipmentType.
 */
public class ShipmentServicesRequest {

    public LocalDate date;
    @SerializedName("campaignPackageRequest")
    public List<Parcel> parcels;
    @SerializedName("consigneeAddressId")
    public long receiverAddressId;
    @SerializedName("consigneeCustId")
    public long receiverCustomerId;
    @SerializedName("senderAddressId")
    public long senderAddressId;
    @SerializedName("senderCustId")
    public long senderCustomerId;
    public ShipmentType shipmentType;

}
