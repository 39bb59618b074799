/*
 * Request body pairing a numeric GSM number with a validation code string.
 */
package com.bralanor.model.request;

public class ConfirmChangeGsmNoRequest {

  public long gsmNo;
  public String validationCode;

}
