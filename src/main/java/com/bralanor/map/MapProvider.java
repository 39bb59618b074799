/*
 * Declares a map abstraction in which markers and lines are referred to only by string IDs, and
 * map events come back through Listener carrying those IDs. A caller gets the map view from setup
 * and waits for onMapReady before drawing.
 */
package com.bralanor.map;

import androidx.fragment.app.Fragment;

public interface MapProvider {
  /**
   * Marker callbacks carry the IDs returned by addMarker, and a camera move reports the new camera
   * position.
   */
  interface Listener {
    void onCameraMove(double lat, double lon);
    void onInfoWindowClick(String markerId);
    void onInfoWindowClose(String markerId);
    void onMapReady(MapProvider mapProvider);
    void onMarkerClick(String markerId);
  }

  /**
   * Returns the new line's ID; GoogleMapProvider returns null when its map is not ready yet.
   */
  String addLine(int strokeWitdh, boolean geodesic, int color, double startLat, double startLon, double endLat, double endLon);

  String addMarker(double latitude, double longitude, float anchorX, float anchorY, int icon);

  void destroy();

  void disengageInfoWindowCloseListener();

  void engageInfoWindowCloseListener();

  Object getMarkerTag(String markerId);

  double getSearchDistanceInKm();

  void hideMarkerInfoWindow(String markerId);

  Boolean isMapReady();

  void removeLine(String polylineId);

  void removeMarker(String markerId);

  void setMarkerTag(String markerId, Object tag);

  Fragment setup(Listener listener);

  void showMarkerInfoWindow(String markerId);

  void updateCamera(double lat, double lon, float zoom);

  void updateCameraToBounds(double swLat, double swLon, double neLat, double neLon, int padding);

  void updateCameraToDefault();
}
