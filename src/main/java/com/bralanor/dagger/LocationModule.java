/*
 * Supplies the app's location client by wrapping the application object in a new
 * GoogleLocationClient.
 */
package com.bralanor.dagger;

import com.bralanor.application.YkApplication;
import com.bralanor.location.GoogleLocationClient;
import com.bralanor.location.LocationClient;

public class LocationModule {

  LocationClient provideLocationClient(YkApplication appContext) {
    return new GoogleLocationClient(appContext);
  }

}
