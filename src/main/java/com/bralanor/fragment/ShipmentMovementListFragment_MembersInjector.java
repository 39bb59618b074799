/*
 * Fills a ShipmentMovementListFragment's injected fields from four Providers held since
 * construction. injectMembers asks each provider for one value per call. It hands the application,
 * bus and shared-prefs wrapper to the static setters of BaseFragment_MembersInjector, then sets
 * the fragment's own shipmentService, so base-class fields are filled before the subclass field.
 * create is a static factory equivalent to calling the constructor.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.ShipmentService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ShipmentMovementListFragment_MembersInjector implements MembersInjector<ShipmentMovementListFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<ShipmentService> shipmentServiceProvider;

  public ShipmentMovementListFragment_MembersInjector(Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ShipmentService> shipmentServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
  }

  public static MembersInjector<ShipmentMovementListFragment> create(
      Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ShipmentService> shipmentServiceProvider) {
    return new ShipmentMovementListFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, shipmentServiceProvider);
  }

  @Override
  public void injectMembers(ShipmentMovementListFragment instance) {
    // Each provider's get() runs on every call, so injecting two fragments queries every provider
    // twice; whether both fragments receive the same object depends on how that provider is bound.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectShipmentService(instance, shipmentServiceProvider.get());
  }

  /**
   * Static so other code can set this one field without building an injector; it is a direct field
   * assignment with no null check, which works because the injector sits in the fragment's
   * package.
   */
  public static void injectShipmentService(ShipmentMovementListFragment instance,
      ShipmentService shipmentService) {
    instance.shipmentService = shipmentService;
  }
}
