/*
 * Sends a Mernis validation request and reports the result only as events on the EventBus, never
 * as a return value. The caller's id travels with the Retrofit Call inside an
 * ApiManager.ApiRequest and comes back as requestId in whichever event the callback posts.
 */
package com.bralanor.api.service.impl;

import com.bralanor.api.callback.ApiRequestCallback;
import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.MernisService;
import com.bralanor.model.request.MernisValidationRequest;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

public class MernisServiceHttpImpl implements MernisService {

    private final ApiService apiService;

    private final ApiManager apiManager;

    private final EventBus bus;

    public MernisServiceHttpImpl(ApiService apiService, ApiManager apiManager, EventBus bus) {
        this.apiService = apiService;
        this.apiManager = apiManager;
        this.bus = bus;
    }

    @Override
    public void mernisValidation(final Long id, final MernisValidationRequest request) {
        Call<Void> call = apiService.mernisValidation(request);

        // Each outcome maps to one MernisValidationEvent subtype. Only the bad-request and
        // unexpected-error events carry the server Error, because a Void body gives success
        // nothing else to pass.
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call, id, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long requestId, com.bralanor.model.response.Error error) {
                bus.post(new MernisValidationEvent.InvalidRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.post(new MernisService.MernisValidationEvent.NetworkError(requestId));
            }

            @Override
            public void onNotFound(Long requestId) {
                bus.post(new MernisService.MernisValidationEvent.NotFound(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, com.bralanor.model.response.Error error) {
                bus.post(new MernisValidationEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, Void response) {
                bus.post(new MernisService.MernisValidationEvent.Successful(requestId));
            }
        });
        // A Retrofit Call does nothing until it is executed, so nothing is sent before this
        // hand-off to ApiManager.
        apiManager.request(apiRequest);
    }

}
