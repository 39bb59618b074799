/*
 * Fills the dependencies of TrackingDetailsFragment by taking one value from each of six
 * javax.inject providers and writing it into a fragment field. Dagger calls injectMembers with a
 * fragment instance. The three fields the fragment inherits from BaseFragment are set through
 * BaseFragment_MembersInjector, and the other three through the static inject methods below. The
 * providers are fixed at construction and reused for every later injection.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.PushNotificationService;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.application.YkApplication;
import com.bralanor.db.Cache;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TrackingDetailsFragment_MembersInjector implements MembersInjector<TrackingDetailsFragment> {

  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<ShipmentService> shipmentServiceProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Only stores the providers. No provider is called until injectMembers runs, so creating the
   * injector builds no dependency.
   */
  public TrackingDetailsFragment_MembersInjector(
      Provider<YkApplication> applicationProvider, 
      Provider<EventBus> busProvider, 
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, 
      Provider<ShipmentService> shipmentServiceProvider, 
      Provider<PushNotificationService> pushNotificationServiceProvider, 
      Provider<Cache> cacheProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<TrackingDetailsFragment> create(
      Provider<YkApplication> applicationProvider, 
      Provider<EventBus> busProvider, 
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, 
      Provider<ShipmentService> shipmentServiceProvider, 
      Provider<PushNotificationService> pushNotificationServiceProvider, 
      Provider<Cache> cacheProvider) {
    return new TrackingDetailsFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, shipmentServiceProvider, pushNotificationServiceProvider, cacheProvider);
  }

  @Override
  public void injectMembers(TrackingDetailsFragment instance) {
    // Base-class fields are set first, so the inherited application, bus and preferences wrapper
    // are in place before the fragment's own fields. Each get() runs once per injection; whether
    // it returns a fresh or shared object depends on how that provider is bound.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectShipmentService(instance, shipmentServiceProvider.get());
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  /**
   * Static so a caller can set this one field without an injector instance. It writes the
   * package-private field directly, which only works from inside the fragment's package.
   */
  public static void injectShipmentService(TrackingDetailsFragment instance, ShipmentService shipmentService) {
    instance.shipmentService = shipmentService;
  }

  public static void injectPushNotificationService(TrackingDetailsFragment instance, PushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }

  public static void injectCache(TrackingDetailsFragment instance, Cache cache) {
    instance.cache = cache;
  }
}
