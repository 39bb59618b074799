/*
 * Request body for price info: source and destination city and county ids, a ShipmentType and a
 * list of Parcel items.
 */
package com.bralanor.model.request;

import com.bralanor.model.app.Parcel;
import com.bralanor.model.domain.ShipmentType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceInfoRequest {

  public long destinationCityId;
  public long destinationCountyId;
  /**
   * Gson writes and reads this list under the JSON key campaignPackageRequest.
   */
  @SerializedName("campaignPackageRequest")
  public List<Parcel> parcels;
  public long sourceCityId;
  public long sourceCountyId;
  public ShipmentType shipmentType;

}
