/*
 * Request body carrying a single email address string.
 */
package com.bralanor.model.request;

public class ChangeEmailRequest {

  public String email;

}
