// Stand-in for Google Maps' Polyline (play-services-maps), which can't run here. It keeps its points;
// remove() takes it off the list of lines its map holds.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
  private final String id;
  private final List<LatLng> points;
  private final List<Polyline> mapLines;

  public Polyline(String id, List<LatLng> points, List<Polyline> mapLines) {
    this.id = id;
    this.points = points;
    this.mapLines = mapLines;
  }

  public String getId() {
    return id;
  }

  public void remove() {
    mapLines.remove(this);
  }

  public List<LatLng> getPoints() {
    return points;
  }
}
