// Stand-in for Google Maps' Projection (play-services-maps), which can't run here. The stand-in map
// has a fixed view of VIEW_WIDTH x VIEW_HEIGHT pixels (a 1080 x 1920 screen at 3x density, so a
// 768-pixel tile); the visible region follows from the camera's target and zoom in Web Mercator.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
  static final int VIEW_WIDTH = 1080;
  static final int VIEW_HEIGHT = 1920;
  static final int TILE_SIZE = 768;
  static final float MAX_ZOOM = 21f;

  private final CameraPosition camera;

  Projection(CameraPosition camera) {
    this.camera = camera;
  }

  public VisibleRegion getVisibleRegion() {
    double size = worldSize(camera.zoom);
    double x = x(camera.target.longitude, size);
    double y = y(camera.target.latitude, size);
    // At zoom 0 the world is 768 pixels wide, narrower than the 1080-pixel view, so with the
    // target at longitude 0 the edges come out near -253 and 253; Google Maps' LatLng would wrap
    // these values, but this stub's does not.
    double left = x - VIEW_WIDTH / 2d;
    double right = x + VIEW_WIDTH / 2d;
    double top = y - VIEW_HEIGHT / 2d;
    double bottom = y + VIEW_HEIGHT / 2d;
    LatLng nearLeft = new LatLng(latitude(bottom, size), longitude(left, size));
    LatLng nearRight = new LatLng(latitude(bottom, size), longitude(right, size));
    LatLng farLeft = new LatLng(latitude(top, size), longitude(left, size));
    LatLng farRight = new LatLng(latitude(top, size), longitude(right, size));
    return new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
        new LatLngBounds(nearLeft, farRight));
  }

  /** Width of the whole world in pixels at the given zoom. */
  static double worldSize(double zoom) {
    return TILE_SIZE * Math.pow(2, zoom);
  }

  static double x(double longitude, double worldSize) {
    return (longitude + 180) / 360 * worldSize;
  }

  static double y(double latitude, double worldSize) {
    double sin = Math.sin(Math.toRadians(latitude));
    return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
  }

  static double longitude(double x, double worldSize) {
    return x / worldSize * 360 - 180;
  }

  static double latitude(double y, double worldSize) {
    return 90 - Math.toDegrees(2 * Math.atan(Math.exp((y / worldSize - 0.5) * 2 * Math.PI)));
  }
}
