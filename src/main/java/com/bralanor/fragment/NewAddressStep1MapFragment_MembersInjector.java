/*
 * Fills the fragment's injected fields from six providers. The application, bus and
 * shared-preferences fields are set through BaseFragment_MembersInjector, while geoService,
 * locationClient and mapProvider are assigned directly. Each injectMembers call asks every
 * provider for one instance, so whether instances are shared between fragments depends on how the
 * providers are bound. The base fields are set before the fragment's own fields.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.GeoService;
import com.bralanor.application.YkApplication;
import com.bralanor.location.LocationClient;
import com.bralanor.map.MapProvider;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NewAddressStep1MapFragment_MembersInjector implements MembersInjector<NewAddressStep1MapFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<GeoService> geoServiceProvider;

  private final Provider<LocationClient> locationClientProvider;

  private final Provider<MapProvider> mapProvider;

  public NewAddressStep1MapFragment_MembersInjector(Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<GeoService> geoServiceProvider,
      Provider<LocationClient> locationClientProvider,
      Provider<MapProvider> mapProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.geoServiceProvider = geoServiceProvider;
    this.locationClientProvider = locationClientProvider;
    this.mapProvider = mapProvider;
  }

  /**
   * Static factory that only forwards the six providers to the constructor.
   */
  public static MembersInjector<NewAddressStep1MapFragment> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<GeoService> geoServiceProvider,
      Provider<LocationClient> locationClientProvider,
      Provider<MapProvider> mapProvider) {
    return new NewAddressStep1MapFragment_MembersInjector(
        applicationProvider,
        busProvider,
        sharedPrefsWrapperProvider,
        geoServiceProvider,
        locationClientProvider,
        mapProvider);
  }

  @Override
  public void injectMembers(NewAddressStep1MapFragment instance) {
    // The base-class fields are filled first, through the base class's own injector helpers.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectGeoService(instance, geoServiceProvider.get());
    injectLocationClient(instance, locationClientProvider.get());
    injectMapProvider(instance, mapProvider.get());
  }

  /**
   * The static single-field setters, used by injectMembers, write straight into package-visible
   * fields, so they need no reflection.
   */
  public static void injectGeoService(
      com.bralanor.fragment.NewAddressStep1MapFragment instance, GeoService geoService) {
    instance.geoService = geoService;
  }

  public static void injectLocationClient(
      com.bralanor.fragment.NewAddressStep1MapFragment instance,
      LocationClient locationClient) {
    instance.locationClient = locationClient;
  }

  public static void injectMapProvider(
      com.bralanor.fragment.NewAddressStep1MapFragment instance, MapProvider mapProvider) {
    instance.mapProvider = mapProvider;
  }
}
