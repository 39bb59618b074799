/*
 * Builds an Intent carrying the five extras that ParcelMeasureFragment$$ExtraInjector reads,
 * through a chain of inner classes that each expose only the next setter. The types fix the order
 * as inputType, mode, parcel, parcelBasket, priceInfoRequest. Only AllSet offers build, so no
 * value can be skipped. Every step writes into the one shared Bundler, which build copies into the
 * intent's extras.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.app.Parcel;
import com.bralanor.model.app.ParcelBasket;
import com.bralanor.model.request.PriceInfoRequest;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class ParcelMeasureFragment$$IntentBuilder {
  private Intent intent;

  private Bundler bundler;

  public ParcelMeasureFragment$$IntentBuilder(Context context) {
    bundler = Bundler.create();
    intent = new Intent(context, ParcelMeasureFragment.class);
  }

  /**
   * Entry point of the chain. Each step returns a fresh instance of the next inner class, which
   * shares the outer builder's intent and bundler.
   */
  public AfterSettingInputType inputType(ParcelMeasureFragment.InputType inputType) {
    bundler.put("inputType", inputType);
    return new AfterSettingInputType();
  }

  public class AfterSettingMode {
    public AfterSettingParcel parcel(Parcel parcel) {
      // The model objects are wrapped by Parcels.wrap, and the injector unwraps them with Parcels.unwrap. Enums
      // are stored without wrapping.
      bundler.put("parcel", Parcels.wrap(parcel));
      return new AfterSettingParcel();
    }
  }

  public class AfterSettingInputType {
    public AfterSettingMode mode(ParcelMeasureFragment.Mode mode) {
      bundler.put("mode", mode);
      return new AfterSettingMode();
    }
  }

  public class AfterSettingParcelBasket {
    public AllSet priceInfoRequest(PriceInfoRequest priceInfoRequest) {
      bundler.put("priceInfoRequest", Parcels.wrap(priceInfoRequest));
      return new AllSet();
    }
  }

  public class AfterSettingParcel {
    public AfterSettingParcelBasket parcelBasket(ParcelBasket parcelBasket) {
      bundler.put("parcelBasket", Parcels.wrap(parcelBasket));
      return new AfterSettingParcelBasket();
    }
  }

  public class AllSet {
    public Intent build() {
      // Calling build again adds the same bundle to the same Intent object and returns that same
      // object.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
