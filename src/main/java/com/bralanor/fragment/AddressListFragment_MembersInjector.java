/*
 * Fills an AddressListFragment's injected fields from four providers that are stored at
 * construction. Each injectMembers call takes one instance from every provider. It hands the
 * application, the bus and the shared preferences wrapper to BaseFragment's static injectors, and
 * it assigns userService directly. Whether instances are shared between fragments therefore
 * depends on how each provider is scoped. The bus set here is the one the fragment posts its
 * address selection events to.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddressListFragment_MembersInjector
    implements MembersInjector<AddressListFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<UserService> userServiceProvider;

  public AddressListFragment_MembersInjector(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<AddressListFragment> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<UserService> userServiceProvider) {
    return new AddressListFragment_MembersInjector(
        applicationProvider, busProvider, sharedPrefsWrapperProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(AddressListFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Assigns the field directly, so userService must stay visible within the package. The fragment
   * calls it from the load methods that onViewCreated starts, so injection has to happen before
   * the view is created.
   */
  public static void injectUserService(AddressListFragment instance, UserService userService) {
    instance.userService = userService;
  }
}
