/*
 * Shipment types that Gson reads and writes under their SerializedName values, each mapped to a
 * label string resource.
 */
package com.bralanor.model.domain;

import com.bralanor.android.R;

import com.google.gson.annotations.SerializedName;

public enum ShipmentType {

    @SerializedName("0")
    DOCUMENT, // Evrak

    @SerializedName("2")
    PARCEL; // Koli

    public int getLabelStringResourceId() {
        switch (this) {
            case DOCUMENT:
                return R.string.pricing_shipment_type_document;
            case PARCEL:
                return R.string.pricing_shipment_type_parcel;
            default:
                // Reached only for a constant added without a case here.
                throw new RuntimeException("Unexpected case.");
        }
    }
}
