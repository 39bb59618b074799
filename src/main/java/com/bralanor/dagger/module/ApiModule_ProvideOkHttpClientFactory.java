/*
 * Supplies the OkHttpClient made by ApiModule.provideOkHttpClient, feeding it the YkApplication
 * and SharedPrefsWrapper taken from two providers. get() resolves both and delegates to the static
 * helper, which turns a null client into a NullPointerException. The Retrofit factory in this
 * package takes an OkHttpClient provider of this same type.
 */
package com.bralanor.dagger.module;

import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Provider {
    private final ApiModule module;

    private final Provider<YkApplication> applicationProvider;

    private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

    public ApiModule_ProvideOkHttpClientFactory(ApiModule module, Provider<YkApplication> applicationProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    }

    public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module, Provider<YkApplication> applicationProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
        return new ApiModule_ProvideOkHttpClientFactory(module, applicationProvider, sharedPrefsWrapperProvider);
    }

    /**
     * A static entry point for callers that already hold the application and the wrapper; only the
     * null check is added around the module call.
     */
    public static OkHttpClient provideOkHttpClient(ApiModule module, YkApplication application, SharedPrefsWrapper sharedPrefsWrapper) {
        return Preconditions.checkNotNull(module.provideOkHttpClient(application, sharedPrefsWrapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        // The application is fetched first, then the preferences wrapper, to match the module
        // method's parameter order. Both are fetched again on each call.
        return provideOkHttpClient(this.module, this.applicationProvider.get(), this.sharedPrefsWrapperProvider.get());
    }
}
