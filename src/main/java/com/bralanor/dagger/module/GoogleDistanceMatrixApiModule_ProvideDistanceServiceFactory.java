/*
 * Supplies a DistanceService built by GoogleDistanceMatrixApiModule.provideDistanceService from
 * the Distance Matrix API service, an EventBus and a SharedPrefsWrapper, each pulled from its own
 * provider. The API service provider has the same type the sibling ApiServiceFactory yields. If
 * that factory is passed in as is, each get() here also builds a fresh HTTP stack. A null result
 * from the module raises a NullPointerException.
 */
package com.bralanor.dagger.module;

import com.bralanor.api.service.DistanceService;
import com.bralanor.api.service.GoogleDistanceMatrixApiService;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GoogleDistanceMatrixApiModule_ProvideDistanceServiceFactory implements Provider {
    private final GoogleDistanceMatrixApiModule module;

    /**
     * Queried on every get(); a provider that builds a new service each time gives each
     * DistanceService its own client.
     */
    private final Provider<GoogleDistanceMatrixApiService> apiServiceProvider;

    private final Provider<EventBus> busProvider;

    private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

    public GoogleDistanceMatrixApiModule_ProvideDistanceServiceFactory(GoogleDistanceMatrixApiModule module, Provider<GoogleDistanceMatrixApiService> apiServiceProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.busProvider = busProvider;
        this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    }

    public static GoogleDistanceMatrixApiModule_ProvideDistanceServiceFactory create(GoogleDistanceMatrixApiModule module, Provider<GoogleDistanceMatrixApiService> apiServiceProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
        return new GoogleDistanceMatrixApiModule_ProvideDistanceServiceFactory(module, apiServiceProvider, busProvider, sharedPrefsWrapperProvider);
    }

    /**
     * The argument order here differs from ApiModule's factories: the API service, then the bus,
     * then the preferences wrapper, matching the module method.
     */
    public static DistanceService provideDistanceService(GoogleDistanceMatrixApiModule module, GoogleDistanceMatrixApiService apiService, EventBus bus, SharedPrefsWrapper sharedPrefsWrapper) {
        return Preconditions.checkNotNull(module.provideDistanceService(apiService, bus, sharedPrefsWrapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DistanceService get() {
        // Resolves the API service first, then the bus, then the wrapper, and runs the module on
        // each call.
        return provideDistanceService(this.module, this.apiServiceProvider.get(), this.busProvider.get(), this.sharedPrefsWrapperProvider.get());
    }
}
