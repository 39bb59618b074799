/*
 * Registration data: personal fields, birth date as a Joda LocalDate, and two boolean consent
 * flags. Unlike the long in ChangeGsmNoRequest, gsm here is a string.
 */
package com.bralanor.model.request;

import org.joda.time.LocalDate;

public class RegistrationRequest {

  public boolean acknowledgementFlag;
  public LocalDate birthDate;
  public String email;
  public String gsm;
  public String name;
  public String surname;
  public String tckNo;

  public boolean requestedCampaignNotifications;

}
