/*
 * Holds one complementary product as public fields, mainly prices, VAT and campaign amounts and
 * flags, plus two enums that turn codes into display resource ids. Gson's @SerializedName ties
 * each enum constant to the string it reads from JSON, while parcels carry the constant name
 * instead. Equality depends on id alone.
 */
package com.bralanor.model.domain;

import com.bralanor.android.R;

import com.google.gson.annotations.SerializedName;

public class ComplementaryProduct {

    /**
     * With Gson, a lowercase JSON value such as "home" selects the matching constant, here HOME.
     */
    public enum IconType {

        @SerializedName("phone")
        PHONE,
        @SerializedName("home")
        HOME,
        @SerializedName("message")
        MESSAGE,
        @SerializedName("branch")
        BRANCH,
        @SerializedName("other")
        OTHER;

        /**
         * Maps each constant to its own R.drawable value. The default throw can only fire if a
         * constant is added without a matching case.
         */
        public int getIconImageResourceId() {
            switch (this) {
                case PHONE:
                    return R.drawable.fiyat_hesapla_fd_call_icon;
                case HOME:
                    return R.drawable.fiyat_hesapla_fd_home_icon_1;
                case MESSAGE:
                    return R.drawable.fiyat_hesapla_fd_message_icon;
                case BRANCH:
                    return R.drawable.fiyat_hesapla_fd_sube_icon;
                case OTHER:
                    return R.drawable.fiyat_hesapla_fd_ohter_icon;
                default:
                    throw new RuntimeException("Unexpected case.");
            }
        }

    }

    /**
     * Gson maps the strings "1" to "5" onto these constants in order, so a JSON value "4" gives
     * SMS and "1" gives PICKUP.
     */
    public enum Type {

        @SerializedName("1")
        PICKUP,
        @SerializedName("2")
        DELIVERY,
        @SerializedName("3")
        OTHER,
        @SerializedName("4")
        SMS,
        @SerializedName("5")
        PACKAGING;

        /**
         * Maps each constant to its R.string label value, throwing in the default branch just as
         * IconType does for an unhandled constant.
         */
        public int getLabelStringResourceId() {
            switch (this) {
                case PICKUP:
                    return R.string.pricing_price_details_complementary_product_type_pickup;
                case DELIVERY:
                    return R.string.pricing_price_details_complementary_product_type_delivery;
                case OTHER:
                    return R.string.pricing_price_details_complementary_product_type_other;
                case SMS:
                    return R.string.pricing_price_details_complementary_product_type_sms;
                case PACKAGING:
                    return R.string.pricing_price_details_complementary_product_type_packaging;
                default:
                    throw new RuntimeException("Unexpected case.");
            }
        }

    }

    public boolean isEditable;
    public boolean isSelected;
    public double price;
    public String name;
    public boolean isPickupProd;
    public Type compProdType;
    public String id;
    public double vat;
    public double campaignVat;
    public double discountedCampaignVat;
    public double discountedCampaignPrice;
    public double campaignPrice;
    public IconType iconType;

    /**
     * Returns true only when obj is a ComplementaryProduct and both ids are non-null, non-empty
     * and equal. Any product with a null or empty id therefore compares unequal, even to the same
     * instance. Prices, flags and types are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof ComplementaryProduct)) {
            return false;
        }

        ComplementaryProduct pro = (ComplementaryProduct) obj;

        if (id == null || id.isEmpty() || pro.id == null || pro.id.isEmpty()) {
            return false;
        }

        return id.equals(pro.id);
    }
}
