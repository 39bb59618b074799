/*
 * Fills a ForgotPasswordIdNoFragment's injected fields from four Dagger providers. injectMembers
 * calls get() on each provider once per call. It hands the application, event bus and shared-prefs
 * wrapper to the BaseFragment_MembersInjector setters, then sets userService itself. Whether get()
 * returns a shared or a new instance depends on how each provider is bound.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds providers rather than values, so every injection reads them at call time.
 */
public final class ForgotPasswordIdNoFragment_MembersInjector
    implements MembersInjector<ForgotPasswordIdNoFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<UserService> userServiceProvider;

  public ForgotPasswordIdNoFragment_MembersInjector(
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
   * Builds the same injector as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<ForgotPasswordIdNoFragment> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider) {
    return new ForgotPasswordIdNoFragment_MembersInjector(applicationProvider,
                                                          busProvider,
                                                          sharedPrefsWrapperProvider,
                                                          userServiceProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordIdNoFragment instance) {
    // Base-class fields are set first, through the base injector's static setters.
    BaseFragment_MembersInjector.injectApplication(instance,
                                                   applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance,
                                                          sharedPrefsWrapperProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance, the same way injectMembers uses the
   * base setters.
   */
  public static void injectUserService(ForgotPasswordIdNoFragment instance,
                                       UserService userService) {
    // The field is package-private, so this setter works only from within com.bralanor.fragment.
    instance.userService = userService;
  }
}
