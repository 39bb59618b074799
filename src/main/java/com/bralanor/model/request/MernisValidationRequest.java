/*
 * Carries a birth date as a Joda LocalDate, plus name, surname and tckNo strings.
 */
package com.bralanor.model.request;

import org.joda.time.LocalDate;

public class MernisValidationRequest {

  public LocalDate birthDate;
  public String name;
  public String surname;
  public String tckNo;

}
