/*
 * Fills a ChangePasswordFragment's five injected fields. The three inherited fields go through
 * BaseFragment_MembersInjector, then userService and shipmentService go through this class's own
 * static setters. The constructor and create only keep the providers; values are drawn when
 * injectMembers runs, and every run asks each provider again.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.ShipmentService;
import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ChangePasswordFragment_MembersInjector
    implements MembersInjector<ChangePasswordFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ShipmentService> shipmentServiceProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider,
      Provider<ShipmentService> shipmentServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider,
      Provider<ShipmentService> shipmentServiceProvider) {
    return new ChangePasswordFragment_MembersInjector(
        applicationProvider,
        busProvider,
        sharedPrefsWrapperProvider,
        userServiceProvider,
        shipmentServiceProvider);
  }

  /**
   * Injection has to finish before the fragment sends any request, since its click and bus
   * handlers call userService and shipmentService directly.
   */
  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Base-class fields go in before the subclass's, in the same order as
    // ChangeGsmNoOrEmailFragment_MembersInjector.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(
        instance, sharedPrefsWrapperProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectShipmentService(instance, shipmentServiceProvider.get());
  }

  /**
   * Each static setter assigns the package-visible field as given, null included, and can be used
   * without an injector instance.
   */
  public static void injectUserService(
      ChangePasswordFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectShipmentService(
      ChangePasswordFragment instance, ShipmentService shipmentService) {
    instance.shipmentService = shipmentService;
  }
}
