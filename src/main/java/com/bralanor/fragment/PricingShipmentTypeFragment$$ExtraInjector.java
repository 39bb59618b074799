/*
 * Copies five required extras into a PricingShipmentTypeFragment through the Dart finder:
 * fromCountyId, fromCityId, toCountyId, toCityId and mode. The four ids are cast to Long and mode
 * to the fragment's Mode enum. A missing key throws IllegalStateException at that point, and
 * fields checked earlier stay assigned.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class PricingShipmentTypeFragment$$ExtraInjector {
    public static void inject(Dart.Finder finder, PricingShipmentTypeFragment target, Object source) {
        Object value = null;

        value = finder.getExtra(source, "fromCountyId");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'fromCountyId' for field 'fromCountyId' was not found. "
                    + "If this extra is optional add '@Nullable' annotation.");
        }
        // The cast needs a boxed Long in the extra. An Integer stored under this key would throw
        // ClassCastException rather than be widened.
        target.fromCountyId =  (Long) value;

        value = finder.getExtra(source, "fromCityId");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'fromCityId' for field 'fromCityId' was not found. "
                    + "If this extra is optional add '@Nullable' annotation.");
        }
        target.fromCityId =  (Long) value;

        value = finder.getExtra(source, "toCountyId");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'toCountyId' for field 'toCountyId' was not found. "
                    + "If this extra is optional add '@Nullable' annotation.");
        }
        target.toCountyId =  (Long) value;

        value = finder.getExtra(source, "toCityId");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'toCityId' for field 'toCityId' was not found. "
                    + "If this extra is optional add '@Nullable' annotation.");
        }
        target.toCityId =  (Long) value;

        value = finder.getExtra(source, "mode");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. "
                    + "If this extra is optional add '@Nullable' annotation.");
        }
        // This is PricingShipmentTypeFragment.Mode, a separate type from PriceInfoFragment.Mode
        // despite having the same constants, so a value of one cannot stand in for the other.
        target.mode =  (PricingShipmentTypeFragment.Mode) value;
    }
}
