package com.bralanor.fragment;

import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Fills the fragment's injected fields: the BaseFragment members first, then userService.
 */
public final class ForgotPasswordIdNoFragment_MembersInjector
    implements a<ForgotPasswordIdNoFragment> {
  private final g.a.a<YkApplication> applicationProvider;

  private final g.a.a<c_2> busProvider;

  private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final g.a.a<UserService> userServiceProvider;

  public ForgotPasswordIdNoFragment_MembersInjector(
      g.a.a<YkApplication> applicationProvider,
      g.a.a<c_2> busProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      g.a.a<UserService> userServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static a<ForgotPasswordIdNoFragment> create(
      g.a.a<YkApplication> applicationProvider,
      g.a.a<c_2> busProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      g.a.a<UserService> userServiceProvider) {
    return new ForgotPasswordIdNoFragment_MembersInjector(applicationProvider,
                                                          busProvider,
                                                          sharedPrefsWrapperProvider,
                                                          userServiceProvider);
  }

  /**
   * Every provider is read on each call, so each injection gets whatever the providers supply at
   * that moment.
   */
  @Override
  public void injectMembers(ForgotPasswordIdNoFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance,
                                                   applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance,
                                                          sharedPrefsWrapperProvider.get());
    // Runs after the base injections, so userService is set last; it must be set before
    // continueButtonClicked runs.
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(ForgotPasswordIdNoFragment instance,
                                       UserService userService) {
    instance.userService = userService;
  }
}
