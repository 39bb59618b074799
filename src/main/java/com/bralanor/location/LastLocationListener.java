/*
 * Receives the outcome of a one-time query for the last known location.
 */
package com.bralanor.location;

import android.location.Location;

public interface LastLocationListener {
  void onLastLocationSuccess(Location location);
  void onLastLocationFailure(Exception e);
}
