package com.bralanor.fragment;

import com.bralanor.api.service.AuthService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

public final class SignUpPage5ConfirmationFragment_MembersInjector implements a<SignUpPage5ConfirmationFragment> {
  private final g.a.a<YkApplication> applicationProvider;

  private final g.a.a<c_2> busProvider;

  private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final g.a.a<AuthService> authServiceProvider;

  public SignUpPage5ConfirmationFragment_MembersInjector(
      g.a.a<YkApplication> applicationProvider,
      g.a.a<c_2> busProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      g.a.a<AuthService> authServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static a<SignUpPage5ConfirmationFragment> create(
      g.a.a<YkApplication> applicationProvider,
      g.a.a<c_2> busProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      g.a.a<AuthService> authServiceProvider) {
    return new SignUpPage5ConfirmationFragment_MembersInjector(
        applicationProvider, busProvider, sharedPrefsWrapperProvider, authServiceProvider);
  }

  @Override
  public void injectMembers(SignUpPage5ConfirmationFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(
        instance, sharedPrefsWrapperProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  public static void injectAuthService(
      SignUpPage5ConfirmationFragment instance, AuthService authService) {
    instance.authService = authService;
  }
}
