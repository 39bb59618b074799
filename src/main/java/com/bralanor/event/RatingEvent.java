/*
 * Rating events for success and for leaving without rating. Both carry the shipment document id
 * and the RatingFragment.Mode, so a subscriber can tell which shipment and which mode the screen
 * was handling.
 */
package com.bralanor.event;

import com.bralanor.fragment.RatingFragment;

@SuppressWarnings("unused")
public final class RatingEvent {

    public static class RatingSuccessful {

        public final long shipmentDocId;
        public final RatingFragment.Mode mode;

        public RatingSuccessful(final long shipmentDocId, final RatingFragment.Mode mode) {
            this.shipmentDocId = shipmentDocId;
            this.mode = mode;
        }

    }

    public static class RatingExited {

        public final long shipmentDocId;
        public final RatingFragment.Mode mode;

        public RatingExited(final long shipmentDocId, final RatingFragment.Mode mode) {
            this.shipmentDocId = shipmentDocId;
            this.mode = mode;
        }

    }

}
