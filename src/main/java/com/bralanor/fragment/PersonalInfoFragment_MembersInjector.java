/*
 * Fills PersonalInfoFragment's injected fields from five providers: application, event bus and
 * shared preferences for the BaseFragment part, then UserService and a second shared-preferences
 * provider for the fragment's own sharedPrefsWrapper field, which is separate from the inherited
 * one. Each provider is asked for a value on every injectMembers call.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PersonalInfoFragment_MembersInjector implements MembersInjector<PersonalInfoFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Feeds the subclass field; the base field is set from sharedPrefsWrapperProvider, so both get a
   * value.
   */
  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2;

  /**
   * The parameter order here must match the argument order that create passes.
   */
  public PersonalInfoFragment_MembersInjector(Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2) {  
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.sharedPrefsWrapperProvider2 = sharedPrefsWrapperProvider2;
  }

  public static MembersInjector<PersonalInfoFragment> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2) {  
      return new PersonalInfoFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, userServiceProvider, sharedPrefsWrapperProvider2);
  }

  @Override
  public void injectMembers(PersonalInfoFragment instance) {  
    // Base-class fields are set first, then this class's own.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    instance.userService = userServiceProvider.get();
    // Assigned through this class's field, so it sets the subclass copy, not the base one.
    instance.sharedPrefsWrapper = sharedPrefsWrapperProvider2.get();
  }

  /**
   * Sets a single field directly, bypassing the providers.
   */
  public static void injectUserService(PersonalInfoFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectSharedPrefsWrapper(PersonalInfoFragment instance, SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
