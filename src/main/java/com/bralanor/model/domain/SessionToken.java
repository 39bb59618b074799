/*
 * Single-field holder for a session token string.
 */
package com.bralanor.model.domain;

public class SessionToken {

  public String sessionToken;
}
