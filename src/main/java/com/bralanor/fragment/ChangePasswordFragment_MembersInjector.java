package com.bralanor.fragment;

import com.bralanor.api.service.ShipmentService;
import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Fills ChangePasswordFragment's fields: the three BaseFragment fields first, then userService and
 * shipmentService.
 */
public final class ChangePasswordFragment_MembersInjector
    implements a<ChangePasswordFragment> {
  private final g.a.a<YkApplication> applicationProvider;

  private final g.a.a<c_2> busProvider;

  private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final g.a.a<UserService> userServiceProvider;

  private final g.a.a<ShipmentService> shipmentServiceProvider;

  public ChangePasswordFragment_MembersInjector(
      g.a.a<YkApplication> applicationProvider,
      g.a.a<c_2> busProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      g.a.a<UserService> userServiceProvider,
      g.a.a<ShipmentService> shipmentServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
  }

  public static a<ChangePasswordFragment> create(
      g.a.a<YkApplication> applicationProvider,
      g.a.a<c_2> busProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      g.a.a<UserService> userServiceProvider,
      g.a.a<ShipmentService> shipmentServiceProvider) {
    return new ChangePasswordFragment_MembersInjector(
        applicationProvider,
        busProvider,
        sharedPrefsWrapperProvider,
        userServiceProvider,
        shipmentServiceProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Each provider is queried once per injection, so the provider decides whether services are
    // shared between fragments.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(
        instance, sharedPrefsWrapperProvider.get());
    injectUserService(instance, userServiceProvider.get());
    // shipmentService is used only after user details load in PASSWORD_EXPIRED mode, but it is
    // always injected.
    injectShipmentService(instance, shipmentServiceProvider.get());
  }

  public static void injectUserService(
      ChangePasswordFragment instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * Static so the field can be set on its own, for example in tests, without the other providers.
   */
  public static void injectShipmentService(
      ChangePasswordFragment instance, ShipmentService shipmentService) {
    instance.shipmentService = shipmentService;
  }
}
