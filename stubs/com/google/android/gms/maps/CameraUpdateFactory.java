// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps), which can't run here. A bounds
// update centres the box and takes the largest zoom at which it fits the stand-in map's fixed view
// (see Projection) inside the padding.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {
  }

  public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
    return new CameraUpdate(new CameraPosition(latLng, zoom));
  }

  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    // Pixel sizes of the box at zoom 0.
    double size = Projection.worldSize(0);
    double west = Projection.x(bounds.southwest.longitude, size);
    double east = Projection.x(bounds.northeast.longitude, size);
    double north = Projection.y(bounds.northeast.latitude, size);
    double south = Projection.y(bounds.southwest.latitude, size);
    // Uses the fixed view whatever the padding. Google Maps sizes by the laid-out map view and
    // throws IllegalStateException when such an update is applied before layout.
    double width = Math.max(Projection.VIEW_WIDTH - 2 * padding, 1);
    double height = Math.max(Projection.VIEW_HEIGHT - 2 * padding, 1);
    double zoom = Math.min(Projection.MAX_ZOOM, Math.min(
        log2(width / (east - west)), log2(height / (south - north))));
    LatLng centre = new LatLng(Projection.latitude((north + south) / 2, size),
        Projection.longitude((west + east) / 2, size));
    return new CameraUpdate(new CameraPosition(centre, (float) zoom));
  }

  private static double log2(double value) {
    return Math.log(value) / Math.log(2);
  }
}
