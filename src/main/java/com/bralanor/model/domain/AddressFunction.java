/*
 * Address kinds that Gson reads and writes as JSON "2" and "3".
 */
package com.bralanor.model.domain;

import com.google.gson.annotations.SerializedName;

public enum AddressFunction {
    @SerializedName("2")
    HOME,

    @SerializedName("3")
    WORK
}
