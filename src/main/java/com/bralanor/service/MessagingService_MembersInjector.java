package com.bralanor.service;

import com.bralanor.api.service.PushNotificationService;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Copies each provider's value into the service's injected fields.
 */
public final class MessagingService_MembersInjector implements a<MessagingService> {
	private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;

	private final g.a.a<PushNotificationService> pushNotificationServiceProvider;

	private final g.a.a<c_2> busProvider;

	public MessagingService_MembersInjector(g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider, g.a.a<PushNotificationService> pushNotificationServiceProvider, g.a.a<c_2> busProvider) {  
		this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
		this.pushNotificationServiceProvider = pushNotificationServiceProvider;
		this.busProvider = busProvider;
	}

	public static a<MessagingService> create(g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider, g.a.a<PushNotificationService> pushNotificationServiceProvider, g.a.a<c_2> busProvider) {  
		return new MessagingService_MembersInjector(sharedPrefsWrapperProvider, pushNotificationServiceProvider, busProvider);
	}

	@Override
	public void injectMembers(MessagingService instance) {  
		injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
		injectPushNotificationService(instance, pushNotificationServiceProvider.get());
		injectBus(instance, busProvider.get());
	}

	public static void injectSharedPrefsWrapper(MessagingService instance, SharedPrefsWrapper sharedPrefsWrapper) {  
		instance.sharedPrefsWrapper = sharedPrefsWrapper;
	}

	public static void injectPushNotificationService(MessagingService instance, PushNotificationService pushNotificationService) {  
		instance.pushNotificationService = pushNotificationService;
	}

	public static void injectBus(MessagingService instance, c_2 bus) {  
		instance.bus = bus;
	}
}
