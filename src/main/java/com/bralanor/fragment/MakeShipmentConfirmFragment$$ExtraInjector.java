/*
 * Turns the extras stored under fixed string keys back into the fields of a
 * MakeShipmentConfirmFragment. The single static inject method reads each key through the Dart
 * finder and checks it for null. It then either unwraps a Parceler wrapper or casts the raw value,
 * and writes the result into the target's package-private field. Every key is required except
 * parcelSizeCountMap and shipmentRepeatInfo. A missing required key stops injection with an
 * IllegalStateException, so fields read later in the sequence stay unset.
 */
package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.app.ParcelSize;
import com.bralanor.model.app.PaymentMethod;
import com.bralanor.model.domain.ComplementaryService;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentRepeatInfo;
import com.bralanor.model.domain.ShipmentServiceItem;
import com.bralanor.model.domain.ShipmentType;

import com.f2prateek.dart.Dart;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.parceler.Parcels;

public class MakeShipmentConfirmFragment$$ExtraInjector {
	/**
	 * Reads the keys in a fixed order and reuses one local for each lookup. The first required key
	 * that is absent throws, so every field after it keeps its previous value. The source is
	 * whatever object the finder knows how to query for extras.
	 */
	public static void inject(Dart.Finder finder, MakeShipmentConfirmFragment target, Object source) {
		Object view;
		view = finder.getExtra(source, "senderAddressDetails");
		if (view == null) {
			throw new IllegalStateException("Required extra with key 'senderAddressDetails' for field 'senderAddressDetails' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		// Address details, the service item and both lists arrive wrapped by Parcels.wrap, so they
		// must be unwrapped before the cast. The date, shipment type and payment method are cast
		// directly.
		target.senderAddressDetails = (SenderAddressDetails) Parcels.unwrap((Parcelable) view);
		view = finder.getExtra(source, "receiverAddressDetails");
		if (view == null) {
			throw new IllegalStateException("Required extra with key 'receiverAddressDetails' for field 'receiverAddressDetails' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.receiverAddressDetails = (ReceiverAddressDetails) Parcels.unwrap((Parcelable) view);
		view = finder.getExtra(source, "date");
		if (view == null) {
			throw new IllegalStateException("Required extra with key 'date' for field 'date' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.date = (LocalDate) view;
		view = finder.getExtra(source, "shipmentType");
		if (view == null) {
			throw new IllegalStateException("Required extra with key 'shipmentType' for field 'shipmentType' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.shipmentType = (ShipmentType) view;
		// Optional: when the key is absent, the field is left untouched rather than set to null,
		// so it keeps any value it already had.
		view = finder.getExtra(source, "parcelSizeCountMap");
		if (view != null) {
			target.parcelSizeCountMap = (Map<ParcelSize, Integer>) Parcels.unwrap((Parcelable) view);
		}
		view = finder.getExtra(source, "serviceItem");
		if (view == null) {
			throw new IllegalStateException("Required extra with key 'serviceItem' for field 'serviceItem' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.serviceItem = (ShipmentServiceItem) Parcels.unwrap((Parcelable) view);
		view = finder.getExtra(source, "complementaryServices");
		if (view == null) {
			throw new IllegalStateException("Required extra with key 'complementaryServices' for field 'complementaryServices' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.complementaryServices = (List<ComplementaryService>) Parcels.unwrap((Parcelable) view);
		view = finder.getExtra(source, "pickupServiceId");
		if (view == null) {
			throw new IllegalStateException("Required extra with key 'pickupServiceId' for field 'pickupServiceId' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		// The value is stored as a boxed Long and unboxed into the primitive long field. A value
		// of another type would fail this cast with a ClassCastException.
		target.pickupServiceId = (Long) view;
		view = finder.getExtra(source, "deliveryServiceId");
		if (view == null) {
			throw new IllegalStateException("Required extra with key 'deliveryServiceId' for field 'deliveryServiceId' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.deliveryServiceId = (Long) view;
		view = finder.getExtra(source, "otherServiceIds");
		if (view == null) {
			throw new IllegalStateException("Required extra with key 'otherServiceIds' for field 'otherServiceIds' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.otherServiceIds = (List<Long>) Parcels.unwrap((Parcelable) view);
		view = finder.getExtra(source, "paymentMethod");
		if (view == null) {
			throw new IllegalStateException("Required extra with key 'paymentMethod' for field 'paymentMethod' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.paymentMethod = (PaymentMethod) view;
		// Optional like parcelSizeCountMap. The fragment later treats a non-null value as marking
		// a repeated shipment.
		view = finder.getExtra(source, "shipmentRepeatInfo");
		if (view != null) {
			target.shipmentRepeatInfo = (ShipmentRepeatInfo) Parcels.unwrap((Parcelable) view);
		}
	}
}
