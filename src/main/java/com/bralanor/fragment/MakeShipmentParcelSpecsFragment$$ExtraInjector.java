package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentRepeatInfo;

import e.a.a.a;

import l.b.a.n;
import l.c.e_2;

/**
 * Fills the fragment's fields from a bundle-like source; the sender, receiver and date are
 * required, while the repeat info is optional.
 */
@SuppressWarnings("ALL")
public class MakeShipmentParcelSpecsFragment$$ExtraInjector {
    public static void inject(a.b finder, final MakeShipmentParcelSpecsFragment target, Object source) {
        // A missing required key fails at once with a message naming the key, rather than leaving
        // a null field behind.
        Object icepick$senderAddressDetails = finder.a(source, "senderAddressDetails");
        if (null == icepick$senderAddressDetails) {
            throw new IllegalStateException("Required extra with key 'senderAddressDetails' for field 'senderAddressDetails' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.senderAddressDetails = (SenderAddressDetails) e_2.a((Parcelable) icepick$senderAddressDetails);
        Object icepick$receiverAddressDetails = finder.a(source, "receiverAddressDetails");
        if (null == icepick$receiverAddressDetails) {
            throw new IllegalStateException("Required extra with key 'receiverAddressDetails' for field 'receiverAddressDetails' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.receiverAddressDetails = (ReceiverAddressDetails) e_2.a((Parcelable) icepick$receiverAddressDetails);
        Object icepick$date = finder.a(source, "date");
        if (null == icepick$date) {
            throw new IllegalStateException("Required extra with key 'date' for field 'date' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        // The date is stored as is, while the other values are unwrapped from Parcelable first.
        target.date = (n) icepick$date;
        Object icepick$shipmentRepeatInfo = finder.a(source, "shipmentRepeatInfo");
        // When absent, shipmentRepeatInfo keeps its earlier value, which is null on a fresh
        // fragment.
        if (null != icepick$shipmentRepeatInfo) {
            target.shipmentRepeatInfo = (ShipmentRepeatInfo) e_2.a((Parcelable) icepick$shipmentRepeatInfo);
        }
    }
}
