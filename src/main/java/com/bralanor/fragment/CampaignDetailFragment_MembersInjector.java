package com.bralanor.fragment;

import com.bralanor.api.service.CampaignService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Fills the base fragment fields and then campaignService from the given providers, calling get()
 * on each provider once per injection.
 */
public final class CampaignDetailFragment_MembersInjector implements a<CampaignDetailFragment> {
    private final g.a.a<YkApplication> applicationProvider;
    private final g.a.a<c_2> busProvider;
    private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;
    private final g.a.a<CampaignService> campaignServiceProvider;

    public CampaignDetailFragment_MembersInjector(
            g.a.a<YkApplication> applicationProvider,
            g.a.a<c_2> busProvider,
            g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
            g.a.a<CampaignService> campaignServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.busProvider = busProvider;
        this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
        this.campaignServiceProvider = campaignServiceProvider;
    }

    @Override
    public void injectMembers(CampaignDetailFragment instance) {
        BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
        BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
        // campaignService must be set before onViewCreated, which calls getCampaignList right
        // away.
        injectCampaignService(instance, campaignServiceProvider.get());
    }

    public static a<CampaignDetailFragment> create(
            g.a.a<YkApplication> applicationProvider,
            g.a.a<c_2> busProvider,
            g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
            g.a.a<CampaignService> campaignServiceProvider) {
        return new CampaignDetailFragment_MembersInjector(applicationProvider, busProvider, sharedPrefsWrapperProvider, campaignServiceProvider);
    }

    /**
     * Writes the package-private field directly, which is why campaignService is not private.
     */
    public static void injectCampaignService(CampaignDetailFragment instance, CampaignService campaignService) {
        instance.campaignService = campaignService;
    }
}
