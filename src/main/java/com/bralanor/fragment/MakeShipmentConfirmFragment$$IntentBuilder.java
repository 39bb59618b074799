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

import e.a.a.b.a;

import java.util.List;
import java.util.Map;

import l.b.a.n;
import l.c.e_2;

/**
 * Staged builder: each inner class exposes only the next required extra, in alphabetical key
 * order, so build() is reachable only after every required value is set.
 */
public class MakeShipmentConfirmFragment$$IntentBuilder {
	private Intent intent;
	private a bundler = a.a();
	public MakeShipmentConfirmFragment$$IntentBuilder(Context context) {
		intent = new Intent(context, MakeShipmentConfirmFragment.class);
	}
	public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingComplementaryServices complementaryServices(List<ComplementaryService> value) {
		// Model values are wrapped as Parcelable before being stored; the injector unwraps them
		// under the same key.
		bundler.d("complementaryServices", e_2.c(value));
		return new AfterSettingComplementaryServices();
	}
	public class AfterSettingComplementaryServices {
		public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingDate date(n value) {
			bundler.e("date", value);
			return new AfterSettingDate();
		}
	}
	public class AfterSettingDate {
		public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingDeliveryServiceId deliveryServiceId(long value) {
			// Stored as a primitive long, read back as a boxed Long by the injector.
			bundler.c("deliveryServiceId", value);
			return new AfterSettingDeliveryServiceId();
		}
	}
	public class AfterSettingDeliveryServiceId {
		public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingOtherServiceIds otherServiceIds(List<Long> value) {
			bundler.d("otherServiceIds", e_2.c(value));
			return new AfterSettingOtherServiceIds();
		}
	}
	public class AfterSettingOtherServiceIds {
		public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingPaymentMethod paymentMethod(PaymentMethod value) {
			bundler.e("paymentMethod", value);
			return new AfterSettingPaymentMethod();
		}
	}
	public class AfterSettingPaymentMethod {
		public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingPickupServiceId pickupServiceId(long value) {
			bundler.c("pickupServiceId", value);
			return new AfterSettingPickupServiceId();
		}
	}
	public class AfterSettingPickupServiceId {
		public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingReceiverAddressDetails receiverAddressDetails(ReceiverAddressDetails value) {
			bundler.d("receiverAddressDetails", e_2.c(value));
			return new AfterSettingReceiverAddressDetails();
		}
	}
	public class AfterSettingReceiverAddressDetails {
		public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingSenderAddressDetails senderAddressDetails(SenderAddressDetails value) {
			bundler.d("senderAddressDetails", e_2.c(value));
			return new AfterSettingSenderAddressDetails();
		}
	}
	public class AfterSettingSenderAddressDetails {
		public MakeShipmentConfirmFragment$$IntentBuilder.AfterSettingServiceItem serviceItem(ShipmentServiceItem value) {
			bundler.d("serviceItem", e_2.c(value));
			return new AfterSettingServiceItem();
		}
	}
	public class AfterSettingServiceItem {
		public MakeShipmentConfirmFragment$$IntentBuilder.AllSet shipmentType(ShipmentType value) {
			bundler.e("shipmentType", value);
			return new AllSet();
		}
	}
	/**
	 * Optional extras may be set in any order, or not at all, before build().
	 */
	public class AllSet {
		public MakeShipmentConfirmFragment$$IntentBuilder.AllSet shipmentRepeatInfo(ShipmentRepeatInfo value) {
			bundler.d("shipmentRepeatInfo", e_2.c(value));
			return this;
		}
		public MakeShipmentConfirmFragment$$IntentBuilder.AllSet parcelSizeCountMap(Map<ParcelSize, Integer> value) {
			bundler.d("parcelSizeCountMap", e_2.c(value));
			return this;
		}
		public Intent build() {
			// Writes all collected extras at once; calling build() again adds the same bundle to
			// the same intent.
			intent.putExtras(bundler.b());
			return intent;
		}
	}
}
