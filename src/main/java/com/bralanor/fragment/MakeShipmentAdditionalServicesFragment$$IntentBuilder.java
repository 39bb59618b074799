/*
 * Builds the Intent whose extras the extra injector later reads. It is a chain of stage classes
 * that forces the five required extras in one order: date, then receiver address, sender address,
 * service item and shipment type. That chain ends in AllSet, where the two optional extras may be
 * added before build. Each stage is an inner class, so every stage writes into the same outer
 * bundler and intent.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class MakeShipmentAdditionalServicesFragment$$IntentBuilder {
	/**
	 * Shared by all stage objects of one builder; build copies the bundle into it.
	 */
	private Intent intent;
	/**
	 * Accumulates the extras across the stages until build is called.
	 */
	private Bundler bundler;

	public MakeShipmentAdditionalServicesFragment$$IntentBuilder(Context context) {
		bundler = Bundler.create();
		intent = new Intent(context, com.bralanor.fragment.MakeShipmentAdditionalServicesFragment.class);
	}

	/**
	* Serializable LocalDate date
	*/
	public MakeShipmentAdditionalServicesFragment$$IntentBuilder.AfterSettingDate date(org.joda.time.LocalDate value) {
		// date and shipmentType are stored as Serializable values; the other extras are wrapped
		// with Parcels.wrap and stored as Parcelables. ExtraInjector unwraps them the same way.
		bundler.put("date", value);
		return new MakeShipmentAdditionalServicesFragment$$IntentBuilder.AfterSettingDate();
	}

	/**
	 * Final stage, reached only after all required extras are set; its setters return this so the
	 * optional extras can be chained in any order.
	 */
	public class AllSet {

		/**
		* Parcelable Map<ParcelSize,Integer> parcelSizeCountMap
		*/
		public MakeShipmentAdditionalServicesFragment$$IntentBuilder.AllSet parcelSizeCountMap(java.util.Map<com.bralanor.model.app.ParcelSize,java.lang.Integer> value) {
			bundler.put("parcelSizeCountMap", Parcels.wrap(value));
			return this;
		}

		/**
		* Parcelable ShipmentRepeatInfo shipmentRepeatInfo
		*/
		public MakeShipmentAdditionalServicesFragment$$IntentBuilder.AllSet shipmentRepeatInfo(com.bralanor.model.domain.ShipmentRepeatInfo value) {
			bundler.put("shipmentRepeatInfo", Parcels.wrap(value));
			return this;
		}

		/**
		 * Copies the bundle into the intent and returns that same Intent instance, so calling
		 * build again puts the extras onto the same object once more.
		 */
		public Intent build() {
			intent.putExtras(bundler.get());
			return intent;
		}

	}

	/**
	 * Each intermediate stage exposes a single setter, which makes the compiler enforce the order
	 * of the required extras.
	 */
	public class AfterSettingDate {

		/**
		* Parcelable ReceiverAddressDetails receiverAddressDetails
		*/
		public MakeShipmentAdditionalServicesFragment$$IntentBuilder.AfterSettingReceiverAddressDetails receiverAddressDetails(com.bralanor.model.domain.ReceiverAddressDetails value) {
			bundler.put("receiverAddressDetails", Parcels.wrap(value));
			return new MakeShipmentAdditionalServicesFragment$$IntentBuilder.AfterSettingReceiverAddressDetails();
		}

	}

	public class AfterSettingReceiverAddressDetails {

		/**
		* Parcelable SenderAddressDetails senderAddressDetails
		*/
		public MakeShipmentAdditionalServicesFragment$$IntentBuilder.AfterSettingSenderAddressDetails senderAddressDetails(com.bralanor.model.domain.SenderAddressDetails value) {
			bundler.put("senderAddressDetails", Parcels.wrap(value));
			return new MakeShipmentAdditionalServicesFragment$$IntentBuilder.AfterSettingSenderAddressDetails();
		}

	}

	public class AfterSettingSenderAddressDetails {

		/**
		* Parcelable ShipmentServiceItem serviceItem
		*/
		public MakeShipmentAdditionalServicesFragment$$IntentBuilder.AfterSettingServiceItem serviceItem(com.bralanor.model.domain.ShipmentServiceItem value) {
			bundler.put("serviceItem", Parcels.wrap(value));
			return new MakeShipmentAdditionalServicesFragment$$IntentBuilder.AfterSettingServiceItem();
		}

	}

	public class AfterSettingServiceItem {

		/**
		* Serializable ShipmentType shipmentType
		*/
		public MakeShipmentAdditionalServicesFragment$$IntentBuilder.AllSet shipmentType(com.bralanor.model.domain.ShipmentType value) {
			// Stored as a Serializable, like date, so the injector casts it back without
			// unwrapping.
			bundler.put("shipmentType", value);
			return new MakeShipmentAdditionalServicesFragment$$IntentBuilder.AllSet();
		}

	}

}
