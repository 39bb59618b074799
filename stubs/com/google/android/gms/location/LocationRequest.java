// Stand-in for Play services' LocationRequest (play-services-location), which can't run here. The
// stand-in client reads only the interval; priority and maximum wait are accepted and not kept.
package com.google.android.gms.location;

public final class LocationRequest {
  /**
   * Stays 0 without setInterval, unlike Play services' nonzero default.
   */
  long interval;

  public static LocationRequest create() {
    return new LocationRequest();
  }

  public LocationRequest setPriority(int priority) {
    return this;
  }

  public LocationRequest setInterval(long interval) {
    this.interval = interval;
    return this;
  }

  public LocationRequest setMaxWaitTime(long maxWaitTime) {
    return this;
  }
}
