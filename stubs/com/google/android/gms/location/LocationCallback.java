// Stand-in for Play services' LocationCallback (play-services-location), which can't run here.
package com.google.android.gms.location;

public class LocationCallback {
  public void onLocationResult(LocationResult locationResult) {
  }

  public void onLocationAvailability(LocationAvailability locationAvailability) {
  }
}
