/*
 * Wraps ApiModule's campaign-service method as a Provider: get() obtains ApiService, ApiManager
 * and the event bus from their providers and lets the module build a new CampaignServiceHttpImpl
 * from them. The static create and provideCampaignService give either a reusable factory or a
 * one-off call with dependencies supplied directly.
 */
package com.bralanor.dagger.module;

import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.CampaignService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ApiModule_ProvideCampaignServiceFactory implements Provider<CampaignService> {
  private final ApiModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<EventBus> busProvider;

  public ApiModule_ProvideCampaignServiceFactory(ApiModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiManager> apiManagerProvider,
      Provider<EventBus> busProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public CampaignService get() {
    // All three providers are queried on every call and no result is kept, so two get() calls
    // return two distinct CampaignServiceHttpImpl objects.
    return provideCampaignService(module, apiServiceProvider.get(), apiManagerProvider.get(), busProvider.get());
  }

  public static ApiModule_ProvideCampaignServiceFactory create(ApiModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiManager> apiManagerProvider,
      Provider<EventBus> busProvider) {
    return new ApiModule_ProvideCampaignServiceFactory(module, apiServiceProvider, apiManagerProvider, busProvider);
  }

  public static CampaignService provideCampaignService(ApiModule instance, ApiService apiService,
      ApiManager apiManager, EventBus bus) {
    // checkNotNull makes a null module result fail at once with a NullPointerException and this
    // message, rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideCampaignService(apiService, apiManager, bus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
