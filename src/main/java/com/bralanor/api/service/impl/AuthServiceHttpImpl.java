/*
 * Turns each authentication call into an event on the shared EventBus. Each method asks ApiService
 * for a Retrofit Call, wraps it with the caller's requestCode and an anonymous ApiRequestCallback
 * in an ApiManager.ApiRequest, and hands it to ApiManager. The callback maps each outcome to one
 * event type and passes requestCode through unchanged, so subscribers can match a reply to the
 * request that caused it. No value is returned to the caller, so the result is seen only through
 * the posted events.
 */
package com.bralanor.api.service.impl;

import com.bralanor.api.callback.ApiRequestCallback;
import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.AuthService;
import com.bralanor.model.domain.SessionToken;
import com.bralanor.model.request.LoginRequest;
import com.bralanor.model.request.RegistrationRequest;
import com.bralanor.model.response.Error;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

public class AuthServiceHttpImpl implements AuthService {

    private final ApiService apiService;
    private final ApiManager apiManager;
    private final EventBus bus;

    /**
     * All three collaborators are injected once and kept final, so every event this instance posts
     * goes to the same bus.
     */
    public AuthServiceHttpImpl(ApiService apiService, ApiManager apiManager, EventBus bus) {
        this.apiService = apiService;
        this.apiManager = apiManager;
        this.bus = bus;
    }

    @Override
    public void login(final Long requestCode, LoginRequest loginRequest) {
        // The posted events use the requestCode parameter of each callback method, which shadows
        // this method's own parameter.
        Call<SessionToken> call = apiService.login(loginRequest);
        final ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<SessionToken>() {
                    @Override
                    public void onSuccess(Long requestCode, SessionToken result) {
                        bus.post(new LoginEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.post(new LoginEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onBadRequest(Long requestCode, Error error) {
                        // On login, a bad-request outcome is reported as invalid credentials and
                        // carries the Error object handed to the callback.
                        bus.post(new LoginEvent.InvalidCredentialsError(requestCode, error));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.post(new LoginEvent.UnexpectedError(requestCode, error));
                    }
                });

        // Running the call and choosing which callback method fires are left to ApiManager; this
        // method does nothing further after handing the request over.
        apiManager.request(apiRequest);
    }

    @Override
    public void logout(final Long requestCode) {
        // Logout sends no body and reads none, hence Call<Void>, and its success event carries
        // only requestCode.
        Call<Void> call = apiService.logout();
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<Void>() {
                    @Override
                    public void onSuccess(Long requestCode, Void result) {
                        bus.post(new LogoutEvent.Successful(requestCode));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.post(new LogoutEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.post(new LogoutEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }

    @Override
    public void registration(final Long requestCode, RegistrationRequest registrationRequest) {
        Call<Void> call = apiService.registration(registrationRequest);
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<Void>() {
                    @Override
                    public void onSuccess(Long requestCode, Void result) {
                        bus.post(new RegistrationEvent.Successful(requestCode));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.post(new RegistrationEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onBadRequest(Long requestCode, Error error) {
                        // Here a bad request maps to InvalidRequestError rather than the
                        // credentials error used by login.
                        bus.post(new RegistrationEvent.InvalidRequestError(requestCode, error));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.post(new RegistrationEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }
}
