/*
 * Builds the Intent that carries a MakeShipmentSelectMethodFragment's arguments as a chain of
 * small step classes, so the four required values can only be given in one order: date, receiver,
 * sender, then shipment type. Each step writes into the one shared Bundler and returns the next
 * step. Only AllSet offers build and the two optional setters.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.app.ParcelSize;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentRepeatInfo;
import com.bralanor.model.domain.ShipmentType;

import com.f2prateek.dart.henson.Bundler;

import java.util.Map;

import org.joda.time.LocalDate;
import org.parceler.Parcels;

public class MakeShipmentSelectMethodFragment$$IntentBuilder {
  private Intent intent;

  /**
   * Collects every value until build copies them all into the intent in one putExtras call.
   */
  private Bundler bundler = Bundler.create();

  public MakeShipmentSelectMethodFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, MakeShipmentSelectMethodFragment.class);
  }

  public AfterSettingDate date(LocalDate date) {
    bundler.put("date", date);
    return new AfterSettingDate();
  }

  public class AfterSettingReceiverAddressDetails {
    public AfterSettingSenderAddressDetails senderAddressDetails(SenderAddressDetails senderAddressDetails) {
      bundler.put("senderAddressDetails", Parcels.wrap(senderAddressDetails));
      return new AfterSettingSenderAddressDetails();
    }
  }

  public class AfterSettingDate {
    public AfterSettingReceiverAddressDetails receiverAddressDetails(ReceiverAddressDetails receiverAddressDetails) {
      bundler.put("receiverAddressDetails", Parcels.wrap(receiverAddressDetails));
      return new AfterSettingReceiverAddressDetails();
    }
  }

  public class AfterSettingSenderAddressDetails {
    public AllSet shipmentType(ShipmentType shipmentType) {
      bundler.put("shipmentType", shipmentType);
      return new AllSet();
    }
  }

  public class AllSet {
    /**
     * Each call returns the same Intent instance, with the bundle copied into it again.
     */
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }

    /**
     * Wrapped with Parceler so the extra injector's unwrap gives the map back; this and the other
     * optional setter can be called in either order or not at all.
     */
    public AllSet parcelSizeCountMap(Map<ParcelSize, Integer> parcelSizeCountMap) {
      bundler.put("parcelSizeCountMap", Parcels.wrap(parcelSizeCountMap));
      return this;
    }

    public AllSet shipmentRepeatInfo(ShipmentRepeatInfo shipmentRepeatInfo) {
      bundler.put("shipmentRepeatInfo", Parcels.wrap(shipmentRepeatInfo));
      return this;
    }
  }
}
