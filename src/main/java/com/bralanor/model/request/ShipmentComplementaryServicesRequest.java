/*
 * Request body for complementary services: a Joda LocalDate, a Parcel list, product and product
 * group ids, sender and receiver address and customer ids, and a ShipmentType.
 */
package com.bralanor.model.request;

import com.bralanor.model.app.Parcel;
import com.bralanor.model.domain.ShipmentType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.LocalDate;

public class ShipmentComplementaryServicesRequest {

    public LocalDate date;
    @SerializedName("campaignPackageRequest")
    public List<Parcel> parcels;
    public long productGroupId;
    public long productId;
    /**
     * The JSON names follow consignee/Cust and sender/Cust wording, while the Java fields say
     * receiver and Customer; use the Java names in code.
     */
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
