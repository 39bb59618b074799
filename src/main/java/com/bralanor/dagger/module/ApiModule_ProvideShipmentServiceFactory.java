/*
 * Supplies a ShipmentService built by ApiModule.provideShipmentService from an ApiService,
 * ApiManager and EventBus, each fetched from its own provider. get() delegates to the static
 * helper, which adds a null check. A null service therefore throws a NullPointerException with the
 * given message.
 */
package com.bralanor.dagger.module;

import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.ShipmentService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ApiModule_ProvideShipmentServiceFactory implements Provider {
    private final ApiModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<EventBus> busProvider;

    /**
     * Stores the providers as given; nothing is fetched until get().
     */
    public ApiModule_ProvideShipmentServiceFactory(ApiModule module, javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<ApiManager> apiManagerProvider, javax.inject.Provider<EventBus> busProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.busProvider = busProvider;
    }

    public static ApiModule_ProvideShipmentServiceFactory create(ApiModule module, javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<ApiManager> apiManagerProvider, javax.inject.Provider<EventBus> busProvider) {
        return new ApiModule_ProvideShipmentServiceFactory(module, apiServiceProvider, apiManagerProvider, busProvider);
    }

    /**
     * Callers holding ready instances can use this directly; the arguments reach the module in the
     * same order.
     */
    public static ShipmentService provideShipmentService(ApiModule module, ApiService apiService, ApiManager apiManager, EventBus bus) {
        return Preconditions.checkNotNull(module.provideShipmentService(apiService, apiManager, bus), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShipmentService get() {
        // Every call resolves the three providers again, in parameter order, and calls the module
        // again. A provider that throws stops the call before the module runs.
        return provideShipmentService(this.module, this.apiServiceProvider.get(), this.apiManagerProvider.get(), this.busProvider.get());
    }
}
