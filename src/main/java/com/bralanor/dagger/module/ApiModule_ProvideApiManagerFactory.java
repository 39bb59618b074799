/*
 * Adapts ApiModule's ApiManager method to a Provider: get() pulls Gson, the event bus, ApiService
 * and shared preferences from their providers in that order, passes them to the module and rejects
 * a null result. The static provideApiManager lets a caller that already holds all four
 * dependencies skip the providers.
 */
package com.bralanor.dagger.module;

import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.util.SharedPrefsWrapper;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ApiModule_ProvideApiManagerFactory implements Provider<ApiManager> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  public ApiModule_ProvideApiManagerFactory(ApiModule module, Provider<Gson> gsonProvider,
      Provider<EventBus> busProvider, Provider<ApiService> apiServiceProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.busProvider = busProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  @Override
  public ApiManager get() {
    // Each call asks every dependency provider again and builds a new ApiManager; any reuse has to
    // come from how these providers or this factory are wrapped.
    return provideApiManager(module, gsonProvider.get(), busProvider.get(), apiServiceProvider.get(), sharedPrefsWrapperProvider.get());
  }

  public static ApiModule_ProvideApiManagerFactory create(ApiModule module,
      Provider<Gson> gsonProvider, Provider<EventBus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new ApiModule_ProvideApiManagerFactory(module, gsonProvider, busProvider, apiServiceProvider, sharedPrefsWrapperProvider);
  }

  public static ApiManager provideApiManager(ApiModule instance, Gson gson, EventBus bus,
      ApiService apiService, SharedPrefsWrapper sharedPrefsWrapper) {
    // checkNotNull throws a NullPointerException with this message rather than returning null from
    // the module.
    return Preconditions.checkNotNull(instance.provideApiManager(gson, bus, apiService, sharedPrefsWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
