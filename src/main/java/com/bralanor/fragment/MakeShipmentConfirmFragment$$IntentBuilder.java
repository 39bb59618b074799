/*
 * Builds an Intent that carries the extras MakeShipmentConfirmFragment$$ExtraInjector expects,
 * using the same string keys. Each required extra is a step: a setter stores the value in the
 * shared Bundler and returns an inner-class instance that exposes only the next setter. The
 * required values must therefore be supplied one after another in alphabetical key order, from
 * complementaryServices to shipmentType. Only the final AllSet stage offers the two optional
 * setters and build, which copies the collected bundle into the intent.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.app.ParcelSize;
import com.bralanor.model.app.PaymentMethod;
import com.bralanor.model.domain.ComplementaryService;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentRepeatInfo;
import com.bralanor.model.domain.ShipmentServiceItem;
import com.bralanor.model.domain.ShipmentType;

import com.f2prateek.dart.henson.Bundler;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.parceler.Parcels;

public class MakeShipmentConfirmFragment$$IntentBuilder {
	/**
	 * Shared by every stage object, because each stage is a non-static inner class writing into
	 * the same bundler and intent.
	 */
	private Intent intent;
	private Bundler bundler = Bundler.create();
	public MakeShipmentConfirmFragment$$IntentBuilder(Context context) {
		// The intent is aimed at the fragment class, and its extras stay empty until AllSet.build
		// runs.
		intent = new Intent(context, MakeShipmentConfirmFragment.class);
	}
	public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingComplementaryServices complementaryServices(List<ComplementaryService> value) {
		// Object values that the injector unwraps are stored through Parcels.wrap, so the stored
		// and read forms match.
		bundler.put("complementaryServices", Parcels.wrap(value));
		return new AfterSettingComplementaryServices();
	}
	public class AfterSettingComplementaryServices {
		public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingDate date(LocalDate value) {
			bundler.put("date", value);
			return new AfterSettingDate();
		}
	}
	public class AfterSettingDate {
		/**
		 * The primitive long is boxed when stored, which is the form the injector later casts to
		 * Long.
		 */
		public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingDeliveryServiceId deliveryServiceId(long value) {
			bundler.put("deliveryServiceId", value);
			return new AfterSettingDeliveryServiceId();
		}
	}
	public class AfterSettingDeliveryServiceId {
		public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingOtherServiceIds otherServiceIds(List<Long> value) {
			bundler.put("otherServiceIds", Parcels.wrap(value));
			return new AfterSettingOtherServiceIds();
		}
	}
	public class AfterSettingOtherServiceIds {
		public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingPaymentMethod paymentMethod(PaymentMethod value) {
			bundler.put("paymentMethod", value);
			return new AfterSettingPaymentMethod();
		}
	}
	public class AfterSettingPaymentMethod {
		public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingPickupServiceId pickupServiceId(long value) {
			bundler.put("pickupServiceId", value);
			return new AfterSettingPickupServiceId();
		}
	}
	public class AfterSettingPickupServiceId {
		public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingReceiverAddressDetails receiverAddressDetails(ReceiverAddressDetails value) {
			bundler.put("receiverAddressDetails", Parcels.wrap(value));
			return new AfterSettingReceiverAddressDetails();
		}
	}
	public class AfterSettingReceiverAddressDetails {
		public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingSenderAddressDetails senderAddressDetails(SenderAddressDetails value) {
			bundler.put("senderAddressDetails", Parcels.wrap(value));
			return new AfterSettingSenderAddressDetails();
		}
	}
	public class AfterSettingSenderAddressDetails {
		public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingServiceItem serviceItem(ShipmentServiceItem value) {
			bundler.put("serviceItem", Parcels.wrap(value));
			return new AfterSettingServiceItem();
		}
	}
	public class AfterSettingServiceItem {
		/**
		 * The last required step; after it, the chain returns AllSet and the intent can be built.
		 */
		public MakeShipmentConfirmFragment$$IntentBuilder.AllSet shipmentType(ShipmentType value) {
			bundler.put("shipmentType", value);
			return new AllSet();
		}
	}
	public class AllSet {
		/**
		 * Optional setters return the same AllSet, so they can be chained in any order or skipped,
		 * and calling one twice overwrites its key.
		 */
		public MakeShipmentConfirmFragment$$IntentBuilder.AllSet shipmentRepeatInfo(ShipmentRepeatInfo value) {
			bundler.put("shipmentRepeatInfo", Parcels.wrap(value));
			return this;
		}
		public MakeShipmentConfirmFragment$$IntentBuilder.AllSet parcelSizeCountMap(Map<ParcelSize, Integer> value) {
			bundler.put("parcelSizeCountMap", Parcels.wrap(value));
			return this;
		}
		/**
		 * Merges the collected extras into the intent and returns the same intent instance each
		 * time it is called.
		 */
		public Intent build() {
			intent.putExtras(bundler.get());
			return intent;
		}
	}
}
