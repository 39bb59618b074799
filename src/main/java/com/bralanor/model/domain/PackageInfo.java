package com.bralanor.model.domain;

import android.content.Context;

import com.bralanor.android.R;

import e.b.b.x.c_2;

public class PackageInfo {

    @c_2(value = "packageType") public PackageInfo.Type type;
    @c_2(value = "weightType") public String weightUnit;
    @c_2(value = "lengthType") public String lengthUnit;

    public String description;
    public double minWeight;
    public double maxWeight;
    public double maxLength;

    /**
     * Each size constant is bound to its short code ("XS" to "XXL") and carries the string
     * resource for its display name.
     */
    public enum Type {
        @c_2("XS") X_SMALL(R.string.x_small),
        @c_2("S") SMALL(R.string.small),
        @c_2("M") MEDIUM(R.string.medium),
        @c_2("L") LARGE(R.string.large),
        @c_2("XL") X_LARGE(R.string.x_large),
        @c_2("XXL") XX_LARGE(R.string.xx_large),;

        private final int nameResourceId;

        Type(int nameResourceId) {
            this.nameResourceId = nameResourceId;
        }

        /**
         * The name is resolved through the given context's resources, so it follows that context's
         * locale.
         */
        public String getName(Context ctx) {
            return ctx.getResources().getString(nameResourceId);
        }
    }
}
