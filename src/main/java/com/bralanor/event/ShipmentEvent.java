/*
 * Marker events for a new shipment and a repeated one, with no payload.
 */
package com.bralanor.event;

@SuppressWarnings("unused")
public final class ShipmentEvent {

    public static class ShipmentCreated {

    }

    public static class RepeatShipmentCreated {

    }

}
