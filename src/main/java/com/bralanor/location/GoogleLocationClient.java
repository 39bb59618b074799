/*
 * Implements LocationClient on the fused location provider. getLastLocation makes a single
 * asynchronous query. requestLocationUpdates starts continuous updates through a
 * GoogleLocationCallback and keeps that callback, so removeLocationUpdates can stop the updates
 * and forget it.
 */
package com.bralanor.location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

public class GoogleLocationClient implements LocationClient {
  private com.google.android.gms.location.LocationRequest locationRequest;
  private LocationCallback locationCallback;
  private final FusedLocationProviderClient fusedLocationClient;

  public GoogleLocationClient(Context context) {
    this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
  }

  @Override
  public void getLastLocation(Activity activity, LastLocationListener listener) {
    // The listeners are scoped to the activity, so they are dropped when it stops and a late
    // result is not delivered.
    fusedLocationClient.getLastLocation()
        .addOnSuccessListener(activity, listener::onLastLocationSuccess)
        .addOnFailureListener(activity, listener::onLastLocationFailure);
  }

  @Override
  public void removeLocationUpdates() {
    // With no stored callback this does nothing, so it may be called repeatedly or before any
    // request.
    if (locationCallback != null) {
      fusedLocationClient.removeLocationUpdates(locationCallback);
      locationCallback = null;
    }
  }

  @Override
  public void requestLocationUpdates(LocationRequest request, LocationCallbackListener listener) {
    locationRequest = com.google.android.gms.location.LocationRequest.create();
    // 100 = high accuracy priority
    locationRequest.setPriority(100);
    // The interval and max wait time pass through unchanged, in milliseconds, as the caller set
    // them.
    locationRequest.setInterval(request.interval);
    locationRequest.setMaxWaitTime(request.maxWaitTime);

    locationCallback = new GoogleLocationCallback(listener);

    // A null Looper makes the provider deliver callbacks on the calling thread's Looper, so this
    // must run on a thread that has one, such as the main thread.
    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
  }
}
