/*
 * Fills a NotificationsFragment's injected fields from five Provider instances, following Dagger's
 * MembersInjector contract. injectMembers first passes the application, event bus and
 * shared-preferences wrapper to BaseFragment_MembersInjector's static helpers. It then sets the
 * fragment's own push-notification service and cache through the static inject methods below. Each
 * Provider is asked for a value once per injectMembers call, so whether fragments share instances
 * depends on how those providers were built.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.PushNotificationService;
import com.bralanor.application.YkApplication;
import com.bralanor.db.Cache;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
	private final Provider<YkApplication> applicationProvider;

	private final Provider<EventBus> busProvider;

	private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

	private final Provider<PushNotificationService> pushNotificationServiceProvider;

	private final Provider<Cache> cacheProvider;

	public NotificationsFragment_MembersInjector(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<PushNotificationService> pushNotificationServiceProvider, Provider<Cache> cacheProvider) {
		this.applicationProvider = applicationProvider;
		this.busProvider = busProvider;
		this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
		this.pushNotificationServiceProvider = pushNotificationServiceProvider;
		this.cacheProvider = cacheProvider;
	}

	/**
	 * Does the same as the constructor; the providers must be passed in the same order as the
	 * fields they fill.
	 */
	public static MembersInjector<NotificationsFragment> create(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<PushNotificationService> pushNotificationServiceProvider, Provider<Cache> cacheProvider) {
		return new NotificationsFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, pushNotificationServiceProvider, cacheProvider);
	}

	@Override
	public void injectMembers(NotificationsFragment instance) {
		// Base-class dependencies are set before the subclass's own, so the BaseFragment fields
		// are already in place when pushNotificationService and cache are assigned.
		BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
		BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
		BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
		injectPushNotificationService(instance, pushNotificationServiceProvider.get());
		injectCache(instance, cacheProvider.get());
	}

	/**
	 * Being static, this lets a caller set the field directly with an instance it already holds,
	 * without going through the providers; the assignment needs the field to be visible in this
	 * package.
	 */
	public static void injectPushNotificationService(NotificationsFragment instance, PushNotificationService pushNotificationService) {
		instance.pushNotificationService = pushNotificationService;
	}

	public static void injectCache(NotificationsFragment instance, Cache cache) {
		instance.cache = cache;
	}
}
