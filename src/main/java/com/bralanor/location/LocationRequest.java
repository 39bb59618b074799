/*
 * Holds the update interval and the maximum batching wait that are passed to the location client.
 */
package com.bralanor.location;

public class LocationRequest {
  long interval;
  long maxWaitTime;

  public LocationRequest(long interval, long maxWaitTime) {
    this.interval = interval;
    this.maxWaitTime = maxWaitTime;
  }
}
