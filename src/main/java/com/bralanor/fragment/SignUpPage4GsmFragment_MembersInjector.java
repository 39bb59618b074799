/*
 * Fills the dependency fields of a SignUpPage4GsmFragment from four providers given at
 * construction. injectMembers first hands the application, the event bus and the preferences
 * wrapper to the BaseFragment injector helpers, then sets the fragment's own userService field.
 * Each provider is asked for a value on every injectMembers call, so whether the same object is
 * reused across fragments depends on the provider.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SignUpPage4GsmFragment_MembersInjector implements MembersInjector<SignUpPage4GsmFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<UserService> userServiceProvider;

  public SignUpPage4GsmFragment_MembersInjector(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<SignUpPage4GsmFragment> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider) {
    return new SignUpPage4GsmFragment_MembersInjector(
        applicationProvider, busProvider, sharedPrefsWrapperProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(SignUpPage4GsmFragment instance) {
    // The first three values go to the fields declared on BaseFragment, through its injector's
    // static helpers, before the subclass field is set.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(
        instance, sharedPrefsWrapperProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Assigns the given UserService as is, with no provider involved, so it can set the field from
   * outside injectMembers.
   */
  public static void injectUserService(
      SignUpPage4GsmFragment instance, UserService userService) {
    instance.userService = userService;
  }
}
