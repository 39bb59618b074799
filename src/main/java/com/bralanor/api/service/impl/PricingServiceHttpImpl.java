package com.bralanor.api.service.impl;

import com.bralanor.api.callback.ApiRequestCallback;
import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.PricingService;
import com.bralanor.model.domain.PriceInfo;
import com.bralanor.model.request.PriceInfoRequest;

import java.util.List;

import m.d_2;

import org.greenrobot.eventbus.c_2;

/**
 * Fetches price info and reports the result as GetPriceInfoEvent types tagged with the caller's
 * id.
 */
public class PricingServiceHttpImpl implements PricingService {

    private final ApiService apiService;

    private final ApiManager apiManager;

    private final c_2 bus;

    public PricingServiceHttpImpl(ApiService apiService, ApiManager apiManager, c_2 bus) {
        this.apiService = apiService;
        this.apiManager = apiManager;
        this.bus = bus;
    }

    @Override
    public void getPriceInfo(final Long id, PriceInfoRequest priceInfoRequest) {
        d_2<List<PriceInfo>> call = apiService.priceInfo(priceInfoRequest);

        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call, id,
                new ApiRequestCallback<List<PriceInfo>>() {
                    @Override
                    public void onBadRequest(Long id, com.bralanor.model.response.Error error) {
                        bus.k(new GetPriceInfoEvent.BadRequestError(id, error));
                    }

                    @Override
                    public void onNetworkError(Long id) {
                        bus.k(new GetPriceInfoEvent.NetworkError(id));
                    }

                    @Override
                    public void onUnexpectedError(Long id, com.bralanor.model.response.Error error) {
                        bus.k(new GetPriceInfoEvent.UnexpectedError(id, error));
                    }

                    @Override
                    public void onSuccess(Long id, List<PriceInfo> response) {
                        bus.k(new GetPriceInfoEvent.Successful(id, response));
                    }
                });
        apiManager.request(apiRequest);
    }

}
