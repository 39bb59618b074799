/*
 * Holds one complementary service's product id, prices, texts and flags. Its IconType enum has the
 * same Gson names and drawable mapping as the one in ComplementaryProduct. Two services count as
 * equal when their productId values match.
 */
package com.bralanor.model.domain;

import com.bralanor.android.R;

import com.google.gson.annotations.SerializedName;

public class ComplementaryService {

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
         * Returns the R.drawable value for each constant; the default throw is only reached by a
         * constant with no case.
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

    public long productId;
    public double price;
    public String name;
    public IconType iconType;
    public boolean selected;
    public boolean editable;
    public double campaignPrice;
    public String description;
    public boolean isPickupProd;

    /**
     * instanceof is false for null, so a null argument returns false. Every other field, price
     * included, is ignored, so two services whose productId is 0 compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ComplementaryService && ((ComplementaryService)obj).productId == productId;
    }

}
