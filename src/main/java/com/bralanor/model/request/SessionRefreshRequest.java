/*
 * Request body carrying a single session token string.
 */
package com.bralanor.model.request;

public class SessionRefreshRequest {

  public String sessionToken;

}
