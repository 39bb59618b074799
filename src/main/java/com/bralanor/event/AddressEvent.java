/*
 * Address events: Created and Deleted carry the customer id and address id, while the two Selected
 * events carry the chosen Address object itself.
 */
package com.bralanor.event;

import com.bralanor.model.domain.Address;

@SuppressWarnings("unused")
public final class AddressEvent {

    public static class Created {

        public final long customerId;
        public final long addressId;

        public Created(final long customerId, final long addressId) {
            this.customerId = customerId;
            this.addressId = addressId;
        }

    }

    public static class Deleted {

        public final long customerId;
        public final long addressId;

        public Deleted(final long customerId, final long addressId) {
            this.customerId = customerId;
            this.addressId = addressId;
        }

    }

    /**
     * Sender and receiver selections are separate classes, so a subscriber knows which role the
     * address fills from the type alone.
     */
    public static class SenderAddressSelected {

        public final Address address;

        public SenderAddressSelected(final Address address) {
            this.address = address;
        }

    }

    public static class ReceiverAddressSelected {

        public final Address address;

        public ReceiverAddressSelected(final Address address) {
            this.address = address;
        }

    }
}
