/*
 * Copies the arguments a MakeShipmentSelectMethodFragment was started with onto its fields,
 * reading each key through a Dart finder from whatever source object the caller passes. The four
 * required extras are read first, and any missing one stops injection with an
 * IllegalStateException, leaving the fields assigned up to that point set. The two optional extras
 * are assigned only when present, so a field keeps its earlier value when its key is absent.
 */
package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentRepeatInfo;
import com.bralanor.model.domain.ShipmentType;

import com.f2prateek.dart.Dart;

import java.util.Map;

import org.joda.time.LocalDate;
import org.parceler.Parcels;

public class MakeShipmentSelectMethodFragment$$ExtraInjector {
  /**
   * Address details, the parcel map and the repeat info arrive wrapped by Parceler and are
   * unwrapped here, while the date and type are cast directly, so the sender of the intent must
   * store each key in the matching form or the cast throws.
   */
  public static void inject(Dart.Finder finder, MakeShipmentSelectMethodFragment target, Object source) {
    Object temp;

    temp = finder.getExtra(source, "senderAddressDetails");
    if (temp == null) throw new IllegalStateException("Required extra with key 'senderAddressDetails' for field 'senderAddressDetails' was not found. If this extra is optional add '@Nullable' annotation.");
    target.senderAddressDetails = (SenderAddressDetails) Parcels.unwrap((Parcelable) temp);

    temp = finder.getExtra(source, "receiverAddressDetails");
    if (temp == null) throw new IllegalStateException("Required extra with key 'receiverAddressDetails' for field 'receiverAddressDetails' was not found. If this extra is optional add '@Nullable' annotation.");
    target.receiverAddressDetails = (ReceiverAddressDetails) Parcels.unwrap((Parcelable) temp);

    temp = finder.getExtra(source, "date");
    if (temp == null) throw new IllegalStateException("Required extra with key 'date' for field 'date' was not found. If this extra is optional add '@Nullable' annotation.");
    target.date = (LocalDate) temp;

    temp = finder.getExtra(source, "shipmentType");
    if (temp == null) throw new IllegalStateException("Required extra with key 'shipmentType' for field 'shipmentType' was not found. If this extra is optional add '@Nullable' annotation.");
    target.shipmentType = (ShipmentType) temp;

    // Optional extra. Won't throw an exception if it's missing.

    temp = finder.getExtra(source, "parcelSizeCountMap");
    if (temp != null) target.parcelSizeCountMap = (Map) Parcels.unwrap((Parcelable) temp);

    // Optional extra. Won't throw an exception if it's missing.

    temp = finder.getExtra(source, "shipmentRepeatInfo");
    if (temp != null) target.shipmentRepeatInfo = (ShipmentRepeatInfo) Parcels.unwrap((Parcelable) temp);

  }
}
