package com.bralanor.fragment;

import com.bralanor.api.service.ShipmentService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Supplies the fragment's injected fields: the three shared with BaseFragment, plus the shipment
 * service.
 */
public final class MakeShipmentParcelSpecsFragment_MembersInjector
    implements a<MakeShipmentParcelSpecsFragment> {
  private final g.a.a<YkApplication> applicationProvider;

  private final g.a.a<c_2> busProvider;

  private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final g.a.a<ShipmentService> shipmentServiceProvider;

  public MakeShipmentParcelSpecsFragment_MembersInjector(
      g.a.a<YkApplication> applicationProvider,
      g.a.a<c_2> busProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      g.a.a<ShipmentService> shipmentServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
  }

  /**
   * Factory that takes the same four providers as the constructor, in the same order.
   */
  public static a<MakeShipmentParcelSpecsFragment> create(
      g.a.a<YkApplication> applicationProvider,
      g.a.a<c_2> busProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      g.a.a<ShipmentService> shipmentServiceProvider) {
    return new MakeShipmentParcelSpecsFragment_MembersInjector(
        applicationProvider, busProvider, sharedPrefsWrapperProvider, shipmentServiceProvider);
  }

  @Override
  public void injectMembers(MakeShipmentParcelSpecsFragment instance) {
    // Base-class fields are filled first, then this class's own service; each provider is queried
    // once per injection.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectShipmentService(instance, shipmentServiceProvider.get());
  }

  public static void injectShipmentService(
      MakeShipmentParcelSpecsFragment instance, ShipmentService shipmentService) {
    instance.shipmentService = shipmentService;
  }
}
