package com.bralanor.fragment;

import com.bralanor.api.service.UserService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Fills the injected fields of a NewAddressStep2DetailsFragment, pulling one fresh value from each
 * provider on every call, so the fragment gets what the providers hand out at injection time.
 */
public final class NewAddressStep2DetailsFragment_MembersInjector implements a<NewAddressStep2DetailsFragment> {
  private final g.a.a<YkApplication> applicationProvider;

  private final g.a.a<c_2> busProvider;

  private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final g.a.a<UserService> userServiceProvider;

  public NewAddressStep2DetailsFragment_MembersInjector(g.a.a<YkApplication> applicationProvider, g.a.a<c_2> busProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider, g.a.a<UserService> userServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static f.a<NewAddressStep2DetailsFragment> create(
      g.a.a<YkApplication> applicationProvider, g.a.a<c_2> busProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider, g.a.a<UserService> userServiceProvider) {
    return new NewAddressStep2DetailsFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, userServiceProvider);
  }

  public static void injectUserService(NewAddressStep2DetailsFragment instance, UserService userService) {
    instance.userService = userService;
  }

  @Override
  public void injectMembers(NewAddressStep2DetailsFragment instance) {
    // The base class fields are set before the fragment's own field, so userService is the last
    // field assigned.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }
}
