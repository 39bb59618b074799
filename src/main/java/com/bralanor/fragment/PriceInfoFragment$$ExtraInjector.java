package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.domain.ShipmentType;
import com.bralanor.model.request.PriceInfoRequest;

import e.a.a.a;

import l.c.e_2;

public class PriceInfoFragment$$ExtraInjector {
    /**
     * Reads the three required extras; any missing one throws IllegalStateException before the
     * later fields are set.
     */
    public static void inject(a.b finder, PriceInfoFragment target, Object source) {
        Object value = null;

        value = finder.a(source, "shipmentType");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'shipmentType' for field 'shipmentType' was not found. "
                    + "If this extra is optional add '@Nullable' annotation.");
        }
        target.shipmentType =  (ShipmentType) value;

        value = finder.a(source, "priceInfoRequest");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'priceInfoRequest' for field 'priceInfoRequest' was not found. "
                    + "If this extra is optional add '@Nullable' annotation.");
        }
        // The request is stored wrapped as a Parcelable and is unwrapped here before the cast.
        value = e_2.a((Parcelable) value);
        target.priceInfoRequest =  (PriceInfoRequest) value;

        value = finder.a(source, "mode");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. "
                    + "If this extra is optional add '@Nullable' annotation.");
        }
        target.mode =  (PriceInfoFragment.Mode) value;
    }
}
