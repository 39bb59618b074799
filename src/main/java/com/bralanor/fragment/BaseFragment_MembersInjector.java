/*
 * Fills BaseFragment's package-private application, bus and sharedPrefsWrapper fields from Dagger
 * providers. create builds the injector from the three providers. On every call, injectMembers
 * asks each provider for a value and stores it through the static inject methods, which can also
 * set one field at a time.
 */
package com.bralanor.fragment;

import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<YkApplication> applicationProvider;
  private final Provider<EventBus> busProvider;
  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  public BaseFragment_MembersInjector(Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return
        new BaseFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider);
  }

  public static void injectApplication(BaseFragment instance, YkApplication application) {
    instance.application = application;
  }

  public static void injectBus(BaseFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectSharedPrefsWrapper(BaseFragment instance, SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each get() follows its binding's scope, so it may return a shared or a fresh instance. The
    // fields are set in the order application, bus, shared preferences.
    injectApplication(instance, this.applicationProvider.get());
    injectBus(instance, this.busProvider.get());
    injectSharedPrefsWrapper(instance, this.sharedPrefsWrapperProvider.get());
  }
}
