/*
 * Fills a ChangeGsmNoOrEmailFragment's injected fields from four providers. The three fields it
 * inherits are set through BaseFragment_MembersInjector, then its own userService is set. The
 * constructor and create only store the providers: nothing is fetched until injectMembers runs,
 * and each run calls get() on every provider again.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ChangeGsmNoOrEmailFragment_MembersInjector
    implements MembersInjector<ChangeGsmNoOrEmailFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<UserService> userServiceProvider;

  public ChangeGsmNoOrEmailFragment_MembersInjector(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<ChangeGsmNoOrEmailFragment> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider) {
    return new ChangeGsmNoOrEmailFragment_MembersInjector(
        applicationProvider, busProvider, sharedPrefsWrapperProvider, userServiceProvider);
  }

  /**
   * Base-class fields are written before the subclass field. Whether repeated injections share one
   * service instance depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(ChangeGsmNoOrEmailFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(
        instance, sharedPrefsWrapperProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Static, so the service can be set on a fragment without building an injector. It assigns the
   * package-visible field as given, null included.
   */
  public static void injectUserService(
      ChangeGsmNoOrEmailFragment instance, UserService userService) {
    instance.userService = userService;
  }
}
