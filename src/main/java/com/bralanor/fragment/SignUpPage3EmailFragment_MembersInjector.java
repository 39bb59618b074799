/*
 * Injects dependencies into a SignUpPage3EmailFragment with Dagger. The four providers are kept
 * from construction, and injectMembers calls get() on each of them on every call. The three fields
 * that belong to BaseFragment are filled through BaseFragment_MembersInjector before userService
 * is set here.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SignUpPage3EmailFragment_MembersInjector implements MembersInjector<SignUpPage3EmailFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<UserService> userServiceProvider;

  public SignUpPage3EmailFragment_MembersInjector(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<UserService> userServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public void injectMembers(SignUpPage3EmailFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SignUpPage3EmailFragment> create(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<UserService> userServiceProvider) {
    return new SignUpPage3EmailFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, userServiceProvider);
  }

  /**
   * Assigns the package-private field directly, which requires this class to be in the same
   * package as the fragment.
   */
  public static void injectUserService(SignUpPage3EmailFragment instance, UserService userService) {
    instance.userService = userService;
  }
}
