package com.bralanor.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.a;
import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.e_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.b;
import com.google.android.gms.maps.model.f_2;
import com.google.android.gms.maps.model.h_2;
import com.google.android.gms.maps.model.i_2;
import com.google.android.gms.maps.model.k_2;
import com.bralanor.android.R;
import com.bralanor.model.domain.Branch;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * MapProvider on Google Maps. Markers and polylines are tracked by their string ids so callers
 * never hold map objects.
 */
public class GoogleMapProvider implements MapProvider, e_2,
    c_2.b,
    c_2.e_2, c_2.a, c_2.c_3, c_2.d_2 {
  /**
   * These corners bound the default camera view used by updateCameraToDefault.
   */
  private static final LatLng turkeyNorthWest = new LatLng(42.35854392, 25.87280273);
  private static final LatLng turkeySouthEast = new LatLng(36.66841892, 45.29663086);
  private final Context appContext;
  private c_2 googleMap;

  /**
   * Set when the default camera is requested before the map exists, and applied once in
   * onMapReady.
   */
  private boolean updateCameraToDefaultOnMapReady = false;
  private WeakReference<Listener> listenerWeakReference;

  private final Map<String, com.google.android.gms.maps.model.e_2> markersById = new HashMap<>();
  private final Map<String, h_2> polylinesById = new HashMap<>();

  public GoogleMapProvider(Context context) {
    this.appContext = context;
  }

  @Override
  public String addLine(int strokeWitdh, boolean geodesic, int color, double startLat, double startLon, double endLat, double endLon) {
    // Until the map is ready, adding items does nothing and returns null instead of an id.
    if (googleMap == null) return null;

    i_2 polylineOptions = new i_2();
    polylineOptions.d(new LatLng(startLat, startLon), new LatLng(endLat, endLon));
    polylineOptions.L(strokeWitdh);
    polylineOptions.g(geodesic);
    polylineOptions.e(color);

    h_2 polyline = googleMap.b(polylineOptions);
    polylinesById.put(polyline.a(), polyline);
    return polyline.a();
  }

  @Override
  public String addMarker(double latitude, double longitude, float anchorX, float anchorY, int icon) {
    if (googleMap == null) return null;

    f_2 markerOptions = new f_2();
    markerOptions.N(new LatLng(latitude, longitude));
    markerOptions.d(anchorX, anchorY);
    markerOptions.e(true);
    markerOptions.J(b.a(icon));

    com.google.android.gms.maps.model.e_2 marker = googleMap.a(markerOptions);
    markersById.put(marker.a(), marker);
    return marker.a();
  }

  @Override
  public void destroy() {
    if (googleMap != null) {
      googleMap.g(null);
      googleMap.j(null);
      googleMap.f(null);
      googleMap.h(null);
      googleMap.i(null);
    }
  }

  @Override
  public void disengageInfoWindowCloseListener() {
    googleMap.i(null);
  }

  @Override
  public void engageInfoWindowCloseListener() {
    googleMap.i(this);
  }

  @Override
  public View getInfoContents(com.google.android.gms.maps.model.e_2 marker) {
    // Assumes every marker that can open an info window carries a Branch as its tag.
    Branch branch = (Branch) marker.b();
    View view = LayoutInflater.from(appContext).inflate(R.layout.branch_marker_info_window, null);
    TextView txtName = view.findViewById(R.id.branch_marker_info_window_txt_name);
    txtName.setText(branch.name);
    return view;
  }

  @Override
  public View getInfoWindow(com.google.android.gms.maps.model.e_2 marker) {
    return null;
  }

  @Override
  public Object getMarkerTag(String markerId) {
    com.google.android.gms.maps.model.e_2 marker = markersById.get(markerId);
    if (marker != null) {
      return marker.b();
    }
    return null;
  }

  @Override
  public double getSearchDistanceInKm() {
    if (googleMap == null) return 0;

    k_2 latLngBounds = googleMap.e().a();
    // Half the larger of the visible diagonal and width, in metres, converted to km; for example,
    // a 20000 m diagonal gives 10 km. Returns 0 before the map is ready.
    return Math.max(e.b.c.a.b.b(latLngBounds.b, latLngBounds.d),
        e.b.c.a.b.b(latLngBounds.b, latLngBounds.c)) / 2 / 1000d;
  }

  @Override
  public void hideMarkerInfoWindow(String markerId) {
    com.google.android.gms.maps.model.e_2 marker = markersById.get(markerId);
    if (marker != null) {
      marker.c();
    }
  }

  @Override
  public Boolean isMapReady() {
    return googleMap != null;
  }

  @Override
  public void onCameraMove() {
    // Listener callbacks dereference the weak reference without a null check, so the listener must
    // outlive the map.
    LatLng target = googleMap.d().b;
    listenerWeakReference.get().onCameraMove(target.b, target.c);
  }

  @Override
  public void onInfoWindowClick(com.google.android.gms.maps.model.e_2 marker) {
    listenerWeakReference.get().onInfoWindowClick(marker.a());
  }

  @Override
  public void onInfoWindowClose(com.google.android.gms.maps.model.e_2 marker) {
    listenerWeakReference.get().onInfoWindowClose(marker.a());
  }

  @Override
  public void onMapReady(c_2 googleMap) {
    this.googleMap = googleMap;
    // Every map listener is registered only here, once the map exists.
    this.googleMap.j(this);
    this.googleMap.g(this);
    this.googleMap.f(this);
    this.googleMap.h(this);
    this.googleMap.i(this);

    // The listener is notified before any deferred default camera move.
    listenerWeakReference.get().onMapReady(this);
    if (updateCameraToDefaultOnMapReady) {
      updateCameraToDefaultOnMapReady = false;
      updateCameraToDefault();
    }
  }

  @Override
  public boolean onMarkerClick(com.google.android.gms.maps.model.e_2 marker) {
    listenerWeakReference.get().onMarkerClick(marker.a());
    // Returning true consumes the click, so the map's own default marker-click handling does not
    // run.
    return true;
  }

  @Override
  public void removeLine(String polylineId) {
    h_2 polyline = polylinesById.get(polylineId);
    if (polyline != null) {
      polyline.b();
      polylinesById.remove(polylineId);
    }
  }

  @Override
  public void removeMarker(String markerId) {
    final com.google.android.gms.maps.model.e_2 marker = markersById.get(markerId);
    if (marker != null) {
      marker.d();
    }
    // The id is dropped even when no marker was found.
    markersById.remove(markerId);
  }

  @Override
  public void setMarkerTag(String markerId, Object tag) {
    final com.google.android.gms.maps.model.e_2 marker = markersById.get(markerId);
    if (marker != null) {
      marker.e(tag);
    }
  }

  /**
   * Must run before the map is ready, because onMapReady reads the listener set here.
   */
  @Override
  public Fragment setup(Listener listener) {
    this.listenerWeakReference = new WeakReference<>(listener);
    GoogleMapOptions options = new GoogleMapOptions();
    // 1 = normal map type
    options.J(1);
    options.g(false);
    options.M(false);
    options.N(true);
    options.P(false);
    options.S(false);
    options.T(true);
    com.google.android.gms.maps.h_2 mapFragment = com.google.android.gms.maps.h_2.d(options);
    mapFragment.c(this);
    return mapFragment;
  }

  @Override
  public void showMarkerInfoWindow(String markerId) {
    com.google.android.gms.maps.model.e_2 marker = markersById.get(markerId);
    if (marker != null) {
      marker.f();
    }
  }

  @Override
  public void updateCamera(double lat, double lon, float zoom) {
    if (googleMap == null) return;

    a update = com.google.android.gms.maps.b.b(new LatLng(lat, lon), zoom);
    googleMap.c(update);
  }

  @Override
  public void updateCameraToBounds(double swLat, double swLon, double neLat, double neLon, int padding) {
    if (googleMap == null) return;

    LatLng southWest = new LatLng(swLat, swLon);
    LatLng northEast = new LatLng(neLat, neLon);
    LatLngBounds.a builder = LatLngBounds.d();
    builder.b(southWest);
    builder.b(northEast);

    // The given padding is tripled before it is applied to the bounds.
    a update = com.google.android.gms.maps.b.a(builder.a(), padding*3);
    googleMap.c(update);
  }

  @Override
  public void updateCameraToDefault() {
    if (googleMap != null) {
      LatLngBounds.a builder = LatLngBounds.d();
      builder.b(turkeyNorthWest);
      builder.b(turkeySouthEast);

      a update = com.google.android.gms.maps.b.a(builder.a(), 0);
      googleMap.c(update);
    } else {
      updateCameraToDefaultOnMapReady = true;
    }
  }
}
