/*
 * Supplies a GeoService by fetching an ApiService, ApiManager and EventBus from their providers
 * and passing them to the ApiModule instance's provideGeoService method. Both get() and outside
 * callers go through the static provideGeoService helper. That helper turns a null result into a
 * NullPointerException carrying the stated message.
 */
package com.bralanor.dagger.module;

import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.GeoService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ApiModule_ProvideGeoServiceFactory implements Provider {
    /**
     * The module instance whose provideGeoService does the actual construction; the factory keeps
     * it for its whole lifetime and uses it on every get().
     */
    private final ApiModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<EventBus> busProvider;

    public ApiModule_ProvideGeoServiceFactory(ApiModule module, Provider<ApiService> apiServiceProvider, Provider<ApiManager> apiManagerProvider, Provider<EventBus> busProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.busProvider = busProvider;
    }

    public static ApiModule_ProvideGeoServiceFactory create(ApiModule module, Provider<ApiService> apiServiceProvider, Provider<ApiManager> apiManagerProvider, Provider<EventBus> busProvider) {
        return new ApiModule_ProvideGeoServiceFactory(module, apiServiceProvider, apiManagerProvider, busProvider);
    }

    /**
     * Static, so a caller already holding the three dependencies can build the service without a
     * factory instance. The null check makes a module that returns null fail here instead of
     * later, where the service is used.
     */
    public static GeoService provideGeoService(ApiModule module, ApiService apiService, ApiManager apiManager, EventBus bus) {
        return Preconditions.checkNotNull(module.provideGeoService(apiService, apiManager, bus), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GeoService get() {
        // Each call asks all three providers again, in the module method's parameter order.
        // Whether the same objects come back depends on the providers passed in, not on this
        // factory.
        return provideGeoService(this.module, this.apiServiceProvider.get(), this.apiManagerProvider.get(), this.busProvider.get());
    }
}
