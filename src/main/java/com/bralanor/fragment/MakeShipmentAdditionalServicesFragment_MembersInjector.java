/*
 * Implements Dagger's MembersInjector for MakeShipmentAdditionalServicesFragment. It keeps one
 * Provider per injected field. injectMembers copies each Provider's current value into the
 * matching fragment field. The three BaseFragment fields are set through
 * BaseFragment_MembersInjector, so their assignment logic is shared with other fragment injectors.
 * The field-specific static method lets any caller set shipmentService directly.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.ShipmentService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills MakeShipmentAdditionalServicesFragment's fields: the three BaseFragment fields first, then
 * shipmentService.
 */
public final class MakeShipmentAdditionalServicesFragment_MembersInjector implements MembersInjector<MakeShipmentAdditionalServicesFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<ShipmentService> shipmentServiceProvider;

  public MakeShipmentAdditionalServicesFragment_MembersInjector(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ShipmentService> shipmentServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
  }

  public static MembersInjector<MakeShipmentAdditionalServicesFragment> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ShipmentService> shipmentServiceProvider) {
    // Only wraps the providers. Nothing is fetched until injectMembers runs, so creating the
    // injector has no side effects on the dependencies.
    return new MakeShipmentAdditionalServicesFragment_MembersInjector(
        applicationProvider,
        busProvider,
        sharedPrefsWrapperProvider,
        shipmentServiceProvider);
  }

  @Override
  public void injectMembers(MakeShipmentAdditionalServicesFragment instance) {
    // Each Provider.get() is called exactly once per injection. Whether two fragments share an
    // instance is decided by how the component scopes that Provider, not here.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectShipmentService(instance, shipmentServiceProvider.get());
  }

  /**
   * A plain field write with no null check, so a null ShipmentService is stored as is.
   */
  public static void injectShipmentService(MakeShipmentAdditionalServicesFragment instance, ShipmentService shipmentService) {
    instance.shipmentService = shipmentService;
  }
}
