/*
 * Campaign name, link and code attached to a Banner.
 */
package com.bralanor.model.domain;

public class BannerCampaignDetails {
  public String name;

  public String campaignUrl;

  public String campaignCode;
}
