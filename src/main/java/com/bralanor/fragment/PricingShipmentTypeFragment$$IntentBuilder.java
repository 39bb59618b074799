/*
 * Builds an Intent for PricingShipmentTypeFragment. Its step classes force the extras to be set in
 * the order fromCityId, fromCountyId, mode, toCityId, toCountyId before build is available. All
 * steps put into one shared Bundler, and build copies it into the shared Intent as extras.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class PricingShipmentTypeFragment$$IntentBuilder {

    private Bundler bundler;
    private Intent intent;

    public PricingShipmentTypeFragment$$IntentBuilder(Context context) {
        this.bundler = Bundler.create();
        this.intent = new Intent(context, PricingShipmentTypeFragment.class);
    }


    /**
     * The ids are boxed Long, so null gets through this builder. However, the injector throws
     * IllegalStateException if the extra reads back as null.
     */
    public AfterSettingFromCityId fromCityId(final Long fromCityId) {
        bundler.put("fromCityId", fromCityId);
        return new AfterSettingFromCityId();
    }

    public class AfterSettingFromCityId {

        public AfterSettingFromCountyId fromCountyId(final Long fromCountyId) {
            bundler.put("fromCountyId", fromCountyId);
            return new AfterSettingFromCountyId();
        }
    }

    public class AfterSettingFromCountyId {

        public AfterSettingMode mode(final PricingShipmentTypeFragment.Mode mode) {
            bundler.put("mode", mode);
            return new AfterSettingMode();
        }
    }

    public class AfterSettingMode {

        public AfterSettingToCityId toCityId(final Long toCityId) {
            bundler.put("toCityId", toCityId);
            return new AfterSettingToCityId();
        }
    }

    public class AfterSettingToCityId {

        public AllSet toCountyId(final Long toCountyId) {
            bundler.put("toCountyId", toCountyId);
            return new AllSet();
        }
    }

    public class AllSet {

        public Intent build() {
            intent.putExtras(bundler.get());
            return intent;
        }
    }
}
