package com.bralanor.model.domain;

import e.b.b.x.c_2;

import l.b.a.n;

public class Banner {

  public long id;

  public String title;

  public String imageDescription;

  /**
   * Parcelled with Java serialization and may be null.
   */
  public n endDate;

  public String imageUrl;

  @c_2("campaignDetail")
  public BannerCampaignDetails campaignDetails;
}
