/*
 * Abstracts location access as a one-time last-location query plus starting and stopping
 * continuous updates.
 */
package com.bralanor.location;

import android.app.Activity;

public interface LocationClient {
  void getLastLocation(Activity activity, LastLocationListener listener);

  void removeLocationUpdates();

  void requestLocationUpdates(LocationRequest request, LocationCallbackListener listener);
}
