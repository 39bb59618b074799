package com.bralanor.model.request;

import com.bralanor.model.app.Parcel;
import com.bralanor.model.domain.ShipmentType;

import e.b.b.x.c_2;

import java.util.List;

import l.b.a.n;

/**
 * Service lookup for a shipment between sender and consignee, without product ids.
 */
public class ShipmentServicesRequest {

    public n date;
    @c_2("campaignPackageRequest")
    public List<Parcel> parcels;
    @c_2("consigneeAddressId")
    public long receiverAddressId;
    @c_2("consigneeCustId")
    public long receiverCustomerId;
    @c_2("senderAddressId")
    public long senderAddressId;
    @c_2("senderCustId")
    public long senderCustomerId;
    public ShipmentType shipmentType;

}
