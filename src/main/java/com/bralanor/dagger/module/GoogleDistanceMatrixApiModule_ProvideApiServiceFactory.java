/*
 * A provider over GoogleDistanceMatrixApiModule.provideApiService. Every get() runs that builder
 * chain again, producing a new logging client, Retrofit instance and service proxy each time. A
 * null result raises a NullPointerException.
 */
package com.bralanor.dagger.module;

import com.bralanor.api.service.GoogleDistanceMatrixApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleDistanceMatrixApiModule_ProvideApiServiceFactory implements Provider {
    private final GoogleDistanceMatrixApiModule module;

    public GoogleDistanceMatrixApiModule_ProvideApiServiceFactory(GoogleDistanceMatrixApiModule module) {
        this.module = module;
    }

    public static GoogleDistanceMatrixApiModule_ProvideApiServiceFactory create(GoogleDistanceMatrixApiModule module) {
        return new GoogleDistanceMatrixApiModule_ProvideApiServiceFactory(module);
    }

    /**
     * The module method takes no arguments, so the only input is the module instance.
     */
    public static GoogleDistanceMatrixApiService provideApiService(GoogleDistanceMatrixApiModule module) {
        return Preconditions.checkNotNull(module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GoogleDistanceMatrixApiService get() {
        // No caching happens here; any reuse of the service must come from whoever holds this
        // provider.
        return provideApiService(this.module);
    }
}
