/*
 * Fills a BranchProductWorkingTimesFragment's injected fields from four Dagger providers held by
 * the injector. injectMembers first sets the application, bus and shared-prefs fields declared by
 * BaseFragment through BaseFragment_MembersInjector, then sets the fragment's own branchService.
 * Each provider's get is called again on every injection, so whether instances are shared depends
 * on how each provider is scoped.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.BranchService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BranchProductWorkingTimesFragment_MembersInjector implements MembersInjector<BranchProductWorkingTimesFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<BranchService> branchServiceProvider;

  public BranchProductWorkingTimesFragment_MembersInjector(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<BranchService> branchServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.branchServiceProvider = branchServiceProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<BranchProductWorkingTimesFragment> create(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider, Provider<BranchService> branchServiceProvider) {
    return new BranchProductWorkingTimesFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, branchServiceProvider);
  }

  @Override
  public void injectMembers(BranchProductWorkingTimesFragment instance) {
    // Base-class fields go first, in application, bus and prefs order, then the subclass's own
    // field.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectBranchService(instance, branchServiceProvider.get());
  }

  /**
   * Static so that the field can be set without an injector instance. It writes the fragment's
   * package-private field, so it must stay in com.bralanor.fragment.
   */
  public static void injectBranchService(BranchProductWorkingTimesFragment instance,
      BranchService branchService) {
    instance.branchService = branchService;
  }
}
