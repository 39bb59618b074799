/*
 * Fills the dependency fields of an AddressDetailsFragment through Dagger's MembersInjector
 * contract. The four providers are captured once at construction, and each injectMembers call
 * fetches a value from every provider and writes it into the fragment. The three base-class fields
 * are set through BaseFragment_MembersInjector's static helpers, and only userService is set here
 * directly.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddressDetailsFragment_MembersInjector implements MembersInjector<AddressDetailsFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<UserService> userServiceProvider;

  public AddressDetailsFragment_MembersInjector(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<UserService> userServiceProvider) {  
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<AddressDetailsFragment> create(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<UserService> userServiceProvider) {
    return new AddressDetailsFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, userServiceProvider);
  }

  /**
   * Static so any caller holding a UserService can set the field without building an injector or
   * its providers; it writes straight into the field, so the field must not be private.
   */
  public static void injectUserService(AddressDetailsFragment instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * A value is requested from each provider on every call, so whether two fragments share an
   * instance depends on the provider's scope, not on this class; base-class fields are filled
   * before the subclass's own field.
   */
  public void injectMembers(AddressDetailsFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }
}
