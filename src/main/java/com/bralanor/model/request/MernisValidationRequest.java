package com.bralanor.model.request;

import l.b.a.n;

/**
 * Identity data sent for a Mernis check of the citizen number.
 */
public class MernisValidationRequest {

  public n birthDate;
  public String name;
  public String surname;
  public String tckNo;

}
