package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.app.Parcel;
import com.bralanor.model.app.ParcelBasket;
import com.bralanor.model.request.PriceInfoRequest;

import e.a.a.b.a;

import l.c.e_2;

/**
 * A step builder: inputType, then mode, parcel, parcelBasket and priceInfoRequest. build() is only
 * reachable after all five are set, which matches the keys the injector requires.
 */
public class ParcelMeasureFragment$$IntentBuilder {
  private Intent intent;

  private a bundler;

  public ParcelMeasureFragment$$IntentBuilder(Context context) {
    bundler = a.a();
    intent = new Intent(context, ParcelMeasureFragment.class);
  }

  public AfterSettingInputType inputType(ParcelMeasureFragment.InputType inputType) {
    // The key strings here must stay identical to the ones read in
    // ParcelMeasureFragment$$ExtraInjector.
    bundler.e("inputType", inputType);
    return new AfterSettingInputType();
  }

  public class AfterSettingMode {
    public AfterSettingParcel parcel(Parcel parcel) {
      // The model objects are wrapped by e_2.c, and the injector unwraps them with e_2.a. Enums
      // are stored without wrapping.
      bundler.d("parcel", e_2.c(parcel));
      return new AfterSettingParcel();
    }
  }

  public class AfterSettingInputType {
    public AfterSettingMode mode(ParcelMeasureFragment.Mode mode) {
      bundler.e("mode", mode);
      return new AfterSettingMode();
    }
  }

  public class AfterSettingParcelBasket {
    public AllSet priceInfoRequest(PriceInfoRequest priceInfoRequest) {
      bundler.d("priceInfoRequest", e_2.c(priceInfoRequest));
      return new AllSet();
    }
  }

  public class AfterSettingParcel {
    public AfterSettingParcelBasket parcelBasket(ParcelBasket parcelBasket) {
      bundler.d("parcelBasket", e_2.c(parcelBasket));
      return new AfterSettingParcelBasket();
    }
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.b());
      return intent;
    }
  }
}
