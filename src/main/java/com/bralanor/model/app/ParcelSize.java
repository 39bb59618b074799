/*
 * Lists six package size classes, each with a weight range, a maximum edge length and a
 * description, and maps each to a localized name, a short symbol and a drawable. The per-constant
 * fields are public and mutable and start at zero or empty. Since each constant is a single shared
 * instance, a value set by one caller is seen by all.
 */
package com.bralanor.model.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bralanor.android.R;

public enum ParcelSize {
    X_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
    X_LARGE,
    XX_LARGE;

    /**
     * Only index 1 is read here, as the weight limit in getDesi and getMaxParcel.
     */
    public int weightRangeInKg[] = {0, 0};
    public int maxLengthInCm = 0;
    public String description = "";

    /**
     * Treats the size as a cube of maxLengthInCm. For example, 30 cm gives 27000/3000 = 9.0, and
     * an upper weight of 10 makes the result 10.0. This matches getMaxParcel().getKgds().
     */
    public double getDesi() {
        return Math.max(Math.pow((double) maxLengthInCm, 3.0) / 3000.0, (double) weightRangeInKg[1]);
    }

    public Parcel getMaxParcel() {
        Parcel parcel = new Parcel();
        parcel.depthInCm = maxLengthInCm;
        parcel.heightInCm = maxLengthInCm;
        parcel.widthInCm = maxLengthInCm;
        parcel.weightInKg = weightRangeInKg[1];

        return parcel;
    }

    public String getName(Context context) {
        switch (this) {
            case X_SMALL:
                return context.getResources().getString(R.string.x_small);
            case SMALL:
                return context.getResources().getString(R.string.small);
            case MEDIUM:
                return context.getResources().getString(R.string.medium);
            case LARGE:
                return context.getResources().getString(R.string.large);
            case X_LARGE:
                return context.getResources().getString(R.string.x_large);
            case XX_LARGE:
                return context.getResources().getString(R.string.xx_large);
        }

        // Reached only by a constant that has no case above.
        throw new RuntimeException("Unexpected case: " + this);
    }

    public String getSymbol() {
        switch (this) {
            case X_SMALL:
                return "XS";
            case SMALL:
                return "S";
            case MEDIUM:
                return "M";
            case LARGE:
                return "L";
            case X_LARGE:
                return "XL";
            case XX_LARGE:
                return "XXL";
        }

        throw new RuntimeException("Unexpected case: " + this);
    }

    public Drawable getImage(Context context) {
        switch (this) {
            case X_SMALL:
                return context.getResources().getDrawable(R.drawable.pack_xsmall);
            case SMALL:
                return context.getResources().getDrawable(R.drawable.pack_small);
            case MEDIUM:
                return context.getResources().getDrawable(R.drawable.pack_medium);
            case LARGE:
                return context.getResources().getDrawable(R.drawable.pack_large);
            case X_LARGE:
                return context.getResources().getDrawable(R.drawable.pack_xlarge);
            case XX_LARGE:
                return context.getResources().getDrawable(R.drawable.pack_xxlarge);
        }

        throw new RuntimeException("Unexpected case: " + this);
    }
}
