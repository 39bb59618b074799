/*
 * Fills a ProfileFragment's injected fields from five providers. injectMembers takes one value
 * from each provider and writes it straight into the fragment. The three fields declared on
 * BaseFragment go in first, through BaseFragment_MembersInjector, and then the auth and
 * push-notification services go in through this class's own static setters.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.AuthService;
import com.bralanor.api.service.PushNotificationService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks every provider again;
   * whether that yields a new or a shared object is up to the provider.
   */
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  public ProfileFragment_MembersInjector(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<AuthService> authServiceProvider, Provider<PushNotificationService> pushNotificationServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.authServiceProvider = authServiceProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<AuthService> authServiceProvider, Provider<PushNotificationService> pushNotificationServiceProvider) {
    return new ProfileFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, authServiceProvider, pushNotificationServiceProvider);
  }

  /**
   * Assigns the field directly, so ProfileFragment's authService must stay visible to this package
   * for the write to compile.
   */
  public static void injectAuthService(ProfileFragment instance, AuthService authService) {
    instance.authService = authService;
  }

  public static void injectPushNotificationService(ProfileFragment instance,
      PushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Base-class fields go in before the subclass's own fields, so both sets are filled by the
    // time injectMembers returns.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
  }
}
