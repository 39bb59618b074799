/*
 * Supplies a Retrofit instance from ApiModule.provideRetrofit, given a Gson and an OkHttpClient
 * taken from providers. These are the same types that the Gson and OkHttpClient factories in this
 * package yield. A null Retrofit from the module fails at once with a NullPointerException.
 */
package com.bralanor.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Provider {
    private final ApiModule module;

    private final Provider<Gson> gsonProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static ApiModule_ProvideRetrofitFactory create(ApiModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new ApiModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
    }

    /**
     * A static form for callers that already hold a Gson and a client; the module receives them
     * unchanged.
     */
    public static Retrofit provideRetrofit(ApiModule module, Gson gson, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(module.provideRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        // Gson is resolved before the client, and the module method runs on every call.
        return provideRetrofit(this.module, this.gsonProvider.get(), this.okHttpClientProvider.get());
    }
}
