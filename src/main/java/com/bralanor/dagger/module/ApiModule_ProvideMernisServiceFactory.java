/*
 * Supplies a MernisService built by ApiModule.provideMernisService from an ApiService, ApiManager
 * and EventBus. Each of the three comes from its own provider on every get(). The static helper
 * holds the module call and a null check, so a null from the module surfaces as a
 * NullPointerException with the given message.
 */
package com.bralanor.dagger.module;

import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.MernisService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ApiModule_ProvideMernisServiceFactory implements Provider {
    private final ApiModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<EventBus> busProvider;

    /**
     * The providers are stored, not resolved, so no dependency is fetched until get() runs.
     */
    public ApiModule_ProvideMernisServiceFactory(ApiModule module, javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<ApiManager> apiManagerProvider, javax.inject.Provider<EventBus> busProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.busProvider = busProvider;
    }

    public static ApiModule_ProvideMernisServiceFactory create(ApiModule module, javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<ApiManager> apiManagerProvider, javax.inject.Provider<EventBus> busProvider) {
        return new ApiModule_ProvideMernisServiceFactory(module, apiServiceProvider, apiManagerProvider, busProvider);
    }

    /**
     * Usable directly with ready instances; the arguments pass through to the module unchanged and
     * in the same order.
     */
    public static MernisService provideMernisService(ApiModule module, ApiService apiService, ApiManager apiManager, EventBus bus) {
        return Preconditions.checkNotNull(module.provideMernisService(apiService, apiManager, bus), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MernisService get() {
        // Java evaluates the arguments left to right, so the dependencies resolve in declaration
        // order before the module runs. If any provider throws, the module method is never called.
        return provideMernisService(this.module, this.apiServiceProvider.get(), this.apiManagerProvider.get(), this.busProvider.get());
    }
}
