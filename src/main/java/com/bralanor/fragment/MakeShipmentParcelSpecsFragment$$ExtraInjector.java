/*
 * Copies navigation extras from a source into a MakeShipmentParcelSpecsFragment's fields, looking
 * each key up through the given Dart finder. Sender details, receiver details and date are
 * required, and a missing one aborts with IllegalStateException. Address details and repeat info
 * arrive as Parcelables and are unwrapped with Parceler, while the date is cast directly.
 */
package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentRepeatInfo;

import com.f2prateek.dart.Dart;

import org.joda.time.LocalDate;
import org.parceler.Parcels;

@SuppressWarnings("ALL")
public class MakeShipmentParcelSpecsFragment$$ExtraInjector {
    /**
     * Fields are filled in the order sender, receiver, date, repeat info, so when a later required
     * extra is missing the exception comes after earlier fields were already set on target.
     */
    public static void inject(Dart.Finder finder, final MakeShipmentParcelSpecsFragment target, Object source) {
        Object icepick$senderAddressDetails = finder.getExtra(source, "senderAddressDetails");
        if (null == icepick$senderAddressDetails) {
            throw new IllegalStateException("Required extra with key 'senderAddressDetails' for field 'senderAddressDetails' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.senderAddressDetails = (SenderAddressDetails) Parcels.unwrap((Parcelable) icepick$senderAddressDetails);
        Object icepick$receiverAddressDetails = finder.getExtra(source, "receiverAddressDetails");
        if (null == icepick$receiverAddressDetails) {
            throw new IllegalStateException("Required extra with key 'receiverAddressDetails' for field 'receiverAddressDetails' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.receiverAddressDetails = (ReceiverAddressDetails) Parcels.unwrap((Parcelable) icepick$receiverAddressDetails);
        Object icepick$date = finder.getExtra(source, "date");
        if (null == icepick$date) {
            throw new IllegalStateException("Required extra with key 'date' for field 'date' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.date = (LocalDate) icepick$date;
        // Repeat info is optional: when it is absent the field keeps whatever value it already had
        // and is not reset to null.
        Object icepick$shipmentRepeatInfo = finder.getExtra(source, "shipmentRepeatInfo");
        if (null != icepick$shipmentRepeatInfo) {
            target.shipmentRepeatInfo = (ShipmentRepeatInfo) Parcels.unwrap((Parcelable) icepick$shipmentRepeatInfo);
        }
    }
}
