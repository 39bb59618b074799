/*
 * Fills the dependency fields of a HomeFragment from ten Provider objects passed to the
 * constructor or to create. injectMembers calls get on each provider when injection runs, not when
 * the injector is built. A provider that returns a new object on each call therefore gives each
 * injected fragment its own instance. The three base-class fields are set first through
 * BaseFragment_MembersInjector, followed by the seven HomeFragment fields through the static
 * inject methods below.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.BranchService;
import com.bralanor.api.service.CampaignService;
import com.bralanor.api.service.PushNotificationService;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.application.YkApplication;
import com.bralanor.db.Cache;
import com.bralanor.location.LocationClient;
import com.bralanor.map.MapProvider;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Each provider is stored unread; values are pulled only inside injectMembers, so one injector
   * can serve many fragments over time.
   */
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<CampaignService> campaignServiceProvider;

  private final Provider<ShipmentService> shipmentServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<LocationClient> locationClientProvider;

  private final Provider<MapProvider> mapProvider;

  public HomeFragment_MembersInjector(
      Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<CampaignService> campaignServiceProvider,
      Provider<ShipmentService> shipmentServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<Cache> cacheProvider, Provider<LocationClient> locationClientProvider,
      Provider<MapProvider> mapProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.campaignServiceProvider = campaignServiceProvider;
    this.shipmentServiceProvider = shipmentServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.cacheProvider = cacheProvider;
    this.locationClientProvider = locationClientProvider;
    this.mapProvider = mapProvider;
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor. Every
   * parameter has a distinct Provider type, so arguments passed in the wrong order fail to
   * compile.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<CampaignService> campaignServiceProvider,
      Provider<ShipmentService> shipmentServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<Cache> cacheProvider, Provider<LocationClient> locationClientProvider,
      Provider<MapProvider> mapProvider) {
    return new HomeFragment_MembersInjector(applicationProvider, busProvider,
        sharedPrefsWrapperProvider, campaignServiceProvider, shipmentServiceProvider,
        branchServiceProvider, pushNotificationServiceProvider, cacheProvider,
        locationClientProvider, mapProvider);
  }

  /**
   * Calls get exactly once per provider per injected fragment. Fields are assigned, not merged, so
   * injecting the same fragment twice replaces every earlier value with a fresh get result.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance,
        sharedPrefsWrapperProvider.get());
    injectCampaignService(instance, campaignServiceProvider.get());
    injectShipmentService(instance, shipmentServiceProvider.get());
    injectBranchService(instance, branchServiceProvider.get());
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    injectCache(instance, cacheProvider.get());
    injectLocationClient(instance, locationClientProvider.get());
    injectMapProvider(instance, mapProvider.get());
  }

  /**
   * The static inject methods write straight into the fragment's fields, so those fields must be
   * reachable from this package. Each one can be called alone to set a single dependency without
   * the other providers, and it overwrites whatever value the field held.
   */
  public static void injectCampaignService(HomeFragment instance,
      CampaignService campaignService) {
    instance.campaignService = campaignService;
  }

  public static void injectShipmentService(HomeFragment instance,
      ShipmentService shipmentService) {
    instance.shipmentService = shipmentService;
  }

  public static void injectBranchService(HomeFragment instance, BranchService branchService) {
    instance.branchService = branchService;
  }

  public static void injectPushNotificationService(HomeFragment instance,
      PushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }

  public static void injectCache(HomeFragment instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectLocationClient(HomeFragment instance,
      LocationClient locationClient) {
    instance.locationClient = locationClient;
  }

  public static void injectMapProvider(HomeFragment instance, MapProvider mapProvider) {
    instance.mapProvider = mapProvider;
  }
}
