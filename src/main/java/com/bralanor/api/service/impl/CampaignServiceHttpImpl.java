package com.bralanor.api.service.impl;

import com.bralanor.api.callback.ApiRequestCallback;
import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.CampaignService;
import com.bralanor.model.domain.Banner;
import com.bralanor.model.domain.Campaign;
import com.bralanor.model.response.Error;

import java.util.List;

import m.d_2;

import org.greenrobot.eventbus.c_2;

/**
 * Banner and campaign lists define no bad-request handler, so only success, network and unexpected
 * outcomes produce events from this class.
 */
public class CampaignServiceHttpImpl implements CampaignService {

    private final ApiService apiService;
    private final ApiManager apiManager;
    private final c_2 bus;

    public CampaignServiceHttpImpl(ApiService apiService, ApiManager apiManager, c_2 bus) {
        this.apiService = apiService;
        this.apiManager = apiManager;
        this.bus = bus;
    }

    /**
     * Listeners match the result to their request through requestCode, since every caller shares
     * the same bus.
     */
    @Override
    public void getBannerList(final Long requestCode) {
        d_2<List<Banner>> call = apiService.banners();
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<List<Banner>>() {
                    @Override
                    public void onSuccess(Long requestCode, List<Banner> result) {
                        bus.k(new BannerListEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.k(new BannerListEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.k(new BannerListEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }

    /**
     * This is the same flow as getBannerList, but results are posted as CampaignListEvent.
     */
    @Override
    public void getCampaignList(final Long requestCode) {
        d_2<List<Campaign>> call = apiService.campaigns();
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<List<Campaign>>() {
                    @Override
                    public void onSuccess(Long requestCode, List<Campaign> result) {
                        bus.k(new CampaignListEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.k(new CampaignListEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.k(new CampaignListEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }
}
