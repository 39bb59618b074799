/*
 * Injects a MakeShipmentSelectMethodFragment's dependencies for Dagger: the application, event bus
 * and shared preferences wrapper that BaseFragment holds, then the ShipmentService the fragment
 * itself declares. Each provider is asked for a value on every injectMembers call, so whether
 * instances are shared depends on how the providers are scoped.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.ShipmentService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MakeShipmentSelectMethodFragment_MembersInjector implements MembersInjector<MakeShipmentSelectMethodFragment> {
  private final Provider<YkApplication> applicationProvider;
  private final Provider<EventBus> busProvider;
  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;
  private final Provider<ShipmentService> shipmentServiceProvider;

  public MakeShipmentSelectMethodFragment_MembersInjector(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<ShipmentService> shipmentServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
  }

  public static MembersInjector<MakeShipmentSelectMethodFragment> create(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<ShipmentService> shipmentServiceProvider) {
    return new MakeShipmentSelectMethodFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, shipmentServiceProvider);
  }

  @Override
  public void injectMembers(MakeShipmentSelectMethodFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectShipmentService(instance, shipmentServiceProvider.get());
  }

  /**
   * A plain field assignment from the same package, so the fragment's shipmentService field has to
   * stay non-private.
   */
  public static void injectShipmentService(MakeShipmentSelectMethodFragment instance, ShipmentService shipmentService) {
    instance.shipmentService = shipmentService;
  }
}
