/*
 * Permission results for phone calls. The branch variants carry a long response code, while the
 * call-center variants carry nothing, so those two are told apart only by their class.
 */
package com.bralanor.event;

public final class PhoneEvent {

    public static class BranchPhonePermissionGranted {

        public final long responseCode;

        public BranchPhonePermissionGranted(final long responseCode) {
            this.responseCode = responseCode;
        }
    }

    public static class BranchPhonePermissionDenied {

        public final long responseCode;

        public BranchPhonePermissionDenied(final long responseCode) {
            this.responseCode = responseCode;
        }
    }

    public static class CallCenterPhonePermissionGranted {

    }

    public static class CallCenterPhonePermissionDenied {

    }

}
