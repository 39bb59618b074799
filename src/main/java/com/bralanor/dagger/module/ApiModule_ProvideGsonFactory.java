/*
 * Wraps ApiModule.provideGson as a provider: each get() calls the module again and throws a
 * NullPointerException if it returns null.
 */
package com.bralanor.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGsonFactory implements Provider {
    private final ApiModule module;

    public ApiModule_ProvideGsonFactory(ApiModule module) {
        this.module = module;
    }

    public static ApiModule_ProvideGsonFactory create(ApiModule module) {
        return new ApiModule_ProvideGsonFactory(module);
    }

    /**
     * Gson needs no dependencies, so the module is the only input.
     */
    public static Gson provideGson(ApiModule module) {
        return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        return provideGson(this.module);
    }
}
