/*
 * Builds an Intent targeting PriceInfoFragment with its three extras. The step classes force
 * callers to set mode, then priceInfoRequest, then shipmentType before build can be reached. Every
 * step writes into the one shared Bundler, and build copies that bundle into the shared Intent.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.domain.ShipmentType;
import com.bralanor.model.request.PriceInfoRequest;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class PriceInfoFragment$$IntentBuilder {

    private Bundler bundler;
    private Intent intent;

    public PriceInfoFragment$$IntentBuilder(Context context) {
        this.bundler = Bundler.create();
        this.intent = new Intent(context, PriceInfoFragment.class);
    }


    public AfterSettingMode mode(final PriceInfoFragment.Mode mode) {
        bundler.put("mode", mode);
        return new AfterSettingMode();
    }

    public class AfterSettingMode {

        public AfterSettingPriceInfoRequest priceInfoRequest(final PriceInfoRequest priceInfoRequest) {
            // Wrapped with Parceler so the matching injector's Parcels.unwrap can restore the
            // PriceInfoRequest.
            bundler.put("priceInfoRequest", Parcels.wrap(priceInfoRequest));
            return new AfterSettingPriceInfoRequest();
        }
    }

    public class AfterSettingPriceInfoRequest {

        public AllSet shipmentType(final ShipmentType shipmentType) {
            bundler.put("shipmentType", shipmentType);
            return new AllSet();
        }
    }

    public class AllSet {

        /**
         * Calling build again adds the same extras to the same Intent instance and returns that
         * instance.
         */
        public Intent build() {
            intent.putExtras(bundler.get());
            return intent;
        }
    }
}
