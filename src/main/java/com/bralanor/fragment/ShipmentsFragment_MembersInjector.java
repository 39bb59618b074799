package com.bralanor.fragment;

import com.bralanor.api.service.ShipmentService;
import com.bralanor.application.YkApplication;
import com.bralanor.db.Cache;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Same as the movement list injector, plus the Cache field; a new dependency needs a provider here
 * and a line in injectMembers.
 */
public final class ShipmentsFragment_MembersInjector implements a<ShipmentsFragment> {
  private final g.a.a<YkApplication> applicationProvider;

  private final g.a.a<c_2> busProvider;

  private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final g.a.a<ShipmentService> shipmentServiceProvider;

  private final g.a.a<Cache> cacheProvider;

  public ShipmentsFragment_MembersInjector(g.a.a<YkApplication> applicationProvider,
      g.a.a<c_2> busProvider, g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      g.a.a<ShipmentService> shipmentServiceProvider, g.a.a<Cache> cacheProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  public static a<ShipmentsFragment> create(
      g.a.a<YkApplication> applicationProvider, g.a.a<c_2> busProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      g.a.a<ShipmentService> shipmentServiceProvider, g.a.a<Cache> cacheProvider) {
    return new ShipmentsFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, shipmentServiceProvider, cacheProvider);
  }

  @Override
  public void injectMembers(ShipmentsFragment instance) {
    // Base fields first, then shipmentService, then cache; each get() is called in that order on
    // every injection.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectShipmentService(instance, shipmentServiceProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectShipmentService(ShipmentsFragment instance,
      ShipmentService shipmentService) {
    instance.shipmentService = shipmentService;
  }

  /**
   * Static so the cache can be set on its own, e.g. from a subclass injector.
   */
  public static void injectCache(ShipmentsFragment instance, Cache cache) {
    instance.cache = cache;
  }
}
