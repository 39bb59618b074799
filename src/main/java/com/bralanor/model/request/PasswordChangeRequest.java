/*
 * Request body carrying the old password and the new one as strings.
 */
package com.bralanor.model.request;

public class PasswordChangeRequest {

  public String newPassword;
  public String oldPassword;

}
