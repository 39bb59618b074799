package com.bralanor.fragment;

import com.bralanor.api.service.GeoService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Injects the BaseFragment members first, then GeoService.
 */
public final class CityListFragment_MembersInjector implements a<CityListFragment> {
  private final g.a.a<YkApplication> applicationProvider;
  private final g.a.a<c_2> busProvider;
  private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;
  private final g.a.a<GeoService> geoServiceProvider;

  public CityListFragment_MembersInjector( g.a.a<YkApplication> applicationProvider, g.a.a<c_2> busProvider, g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider, g.a.a<GeoService> geoServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.geoServiceProvider = geoServiceProvider;
  }

  public static a<CityListFragment> create( g.a.a<YkApplication> applicationProvider, g.a.a<c_2> busProvider, g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider, g.a.a<GeoService> geoServiceProvider) {
    return new CityListFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, geoServiceProvider);
  }

  @Override
  public void injectMembers(CityListFragment instance) {
    // Each provider's get() is called once per injection, in the order application, bus, shared
    // prefs, GeoService.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectGeoService(instance, geoServiceProvider.get());
  }

  /**
   * Static, so it can also be called directly to set only geoService.
   */
  public static void injectGeoService(CityListFragment instance, GeoService geoService) {
    instance.geoService = geoService;
  }
}
