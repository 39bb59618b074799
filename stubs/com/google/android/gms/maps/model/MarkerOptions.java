// Stand-in for Google Maps' MarkerOptions (play-services-maps), which can't run here. The stand-in
// map draws nothing, so only the position and icon are kept.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  private LatLng position;
  private BitmapDescriptor icon;

  public MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  public MarkerOptions anchor(float u, float v) {
    return this;
  }

  public MarkerOptions draggable(boolean draggable) {
    return this;
  }

  public MarkerOptions icon(BitmapDescriptor icon) {
    this.icon = icon;
    return this;
  }

  public LatLng getPosition() {
    return position;
  }

  public BitmapDescriptor getIcon() {
    return icon;
  }
}
