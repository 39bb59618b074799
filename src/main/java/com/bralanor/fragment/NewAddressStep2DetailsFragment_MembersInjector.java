/*
 * Fills the dependency fields of a NewAddressStep2DetailsFragment from four Providers captured
 * when the injector is created. injectMembers calls get() on each provider at injection time. It
 * passes the application, the bus and the shared-prefs wrapper to BaseFragment_MembersInjector's
 * static helpers, then writes the UserService itself. The base-fragment values are set before
 * userService, and nothing is read back from the fragment.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NewAddressStep2DetailsFragment_MembersInjector implements MembersInjector<NewAddressStep2DetailsFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<UserService> userServiceProvider;

  public NewAddressStep2DetailsFragment_MembersInjector(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<UserService> userServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<NewAddressStep2DetailsFragment> create(
      Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<UserService> userServiceProvider) {
    return new NewAddressStep2DetailsFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, userServiceProvider);
  }

  /**
   * Assigns the field directly, so the fragment's userService field cannot be private; being
   * static and public, it can be called without an injector instance.
   */
  public static void injectUserService(NewAddressStep2DetailsFragment instance, UserService userService) {
    instance.userService = userService;
  }

  @Override
  public void injectMembers(NewAddressStep2DetailsFragment instance) {
    // The providers are queried here, once per injectMembers call, not when the injector is
    // constructed.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }
}
