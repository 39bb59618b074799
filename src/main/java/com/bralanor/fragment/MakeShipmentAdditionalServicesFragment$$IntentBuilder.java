package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import e.a.a.b.a;

import l.c.e_2;

/**
 * Step builder for the fragment's extras. The nested classes force a fixed order: date, receiver,
 * sender, service item, shipment type. Only after that do AllSet's optional setters and build()
 * become reachable, so every required extra is always set.
 */
public class MakeShipmentAdditionalServicesFragment$$IntentBuilder {
	private Intent intent;
	private a bundler;

	public MakeShipmentAdditionalServicesFragment$$IntentBuilder(Context context) {
		bundler = a.a();
		intent = new Intent(context, com.bralanor.fragment.MakeShipmentAdditionalServicesFragment.class);
	}

	/**
	* Serializable n date
	*/
	public MakeShipmentAdditionalServicesFragment$$IntentBuilder.AfterSettingDate date(l.b.a.n value) {
		// date and shipmentType are stored as Serializable values; the other extras are wrapped
		// with e_2.c and stored as Parcelables. ExtraInjector unwraps them the same way.
		bundler.e("date", value);
		return new MakeShipmentAdditionalServicesFragment$$IntentBuilder.AfterSettingDate();
	}

	public class AllSet {

		/**
		* Parcelable Map<ParcelSize,Integer> parcelSizeCountMap
		*/
		public MakeShipmentAdditionalServicesFragment$$IntentBuilder.AllSet parcelSizeCountMap(java.util.Map<com.bralanor.model.app.ParcelSize,java.lang.Integer> value) {
			// Optional extra; if it is skipped, the injector leaves the field null.
			bundler.d("parcelSizeCountMap", e_2.c(value));
			return this;
		}

		/**
		* Parcelable ShipmentRepeatInfo shipmentRepeatInfo
		*/
		public MakeShipmentAdditionalServicesFragment$$IntentBuilder.AllSet shipmentRepeatInfo(com.bralanor.model.domain.ShipmentRepeatInfo value) {
			bundler.d("shipmentRepeatInfo", e_2.c(value));
			return this;
		}

		public Intent build() {
			// All collected values are added as extras at once, only when build() is called.
			intent.putExtras(bundler.b());
			return intent;
		}

	}

	public class AfterSettingDate {

		/**
		* Parcelable ReceiverAddressDetails receiverAddressDetails
		*/
		public MakeShipmentAdditionalServicesFragment$$IntentBuilder.AfterSettingReceiverAddressDetails receiverAddressDetails(com.bralanor.model.domain.ReceiverAddressDetails value) {
			bundler.d("receiverAddressDetails", e_2.c(value));
			return new MakeShipmentAdditionalServicesFragment$$IntentBuilder.AfterSettingReceiverAddressDetails();
		}

	}

	public class AfterSettingReceiverAddressDetails {

		/**
		* Parcelable SenderAddressDetails senderAddressDetails
		*/
		public MakeShipmentAdditionalServicesFragment$$IntentBuilder.AfterSettingSenderAddressDetails senderAddressDetails(com.bralanor.model.domain.SenderAddressDetails value) {
			bundler.d("senderAddressDetails", e_2.c(value));
			return new MakeShipmentAdditionalServicesFragment$$IntentBuilder.AfterSettingSenderAddressDetails();
		}

	}

	public class AfterSettingSenderAddressDetails {

		/**
		* Parcelable ShipmentServiceItem serviceItem
		*/
		public MakeShipmentAdditionalServicesFragment$$IntentBuilder.AfterSettingServiceItem serviceItem(com.bralanor.model.domain.ShipmentServiceItem value) {
			bundler.d("serviceItem", e_2.c(value));
			return new MakeShipmentAdditionalServicesFragment$$IntentBuilder.AfterSettingServiceItem();
		}

	}

	public class AfterSettingServiceItem {

		/**
		* Serializable ShipmentType shipmentType
		*/
		public MakeShipmentAdditionalServicesFragment$$IntentBuilder.AllSet shipmentType(com.bralanor.model.domain.ShipmentType value) {
			bundler.e("shipmentType", value);
			return new MakeShipmentAdditionalServicesFragment$$IntentBuilder.AllSet();
		}

	}

}
