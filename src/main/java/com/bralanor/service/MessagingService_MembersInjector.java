/*
 * Dagger members injector for MessagingService. It holds one provider for each injected field, and
 * injectMembers takes one instance from each provider and assigns it directly to the service's
 * package-visible fields. create is the factory that builds the injector from the three providers.
 * The static inject methods set a single field each, so any field can also be filled on its own.
 */
package com.bralanor.service;

import com.bralanor.api.service.PushNotificationService;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
	private final javax.inject.Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

	private final javax.inject.Provider<PushNotificationService> pushNotificationServiceProvider;

	private final javax.inject.Provider<EventBus> busProvider;

	public MessagingService_MembersInjector(javax.inject.Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, javax.inject.Provider<PushNotificationService> pushNotificationServiceProvider, javax.inject.Provider<EventBus> busProvider) {  
		this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
		this.pushNotificationServiceProvider = pushNotificationServiceProvider;
		this.busProvider = busProvider;
	}

	public static MembersInjector<MessagingService> create(javax.inject.Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, javax.inject.Provider<PushNotificationService> pushNotificationServiceProvider, javax.inject.Provider<EventBus> busProvider) {  
		return new MessagingService_MembersInjector(sharedPrefsWrapperProvider, pushNotificationServiceProvider, busProvider);
	}

	/**
	 * Fields are set in a fixed order: prefs wrapper, then push service, then bus. Each call gets
	 * a fresh value from the provider, whose scoping decides whether it is shared.
	 */
	@Override
	public void injectMembers(MessagingService instance) {  
		injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
		injectPushNotificationService(instance, pushNotificationServiceProvider.get());
		injectBus(instance, busProvider.get());
	}

	/**
	 * Plain field assignment with no null check; a null argument leaves the field null.
	 */
	public static void injectSharedPrefsWrapper(MessagingService instance, SharedPrefsWrapper sharedPrefsWrapper) {  
		instance.sharedPrefsWrapper = sharedPrefsWrapper;
	}

	public static void injectPushNotificationService(MessagingService instance, PushNotificationService pushNotificationService) {  
		instance.pushNotificationService = pushNotificationService;
	}

	public static void injectBus(MessagingService instance, EventBus bus) {  
		instance.bus = bus;
	}
}
