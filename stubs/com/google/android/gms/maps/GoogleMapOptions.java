// Stand-in for Google Maps' GoogleMapOptions (play-services-maps), which can't run here. The stand-in
// map draws nothing and has no gestures, so the options are accepted and not kept.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
  public GoogleMapOptions mapType(int mapType) {
    return this;
  }

  public GoogleMapOptions compassEnabled(boolean enabled) {
    return this;
  }

  public GoogleMapOptions rotateGesturesEnabled(boolean enabled) {
    return this;
  }

  public GoogleMapOptions scrollGesturesEnabled(boolean enabled) {
    return this;
  }

  public GoogleMapOptions tiltGesturesEnabled(boolean enabled) {
    return this;
  }

  public GoogleMapOptions zoomControlsEnabled(boolean enabled) {
    return this;
  }

  public GoogleMapOptions zoomGesturesEnabled(boolean enabled) {
    return this;
  }
}
