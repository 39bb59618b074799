/*
 * Extends GeocodeAddress with a district id, a building-number flag, a main and sub type, and a
 * list of strings. Gson reads MainType from "1", "2" or "5".
 */
package com.bralanor.model.domain;

import com.bralanor.model.app.GeocodeAddress;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodeSearchAddress extends GeocodeAddress {

    public enum MainType {

        @SerializedName("1")
        CADDE_SOKAK,
        @SerializedName("2")
        KOY_MAHALLE,
        @SerializedName("5")
        BELIRGIN_NOKTA,

    }

    public long districtId;
    public boolean buildingNoMandatory;
    public MainType mainType;
    public String subType;
    public List<String> highlightValueList;

}
