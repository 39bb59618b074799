/*
 * Request body pairing an email address with a validation code string.
 */
package com.bralanor.model.request;

public class ConfirmChangeEmailRequest {

  public String email;
  public String validationCode;

}
