/*
 * Reads three required extras from a source through the Dart finder and assigns them to a
 * PriceInfoFragment. shipmentType and mode are cast directly, while priceInfoRequest is first
 * unwrapped from its Parceler wrapper. A missing extra stops injection with an
 * IllegalStateException at that key, so fields checked before it stay assigned and later ones are
 * left untouched.
 */
package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.domain.ShipmentType;
import com.bralanor.model.request.PriceInfoRequest;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class PriceInfoFragment$$ExtraInjector {
    public static void inject(Dart.Finder finder, PriceInfoFragment target, Object source) {
        Object value = null;

        value = finder.getExtra(source, "shipmentType");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'shipmentType' for field 'shipmentType' was not found. "
                    + "If this extra is optional add '@Nullable' annotation.");
        }
        target.shipmentType =  (ShipmentType) value;

        value = finder.getExtra(source, "priceInfoRequest");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'priceInfoRequest' for field 'priceInfoRequest' was not found. "
                    + "If this extra is optional add '@Nullable' annotation.");
        }
        // The stored value is the Parcelable wrapper made by Parcels.wrap in the intent builder,
        // so casting it straight to PriceInfoRequest would throw ClassCastException.
        value = Parcels.unwrap((Parcelable) value);
        target.priceInfoRequest =  (PriceInfoRequest) value;

        value = finder.getExtra(source, "mode");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. "
                    + "If this extra is optional add '@Nullable' annotation.");
        }
        target.mode =  (PriceInfoFragment.Mode) value;
    }
}
