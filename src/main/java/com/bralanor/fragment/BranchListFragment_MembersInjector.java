/*
 * Dagger members injector that fills a BranchListFragment from four providers. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers. That method calls
 * get on each provider once per injection and passes the results to the static setters.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.GeoService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the BaseFragment members first, then GeoService.
 */
public final class BranchListFragment_MembersInjector implements MembersInjector<BranchListFragment> {
  /**
   * One provider per injected field, in the order injectMembers uses them.
   */
  private final Provider<YkApplication> applicationProvider;
  private final Provider<EventBus> busProvider;
  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;
  private final Provider<GeoService> geoServiceProvider;

  public BranchListFragment_MembersInjector(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<GeoService> geoServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.geoServiceProvider = geoServiceProvider;
  }

  public static MembersInjector<BranchListFragment> create(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<GeoService> geoServiceProvider) {
    return new BranchListFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, geoServiceProvider);
  }

  @Override
  public void injectMembers(BranchListFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectGeoService(instance, geoServiceProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It writes the package-private
   * geoService field directly, which only works from the fragment's own package.
   */
  public static void injectGeoService(BranchListFragment instance, GeoService geoService) {
    instance.geoService = geoService;
  }
}
