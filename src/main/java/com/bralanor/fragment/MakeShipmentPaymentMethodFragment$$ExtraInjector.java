/*
 * Copies the payment-method fragment's navigation extras out of a source, through a Dart Finder,
 * into the fragment's package-private fields. Each key is read with finder.getExtra. A missing
 * required key throws IllegalStateException. The optional parcelSizeCountMap and other are
 * assigned only when present, and otherwise the field keeps its existing value. Parcelable extras
 * are unwrapped with Parceler's Parcels.unwrap, while date, shipmentType and other are cast
 * directly, and every key matches one written by the IntentBuilder for the same fragment.
 */
package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.app.ParcelSize;
import com.bralanor.model.domain.ComplementaryProduct;
import com.bralanor.model.domain.Product;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentType;

import com.f2prateek.dart.Dart.Finder;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.parceler.Parcels;

public class MakeShipmentPaymentMethodFragment$$ExtraInjector {

    /**
     * Fields are filled in a fixed order and the first missing required key aborts the call, so
     * fields earlier in the sequence may already be set when the exception is thrown.
     */
    public static void inject(Finder finder, MakeShipmentPaymentMethodFragment target, Object source) {
        Object parcelable_senderAddressDetails = finder.getExtra(source, "senderAddressDetails");
        if (parcelable_senderAddressDetails == null) {
            throw new IllegalStateException("Required extra with key 'senderAddressDetails' for field 'senderAddressDetails' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        // The cast to Parcelable fails with ClassCastException if the stored extra is not a
        // Parcelable, such as a raw object stored without Parcels.wrap.
        target.senderAddressDetails = Parcels.<SenderAddressDetails>unwrap((Parcelable) parcelable_senderAddressDetails);
        Object parcelable_receiverAddressDetails = finder.getExtra(source, "receiverAddressDetails");
        if (parcelable_receiverAddressDetails == null) {
            throw new IllegalStateException("Required extra with key 'receiverAddressDetails' for field 'receiverAddressDetails' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.receiverAddressDetails = Parcels.<ReceiverAddressDetails>unwrap((Parcelable) parcelable_receiverAddressDetails);
        Object serializable_date = finder.getExtra(source, "date");
        if (serializable_date == null) {
            throw new IllegalStateException("Required extra with key 'date' for field 'date' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        // This is a direct cast rather than Parcels.unwrap because the builder stores date as it
        // is without wrapping; the same holds for shipmentType and other.
        target.date = (LocalDate) serializable_date;
        Object serializable_shipmentType = finder.getExtra(source, "shipmentType");
        if (serializable_shipmentType == null) {
            throw new IllegalStateException("Required extra with key 'shipmentType' for field 'shipmentType' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.shipmentType = (ShipmentType) serializable_shipmentType;
        Object parcelable_parcelSizeCountMap = finder.getExtra(source, "parcelSizeCountMap");
        // When the key is absent the field is left untouched rather than set to null.
        if (parcelable_parcelSizeCountMap != null) {
            target.parcelSizeCountMap = Parcels.<Map<ParcelSize,Integer>>unwrap((Parcelable) parcelable_parcelSizeCountMap);
        }
        Object serializable_other = finder.getExtra(source, "other");
        if (serializable_other != null) {
            target.other = (String) serializable_other;
        }
        Object parcelable_shipmentMethod = finder.getExtra(source, "shipmentMethod");
        if (parcelable_shipmentMethod == null) {
            throw new IllegalStateException("Required extra with key 'shipmentMethod' for field 'shipmentMethod' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.shipmentMethod = Parcels.<Product>unwrap((Parcelable) parcelable_shipmentMethod);
        Object parcelable_complementaryProducts = finder.getExtra(source, "complementaryProducts");
        if (parcelable_complementaryProducts == null) {
            throw new IllegalStateException("Required extra with key 'complementaryProducts' for field 'complementaryProducts' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.complementaryProducts = Parcels.<List<ComplementaryProduct>>unwrap((Parcelable) parcelable_complementaryProducts);
    }
}
