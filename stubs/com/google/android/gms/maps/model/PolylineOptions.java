// Stand-in for Google Maps' PolylineOptions (play-services-maps), which can't run here. The stand-in
// map draws nothing, so only the points are kept.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PolylineOptions {
  private final List<LatLng> points = new ArrayList<>();

  public PolylineOptions add(LatLng... points) {
    this.points.addAll(Arrays.asList(points));
    return this;
  }

  public PolylineOptions width(float width) {
    return this;
  }

  public PolylineOptions geodesic(boolean geodesic) {
    return this;
  }

  public PolylineOptions color(int color) {
    return this;
  }

  public List<LatLng> getPoints() {
    return points;
  }
}
