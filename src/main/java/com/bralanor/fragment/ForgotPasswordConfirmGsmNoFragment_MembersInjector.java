/*
 * Fills the injected fields of a ForgotPasswordConfirmGsmNoFragment from four Dagger providers. It
 * sets the three BaseFragment fields through BaseFragment_MembersInjector first, then userService.
 * get is called on each provider once per injectMembers call. The String extras are not touched
 * here; the extra injector sets them separately.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ForgotPasswordConfirmGsmNoFragment_MembersInjector implements MembersInjector<ForgotPasswordConfirmGsmNoFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<UserService> userServiceProvider;

  public ForgotPasswordConfirmGsmNoFragment_MembersInjector(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<UserService> userServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Stores the providers without calling them; values are fetched only in injectMembers.
   */
  public static MembersInjector<ForgotPasswordConfirmGsmNoFragment> create(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<UserService> userServiceProvider) {
    return new ForgotPasswordConfirmGsmNoFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordConfirmGsmNoFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Assigns the package-private field directly, so userService must stay non-private for this to
   * compile.
   */
  public static void injectUserService(ForgotPasswordConfirmGsmNoFragment instance, UserService userService) {
    instance.userService = userService;
  }
}
