/*
 * Implements Dagger's MembersInjector for MainActivity using eight providers: three for the
 * inherited BaseActivity fields and five for the activity's own fields. injectMembers first calls
 * BaseActivity_MembersInjector's static setters for the base fields and then its own setters, so a
 * single call fills both levels. The factory and the constructor take the providers in the order
 * injectMembers uses them.
 */
package com.bralanor.activity;

import com.bralanor.api.service.AuthService;
import com.bralanor.api.service.PushNotificationService;
import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.db.Cache;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills a MainActivity's fields from providers. The three BaseActivity fields are set first, then
 * the activity's own services, cache and bus (MainActivity declares a bus field of its own).
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Supplies only MainActivity's own bus field. The inherited field is filled from busProvider, so
   * the two fields come from separate get calls.
   */
  private final Provider<EventBus> busProvider2;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * The two EventBus providers have the same type. If busProvider and busProvider2 are swapped at
   * a call site, the code still compiles and each bus lands in the other field.
   */
  public MainActivity_MembersInjector(Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<Cache> cacheProvider, Provider<EventBus> busProvider2,
      Provider<AuthService> authServiceProvider, Provider<UserService> userServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.cacheProvider = cacheProvider;
    this.busProvider2 = busProvider2;
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<Cache> cacheProvider, Provider<EventBus> busProvider2,
      Provider<AuthService> authServiceProvider, Provider<UserService> userServiceProvider) {
    return new MainActivity_MembersInjector(applicationProvider, busProvider,
        sharedPrefsWrapperProvider, pushNotificationServiceProvider, cacheProvider, busProvider2,
        authServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base fields are set before the subclass fields, in the same order
    // BaseActivity_MembersInjector.injectMembers uses.
    BaseActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    injectCache(instance, cacheProvider.get());
    // This resolves to this class's injectBus, which writes MainActivity's field, not the base
    // field set by the earlier BaseActivity_MembersInjector.injectBus call.
    injectBus(instance, busProvider2.get());
    injectAuthService(instance, authServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectPushNotificationService(MainActivity instance,
      PushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }

  public static void injectCache(MainActivity instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectBus(MainActivity instance, EventBus bus) {
    // The parameter type is MainActivity, so instance.bus refers to the field declared in
    // MainActivity, which hides the BaseActivity field of the same name.
    instance.bus = bus;
  }

  public static void injectAuthService(MainActivity instance, AuthService authService) {
    instance.authService = authService;
  }

  public static void injectUserService(MainActivity instance, UserService userService) {
    instance.userService = userService;
  }
}
