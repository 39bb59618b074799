/*
 * Address search kinds that Gson maps to and from JSON "1" and "2".
 */
package com.bralanor.model.domain;

import com.google.gson.annotations.SerializedName;

public enum AddressSearchType {
    @SerializedName("1")
    GEOCODED,

    @SerializedName("2")
    MANUAL
}
