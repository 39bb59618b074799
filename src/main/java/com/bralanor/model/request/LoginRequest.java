/*
 * Login credentials: an email and a password, both plain strings.
 */
package com.bralanor.model.request;

public class LoginRequest {
  public String email;
  public String password;
}
