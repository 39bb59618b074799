/*
 * Dagger member injector for ServerEnvironmentFragment that takes two YkApplication providers. The
 * first fills the field set by BaseFragment_MembersInjector.injectApplication. The second fills
 * the application field declared on ServerEnvironmentFragment itself, so both fields hold an
 * application after injection. The order is fixed: base members first, then this fragment's own
 * field.
 */
package com.bralanor.fragment;

import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the BaseFragment members first, then the application once more through this
 * fragment's own injector.
 */
public final class ServerEnvironmentFragment_MembersInjector implements MembersInjector<ServerEnvironmentFragment> {
  /**
   * applicationProvider and applicationProvider2 are separate providers, and nothing here requires
   * them to return the same instance.
   */
  private final Provider<YkApplication> applicationProvider;
  private final Provider<EventBus> busProvider;
  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;
  private final Provider<YkApplication> applicationProvider2;

  public ServerEnvironmentFragment_MembersInjector(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<YkApplication> applicationProvider2) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.applicationProvider2 = applicationProvider2;
  }

  /**
   * Static factory; the argument order matches the constructor, with the fragment's own
   * application provider last.
   */
  public static MembersInjector<ServerEnvironmentFragment> create(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<YkApplication> applicationProvider2) {
    return new ServerEnvironmentFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, applicationProvider2);
  }

  @Override
  public void injectMembers(ServerEnvironmentFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectApplication(instance, applicationProvider2.get());
  }

  /**
   * Writes only the field declared on ServerEnvironmentFragment; the base field is set separately
   * by the base injector.
   */
  public static void injectApplication(ServerEnvironmentFragment instance, YkApplication application) {
    instance.application = application;
  }
}
