package com.bralanor.fragment;

import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Fills a ChangeGsmNoOrEmailFragment's fields from providers. The three BaseFragment fields are
 * set first, then the fragment's own userService.
 */
public final class ChangeGsmNoOrEmailFragment_MembersInjector
    implements a<ChangeGsmNoOrEmailFragment> {
  private final g.a.a<YkApplication> applicationProvider;

  private final g.a.a<c_2> busProvider;

  private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final g.a.a<UserService> userServiceProvider;

  public ChangeGsmNoOrEmailFragment_MembersInjector(
      g.a.a<YkApplication> applicationProvider,
      g.a.a<c_2> busProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      g.a.a<UserService> userServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static a<ChangeGsmNoOrEmailFragment> create(
      g.a.a<YkApplication> applicationProvider,
      g.a.a<c_2> busProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      g.a.a<UserService> userServiceProvider) {
    return new ChangeGsmNoOrEmailFragment_MembersInjector(
        applicationProvider, busProvider, sharedPrefsWrapperProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(ChangeGsmNoOrEmailFragment instance) {
    // Each get() is called once per injection, so the provider decides whether instances are
    // shared between fragments.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(
        instance, sharedPrefsWrapperProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Static so that other injectors can set this one field without building a whole injector.
   */
  public static void injectUserService(
      ChangeGsmNoOrEmailFragment instance, UserService userService) {
    instance.userService = userService;
  }
}
