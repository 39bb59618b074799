/*
 * Outcome events for a location permission request, one class for granted and one for denied. Each
 * carries the long response code given by whoever posts it, so receivers can match the result to
 * their own request.
 */
package com.bralanor.event;

@SuppressWarnings("unused")
public final class LocationEvent {

    public static class LocationPermissionGranted {

        public final long responseCode;

        public LocationPermissionGranted(final long responseCode) {
            this.responseCode = responseCode;
        }

    }

    public static class LocationPermissionDenied {

        public final long responseCode;

        public LocationPermissionDenied(final long responseCode) {
            this.responseCode = responseCode;
        }

    }
}
