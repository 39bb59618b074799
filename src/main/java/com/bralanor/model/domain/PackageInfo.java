/*
 * Describes one package size class with its weight and length limits and units, filled from JSON
 * by Gson; Type maps the short size codes to localized names.
 */
package com.bralanor.model.domain;

import android.content.Context;

import com.bralanor.android.R;

import com.google.gson.annotations.SerializedName;

public class PackageInfo {

    @SerializedName(value = "packageType") public PackageInfo.Type type;
    @SerializedName(value = "weightType") public String weightUnit;
    @SerializedName(value = "lengthType") public String lengthUnit;

    public String description;
    public double minWeight;
    public double maxWeight;
    public double maxLength;

    public enum Type {
        @SerializedName("XS") X_SMALL(R.string.x_small),
        @SerializedName("S") SMALL(R.string.small),
        @SerializedName("M") MEDIUM(R.string.medium),
        @SerializedName("L") LARGE(R.string.large),
        @SerializedName("XL") X_LARGE(R.string.x_large),
        @SerializedName("XXL") XX_LARGE(R.string.xx_large),;

        private final int nameResourceId;

        Type(int nameResourceId) {
            this.nameResourceId = nameResourceId;
        }

        /**
         * Looks the label up in ctx's resources on every call, so it follows the current locale;
         * JSON "S" gives SMALL and the text of R.string.small.
         */
        public String getName(Context ctx) {
            return ctx.getResources().getString(nameResourceId);
        }
    }
}
