/*
 * Fills the injected fields of a tab navigation fragment from Dagger providers. The base
 * fragment's application, event bus and shared preferences wrapper are set first through the base
 * injector's static helpers. Then this fragment's cache and push notification service are set
 * through its own helpers.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.PushNotificationService;
import com.bralanor.application.YkApplication;
import com.bralanor.db.Cache;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TabNavigationFragment_MembersInjector implements MembersInjector<TabNavigationFragment> {

    /**
     * Providers are stored, not resolved, so each injectMembers call asks every provider for a
     * value again; whether that value is shared depends on the provider's scope.
     */
    private final Provider<YkApplication> applicationProvider;
    private final Provider<EventBus> busProvider;
    private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;
    private final Provider<Cache> cacheProvider;
    private final Provider<PushNotificationService> pushNotificationServiceProvider;

    public TabNavigationFragment_MembersInjector(Provider<YkApplication> applicationProvider,
                                                 Provider<EventBus> busProvider,
                                                 Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
                                                 Provider<Cache> cacheProvider,
                                                 Provider<PushNotificationService> pushNotificationServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.busProvider = busProvider;
        this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
        this.cacheProvider = cacheProvider;
        this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    }

    /**
     * Static factory equivalent to calling the constructor with the same five providers.
     */
    public static MembersInjector<TabNavigationFragment> create(Provider<YkApplication> applicationProvider,
                                                                Provider<EventBus> busProvider,
                                                                Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
                                                                Provider<Cache> cacheProvider,
                                                                Provider<PushNotificationService> pushNotificationServiceProvider) {
        return new TabNavigationFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider,
                cacheProvider, pushNotificationServiceProvider);
    }

    @Override
    public void injectMembers(TabNavigationFragment instance) {
        // The fragment's onViewCreated, event handlers and tab handlers use these fields, so
        // injection has to run before any of them.
        BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
        BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
        injectCache(instance, cacheProvider.get());
        injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    }

    /**
     * These helpers write the fragment's package-private fields directly, which is why they and
     * this class live in the fragment's package.
     */
    public static void injectCache(TabNavigationFragment instance, Cache cache) {
        instance.cache = cache;
    }

    public static void injectPushNotificationService(TabNavigationFragment instance,
                                                     PushNotificationService pushNotificationService) {
        instance.pushNotificationService = pushNotificationService;
    }
}
