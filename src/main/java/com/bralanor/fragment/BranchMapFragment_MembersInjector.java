/*
 * Dagger members injector for BranchMapFragment. It holds seven providers: three for
 * BaseFragment's fields and four for the map fragment's services. Building it, directly or through
 * create, only stores the providers. Each injectMembers call asks every provider for a value and
 * writes it through a static setter. If a provider builds new instances, each fragment it injects
 * gets its own.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.BranchService;
import com.bralanor.api.service.DistanceService;
import com.bralanor.application.YkApplication;
import com.bralanor.location.LocationClient;
import com.bralanor.map.MapProvider;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the injected fields of a BranchMapFragment from one provider per dependency; the
 * base-class fields are set first, then the fields BranchMapFragment declares itself.
 */
public final class BranchMapFragment_MembersInjector implements MembersInjector<BranchMapFragment> {
  /**
   * The first three providers feed the BaseFragment_MembersInjector setters, the same way the
   * branch list injector does.
   */
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  /**
   * The remaining providers feed this class's own static setters.
   */
  private final Provider<BranchService> branchServiceProvider;

  private final Provider<DistanceService> distanceServiceProvider;

  private final Provider<LocationClient> locationClientProvider;

  private final Provider<MapProvider> mapProviderProvider;

  public BranchMapFragment_MembersInjector(Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<BranchService> branchServiceProvider, Provider<DistanceService> distanceServiceProvider,
      Provider<LocationClient> locationClientProvider, Provider<MapProvider> mapProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.distanceServiceProvider = distanceServiceProvider;
    this.locationClientProvider = locationClientProvider;
    this.mapProviderProvider = mapProviderProvider;
  }

  /**
   * Only forwards to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<BranchMapFragment> create(Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<BranchService> branchServiceProvider, Provider<DistanceService> distanceServiceProvider,
      Provider<LocationClient> locationClientProvider, Provider<MapProvider> mapProviderProvider) {
    return new BranchMapFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, branchServiceProvider, distanceServiceProvider, locationClientProvider, mapProviderProvider);
  }

  @Override
  public void injectMembers(BranchMapFragment instance) {
    // Each provider's get is called exactly once per pass, at injection time, not when the
    // injector was created.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    // Subclass fields are written only after all base class fields are set.
    injectBranchService(instance, branchServiceProvider.get());
    injectDistanceService(instance, distanceServiceProvider.get());
    injectLocationClient(instance, locationClientProvider.get());
    injectMapProvider(instance, mapProviderProvider.get());
  }

  /**
   * Writes the package-private field directly. Because the setter is static, a value can also be
   * passed in by hand without any provider.
   */
  public static void injectBranchService(BranchMapFragment instance, BranchService branchService) {
    instance.branchService = branchService;
  }

  public static void injectDistanceService(BranchMapFragment instance, DistanceService distanceService) {
    instance.distanceService = distanceService;
  }

  public static void injectLocationClient(BranchMapFragment instance, LocationClient locationClient) {
    instance.locationClient = locationClient;
  }

  public static void injectMapProvider(BranchMapFragment instance, MapProvider mapProvider) {
    instance.mapProvider = mapProvider;
  }
}
