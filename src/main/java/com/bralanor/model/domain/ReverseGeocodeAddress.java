/*
 * Address found from coordinates: it adds building number, distance in meters and
 * latitude/longitude to GeocodeAddress.
 */
package com.bralanor.model.domain;

import com.bralanor.model.app.GeocodeAddress;

public class ReverseGeocodeAddress extends GeocodeAddress {

  public String buildingNo;
  public double distanceInMeters;
  public double latitude;
  public double longitude;

  public ReverseGeocodeAddress() {
  }
}
