package com.bralanor.model.request;

import l.b.a.n;

/**
 * New-user sign-up data, including the acknowledgement and campaign opt-in flags.
 */
public class RegistrationRequest {

  public boolean acknowledgementFlag;
  public n birthDate;
  public String email;
  public String gsm;
  public String name;
  public String surname;
  public String tckNo;

  public boolean requestedCampaignNotifications;

}
