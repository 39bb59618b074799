/*
 * Implements Dagger's MembersInjector for BaseActivity. Each injectMembers call takes one value
 * from each of the three providers and writes it straight into the activity's package-private
 * fields. The static inject methods are public so that subclass injectors can reuse them for the
 * inherited fields before they set their own.
 */
package com.bralanor.activity;

import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the application, bus and shared preferences fields of a BaseActivity from their providers.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  public BaseActivity_MembersInjector(Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new BaseActivity_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each field gets its own get call, so the bindings in the component decide whether activities
    // share an instance; this class does not.
    injectApplication(instance, applicationProvider.get());
    injectBus(instance, busProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  public static void injectApplication(BaseActivity instance, YkApplication application) {
    // A direct field write, which only works because the field is package-private and this class
    // is in the same package.
    instance.application = application;
  }

  public static void injectBus(BaseActivity instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectSharedPrefsWrapper(BaseActivity instance, SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
