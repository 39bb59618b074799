package com.bralanor.location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.a;
import com.google.android.gms.location.b;
import com.google.android.gms.location.d_2;

/**
 * LocationClient backed by the Play Services fused location provider.
 */
public class GoogleLocationClient implements LocationClient {
  private com.google.android.gms.location.LocationRequest locationRequest;
  private b locationCallback;
  private final a fusedLocationClient;

  public GoogleLocationClient(Context context) {
    this.fusedLocationClient = d_2.a(context);
  }

  @Override
  public void getLastLocation(Activity activity, LastLocationListener listener) {
    // Both callbacks are bound to the activity, so they stop when it stops.
    fusedLocationClient.l()
        .f(activity, listener::onLastLocationSuccess)
        .d(activity, listener::onLastLocationFailure);
  }

  @Override
  public void removeLocationUpdates() {
    // Safe to call repeatedly; the callback is cleared so a second call does nothing.
    if (locationCallback != null) {
      fusedLocationClient.m(locationCallback);
      locationCallback = null;
    }
  }

  /**
   * Each call replaces the stored callback; an earlier one that was not removed stays registered
   * and can no longer be removed here.
   */
  @Override
  public void requestLocationUpdates(LocationRequest request, LocationCallbackListener listener) {
    locationRequest = com.google.android.gms.location.LocationRequest.d();
    // 100 = high accuracy priority
    locationRequest.z(100);
    locationRequest.g(request.interval);
    locationRequest.r(request.maxWaitTime);

    locationCallback = new GoogleLocationCallback(listener);

    // A null looper means callbacks arrive on the calling thread's looper.
    fusedLocationClient.n(locationRequest, locationCallback, null);
  }
}
