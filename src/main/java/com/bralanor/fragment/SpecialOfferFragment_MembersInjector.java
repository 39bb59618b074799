package com.bralanor.fragment;

import com.bralanor.api.service.CampaignService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Injects SpecialOfferFragment: base fields, then campaignService, then its own sharedPrefsWrapper
 * field from a second provider.
 */
public final class SpecialOfferFragment_MembersInjector implements a<SpecialOfferFragment> {
  private final g.a.a<YkApplication> applicationProvider;

  private final g.a.a<c_2> busProvider;

  private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final g.a.a<CampaignService> campaignServiceProvider;

  /**
   * A separate provider for the fragment's own sharedPrefsWrapper field, alongside the one used
   * for the BaseFragment field.
   */
  private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider2;

  public SpecialOfferFragment_MembersInjector(
      g.a.a<YkApplication> applicationProvider,
      g.a.a<c_2> busProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      g.a.a<CampaignService> campaignServiceProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider2) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.campaignServiceProvider = campaignServiceProvider;
    this.sharedPrefsWrapperProvider2 = sharedPrefsWrapperProvider2;
  }

  public static a<SpecialOfferFragment> create(
      g.a.a<YkApplication> applicationProvider,
      g.a.a<c_2> busProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      g.a.a<CampaignService> campaignServiceProvider,
      g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider2) {
    return new SpecialOfferFragment_MembersInjector(
        applicationProvider,
        busProvider,
        sharedPrefsWrapperProvider,
        campaignServiceProvider,
        sharedPrefsWrapperProvider2);
  }

  @Override
  public void injectMembers(SpecialOfferFragment instance) {
    BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseFragment_MembersInjector.injectSharedPrefsWrapper(
        instance, sharedPrefsWrapperProvider.get());
    injectCampaignService(instance, campaignServiceProvider.get());
    // Runs after the base injection, so the fragment's field is set last from the second provider.
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider2.get());
  }

  public static void injectCampaignService(
      SpecialOfferFragment instance, CampaignService campaignService) {
    instance.campaignService = campaignService;
  }

  public static void injectSharedPrefsWrapper(
      SpecialOfferFragment instance, SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
