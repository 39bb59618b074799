/*
 * Events for the pricing flow. The From and To address events both carry a SenderAddress,
 * PricingCompleted is a bare marker, and the From and To county events carry county and city ids
 * with their names. Origin and destination use separate classes with matching fields, so a
 * subscriber picks the end by type.
 */
package com.bralanor.event;

import com.bralanor.model.domain.SenderAddress;

@SuppressWarnings("unused")
public final class PricingEvent {

    public static class FromAddressSelected {

        public final SenderAddress address;

        public FromAddressSelected(final SenderAddress address) {
            this.address = address;
        }

    }

    public static class ToAddressSelected {

        public final SenderAddress address;

        public ToAddressSelected(final SenderAddress address) {
            this.address = address;
        }

    }

    public static class PricingCompleted {
    }

    /**
     * Ids and display names travel together, so a receiver can show the choice without a lookup.
     * Constructor argument order is county id, county name, city id, city name.
     */
    public static class FromCountySelected {

        public final long countyId;
        public final String countyName;
        public final long cityId;
        public final String cityName;

        public FromCountySelected(final long countyId, final String countyName, final long cityId, final String cityName) {
            this.countyId = countyId;
            this.countyName = countyName;
            this.cityId = cityId;
            this.cityName = cityName;
        }

    }

    /**
     * Same fields and argument order as FromCountySelected, for the destination end.
     */
    public static class ToCountySelected {

        public final long countyId;
        public final String countyName;
        public final long cityId;
        public final String cityName;

        public ToCountySelected(final long countyId, final String countyName, final long cityId, final String cityName) {
            this.countyId = countyId;
            this.countyName = countyName;
            this.cityId = cityId;
            this.cityName = cityName;
        }

    }

}
