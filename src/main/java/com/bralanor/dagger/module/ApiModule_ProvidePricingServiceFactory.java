/*
 * Supplies a PricingService from ApiModule.providePricingService, given an ApiService, ApiManager
 * and EventBus that get() fetches from the stored providers. The static helper carries the module
 * call and the null check, so direct callers and get() face the same failure: a
 * NullPointerException when the module returns null.
 */
package com.bralanor.dagger.module;

import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.PricingService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ApiModule_ProvidePricingServiceFactory implements Provider {
    private final ApiModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<EventBus> busProvider;

    /**
     * Only stores its arguments; nothing is resolved or checked at construction.
     */
    public ApiModule_ProvidePricingServiceFactory(ApiModule module, Provider<ApiService> apiServiceProvider, Provider<ApiManager> apiManagerProvider, Provider<EventBus> busProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.busProvider = busProvider;
    }

    public static ApiModule_ProvidePricingServiceFactory create(ApiModule module, Provider<ApiService> apiServiceProvider, Provider<ApiManager> apiManagerProvider, Provider<EventBus> busProvider) {
        return new ApiModule_ProvidePricingServiceFactory(module, apiServiceProvider, apiManagerProvider, busProvider);
    }

    public static PricingService providePricingService(ApiModule module, ApiService apiService, ApiManager apiManager, EventBus bus) {
        return Preconditions.checkNotNull(module.providePricingService(apiService, apiManager, bus), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PricingService get() {
        // The three providers are queried on every call, and the module method runs each time as
        // well.
        return providePricingService(this.module, this.apiServiceProvider.get(), this.apiManagerProvider.get(), this.busProvider.get());
    }
}
