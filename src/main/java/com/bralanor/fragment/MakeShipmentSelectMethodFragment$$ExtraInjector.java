package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentRepeatInfo;
import com.bralanor.model.domain.ShipmentType;

import e.a.a.a;

import java.util.Map;

import l.b.a.n;
import l.c.e_2;

/**
 * Copies extras into the fragment's fields; the four required keys throw when absent, the two
 * optional ones leave the field untouched.
 */
public class MakeShipmentSelectMethodFragment$$ExtraInjector {
  public static void inject(a.b finder, MakeShipmentSelectMethodFragment target, Object source) {
    Object temp;

    temp = finder.a(source, "senderAddressDetails");
    if (temp == null) throw new IllegalStateException("Required extra with key 'senderAddressDetails' for field 'senderAddressDetails' was not found. If this extra is optional add '@Nullable' annotation.");
    // Address details are unwrapped from their Parcelable wrapper, while date and shipmentType are
    // stored directly.
    target.senderAddressDetails = (SenderAddressDetails) e_2.a((Parcelable) temp);

    temp = finder.a(source, "receiverAddressDetails");
    if (temp == null) throw new IllegalStateException("Required extra with key 'receiverAddressDetails' for field 'receiverAddressDetails' was not found. If this extra is optional add '@Nullable' annotation.");
    target.receiverAddressDetails = (ReceiverAddressDetails) e_2.a((Parcelable) temp);

    temp = finder.a(source, "date");
    if (temp == null) throw new IllegalStateException("Required extra with key 'date' for field 'date' was not found. If this extra is optional add '@Nullable' annotation.");
    target.date = (n) temp;

    temp = finder.a(source, "shipmentType");
    if (temp == null) throw new IllegalStateException("Required extra with key 'shipmentType' for field 'shipmentType' was not found. If this extra is optional add '@Nullable' annotation.");
    target.shipmentType = (ShipmentType) temp;

    // Optional extra. Won't throw an exception if it's missing.

    temp = finder.a(source, "parcelSizeCountMap");
    // A missing map leaves parcelSizeCountMap null, which the fragment only tolerates for
    // non-parcel shipments.
    if (temp != null) target.parcelSizeCountMap = (Map) e_2.a((Parcelable) temp);

    // Optional extra. Won't throw an exception if it's missing.

    temp = finder.a(source, "shipmentRepeatInfo");
    if (temp != null) target.shipmentRepeatInfo = (ShipmentRepeatInfo) e_2.a((Parcelable) temp);

  }
}
