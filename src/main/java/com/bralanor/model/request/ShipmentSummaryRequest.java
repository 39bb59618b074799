package com.bralanor.model.request;

import com.bralanor.model.app.Parcel;
import com.bralanor.model.domain.ShipmentType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Summary request body with the same fields and JSON keys as ShipmentRequest except content. It
 * includes the string date, the product ids, the Parcel list, the sender and receiver ids and the
 * ShipmentType.
 */
public class ShipmentSummaryRequest {

    public String date;
    @SerializedName("deliveryProdId")
    public long deliveryProductId;
    /**
     * Boxed Long list sent as otherProdIds; it may be null, unlike the primitive product ids,
     * which default to 0.
     */
    @SerializedName("otherProdIds")
    public List<Long> otherProductIds;
    @SerializedName("campaignPackageRequest")
    public List<Parcel> parcels;
    @SerializedName("pickupProdId")
    public long pickupProductId;
    public long productGroupId;
    public long productId;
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
