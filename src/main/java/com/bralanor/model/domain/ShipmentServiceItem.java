/*
 * Holds one shipment service option in public fields, filled from JSON by Gson and passed through
 * its Parcelable wrapper.
 */
package com.bralanor.model.domain;

import com.google.gson.annotations.SerializedName;

public class ShipmentServiceItem {

    public double campaignPrice;
    public long productId;
    public boolean editable;
    public long productGroupId;
    public String description;
    public String lastPickupTime;
    public String lastShipmentTime;
    public double price;
    public String name;

    /**
     * Gson reads and writes this field under the JSON key isCampaignFlag instead of the field
     * name.
     */
    @SerializedName("isCampaignFlag")
    public boolean isCampaign;
    public String deliveryMessage;
    public String deliveryDate;
    public String infoMessage;
}
