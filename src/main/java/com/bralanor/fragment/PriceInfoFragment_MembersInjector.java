/*
 * Dagger members injector for PriceInfoFragment. It keeps four providers, and injectMembers pulls
 * one instance from each and assigns it: the first three through BaseFragment's injector helpers
 * and the pricing service through injectPricingService. A fresh get() is made on every
 * injectMembers call, so whether instances are shared depends on the providers.
 */
package com.bralanor.fragment;

import com.bralanor.api.service.PricingService;
import com.bralanor.application.YkApplication;
import com.bralanor.util.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PriceInfoFragment_MembersInjector implements MembersInjector<PriceInfoFragment> {

    private final Provider<YkApplication> applicationProvider;

    private final Provider<EventBus> busProvider;

    private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

    private final Provider<PricingService> pricingServiceProvider;

    public PriceInfoFragment_MembersInjector(Provider<YkApplication> applicationProvider, Provider<EventBus> busProvider,
                                             Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
                                             Provider<PricingService> pricingServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.busProvider = busProvider;
        this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
        this.pricingServiceProvider = pricingServiceProvider;
    }

    /**
     * Only forwards to the constructor; no provider is called until injectMembers.
     */
    public static MembersInjector<PriceInfoFragment> create(Provider<YkApplication> applicationProvider,
                                              Provider<EventBus> busProvider,
                                              Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
                                              Provider<PricingService> pricingServiceProvider) {
        return new PriceInfoFragment_MembersInjector(
                applicationProvider,
                busProvider,
                sharedPrefsWrapperProvider,
                pricingServiceProvider);
    }

    @Override
    public void injectMembers(PriceInfoFragment instance) {
        // Base fields are set before pricingService. All four must be in place before
        // onViewCreated, which reaches pricingService through getPriceInfo.
        BaseFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
        BaseFragment_MembersInjector.injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
        injectPricingService(instance, pricingServiceProvider.get());
    }

    /**
     * Writes the package-visible field directly, so the fragment needs no setter.
     */
    public static void injectPricingService(PriceInfoFragment instance, PricingService pricingService) {
        instance.pricingService = pricingService;
    }
}
