/*
 * Fills a ShipmentsFragment's injected fields from five Providers captured at construction.
 * injectMembers fetches one value from each provider per call. It passes the application, bus and
 * shared-prefs wrapper to BaseFragment_MembersInjector's static setters first, then sets the
 * fragment's own shipmentService and cache. create is a static factory that only forwards to the
 * constructor.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.ShipmentService;
import com.bralanor.application.YkApplication;
import com.bralanor.db.Cache;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ShipmentsFragment_MembersInjector implements MembersInjector<ShipmentsFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<ShipmentService> shipmentServiceProvider;

  private final Provider<Cache> cacheProvider;

  public ShipmentsFragment_MembersInjector(Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ShipmentService> shipmentServiceProvider, Provider<Cache> cacheProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<ShipmentsFragment> create(
      Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ShipmentService> shipmentServiceProvider, Provider<Cache> cacheProvider) {
    return new ShipmentsFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, shipmentServiceProvider, cacheProvider);
  }

  @Override
  public void injectMembers(ShipmentsFragment instance) {
    // The only ordering here is that the three base-class fields are set before the two declared
    // on ShipmentsFragment; each provider is queried exactly once per call.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectShipmentService(instance, shipmentServiceProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  /**
   * Static per-field setters let other code fill one field alone; each is a plain assignment into
   * a package-visible field with no null check.
   */
  public static void injectShipmentService(ShipmentsFragment instance,
      ShipmentService shipmentService) {
    instance.shipmentService = shipmentService;
  }

  /**
   * Same pattern for cache: whatever the caller passes, including null, is stored as is.
   */
  public static void injectCache(ShipmentsFragment instance, Cache cache) {
    instance.cache = cache;
  }
}
