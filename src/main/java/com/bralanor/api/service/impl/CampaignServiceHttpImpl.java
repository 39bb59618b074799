/*
 * Loads the banner and campaign lists and announces each outcome on the EventBus. Both methods
 * take no input besides requestCode. Each one builds a Retrofit Call through ApiService and
 * submits it through ApiManager, wrapped with a callback that maps success, network failure and
 * unexpected errors to the matching list event.
 */
package com.bralanor.api.service.impl;

import com.bralanor.api.callback.ApiRequestCallback;
import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.CampaignService;
import com.bralanor.model.domain.Banner;
import com.bralanor.model.domain.Campaign;
import com.bralanor.model.response.Error;

import java.util.List;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

public class CampaignServiceHttpImpl implements CampaignService {

    private final ApiService apiService;
    private final ApiManager apiManager;
    private final EventBus bus;

    public CampaignServiceHttpImpl(ApiService apiService, ApiManager apiManager, EventBus bus) {
        this.apiService = apiService;
        this.apiManager = apiManager;
        this.bus = bus;
    }

    @Override
    public void getBannerList(final Long requestCode) {
        Call<List<Banner>> call = apiService.banners();
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<List<Banner>>() {
                    @Override
                    public void onSuccess(Long requestCode, List<Banner> result) {
                        bus.post(new BannerListEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.post(new BannerListEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.post(new BannerListEvent.UnexpectedError(requestCode, error));
                    }
                });

        // requestCode is the only link between the posted event and this call, so callers issuing
        // several list loads need distinct codes to tell the replies apart.
        apiManager.request(apiRequest);
    }

    @Override
    public void getCampaignList(final Long requestCode) {
        Call<List<Campaign>> call = apiService.campaigns();
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<List<Campaign>>() {
                    @Override
                    public void onSuccess(Long requestCode, List<Campaign> result) {
                        bus.post(new CampaignListEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.post(new CampaignListEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.post(new CampaignListEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }
}
