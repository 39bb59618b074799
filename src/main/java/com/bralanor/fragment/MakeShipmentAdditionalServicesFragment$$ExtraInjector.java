package com.bralanor.fragment;

import com.bralanor.model.domain.ShipmentType;

import e.a.a.a;

import l.b.a.n;
import l.c.e_2;

public class MakeShipmentAdditionalServicesFragment$$ExtraInjector {
	/**
	 * Copies the extras into the fragment fields. Every extra is required except
	 * parcelSizeCountMap and shipmentRepeatInfo, and a missing required extra throws
	 * IllegalStateException. Parcelable values are unwrapped through e_2.a; date and shipmentType
	 * are cast directly.
	 */
	public static void inject(a.b finder, final MakeShipmentAdditionalServicesFragment target, Object source) {
		Object value = finder.a(source, "senderAddressDetails");
		if (value == null) {
			throw new IllegalStateException("Required extra with key 'senderAddressDetails' for field 'senderAddressDetails' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.senderAddressDetails = e_2.a((android.os.Parcelable) value);
		value = finder.a(source, "receiverAddressDetails");
		if (value == null) {
			throw new IllegalStateException("Required extra with key 'receiverAddressDetails' for field 'receiverAddressDetails' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.receiverAddressDetails = e_2.a((android.os.Parcelable) value);
		value = finder.a(source, "date");
		if (value == null) {
			throw new IllegalStateException("Required extra with key 'date' for field 'date' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.date = (n) value;
		value = finder.a(source, "shipmentType");
		if (value == null) {
			throw new IllegalStateException("Required extra with key 'shipmentType' for field 'shipmentType' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.shipmentType = (ShipmentType) value;
		value = finder.a(source, "parcelSizeCountMap");
		// Optional: when absent the field stays null. onViewCreated and getComplementaryProducts
		// only read this map for PARCEL shipments.
		if (value != null) {
			target.parcelSizeCountMap = e_2.a((android.os.Parcelable) value);
		}
		value = finder.a(source, "serviceItem");
		if (value == null) {
			throw new IllegalStateException("Required extra with key 'serviceItem' for field 'serviceItem' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.serviceItem = e_2.a((android.os.Parcelable) value);
		value = finder.a(source, "shipmentRepeatInfo");
		if (value != null) {
			target.shipmentRepeatInfo = e_2.a((android.os.Parcelable) value);
		}
	}
}
