package com.bralanor.model.request;

import com.bralanor.model.app.Parcel;
import com.bralanor.model.domain.ShipmentType;

import e.b.b.x.c_2;

import java.util.List;

/**
 * Same fields as ShipmentRequest except content, used to request a summary.
 */
public class ShipmentSummaryRequest {

    public String date;
    @c_2("deliveryProdId")
    public long deliveryProductId;
    @c_2("otherProdIds")
    public List<Long> otherProductIds;
    @c_2("campaignPackageRequest")
    public List<Parcel> parcels;
    @c_2("pickupProdId")
    public long pickupProductId;
    public long productGroupId;
    public long productId;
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
