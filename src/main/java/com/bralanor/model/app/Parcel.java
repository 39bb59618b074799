/*
 * Models a package by size in centimetres and weight in kilograms; Gson maps the fields to the
 * JSON keys width, height, length and kg.
 */
package com.bralanor.model.app;

import com.google.gson.annotations.SerializedName;

public class Parcel {
    @SerializedName("width")
    public double widthInCm = 0.0;

    @SerializedName("height")
    public double heightInCm = 0.0;

    @SerializedName("length")
    public double depthInCm = 0.0;

    @SerializedName("kg")
    public double weightInKg = 0.0;

    public Parcel() {}

    @Override
    public boolean equals(Object obj) {
        // A non-Parcel argument fails the cast and null fails the field access; the catch turns
        // both into false. The doubles are compared exactly.
        try {
            Parcel parcel = (Parcel) obj;
            return widthInCm == parcel.widthInCm &&
                    heightInCm == parcel.heightInCm &&
                    depthInCm == parcel.depthInCm &&
                    weightInKg == parcel.weightInKg;
        }
        catch (Throwable ex) {
            return false;
        }
    }

    /**
     * Returns the larger of volume divided by 3000 and actual weight. For example, 30x20x10 cm
     * gives 6000/3000 = 2.0, so a 1.5 kg parcel counts as 2.0.
     */
    public double getKgds() {
        return Math.max((widthInCm * heightInCm * depthInCm) / 3000.0, weightInKg);
    }

    public Parcel(Parcel parcel) {
        widthInCm = parcel.widthInCm;
        heightInCm = parcel.heightInCm;
        depthInCm = parcel.depthInCm;
        weightInKg = parcel.weightInKg;
    }
}
