/*
 * Lists four fixed server environments, each pairing a base URL with its app token; callers pick
 * one constant and read both public final fields, which the enum constructor sets once and which
 * never change.
 */
package com.bralanor.api.service;

/**
 * The server environments the app can talk to. endpoint is the Retrofit base URL and appToken is
 * sent with every request as the YK-App-Token header. The chosen setup is stored in the shared
 * preferences by its name.
 */
public enum ApiSetup {

  PRODUCTION("https://api.shipco.example/mobile/", "YOUR_PRODUCTION_APP_TOKEN"),
  TEST("https://api-test.shipco.example/mobile/", "YOUR_TEST_APP_TOKEN"),
  PILOT("https://api-pilot.shipco.example/mobile/", "YOUR_PILOT_APP_TOKEN"),
  DISASTER("https://api-disaster.shipco.example/mobile/", "YOUR_DISASTER_APP_TOKEN");

  public final String endpoint;
  public final String appToken;

  ApiSetup(String endpoint, String appToken) {
    this.endpoint = endpoint;
    this.appToken = appToken;
  }
}
