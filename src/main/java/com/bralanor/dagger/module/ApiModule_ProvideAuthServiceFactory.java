/*
 * Turns ApiModule's auth-service method into a Provider: get() resolves ApiService, ApiManager and
 * the event bus from their providers and has the module build a new AuthServiceHttpImpl from them.
 * The static create and provideAuthService offer either a factory instance or a direct call
 * without providers.
 */
package com.bralanor.dagger.module;

import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.AuthService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ApiModule_ProvideAuthServiceFactory implements Provider<AuthService> {
  private final ApiModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<EventBus> busProvider;

  public ApiModule_ProvideAuthServiceFactory(ApiModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiManager> apiManagerProvider,
      Provider<EventBus> busProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public AuthService get() {
    // Dependencies are resolved in parameter order on every call, so each get() yields a new
    // AuthServiceHttpImpl.
    return provideAuthService(module, apiServiceProvider.get(), apiManagerProvider.get(), busProvider.get());
  }

  public static ApiModule_ProvideAuthServiceFactory create(ApiModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiManager> apiManagerProvider,
      Provider<EventBus> busProvider) {
    return new ApiModule_ProvideAuthServiceFactory(module, apiServiceProvider, apiManagerProvider, busProvider);
  }

  public static AuthService provideAuthService(ApiModule instance, ApiService apiService,
      ApiManager apiManager, EventBus bus) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null service reaching the caller.
    return Preconditions.checkNotNull(instance.provideAuthService(apiService, apiManager, bus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
