/*
 * Fills a MakeShipmentParcelSpecsFragment's injected members from four Providers given at
 * construction. injectMembers calls get on each provider once per injection and sets the
 * application, event bus and shared-preferences wrapper through BaseFragment_MembersInjector
 * before setting shipmentService itself, so base members are in place first.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.ShipmentService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MakeShipmentParcelSpecsFragment_MembersInjector
    implements MembersInjector<MakeShipmentParcelSpecsFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<ShipmentService> shipmentServiceProvider;

  public MakeShipmentParcelSpecsFragment_MembersInjector(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ShipmentService> shipmentServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<MakeShipmentParcelSpecsFragment> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ShipmentService> shipmentServiceProvider) {
    return new MakeShipmentParcelSpecsFragment_MembersInjector(
        applicationProvider, busProvider, sharedPrefsWrapperProvider, shipmentServiceProvider);
  }

  @Override
  public void injectMembers(MakeShipmentParcelSpecsFragment instance) {
    // Base class members are set first, then this fragment's own field.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectShipmentService(instance, shipmentServiceProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the package-private
   * field directly, which works because this class is in the fragment's package.
   */
  public static void injectShipmentService(
      MakeShipmentParcelSpecsFragment instance, ShipmentService shipmentService) {
    instance.shipmentService = shipmentService;
  }
}
