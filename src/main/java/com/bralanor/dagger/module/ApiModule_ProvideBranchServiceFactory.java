/*
 * Wraps ApiModule's branch-service method as a Provider: get() takes ApiService, ApiManager and
 * the event bus from their providers and passes them to the module, which returns a new
 * BranchServiceHttpImpl. The static helpers allow building the factory or calling the module
 * directly with dependencies already in hand.
 */
package com.bralanor.dagger.module;

import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.BranchService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ApiModule_ProvideBranchServiceFactory implements Provider<BranchService> {
  private final ApiModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<EventBus> busProvider;

  public ApiModule_ProvideBranchServiceFactory(ApiModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiManager> apiManagerProvider,
      Provider<EventBus> busProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public BranchService get() {
    // Nothing is stored between calls, so each get() resolves the three dependencies again and
    // yields a separate BranchServiceHttpImpl.
    return provideBranchService(module, apiServiceProvider.get(), apiManagerProvider.get(), busProvider.get());
  }

  public static ApiModule_ProvideBranchServiceFactory create(ApiModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiManager> apiManagerProvider,
      Provider<EventBus> busProvider) {
    return new ApiModule_ProvideBranchServiceFactory(module, apiServiceProvider, apiManagerProvider, busProvider);
  }

  public static BranchService provideBranchService(ApiModule instance, ApiService apiService,
      ApiManager apiManager, EventBus bus) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing the null on.
    return Preconditions.checkNotNull(instance.provideBranchService(apiService, apiManager, bus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
