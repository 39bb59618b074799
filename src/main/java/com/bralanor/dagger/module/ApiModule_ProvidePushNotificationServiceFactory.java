/*
 * Supplies a PushNotificationService from ApiModule.providePushNotificationService, which takes an
 * ApiService, ApiManager and EventBus. get() fetches all three from stored providers and passes
 * them through the static helper. The helper throws a NullPointerException with the given message
 * if the module returns null.
 */
package com.bralanor.dagger.module;

import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.PushNotificationService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ApiModule_ProvidePushNotificationServiceFactory implements Provider {
    private final ApiModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<EventBus> busProvider;

    /**
     * The providers are kept unresolved, so a dependency that fails to build only fails when get()
     * is first called.
     */
    public ApiModule_ProvidePushNotificationServiceFactory(ApiModule module, javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<ApiManager> apiManagerProvider, javax.inject.Provider<EventBus> busProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.busProvider = busProvider;
    }

    public static ApiModule_ProvidePushNotificationServiceFactory create(ApiModule module, javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<ApiManager> apiManagerProvider, javax.inject.Provider<EventBus> busProvider) {
        return new ApiModule_ProvidePushNotificationServiceFactory(module, apiServiceProvider, apiManagerProvider, busProvider);
    }

    /**
     * Arguments reach the module in the order given; the null check is the only logic added.
     */
    public static PushNotificationService providePushNotificationService(ApiModule module, ApiService apiService, ApiManager apiManager, EventBus bus) {
        return Preconditions.checkNotNull(module.providePushNotificationService(apiService, apiManager, bus), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PushNotificationService get() {
        // The dependencies are resolved fresh on each call, left to right, and the module method
        // also runs each time. Any reuse of instances comes from the providers or the module, not
        // from here.
        return providePushNotificationService(this.module, this.apiServiceProvider.get(), this.apiManagerProvider.get(), this.busProvider.get());
    }
}
