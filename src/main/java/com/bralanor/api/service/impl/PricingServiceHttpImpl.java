/*
 * Asks the server for price information and delivers either the list of PriceInfo or the failure
 * as GetPriceInfoEvent posts on the EventBus. getPriceInfo wraps the Retrofit Call, the caller's
 * id and a callback in an ApiManager.ApiRequest and hands it to ApiManager to run.
 */
package com.bralanor.api.service.impl;

import com.bralanor.api.callback.ApiRequestCallback;
import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.PricingService;
import com.bralanor.model.domain.PriceInfo;
import com.bralanor.model.request.PriceInfoRequest;

import java.util.List;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

public class PricingServiceHttpImpl implements PricingService {

    private final ApiService apiService;

    private final ApiManager apiManager;

    private final EventBus bus;

    public PricingServiceHttpImpl(ApiService apiService, ApiManager apiManager, EventBus bus) {
        this.apiService = apiService;
        this.apiManager = apiManager;
        this.bus = bus;
    }

    @Override
    public void getPriceInfo(final Long id, PriceInfoRequest priceInfoRequest) {
        Call<List<PriceInfo>> call = apiService.priceInfo(priceInfoRequest);

        // Only four outcomes are overridden here. There is no onNotFound, so a not-found reply is
        // left to whatever ApiRequestCallback itself does.
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call, id,
                new ApiRequestCallback<List<PriceInfo>>() {
                    // Inside the callback, id is the parameter, which shadows getPriceInfo's id.
                    // Events are tagged with the value the callback receives.
                    @Override
                    public void onBadRequest(Long id, com.bralanor.model.response.Error error) {
                        bus.post(new GetPriceInfoEvent.BadRequestError(id, error));
                    }

                    @Override
                    public void onNetworkError(Long id) {
                        bus.post(new GetPriceInfoEvent.NetworkError(id));
                    }

                    @Override
                    public void onUnexpectedError(Long id, com.bralanor.model.response.Error error) {
                        bus.post(new GetPriceInfoEvent.UnexpectedError(id, error));
                    }

                    @Override
                    public void onSuccess(Long id, List<PriceInfo> response) {
                        // This code passes the response list on to subscribers unchanged.
                        bus.post(new GetPriceInfoEvent.Successful(id, response));
                    }
                });
        apiManager.request(apiRequest);
    }

}
