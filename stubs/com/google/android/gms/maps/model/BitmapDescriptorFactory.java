// Stand-in for Google Maps' BitmapDescriptorFactory (play-services-maps), which can't run here.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
  private BitmapDescriptorFactory() {
  }

  public static BitmapDescriptor fromResource(int resourceId) {
    // This works without map initialization, unlike Google Maps, which needs it first.
    return new BitmapDescriptor(resourceId);
  }
}
