/*
 * Implements Dagger's MembersInjector for MakeShipmentFragment, which needs seven dependencies.
 * The three BaseFragment fields are set first through BaseFragment_MembersInjector. userService,
 * shipmentService, locationClient and mapProvider follow, each through its own static setter.
 * Every value comes from one Provider.get() call made during injectMembers, not at construction.
 * The static setters are public so a caller can set a single field without the other providers.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.ShipmentService;
import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.location.LocationClient;
import com.bralanor.map.MapProvider;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills MakeShipmentFragment's fields: the three BaseFragment fields first, then userService,
 * shipmentService, locationClient, mapProvider.
 */
public final class MakeShipmentFragment_MembersInjector implements MembersInjector<MakeShipmentFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ShipmentService> shipmentServiceProvider;

  private final Provider<LocationClient> locationClientProvider;

  private final Provider<MapProvider> mapProviderProvider;

  /**
   * Parameter order must match create and the field order used below, because every argument is a
   * Provider and a swapped pair would still compile only if the types match.
   */
  public MakeShipmentFragment_MembersInjector(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider,
      Provider<ShipmentService> shipmentServiceProvider,
      Provider<LocationClient> locationClientProvider,
      Provider<MapProvider> mapProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
    this.locationClientProvider = locationClientProvider;
    this.mapProviderProvider = mapProviderProvider;
  }

  /**
   * Factory entry point equivalent to the constructor. It takes the seven providers in the same
   * order.
   */
  public static MembersInjector<MakeShipmentFragment> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider,
      Provider<ShipmentService> shipmentServiceProvider,
      Provider<LocationClient> locationClientProvider,
      Provider<MapProvider> mapProviderProvider) {
    return new MakeShipmentFragment_MembersInjector(
        applicationProvider,
        busProvider,
        sharedPrefsWrapperProvider,
        userServiceProvider,
        shipmentServiceProvider,
        locationClientProvider,
        mapProviderProvider);
  }

  @Override
  public void injectMembers(MakeShipmentFragment instance) {
    // Base fields are filled before the subclass fields. Nothing in these setters reads another
    // field, so this order is for grouping, not dependency.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    // Each remaining get() is made once here. Instance reuse across fragments is determined by the
    // Provider's scope in the component.
    injectUserService(instance, userServiceProvider.get());
    injectShipmentService(instance, shipmentServiceProvider.get());
    injectLocationClient(instance, locationClientProvider.get());
    injectMapProvider(instance, mapProviderProvider.get());
  }

  /**
   * Direct field writes like this one do no validation, so a null service is stored as is.
   */
  public static void injectUserService(MakeShipmentFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectShipmentService(MakeShipmentFragment instance, ShipmentService shipmentService) {
    instance.shipmentService = shipmentService;
  }

  public static void injectLocationClient(MakeShipmentFragment instance, LocationClient locationClient) {
    instance.locationClient = locationClient;
  }

  /**
   * The field and the type share the name MapProvider. This sets the fragment's field to whatever
   * the mapProvider Provider returned.
   */
  public static void injectMapProvider(MakeShipmentFragment instance, MapProvider mapProvider) {
    instance.mapProvider = mapProvider;
  }
}
