/*
 * Receives continuous location fixes, or an error when none can be obtained.
 */
package com.bralanor.location;

import android.location.Location;

public interface LocationCallbackListener {
  void onLocationChanged(Location location);

  void onLocationError();
}
