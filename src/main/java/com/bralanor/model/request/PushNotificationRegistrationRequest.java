/*
 * Request body carrying a single push registration token string.
 */
package com.bralanor.model.request;

public class PushNotificationRegistrationRequest {

  public String registrationToken;

}
