/*
 * Reads the fragment's launch extras from a source object through a Dart finder and assigns them
 * to the fragment's package-visible fields. Keys are read in a fixed order. They are the same keys
 * that the intent builder writes.
 */
package com.bralanor.fragment;

import com.bralanor.model.domain.ShipmentType;

import com.f2prateek.dart.Dart;

import org.joda.time.LocalDate;
import org.parceler.Parcels;

public class MakeShipmentAdditionalServicesFragment$$ExtraInjector {
	/**
	 * Copies the extras into the fragment fields. Every extra is required except
	 * parcelSizeCountMap and shipmentRepeatInfo, and a missing required extra throws
	 * IllegalStateException. Parcelable values are unwrapped through Parcels.unwrap; date and shipmentType
	 * are cast directly.
	 */
	public static void inject(Dart.Finder finder, final MakeShipmentAdditionalServicesFragment target, Object source) {
		// The checks run in order, so a missing required key throws after the earlier fields have
		// already been assigned on the target.
		Object value = finder.getExtra(source, "senderAddressDetails");
		if (value == null) {
			throw new IllegalStateException("Required extra with key 'senderAddressDetails' for field 'senderAddressDetails' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.senderAddressDetails = Parcels.unwrap((android.os.Parcelable) value);
		value = finder.getExtra(source, "receiverAddressDetails");
		if (value == null) {
			throw new IllegalStateException("Required extra with key 'receiverAddressDetails' for field 'receiverAddressDetails' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.receiverAddressDetails = Parcels.unwrap((android.os.Parcelable) value);
		value = finder.getExtra(source, "date");
		if (value == null) {
			throw new IllegalStateException("Required extra with key 'date' for field 'date' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		// No unwrap is needed here because the intent builder stores date as a plain Serializable
		// value and does not wrap it.
		target.date = (LocalDate) value;
		value = finder.getExtra(source, "shipmentType");
		if (value == null) {
			throw new IllegalStateException("Required extra with key 'shipmentType' for field 'shipmentType' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.shipmentType = (ShipmentType) value;
		// When this optional key is absent, the field is left untouched and keeps whatever value
		// the fragment already had.
		value = finder.getExtra(source, "parcelSizeCountMap");
		if (value != null) {
			target.parcelSizeCountMap = Parcels.unwrap((android.os.Parcelable) value);
		}
		value = finder.getExtra(source, "serviceItem");
		if (value == null) {
			throw new IllegalStateException("Required extra with key 'serviceItem' for field 'serviceItem' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.serviceItem = Parcels.unwrap((android.os.Parcelable) value);
		// The optional repeat info follows the same rule: with no extra, the target field is not
		// changed.
		value = finder.getExtra(source, "shipmentRepeatInfo");
		if (value != null) {
			target.shipmentRepeatInfo = Parcels.unwrap((android.os.Parcelable) value);
		}
	}
}
