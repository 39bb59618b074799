/*
 * Dagger members injector for ConfirmChangeGsmNoOrEmailFragment. Four providers, one per injected
 * field, are held from construction. Each injectMembers call first sets the application, bus and
 * SharedPrefsWrapper through BaseFragment_MembersInjector, then sets userService through this
 * class's own static setter.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills ConfirmChangeGsmNoOrEmailFragment's fields: the three BaseFragment fields first, then
 * userService.
 */
public final class ConfirmChangeGsmNoOrEmailFragment_MembersInjector implements MembersInjector<ConfirmChangeGsmNoOrEmailFragment> {
  /**
   * Each provider is queried once per injectMembers call, not at construction.
   */
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Arguments are kept in the same order the fields are declared.
   */
  public ConfirmChangeGsmNoOrEmailFragment_MembersInjector(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Static factory with the same arguments and order as the constructor.
   */
  public static MembersInjector<ConfirmChangeGsmNoOrEmailFragment> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider) {
    return new ConfirmChangeGsmNoOrEmailFragment_MembersInjector(
        applicationProvider,
        busProvider,
        sharedPrefsWrapperProvider,
        userServiceProvider);
  }

  @Override
  public void injectMembers(ConfirmChangeGsmNoOrEmailFragment instance) {
    // bus and sharedPrefsWrapper are set here, before the fragment's views or subscribers can use
    // them.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why userService is not private in the
   * fragment.
   */
  public static void injectUserService(ConfirmChangeGsmNoOrEmailFragment instance, UserService userService) {
    instance.userService = userService;
  }
}
