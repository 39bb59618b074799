package com.bralanor.fragment;

import com.bralanor.api.service.PricingService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import f.a;

import org.greenrobot.eventbus.c_2;

/**
 * Fills the fragment's injected fields from four providers; each get() call happens when
 * injectMembers runs.
 */
public final class PriceInfoFragment_MembersInjector implements a<PriceInfoFragment> {

    private final g.a.a<YkApplication> applicationProvider;

    private final g.a.a<c_2> busProvider;

    private final g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider;

    private final g.a.a<PricingService> pricingServiceProvider;

    public PriceInfoFragment_MembersInjector(g.a.a<YkApplication> applicationProvider, g.a.a<c_2> busProvider,
                                             g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
                                             g.a.a<PricingService> pricingServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.busProvider = busProvider;
        this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
        this.pricingServiceProvider = pricingServiceProvider;
    }

    public static a<PriceInfoFragment> create(g.a.a<YkApplication> applicationProvider,
                                              g.a.a<c_2> busProvider,
                                              g.a.a<SharedPrefsWrapper> sharedPrefsWrapperProvider,
                                              g.a.a<PricingService> pricingServiceProvider) {
        return new PriceInfoFragment_MembersInjector(
                applicationProvider,
                busProvider,
                sharedPrefsWrapperProvider,
                pricingServiceProvider);
    }

    @Override
    public void injectMembers(PriceInfoFragment instance) {
        // Base class fields go first, through the BaseFragment injector, then the PricingService
        // field of this class.
        BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
        BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
        injectPricingService(instance, pricingServiceProvider.get());
    }

    public static void injectPricingService(PriceInfoFragment instance, PricingService pricingService) {
        instance.pricingService = pricingService;
    }
}
