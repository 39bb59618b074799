// Stand-in for Google Maps' GoogleMap (play-services-maps), which can't run here. It draws nothing:
// it keeps the markers, lines and camera position the app gives it, tells the camera-move listener
// (on the main looper, as a real map does) when the camera moves, shows one info window at a time
// through the app's InfoWindowAdapter, and lets a host or test click a marker or an info window
// (clickMarker, clickInfoWindow) and read what is on the map (getMarkers, getPolylines).
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
  public interface InfoWindowAdapter {
    View getInfoWindow(Marker marker);

    View getInfoContents(Marker marker);
  }

  public interface OnCameraMoveListener {
    void onCameraMove();
  }

  public interface OnInfoWindowClickListener {
    void onInfoWindowClick(Marker marker);
  }

  public interface OnInfoWindowCloseListener {
    void onInfoWindowClose(Marker marker);
  }

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final List<Marker> markers = new ArrayList<>();
  private final List<Polyline> polylines = new ArrayList<>();
  private int nextMarkerId;
  private int nextPolylineId;
  private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
  private Marker infoWindowMarker;

  private InfoWindowAdapter infoWindowAdapter;
  private OnCameraMoveListener onCameraMoveListener;
  private OnInfoWindowClickListener onInfoWindowClickListener;
  private OnInfoWindowCloseListener onInfoWindowCloseListener;
  private OnMarkerClickListener onMarkerClickListener;

  private final Marker.Host markerHost = new Marker.Host() {
    @Override
    public void remove(Marker marker) {
      if (infoWindowMarker == marker) infoWindowMarker = null;
      markers.remove(marker);
    }

    @Override
    public void showInfoWindow(Marker marker) {
      if (!markers.contains(marker)) return;
      if (infoWindowMarker != null && infoWindowMarker != marker) hideInfoWindow(infoWindowMarker);
      infoWindowMarker = marker;
      if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(marker) == null) {
        infoWindowAdapter.getInfoContents(marker);
      }
    }

    @Override
    public void hideInfoWindow(Marker marker) {
      if (infoWindowMarker != marker) return;
      infoWindowMarker = null;
      if (onInfoWindowCloseListener != null) onInfoWindowCloseListener.onInfoWindowClose(marker);
    }

    @Override
    public boolean isInfoWindowShown(Marker marker) {
      return infoWindowMarker == marker;
    }
  };

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(markerHost, "m" + nextMarkerId++, options);
    markers.add(marker);
    return marker;
  }

  public Polyline addPolyline(PolylineOptions options) {
    Polyline polyline = new Polyline("pl" + nextPolylineId++,
        new ArrayList<>(options.getPoints()), polylines);
    polylines.add(polyline);
    return polyline;
  }

  public void animateCamera(CameraUpdate update) {
    cameraPosition = update.position;
    // The position jumps to the target at once and the listener runs once. Google Maps moves the
    // camera over time, calls onCameraMove repeatedly and returns intermediate positions from
    // getCameraPosition meanwhile.
    mainHandler.post(() -> {
      if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
    });
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  public Projection getProjection() {
    return new Projection(cameraPosition);
  }

  public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    this.infoWindowAdapter = adapter;
  }

  public void setOnCameraMoveListener(OnCameraMoveListener listener) {
    this.onCameraMoveListener = listener;
  }

  public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    this.onInfoWindowClickListener = listener;
  }

  public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) {
    this.onInfoWindowCloseListener = listener;
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    this.onMarkerClickListener = listener;
  }

  /** A user's tap on a marker: unless the listener consumes it, the marker's info window opens. */
  public void clickMarker(Marker marker) {
    // Only the info window opens. On Google Maps, an unconsumed marker click also moves the camera
    // to the marker.
    if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
      marker.showInfoWindow();
    }
  }

  /** A user's tap on the open info window of a marker. */
  public void clickInfoWindow(Marker marker) {
    if (onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(marker);
  }

  public List<Marker> getMarkers() {
    return new ArrayList<>(markers);
  }

  public List<Polyline> getPolylines() {
    return new ArrayList<>(polylines);
  }
}
