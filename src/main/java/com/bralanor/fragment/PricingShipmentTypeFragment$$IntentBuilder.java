package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import e.a.a.b.a;

/**
 * The chained steps require all five extras, from-city first and to-county last, before build is
 * reachable.
 */
public class PricingShipmentTypeFragment$$IntentBuilder {

    private a bundler;
    private Intent intent;

    public PricingShipmentTypeFragment$$IntentBuilder(Context context) {
        this.bundler = a.a();
        this.intent = new Intent(context, PricingShipmentTypeFragment.class);
    }


    public AfterSettingFromCityId fromCityId(final Long fromCityId) {
        bundler.e("fromCityId", fromCityId);
        return new AfterSettingFromCityId();
    }

    public class AfterSettingFromCityId {

        public AfterSettingFromCountyId fromCountyId(final Long fromCountyId) {
            bundler.e("fromCountyId", fromCountyId);
            return new AfterSettingFromCountyId();
        }
    }

    public class AfterSettingFromCountyId {

        public AfterSettingMode mode(final PricingShipmentTypeFragment.Mode mode) {
            bundler.e("mode", mode);
            return new AfterSettingMode();
        }
    }

    public class AfterSettingMode {

        public AfterSettingToCityId toCityId(final Long toCityId) {
            bundler.e("toCityId", toCityId);
            return new AfterSettingToCityId();
        }
    }

    public class AfterSettingToCityId {

        public AllSet toCountyId(final Long toCountyId) {
            bundler.e("toCountyId", toCountyId);
            return new AllSet();
        }
    }

    public class AllSet {

        /**
         * Adds every collected extra to the Intent at once; calling build twice reuses the same
         * Intent.
         */
        public Intent build() {
            intent.putExtras(bundler.b());
            return intent;
        }
    }
}
