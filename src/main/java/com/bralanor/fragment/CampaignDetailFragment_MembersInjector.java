/*
 * Dagger member injector for CampaignDetailFragment. For each fragment instance, injectMembers
 * takes one value from each of the four providers. It fills the application, event bus and
 * shared-prefs fields that BaseFragment declares through BaseFragment_MembersInjector, then
 * assigns the campaign service. create is a static factory that does the same as the constructor.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.CampaignService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CampaignDetailFragment_MembersInjector implements MembersInjector<CampaignDetailFragment> {
    private final Provider<YkApplication> applicationProvider;
    private final Provider<EventBus> busProvider;
    private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;
    private final Provider<CampaignService> campaignServiceProvider;

    public CampaignDetailFragment_MembersInjector(
            Provider<YkApplication> applicationProvider,
            Provider<EventBus> busProvider,
            Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
            Provider<CampaignService> campaignServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.busProvider = busProvider;
        this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
        this.campaignServiceProvider = campaignServiceProvider;
    }

    @Override
    public void injectMembers(CampaignDetailFragment instance) {
        // The base-class fields are filled first, in the same order as the provider parameters,
        // then the subclass's own field.
        BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
        BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
        injectCampaignService(instance, campaignServiceProvider.get());
    }

    public static MembersInjector<CampaignDetailFragment> create(
            Provider<YkApplication> applicationProvider,
            Provider<EventBus> busProvider,
            Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
            Provider<CampaignService> campaignServiceProvider) {
        return new CampaignDetailFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, campaignServiceProvider);
    }

    /**
     * Writes the package-private field directly, which is why this class lives in the same package
     * as the fragment.
     */
    public static void injectCampaignService(CampaignDetailFragment instance, CampaignService campaignService) {
        instance.campaignService = campaignService;
    }
}
