package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.app.ParcelSize;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentRepeatInfo;
import com.bralanor.model.domain.ShipmentType;

import e.a.a.b.a;

import java.util.Map;

import l.b.a.n;
import l.c.e_2;

/**
 * Step-by-step builder that forces the required extras in the order date, receiver, sender, type
 * before build becomes reachable; the optional extras can only be added on AllSet.
 */
public class MakeShipmentSelectMethodFragment$$IntentBuilder {
  private Intent intent;

  private a bundler = a.a();

  public MakeShipmentSelectMethodFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, MakeShipmentSelectMethodFragment.class);
  }

  public AfterSettingDate date(n date) {
    bundler.e("date", date);
    return new AfterSettingDate();
  }

  public class AfterSettingReceiverAddressDetails {
    public AfterSettingSenderAddressDetails senderAddressDetails(SenderAddressDetails senderAddressDetails) {
      // Address details, the parcel map and repeat info are wrapped as Parcelables, matching how
      // the extra injector unwraps them.
      bundler.d("senderAddressDetails", e_2.c(senderAddressDetails));
      return new AfterSettingSenderAddressDetails();
    }
  }

  public class AfterSettingDate {
    public AfterSettingReceiverAddressDetails receiverAddressDetails(ReceiverAddressDetails receiverAddressDetails) {
      bundler.d("receiverAddressDetails", e_2.c(receiverAddressDetails));
      return new AfterSettingReceiverAddressDetails();
    }
  }

  public class AfterSettingSenderAddressDetails {
    public AllSet shipmentType(ShipmentType shipmentType) {
      bundler.e("shipmentType", shipmentType);
      return new AllSet();
    }
  }

  public class AllSet {
    public Intent build() {
      // Copies all bundled values into the intent each time build is called, returning the same
      // intent instance.
      intent.putExtras(bundler.b());
      return intent;
    }

    public AllSet parcelSizeCountMap(Map<ParcelSize, Integer> parcelSizeCountMap) {
      bundler.d("parcelSizeCountMap", e_2.c(parcelSizeCountMap));
      return this;
    }

    public AllSet shipmentRepeatInfo(ShipmentRepeatInfo shipmentRepeatInfo) {
      bundler.d("shipmentRepeatInfo", e_2.c(shipmentRepeatInfo));
      return this;
    }
  }
}
