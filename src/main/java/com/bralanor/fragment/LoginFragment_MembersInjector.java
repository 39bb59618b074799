/*
 * Dagger members injector for LoginFragment. It keeps seven Providers, and on injectMembers it
 * pulls one instance from each and stores it in the fragment. Base-class fields are written
 * through BaseFragment_MembersInjector. The four service fields are written through this class's
 * static setters, which can also set one field directly without a provider.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.AuthService;
import com.bralanor.api.service.PushNotificationService;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills LoginFragment's fields: the three BaseFragment fields first, then authService,
 * userService, pushNotificationService, shipmentService.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * The first three providers feed the BaseFragment fields, in the same way as in the other
   * fragment injectors.
   */
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  /**
   * Each of the four service providers maps one to one onto a LoginFragment field of the same
   * type.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<ShipmentService> shipmentServiceProvider;

  /**
   * The constructor only stores the providers. Nothing is fetched until injectMembers runs, and
   * every later call fetches again.
   */
  public LoginFragment_MembersInjector(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<ShipmentService> shipmentServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
  }

  /**
   * A static factory with the same argument order as the constructor; every provider is passed
   * through unchecked.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<ShipmentService> shipmentServiceProvider) {
    return new LoginFragment_MembersInjector(
        applicationProvider,
        busProvider,
        sharedPrefsWrapperProvider,
        authServiceProvider,
        userServiceProvider,
        pushNotificationServiceProvider,
        shipmentServiceProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each get() runs just before its field is written. If a provider throws, the fields set
    // before it stay set and the later ones stay untouched.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    // The service setters run in the order they are declared here. None of them depends on
    // another, so the order only decides which fields are already set if one fails.
    injectAuthService(instance, authServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    injectShipmentService(instance, shipmentServiceProvider.get());
  }

  /**
   * Each static setter is a plain write into a package-visible LoginFragment field, with no null
   * check.
   */
  public static void injectAuthService(LoginFragment instance, AuthService authService) {
    instance.authService = authService;
  }

  public static void injectUserService(LoginFragment instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * Like the other setters, this one can be called on its own to replace a single service on an
   * instance that is already injected.
   */
  public static void injectPushNotificationService(LoginFragment instance, PushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }

  public static void injectShipmentService(LoginFragment instance, ShipmentService shipmentService) {
    instance.shipmentService = shipmentService;
  }
}
