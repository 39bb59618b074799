package com.bralanor.fragment;

import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Sets the application, bus and shared preferences fields of a BaseFragment from their providers.
 */
public final class BaseFragment_MembersInjector implements a<BaseFragment> {
  private final g.a.a<YkApplication> applicationProvider;
  private final g.a.a<c_2> busProvider;
  private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  public BaseFragment_MembersInjector(g.a.a<YkApplication> applicationProvider,
      g.a.a<c_2> busProvider, g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  /**
   * Returns a new injector each time; nothing is cached here.
   */
  public static a<BaseFragment> create(
      g.a.a<YkApplication> applicationProvider,
      g.a.a<c_2> busProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return
        new BaseFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider);
  }

  public static void injectApplication(BaseFragment instance, YkApplication application) {
    instance.application = application;
  }

  public static void injectBus(BaseFragment instance, c_2 bus) {
    instance.bus = bus;
  }

  public static void injectSharedPrefsWrapper(BaseFragment instance, SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectApplication(instance, this.applicationProvider.get());
    injectBus(instance, this.busProvider.get());
    injectSharedPrefsWrapper(instance, this.sharedPrefsWrapperProvider.get());
  }
}
