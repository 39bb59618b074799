package com.bralanor.fragment;

import com.bralanor.api.service.BranchService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Fills the base-fragment dependencies first, then the branch service used by getData.
 */
public final class BranchProductWorkingTimesFragment_MembersInjector implements a<BranchProductWorkingTimesFragment> {
  private final g.a.a<YkApplication> applicationProvider;

  private final g.a.a<c_2> busProvider;

  private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final g.a.a<BranchService> branchServiceProvider;

  public BranchProductWorkingTimesFragment_MembersInjector(g.a.a<YkApplication> applicationProvider, g.a.a<c_2> busProvider, g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider, g.a.a<BranchService> branchServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.branchServiceProvider = branchServiceProvider;
  }

  public static a<BranchProductWorkingTimesFragment> create(g.a.a<YkApplication> applicationProvider, g.a.a<c_2> busProvider, g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider, g.a.a<BranchService> branchServiceProvider) {
    return new BranchProductWorkingTimesFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, branchServiceProvider);
  }

  @Override
  public void injectMembers(BranchProductWorkingTimesFragment instance) {
    // Application, event bus and preferences belong to BaseFragment and are injected through its
    // injector.
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    // Must be set before onViewCreated, which calls getData and uses branchService.
    injectBranchService(instance, branchServiceProvider.get());
  }

  public static void injectBranchService(BranchProductWorkingTimesFragment instance,
      BranchService branchService) {
    instance.branchService = branchService;
  }
}
