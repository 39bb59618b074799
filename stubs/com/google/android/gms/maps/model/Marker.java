// Stand-in for Google Maps' Marker (play-services-maps), which can't run here. It keeps its position,
// icon and tag; the map that holds it (the stand-in GoogleMap) shows and hides its info window.
// getPosition, getIcon and isInfoWindowShown are for a host or test to read.
package com.google.android.gms.maps.model;

public final class Marker {
  /** The map side of a marker. */
  public interface Host {
    void remove(Marker marker);

    void showInfoWindow(Marker marker);

    void hideInfoWindow(Marker marker);

    boolean isInfoWindowShown(Marker marker);
  }

  private final Host host;
  private final String id;
  /**
   * The position is fixed at creation, because this stub has no setPosition, unlike Google Maps.
   */
  private final LatLng position;
  private final BitmapDescriptor icon;
  private Object tag;

  public Marker(Host host, String id, MarkerOptions options) {
    this.host = host;
    this.id = id;
    this.position = options.getPosition();
    this.icon = options.getIcon();
  }

  public String getId() {
    return id;
  }

  public Object getTag() {
    return tag;
  }

  public void setTag(Object tag) {
    this.tag = tag;
  }

  public void showInfoWindow() {
    host.showInfoWindow(this);
  }

  public void hideInfoWindow() {
    host.hideInfoWindow(this);
  }

  public void remove() {
    host.remove(this);
  }

  public LatLng getPosition() {
    return position;
  }

  public BitmapDescriptor getIcon() {
    return icon;
  }

  public boolean isInfoWindowShown() {
    return host.isInfoWindowShown(this);
  }
}
