/*
 * Supplies a UserService from ApiModule.provideUserService, built from an ApiService, ApiManager
 * and EventBus pulled from stored providers on each get(). The static helper is the shared path
 * for direct callers and get(). It throws a NullPointerException if the module returns null.
 */
package com.bralanor.dagger.module;

import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.UserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ApiModule_ProvideUserServiceFactory implements Provider {
    private final ApiModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<EventBus> busProvider;

    /**
     * Keeps the providers unresolved, so construction cannot fail on a missing dependency.
     */
    public ApiModule_ProvideUserServiceFactory(ApiModule module, javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<ApiManager> apiManagerProvider, javax.inject.Provider<EventBus> busProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.busProvider = busProvider;
    }

    public static ApiModule_ProvideUserServiceFactory create(ApiModule module, javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<ApiManager> apiManagerProvider, javax.inject.Provider<EventBus> busProvider) {
        return new ApiModule_ProvideUserServiceFactory(module, apiServiceProvider, apiManagerProvider, busProvider);
    }

    /**
     * The only addition to the module call is the null check with its fixed message.
     */
    public static UserService provideUserService(ApiModule module, ApiService apiService, ApiManager apiManager, EventBus bus) {
        return Preconditions.checkNotNull(module.provideUserService(apiService, apiManager, bus), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserService get() {
        // Resolves the dependencies left to right on each call, then calls the module. Reuse of
        // instances depends on the providers passed in.
        return provideUserService(this.module, this.apiServiceProvider.get(), this.apiManagerProvider.get(), this.busProvider.get());
    }
}
