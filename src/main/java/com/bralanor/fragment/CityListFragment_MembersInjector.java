/*
 * Dagger members injector for CityListFragment. injectMembers first sets the base fragment's
 * application, event bus and shared-prefs-wrapper fields through BaseFragment_MembersInjector,
 * then sets geoService, calling get() on each provider once per injection. create is a static
 * factory that does the same as the constructor.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.GeoService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CityListFragment_MembersInjector implements MembersInjector<CityListFragment> {
  private final Provider<YkApplication> applicationProvider;
  private final Provider<EventBus> busProvider;
  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;
  private final Provider<GeoService> geoServiceProvider;

  public CityListFragment_MembersInjector( Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<GeoService> geoServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.geoServiceProvider = geoServiceProvider;
  }

  public static MembersInjector<CityListFragment> create( Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<GeoService> geoServiceProvider) {
    return new CityListFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, geoServiceProvider);
  }

  @Override
  public void injectMembers(CityListFragment instance) {
    // Base-class fields are set before the subclass field, using BaseFragment_MembersInjector's
    // static setters.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectGeoService(instance, geoServiceProvider.get());
  }

  /**
   * A static setter that assigns the package-private geoService field directly, which is why this
   * class has to stay in the fragment's package.
   */
  public static void injectGeoService(CityListFragment instance, GeoService geoService) {
    instance.geoService = geoService;
  }
}
