package com.bralanor.fragment;

import com.bralanor.api.service.ShipmentService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Fills the fragment's base fields and its ShipmentService from providers, each resolved once per
 * injection.
 */
public final class DeliveredShipmentsFragment_MembersInjector implements a<DeliveredShipmentsFragment> {
  private final g.a.a<YkApplication> applicationProvider;

  private final g.a.a<c_2> busProvider;

  private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final g.a.a<ShipmentService> shipmentServiceProvider;

  public DeliveredShipmentsFragment_MembersInjector(g.a.a<YkApplication> applicationProvider, g.a.a<c_2> busProvider, g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider, g.a.a<ShipmentService> shipmentServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
  }

  public static a<DeliveredShipmentsFragment> create(g.a.a<YkApplication> applicationProvider, g.a.a<c_2> busProvider, g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider, g.a.a<ShipmentService> shipmentServiceProvider) {
    return new DeliveredShipmentsFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, shipmentServiceProvider);
  }

  @Override
  public void injectMembers(DeliveredShipmentsFragment instance) {
    // Base fields are injected first, then the field declared by this fragment.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectShipmentService(instance, shipmentServiceProvider.get());
  }

  /**
   * Assigns the package-private field directly, so the field must not become private.
   */
  public static void injectShipmentService(DeliveredShipmentsFragment instance, ShipmentService shipmentService) {
    instance.shipmentService = shipmentService;
  }
}
