package com.bralanor.fragment;

import com.bralanor.api.service.ShipmentService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Fills the inherited base fields (application, event bus, shared preferences) and the fragment's
 * own shipment service from their providers.
 */
public final class MakeShipmentSelectMethodFragment_MembersInjector implements a<MakeShipmentSelectMethodFragment> {
  private final g.a.a<YkApplication> applicationProvider;
  private final g.a.a<c_2> busProvider;
  private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;
  private final g.a.a<ShipmentService> shipmentServiceProvider;

  public MakeShipmentSelectMethodFragment_MembersInjector(g.a.a<YkApplication> applicationProvider, g.a.a<c_2> busProvider, g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider, g.a.a<ShipmentService> shipmentServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
  }

  public static a<MakeShipmentSelectMethodFragment> create(g.a.a<YkApplication> applicationProvider, g.a.a<c_2> busProvider, g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider, g.a.a<ShipmentService> shipmentServiceProvider) {
    return new MakeShipmentSelectMethodFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, shipmentServiceProvider);
  }

  @Override
  public void injectMembers(MakeShipmentSelectMethodFragment instance) {
    // Base members are injected first, so the shipment service is the last field set on the
    // instance.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectShipmentService(instance, shipmentServiceProvider.get());
  }

  public static void injectShipmentService(MakeShipmentSelectMethodFragment instance, ShipmentService shipmentService) {
    instance.shipmentService = shipmentService;
  }
}
