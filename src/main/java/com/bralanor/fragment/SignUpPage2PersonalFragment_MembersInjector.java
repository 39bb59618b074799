/*
 * Supplies the fragment's dependencies from Dagger providers. injectMembers takes one instance
 * from each of the five providers, fills the three BaseFragment fields through
 * BaseFragment_MembersInjector, then fills the two service fields. The static inject methods
 * assign the fragment's package-private fields directly, which the language allows only from code
 * in the same package.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.MernisService;
import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SignUpPage2PersonalFragment_MembersInjector implements MembersInjector<SignUpPage2PersonalFragment> {
  private final Provider<YkApplication> applicationProvider;
  private final Provider<EventBus> busProvider;
  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<MernisService> mernisServiceProvider;

  public SignUpPage2PersonalFragment_MembersInjector(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider,
      Provider<MernisService> mernisServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.mernisServiceProvider = mernisServiceProvider;
  }

  /**
   * Same as calling the constructor. The providers are only stored here and are not queried until
   * injectMembers runs.
   */
  public static MembersInjector<SignUpPage2PersonalFragment> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider,
      Provider<MernisService> mernisServiceProvider) {
    return new SignUpPage2PersonalFragment_MembersInjector(
        applicationProvider, busProvider, sharedPrefsWrapperProvider, userServiceProvider, mernisServiceProvider);
  }

  @Override
  public void injectMembers(SignUpPage2PersonalFragment instance) {
    // Base-class fields are filled first, then this class's services. Every injectMembers call
    // calls get() on each provider again, so how each provider is scoped decides whether instances
    // are shared.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectMernisService(instance, mernisServiceProvider.get());
  }

  public static void injectMernisService(
      SignUpPage2PersonalFragment instance, MernisService mernisService) {
    instance.mernisService = mernisService;
  }

  public static void injectUserService(
      SignUpPage2PersonalFragment instance, UserService userService) {
    instance.userService = userService;
  }
}
