/*
 * Adapts MapModule's map-provider method to a Provider: each get() fetches the application object,
 * passes it to the module and returns a fresh GoogleMapProvider, failing on null.
 */
package com.bralanor.dagger;

import com.bralanor.application.YkApplication;
import com.bralanor.map.MapProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_ProvideMapProviderFactory implements Provider<MapProvider> {
  private final MapModule module;

  private final Provider<YkApplication> appContextProvider;

  public MapModule_ProvideMapProviderFactory(MapModule module,
      Provider<YkApplication> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MapProvider get() {
    return provideMapProvider(module, appContextProvider.get());
  }

  public static MapModule_ProvideMapProviderFactory create(MapModule module,
      Provider<YkApplication> appContextProvider) {
    return new MapModule_ProvideMapProviderFactory(module, appContextProvider);
  }

  public static MapProvider provideMapProvider(MapModule instance, YkApplication appContext) {
    // checkNotNull turns a null module result into a NullPointerException carrying this message,
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideMapProvider(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
