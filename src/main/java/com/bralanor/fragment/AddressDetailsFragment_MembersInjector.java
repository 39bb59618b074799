package com.bralanor.fragment;

import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Injects the fields of an AddressDetailsFragment from four providers; each provider is asked for
 * a value on every injectMembers call, never cached here.
 */
public final class AddressDetailsFragment_MembersInjector implements a<AddressDetailsFragment> {
  private final g.a.a<YkApplication> applicationProvider;

  private final g.a.a<c_2> busProvider;

  private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final g.a.a<UserService> userServiceProvider;

  public AddressDetailsFragment_MembersInjector(g.a.a<YkApplication> applicationProvider, g.a.a<c_2> busProvider, g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider, g.a.a<UserService> userServiceProvider) {  
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static a<AddressDetailsFragment> create(g.a.a<YkApplication> applicationProvider, g.a.a<c_2> busProvider, g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider, g.a.a<UserService> userServiceProvider) {
    return new AddressDetailsFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, userServiceProvider);
  }

  /**
   * Static so the field can be set directly with a given UserService, bypassing the provider.
   */
  public static void injectUserService(AddressDetailsFragment instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * Untyped entry point: a non-AddressDetailsFragment argument fails with ClassCastException
   * before any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((AddressDetailsFragment) instance);  
  }

  /**
   * Base-class fields (application, bus, prefs) are set first through BaseFragment's injector,
   * then the fragment's own userService; all four are set on every call.
   */
  public void injectMembers(AddressDetailsFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }
}
