package com.bralanor.fragment;

import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Fills the fragment's base fields and its UserService from providers, each resolved once per
 * injection.
 */
public final class ForgotPasswordConfirmGsmNoFragment_MembersInjector implements a<ForgotPasswordConfirmGsmNoFragment> {
  private final g.a.a<YkApplication> applicationProvider;

  private final g.a.a<c_2> busProvider;

  private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final g.a.a<UserService> userServiceProvider;

  public ForgotPasswordConfirmGsmNoFragment_MembersInjector(g.a.a<YkApplication> applicationProvider, g.a.a<c_2> busProvider, g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider, g.a.a<UserService> userServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static a<ForgotPasswordConfirmGsmNoFragment> create(g.a.a<YkApplication> applicationProvider, g.a.a<c_2> busProvider, g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider, g.a.a<UserService> userServiceProvider) {
    return new ForgotPasswordConfirmGsmNoFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordConfirmGsmNoFragment instance) {
    // Base fields are injected first, then the field declared by this fragment.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Assigns the package-private field directly, so the field must not become private.
   */
  public static void injectUserService(ForgotPasswordConfirmGsmNoFragment instance, UserService userService) {
    instance.userService = userService;
  }
}
