/*
 * Supplies the map provider by wrapping the application object in a new GoogleMapProvider.
 */
package com.bralanor.dagger;

import com.bralanor.application.YkApplication;
import com.bralanor.map.GoogleMapProvider;
import com.bralanor.map.MapProvider;

public class MapModule {

  MapProvider provideMapProvider(YkApplication appContext) {
    return new GoogleMapProvider(appContext);
  }

}
