/*
 * Tracking events that carry only a record id, not the record. A receiver must do a further
 * lookup, such as through Cache, to get the data.
 */
package com.bralanor.event;

@SuppressWarnings("unused")
public final class TrackingEvent {

    public static class ShipmentTrackingDetailsFetched {

        public final long id;

        public ShipmentTrackingDetailsFetched(final long id) {
            this.id = id;
        }

    }

    public static class ShipmentTrackingDetailsDeleted {

        public final long id;

        public ShipmentTrackingDetailsDeleted(final long id) {
            this.id = id;
        }

    }

    public static class AwbShipmentTrackingFetched {

        public final long id;

        public AwbShipmentTrackingFetched(final long id) {
            this.id = id;
        }

    }

}
