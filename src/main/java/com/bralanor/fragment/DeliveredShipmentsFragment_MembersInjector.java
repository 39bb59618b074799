/*
 * Fills the injected fields of a DeliveredShipmentsFragment from four Dagger providers.
 * injectMembers first sets the three BaseFragment fields through BaseFragment_MembersInjector,
 * then the fragment's own shipmentService. It calls get on each provider once per injection, so
 * what each call returns depends on how that provider is bound.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.ShipmentService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeliveredShipmentsFragment_MembersInjector implements MembersInjector<DeliveredShipmentsFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<ShipmentService> shipmentServiceProvider;

  public DeliveredShipmentsFragment_MembersInjector(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<ShipmentService> shipmentServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
  }

  /**
   * Does the same as the constructor. The providers are only stored here and are not called until
   * injectMembers runs.
   */
  public static MembersInjector<DeliveredShipmentsFragment> create(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<ShipmentService> shipmentServiceProvider) {
    return new DeliveredShipmentsFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, shipmentServiceProvider);
  }

  @Override
  public void injectMembers(DeliveredShipmentsFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectShipmentService(instance, shipmentServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, so shipmentService must stay non-private and in
   * this package for this to compile.
   */
  public static void injectShipmentService(DeliveredShipmentsFragment instance, ShipmentService shipmentService) {
    instance.shipmentService = shipmentService;
  }
}
