/*
 * Fills the dependency fields of a SignUpPage5ConfirmationFragment from four providers given at
 * construction. injectMembers hands the application, the event bus and the preferences wrapper to
 * the BaseFragment injector helpers, then sets the fragment's own authService field. Each provider
 * is asked for a value on every call, so whether instances are shared depends on the providers.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.AuthService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SignUpPage5ConfirmationFragment_MembersInjector implements MembersInjector<SignUpPage5ConfirmationFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<AuthService> authServiceProvider;

  public SignUpPage5ConfirmationFragment_MembersInjector(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<AuthService> authServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<SignUpPage5ConfirmationFragment> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<AuthService> authServiceProvider) {
    return new SignUpPage5ConfirmationFragment_MembersInjector(
        applicationProvider, busProvider, sharedPrefsWrapperProvider, authServiceProvider);
  }

  @Override
  public void injectMembers(SignUpPage5ConfirmationFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(
        instance, sharedPrefsWrapperProvider.get());
    // The AuthService is set last, after the three base-fragment fields.
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Assigns the given AuthService as is, with no provider involved, so it can set the field from
   * outside injectMembers.
   */
  public static void injectAuthService(
      SignUpPage5ConfirmationFragment instance, AuthService authService) {
    instance.authService = authService;
  }
}
