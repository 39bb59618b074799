/*
 * Adapts Play services location callbacks to a LocationCallbackListener that is held only weakly,
 * so a pending callback does not keep the listener alive. Each callback does nothing once the
 * listener has been collected. Otherwise it reports an error when location becomes unavailable and
 * passes on the newest fix from each batch.
 */
package com.bralanor.location;

import android.location.Location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.lang.ref.WeakReference;

public class GoogleLocationCallback extends LocationCallback {
  private final WeakReference<LocationCallbackListener> listenerWeakReference;

  public GoogleLocationCallback(LocationCallbackListener listener) {
    this.listenerWeakReference = new WeakReference<>(listener);
  }

  @Override
  public void onLocationAvailability(
      LocationAvailability locationAvailability) {
    super.onLocationAvailability(locationAvailability);

    final LocationCallbackListener listener = this.listenerWeakReference.get();
    if (listener == null) {
      return;
    }

    // Only the unavailable case is forwarded; a return to availability produces no call.
    if (!locationAvailability.isLocationAvailable()) {
      listener.onLocationError();
    }
  }

  @Override
  public void onLocationResult(LocationResult locationResult) {
    super.onLocationResult(locationResult);

    final LocationCallbackListener listener = this.listenerWeakReference.get();
    if (listener == null) {
      return;
    }

    // A batch holds its fixes from oldest to newest, so only the last one is passed on; an empty
    // batch counts as an error.
    if (locationResult.getLocations().size() > 0) {
      listener.onLocationChanged((Location) locationResult.getLocations().get(
          locationResult.getLocations().size() - 1));
    } else {
      listener.onLocationError();
    }
  }
}
