/*
 * Adapts LocationModule's location-client method to a Provider: each get() asks the application
 * provider for the app object, hands it to the module and refuses a null result.
 */
package com.bralanor.dagger;

import com.bralanor.application.YkApplication;
import com.bralanor.location.LocationClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationClientFactory implements Provider<LocationClient> {
  private final LocationModule module;

  private final Provider<YkApplication> appContextProvider;

  public LocationModule_ProvideLocationClientFactory(LocationModule module,
      Provider<YkApplication> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocationClient get() {
    // Nothing is cached here, so each get() builds a new GoogleLocationClient through the module.
    return provideLocationClient(module, appContextProvider.get());
  }

  public static LocationModule_ProvideLocationClientFactory create(LocationModule module,
      Provider<YkApplication> appContextProvider) {
    return new LocationModule_ProvideLocationClientFactory(module, appContextProvider);
  }

  public static LocationClient provideLocationClient(LocationModule instance,
      YkApplication appContext) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a caller never receives a null client.
    return Preconditions.checkNotNull(instance.provideLocationClient(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
