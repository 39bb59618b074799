/*
 * Wraps the push notification endpoints: deleting a notification, marking one as read, fetching
 * the notification list, registering a registration token and switching notifications on or off.
 * Each of the five methods builds a Retrofit Call from ApiService, pairs it with the caller's id
 * and a callback in an ApiManager.ApiRequest, and hands it to ApiManager. Results come back only
 * as events on the EventBus, each tagged with that id. No state is kept between calls beyond the
 * three injected collaborators.
 */
package com.bralanor.api.service.impl;

import com.bralanor.api.callback.ApiRequestCallback;
import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.PushNotificationService;
import com.bralanor.model.domain.Notification;
import com.bralanor.model.request.PushNotificationRegistrationRequest;

import java.util.List;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

public class PushNotificationServiceHttpImpl implements PushNotificationService {

    private final ApiService apiService;

    private final ApiManager apiManager;

    private final EventBus bus;

    /**
     * The collaborators are stored without null checks, and each method uses all three.
     */
    public PushNotificationServiceHttpImpl(ApiService apiService, ApiManager apiManager, EventBus bus) {
        this.apiService = apiService;
        this.apiManager = apiManager;
        this.bus = bus;
    }

    @Override
    public void deleteNotification(Long id, long notificationId) {
        Call<Void> call = apiService.deleteNotification(notificationId);
        // Delete handles all five outcomes. NotFoundError lets subscribers tell a notificationId
        // the server does not find apart from other failures.
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call, id, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long requestId, com.bralanor.model.response.Error error) {
                bus.post(new DeleteNotificationEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.post(new DeleteNotificationEvent.NetworkError(requestId));
            }

            @Override
            public void onNotFound(Long requestId) {
                bus.post(new DeleteNotificationEvent.NotFoundError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, com.bralanor.model.response.Error error) {
                bus.post(new DeleteNotificationEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, Void response) {
                bus.post(new DeleteNotificationEvent.Successful(requestId));
            }
        });
        // Nothing is sent before this hand-off, and the same holds for every method here.
        apiManager.request(apiRequest);
    }

    @Override
    public void getNotifications(Long id) {
        // apiService.notifications() takes no arguments, so the server alone decides which
        // notifications are returned.
        Call<List<Notification>> call = apiService.notifications();
        // Only the network, unexpected-error and success outcomes are overridden here. Bad-request
        // and not-found replies are left to ApiRequestCallback's own handling and post no
        // GetNotificationsEvent from this code.
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call, id,
                new ApiRequestCallback<List<Notification>>() {
                    @Override
                    public void onNetworkError(Long id) {
                        bus.post(new GetNotificationsEvent.NetworkError(id));
                    }

                    @Override
                    public void onUnexpectedError(Long id, com.bralanor.model.response.Error error) {
                        bus.post(new GetNotificationsEvent.UnexpectedError(id, error));
                    }

                    @Override
                    public void onSuccess(Long id, List<Notification> response) {
                        // Subscribers get the List<Notification> exactly as the callback received
                        // it.
                        bus.post(new GetNotificationsEvent.Successful(id, response));
                    }
                });
        apiManager.request(apiRequest);
    }

    @Override
    public void markNotificationAsRead(Long id, long notificationId) {
        // Same shape as deleteNotification, including a NotFoundError event, but it calls a
        // different endpoint and posts MarkNotificationAsReadEvent types.
        Call<Void> call = apiService.markNotificationAsRead(notificationId);
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call, id, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long requestId, com.bralanor.model.response.Error error) {
                bus.post(new MarkNotificationAsReadEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.post(new MarkNotificationAsReadEvent.NetworkError(requestId));
            }

            @Override
            public void onNotFound(Long requestId) {
                bus.post(new MarkNotificationAsReadEvent.NotFoundError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, com.bralanor.model.response.Error error) {
                bus.post(new MarkNotificationAsReadEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, Void response) {
                bus.post(new MarkNotificationAsReadEvent.Successful(requestId));
            }
        });
        apiManager.request(apiRequest);
    }

    @Override
    public void register(Long id, String registrationToken) {
        // The token is the only field this code sets on the request. An empty or null token is
        // sent as given, with no check here.
        PushNotificationRegistrationRequest request = new PushNotificationRegistrationRequest();
        request.registrationToken = registrationToken;
        Call<Void> call = apiService.pushNotificationRegistration(request);
        // There is no onNotFound override here, unlike delete and mark-as-read.
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call, id, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long requestId, com.bralanor.model.response.Error error) {
                bus.post(new RegisterEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.post(new RegisterEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, com.bralanor.model.response.Error error) {
                bus.post(new RegisterEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, Void response) {
                bus.post(new RegisterEvent.Successful(requestId));
            }
        });
        apiManager.request(apiRequest);
    }

    @Override
    public void setEnabled(Long id, boolean enabled) {
        // The boolean goes straight into the Call. Whether it is true or false, success posts the
        // same SetEnabledEvent.Successful with no echo of the value, so subscribers must remember
        // what they asked for.
        Call<Void> call = apiService.setNotificationEnabled(enabled);
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call, id, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long requestId, com.bralanor.model.response.Error error) {
                bus.post(new SetEnabledEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.post(new SetEnabledEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, com.bralanor.model.response.Error error) {
                bus.post(new SetEnabledEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, Void response) {
                bus.post(new SetEnabledEvent.Successful(requestId));
            }
        });
        apiManager.request(apiRequest);
    }

}
