// Stand-in for Play services' FusedLocationProviderClient (play-services-location), which can't run
// here. It reads the device's position from android.location.LocationManager's GPS provider: the
// last known location completes getLastLocation's task, and each location the GPS provider reports
// (starting with the last known one, if any) goes to the registered callbacks as a LocationResult.
// A provider switched off or on is reported as location availability. Without the location
// permission the returned task fails with the SecurityException.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
  private final LocationManager locationManager;
  private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

  FusedLocationProviderClient(Context context) {
    this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  public Task<Location> getLastLocation() {
    try {
      return Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    } catch (SecurityException e) {
      return Tasks.forException(e);
    }
  }

  public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback,
      Looper looper) {
    removeLocationUpdates(callback);
    final Looper callbackLooper = looper != null ? looper : Looper.myLooper();
    LocationListener listener = new LocationListener() {
      @Override
      public void onLocationChanged(Location location) {
        // Each result carries exactly one location. Play services can batch several locations into
        // one result when a maximum wait time is set, which this stub drops.
        callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
      }

      @Override
      public void onProviderEnabled(String provider) {
        callback.onLocationAvailability(new LocationAvailability(true));
      }

      @Override
      public void onProviderDisabled(String provider) {
        callback.onLocationAvailability(new LocationAvailability(false));
      }

      @Override
      public void onStatusChanged(String provider, int status, Bundle extras) {
      }
    };
    try {
      final Location lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0,
          listener, callbackLooper);
      listeners.put(callback, listener);
      if (lastLocation != null) {
        new Handler(callbackLooper).post(() -> {
          if (listeners.get(callback) == listener) listener.onLocationChanged(lastLocation);
        });
      }
      return Tasks.forResult(null);
    } catch (SecurityException e) {
      return Tasks.forException(e);
    }
  }

  public Task<Void> removeLocationUpdates(LocationCallback callback) {
    LocationListener listener = listeners.remove(callback);
    if (listener != null) locationManager.removeUpdates(listener);
    return Tasks.forResult(null);
  }
}
