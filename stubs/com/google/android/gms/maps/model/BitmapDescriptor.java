// Stand-in for Google Maps' BitmapDescriptor (play-services-maps), which can't run here. Nothing is
// drawn: it only keeps the drawable resource id it was made from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
  /**
   * Google Maps' BitmapDescriptor has no such field.
   */
  public final int resourceId;

  BitmapDescriptor(int resourceId) {
    this.resourceId = resourceId;
  }
}
