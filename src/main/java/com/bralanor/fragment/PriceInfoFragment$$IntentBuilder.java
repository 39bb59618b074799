package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.domain.ShipmentType;
import com.bralanor.model.request.PriceInfoRequest;

import e.a.a.b.a;

import l.c.e_2;

/**
 * Builds the launch Intent in a fixed order, mode, then priceInfoRequest, then shipmentType; build
 * is reachable only after all three are set.
 */
public class PriceInfoFragment$$IntentBuilder {

    private a bundler;
    private Intent intent;

    public PriceInfoFragment$$IntentBuilder(Context context) {
        this.bundler = a.a();
        this.intent = new Intent(context, PriceInfoFragment.class);
    }


    public AfterSettingMode mode(final PriceInfoFragment.Mode mode) {
        bundler.e("mode", mode);
        return new AfterSettingMode();
    }

    public class AfterSettingMode {

        public AfterSettingPriceInfoRequest priceInfoRequest(final PriceInfoRequest priceInfoRequest) {
            // The request is wrapped into a Parcelable, matching the unwrapping in the extra
            // injector.
            bundler.d("priceInfoRequest", e_2.c(priceInfoRequest));
            return new AfterSettingPriceInfoRequest();
        }
    }

    public class AfterSettingPriceInfoRequest {

        public AllSet shipmentType(final ShipmentType shipmentType) {
            bundler.e("shipmentType", shipmentType);
            return new AllSet();
        }
    }

    public class AllSet {

        public Intent build() {
            intent.putExtras(bundler.b());
            return intent;
        }
    }
}
