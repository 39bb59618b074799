/*
 * Banner data that Gson reads from JSON and Banner$$Parcelable parcels.
 */
package com.bralanor.model.domain;

import com.google.gson.annotations.SerializedName;

import org.joda.time.LocalDate;

public class Banner {

  public long id;

  public String title;

  public String imageDescription;

  public LocalDate endDate;

  public String imageUrl;

  /**
   * Gson maps the JSON key campaignDetail to this field.
   */
  @SerializedName("campaignDetail")
  public BannerCampaignDetails campaignDetails;
}
