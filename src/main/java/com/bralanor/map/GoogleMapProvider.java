/*
 * Implements MapProvider on a Google Maps support fragment. setup stores the listener weakly and
 * returns the map fragment. When the map is ready, onMapReady captures the GoogleMap, registers
 * this object for marker, camera and info-window events, and relays those events to the listener
 * by marker ID. Markers and lines are created through the map and kept in lookups keyed by their
 * string IDs, so callers only ever hold IDs. Drawing, camera and distance calls return early or
 * null before the map is ready, except that a default-camera request made then is deferred until
 * onMapReady.
 */
package com.bralanor.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.bralanor.android.R;
import com.bralanor.model.domain.Branch;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GoogleMapProvider implements MapProvider, OnMapReadyCallback,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnMarkerClickListener, GoogleMap.InfoWindowAdapter, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnInfoWindowCloseListener {
  /**
   * These are opposite corners of the default camera area; LatLngBounds.Builder takes the extremes
   * of both points, so their order does not matter.
   */
  private static final LatLng turkeyNorthWest = new LatLng(42.35854392, 25.87280273);
  private static final LatLng turkeySouthEast = new LatLng(36.66841892, 45.29663086);
  private final Context appContext;
  private GoogleMap googleMap;

  /**
   * This is set when updateCameraToDefault runs before the map exists; onMapReady clears it and
   * replays the request once.
   */
  private boolean updateCameraToDefaultOnMapReady = false;
  /**
   * Assigned in setup. Every map event handler dereferences it without a null check, so setup must
   * come before the map can fire events.
   */
  private WeakReference<Listener> listenerWeakReference;

  /**
   * Maps the ID strings handed to callers back to the live map objects; a lookup for an unknown ID
   * finds nothing.
   */
  private final Map<String, com.google.android.gms.maps.model.Marker> markersById = new HashMap<>();
  private final Map<String, Polyline> polylinesById = new HashMap<>();

  public GoogleMapProvider(Context context) {
    this.appContext = context;
  }

  @Override
  public String addLine(int strokeWitdh, boolean geodesic, int color, double startLat, double startLon, double endLat, double endLon) {
    // Before the map is ready this returns null instead of an ID, and no line is drawn or tracked.
    if (googleMap == null) return null;

    PolylineOptions polylineOptions = new PolylineOptions();
    polylineOptions.add(new LatLng(startLat, startLon), new LatLng(endLat, endLon));
    polylineOptions.width(strokeWitdh);
    polylineOptions.geodesic(geodesic);
    polylineOptions.color(color);

    Polyline polyline = googleMap.addPolyline(polylineOptions);
    polylinesById.put(polyline.getId(), polyline);
    return polyline.getId();
  }

  @Override
  public String addMarker(double latitude, double longitude, float anchorX, float anchorY, int icon) {
    // Like addLine, this returns null before the map is ready; icon must be a drawable resource
    // ID.
    if (googleMap == null) return null;

    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(new LatLng(latitude, longitude));
    markerOptions.anchor(anchorX, anchorY);
    markerOptions.draggable(true);
    markerOptions.icon(BitmapDescriptorFactory.fromResource(icon));

    com.google.android.gms.maps.model.Marker marker = googleMap.addMarker(markerOptions);
    markersById.put(marker.getId(), marker);
    return marker.getId();
  }

  /**
   * Detaches every listener registered in onMapReady, so the map stops calling back into this
   * object; markers, lines and the ID lookups are left as they are.
   */
  @Override
  public void destroy() {
    if (googleMap != null) {
      googleMap.setOnCameraMoveListener(null);
      googleMap.setOnMarkerClickListener(null);
      googleMap.setInfoWindowAdapter(null);
      googleMap.setOnInfoWindowClickListener(null);
      googleMap.setOnInfoWindowCloseListener(null);
    }
  }

  /**
   * This method and engageInfoWindowCloseListener do not check for the map, so they may only be
   * called after onMapReady.
   */
  @Override
  public void disengageInfoWindowCloseListener() {
    googleMap.setOnInfoWindowCloseListener(null);
  }

  @Override
  public void engageInfoWindowCloseListener() {
    googleMap.setOnInfoWindowCloseListener(this);
  }

  /**
   * Supplies the inner content of the default info window by casting the marker's tag to Branch
   * and showing its name. Any marker whose info window opens therefore needs a Branch set through
   * setMarkerTag.
   */
  @Override
  public View getInfoContents(com.google.android.gms.maps.model.Marker marker) {
    Branch branch = (Branch) marker.getTag();
    View view = LayoutInflater.from(appContext).inflate(R.layout.branch_marker_info_window, null);
    TextView txtName = view.findViewById(R.id.branch_marker_info_window_txt_name);
    txtName.setText(branch.name);
    return view;
  }

  /**
   * Returning null makes the map use its default window frame and ask getInfoContents for the
   * contents.
   */
  @Override
  public View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {
    return null;
  }

  @Override
  public Object getMarkerTag(String markerId) {
    com.google.android.gms.maps.model.Marker marker = markersById.get(markerId);
    if (marker != null) {
      return marker.getTag();
    }
    return null;
  }

  @Override
  public double getSearchDistanceInKm() {
    if (googleMap == null) return 0;

    VisibleRegion visibleRegion = googleMap.getProjection().getVisibleRegion();
    // Half the larger of the visible height and width, in metres, converted to km; for example,
    // a 20000 m height gives 10 km. Returns 0 before the map is ready.
    return Math.max(com.google.maps.android.SphericalUtil.computeDistanceBetween(visibleRegion.nearLeft, visibleRegion.farLeft),
        com.google.maps.android.SphericalUtil.computeDistanceBetween(visibleRegion.nearLeft, visibleRegion.nearRight)) / 2 / 1000d;
  }

  @Override
  public void hideMarkerInfoWindow(String markerId) {
    com.google.android.gms.maps.model.Marker marker = markersById.get(markerId);
    if (marker != null) {
      marker.hideInfoWindow();
    }
  }

  @Override
  public Boolean isMapReady() {
    return googleMap != null;
  }

  /**
   * Reports the point at the camera's centre; this fires repeatedly while the camera moves.
   */
  @Override
  public void onCameraMove() {
    LatLng target = googleMap.getCameraPosition().target;
    listenerWeakReference.get().onCameraMove(target.latitude, target.longitude);
  }

  @Override
  public void onInfoWindowClick(com.google.android.gms.maps.model.Marker marker) {
    listenerWeakReference.get().onInfoWindowClick(marker.getId());
  }

  @Override
  public void onInfoWindowClose(com.google.android.gms.maps.model.Marker marker) {
    listenerWeakReference.get().onInfoWindowClose(marker.getId());
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    this.googleMap = googleMap;
    this.googleMap.setOnMarkerClickListener(this);
    this.googleMap.setOnCameraMoveListener(this);
    this.googleMap.setInfoWindowAdapter(this);
    this.googleMap.setOnInfoWindowClickListener(this);
    this.googleMap.setOnInfoWindowCloseListener(this);

    // The listener is told first, so a deferred default view is started after, and replaces, any
    // camera animation the listener starts in its own onMapReady.
    listenerWeakReference.get().onMapReady(this);
    if (updateCameraToDefaultOnMapReady) {
      updateCameraToDefaultOnMapReady = false;
      updateCameraToDefault();
    }
  }

  /**
   * Returning true consumes the click, so the map skips its default centring and info window and
   * leaves the response to the listener.
   */
  @Override
  public boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
    listenerWeakReference.get().onMarkerClick(marker.getId());
    return true;
  }

  @Override
  public void removeLine(String polylineId) {
    // The line is removed from the map and its ID dropped; an unknown ID does nothing.
    Polyline polyline = polylinesById.get(polylineId);
    if (polyline != null) {
      polyline.remove();
      polylinesById.remove(polylineId);
    }
  }

  @Override
  public void removeMarker(String markerId) {
    // Unlike removeLine, this drops the ID from the lookup even when no marker was found.
    final com.google.android.gms.maps.model.Marker marker = markersById.get(markerId);
    if (marker != null) {
      marker.remove();
    }
    markersById.remove(markerId);
  }

  @Override
  public void setMarkerTag(String markerId, Object tag) {
    final com.google.android.gms.maps.model.Marker marker = markersById.get(markerId);
    if (marker != null) {
      marker.setTag(tag);
    }
  }

  /**
   * The caller must add the returned fragment to its layout; getMapAsync then calls onMapReady
   * once the map is available.
   */
  @Override
  public Fragment setup(Listener listener) {
    this.listenerWeakReference = new WeakReference<>(listener);
    GoogleMapOptions options = new GoogleMapOptions();
    // 1 = normal map type
    options.mapType(1);
    options.compassEnabled(false);
    // With rotation and tilt off, gestures cannot turn or tilt the map; only panning and pinch
    // zoom are allowed.
    options.rotateGesturesEnabled(false);
    options.scrollGesturesEnabled(true);
    options.tiltGesturesEnabled(false);
    options.zoomControlsEnabled(false);
    options.zoomGesturesEnabled(true);
    com.google.android.gms.maps.SupportMapFragment mapFragment = com.google.android.gms.maps.SupportMapFragment.newInstance(options);
    mapFragment.getMapAsync(this);
    return mapFragment;
  }

  @Override
  public void showMarkerInfoWindow(String markerId) {
    com.google.android.gms.maps.model.Marker marker = markersById.get(markerId);
    if (marker != null) {
      marker.showInfoWindow();
    }
  }

  @Override
  public void updateCamera(double lat, double lon, float zoom) {
    // The camera animates rather than jumps; before the map is ready the call does nothing.
    if (googleMap == null) return;

    CameraUpdate update = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), zoom);
    googleMap.animateCamera(update);
  }

  @Override
  public void updateCameraToBounds(double swLat, double swLon, double neLat, double neLon, int padding) {
    if (googleMap == null) return;

    LatLng southWest = new LatLng(swLat, swLon);
    LatLng northEast = new LatLng(neLat, neLon);
    LatLngBounds.Builder builder = LatLngBounds.builder();
    builder.include(southWest);
    builder.include(northEast);

    // The caller's padding is tripled; for example, a padding of 16 leaves 48 pixels between the
    // bounds and the map edges.
    CameraUpdate update = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), padding*3);
    googleMap.animateCamera(update);
  }

  @Override
  public void updateCameraToDefault() {
    // With no map yet, the request is remembered and replayed by onMapReady, whereas updateCamera
    // simply does nothing.
    if (googleMap != null) {
      LatLngBounds.Builder builder = LatLngBounds.builder();
      builder.include(turkeyNorthWest);
      builder.include(turkeySouthEast);

      // Zero padding fits the default area edge to edge.
      CameraUpdate update = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), 0);
      googleMap.animateCamera(update);
    } else {
      updateCameraToDefaultOnMapReady = true;
    }
  }
}
