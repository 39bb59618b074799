/*
 * Fills the dependency fields of a SpecialOfferFragment from five providers. injectMembers sets
 * the application, bus and preferences wrapper declared on BaseFragment, then the fragment's
 * CampaignService and its own sharedPrefsWrapper field. Two SharedPrefsWrapper providers are taken
 * because the base class and this subclass each have a wrapper field, and each field is filled
 * from its own provider. Whether both fields end up holding the same object therefore depends on
 * those providers.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.CampaignService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SpecialOfferFragment_MembersInjector implements MembersInjector<SpecialOfferFragment> {
  private final Provider<YkApplication> applicationProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<CampaignService> campaignServiceProvider;

  /**
   * Feeds the subclass's sharedPrefsWrapper field, separate from the base one fed by
   * sharedPrefsWrapperProvider.
   */
  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2;

  public SpecialOfferFragment_MembersInjector(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<CampaignService> campaignServiceProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2) {
    this.applicationProvider = applicationProvider;
    this.busProvider = busProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.campaignServiceProvider = campaignServiceProvider;
    this.sharedPrefsWrapperProvider2 = sharedPrefsWrapperProvider2;
  }

  public static MembersInjector<SpecialOfferFragment> create(
      Provider<YkApplication> applicationProvider,
      Provider<EventBus> busProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<CampaignService> campaignServiceProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider2) {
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
    // Runs after the base injection, calling get on the second provider rather than reusing the
    // wrapper passed three lines above.
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider2.get());
  }

  public static void injectCampaignService(
      SpecialOfferFragment instance, CampaignService campaignService) {
    instance.campaignService = campaignService;
  }

  /**
   * Assigns SpecialOfferFragment's own sharedPrefsWrapper, the field onViewCreated reads for the
   * user details.
   */
  public static void injectSharedPrefsWrapper(
      SpecialOfferFragment instance, SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
