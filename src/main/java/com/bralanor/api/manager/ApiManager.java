/*
 * Runs API calls one at a time through a FIFO queue and makes sure a session token exists before
 * each is sent. request() appends a request and starts processing when idle. processNextRequest()
 * sends the head without removing it; RequestCallback later removes it, reports to the caller's
 * ApiRequestCallback and calls processNextRequest() again. A missing, rejected or expired token
 * goes through startSession(), which stores the new token and resumes or fails every waiting
 * request. Statuses that end the flow clear the queue, reset isBusy and post an ApiEvent.
 */
package com.bralanor.api.manager;

import android.os.Handler;

import com.bralanor.api.callback.ApiRequestCallback;
import com.bralanor.api.event.ApiEvent;
import com.bralanor.api.service.ApiService;
import com.bralanor.model.domain.SessionToken;
import com.bralanor.model.request.SessionRefreshRequest;
import com.bralanor.model.response.Error;
import com.bralanor.util.SharedPrefsWrapper;

import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Queue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

public class ApiManager {

    private final Gson gson;

    private final EventBus bus;

    private final ApiService apiService;

    private final SharedPrefsWrapper sharedPrefsWrapper;

    /**
     * Pending requests in FIFO order; the head stays queued while its call is in flight and is
     * removed by RequestCallback once its response is handled.
     */
    private final Queue<ApiRequest> requestQueue = new LinkedList<>();

    /**
     * True while a request or session call is outstanding, so request() only enqueues instead of
     * starting a second concurrent call.
     */
    private boolean isBusy = false;

    /**
     * Runs delayed re-submissions after a 429; a no-argument Handler is bound to the Looper of the
     * thread that creates this manager.
     */
    final Handler handler = new Handler();

    public ApiManager(final Gson gson, final EventBus bus, final ApiService apiService, final SharedPrefsWrapper sharedPrefsWrapper) {
        this.gson = gson;
        this.bus = bus;
        this.apiService = apiService;
        this.sharedPrefsWrapper = sharedPrefsWrapper;
    }

    /**
     * An empty queue marks the manager idle. A missing token starts a session first, and that
     * session's OK branch calls back here to send the same head.
     */
    private void processNextRequest() {
        if (requestQueue.isEmpty()) {
            isBusy = false;
            return;
        }

        if (sharedPrefsWrapper.getSessionToken() == null) {
            startSession();
            return;
        }

        // element() peeks without removing, so the head is still in place when RequestCallback
        // calls remove() on it.
        final ApiRequest request = requestQueue.element();

        isBusy = true;

        request.call.enqueue(new RequestCallback(this, requestQueue, request, gson));
    }

    /**
     * Routes the outcome of a session start or refresh: 200 stores the token and resumes; 400 or
     * 500 hands the parsed Error to every waiting request; 481 or 482 drops the queue and posts an
     * event; anything else clears the queue and throws.
     */
    private void processSessionTokenResponse(final Response<SessionToken> response) {
        final int code = response.code();

        if (code == HttpStatus.OK.code) {
            final String sessionToken = response.body().sessionToken;

            Logger.i("Did start/refresh session.");

            sharedPrefsWrapper.setSessionToken(sessionToken);

            processNextRequest();
        } else if (code == HttpStatus.BAD_REQUEST.code) {
            final Error error;

            try {
                error = gson.fromJson(response.errorBody().string(), Error.class);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            Logger.w("Couldn't start/refresh session due to bad request: %s", error.message);

            // All waiting requests get the same Error in queue order, so one failed session fails
            // the whole backlog and leaves the queue empty.
            while (!requestQueue.isEmpty()) {
                final ApiRequest request = requestQueue.remove();
                request.callback.onBadRequest(request.requestCode, error);
            }

            isBusy = false;
        } else if (code == HttpStatus.CLIENT_UPDATE_REQUIRED.code) {
            Logger.w("Couldn't start/refresh session due to client update required.");

            // Queued requests are discarded without any callback; listeners learn of the state
            // only from the posted event.
            requestQueue.clear();

            isBusy = false;

            bus.post(new ApiEvent.ClientUpdateRequired());
        }  else if (code == HttpStatus.RELOGIN_REQUIRED.code) {
            requestQueue.clear();

            isBusy = false;

            bus.post(new ApiEvent.ReloginRequired());
        }  else if (code == HttpStatus.UNEXPECTED_ERROR.code) {
            final Error error;

            try {
                error = gson.fromJson(response.errorBody().string(), Error.class);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            Logger.w("Couldn't start/refresh session due to unexpected error: %s", error.message);

            while (!requestQueue.isEmpty()) {
                final ApiRequest request = requestQueue.remove();
                request.callback.onUnexpectedError(request.requestCode, error);
            }

            isBusy = false;
        } else {
            // A 401 or 480 from the session call itself also ends here, so a rejected session is
            // never retried in a loop.
            Logger.w("Couldn't start/refresh session due to unexpected status code: %d", code);

            requestQueue.clear();

            isBusy = false;

            throw new RuntimeException("Unexpected HTTP status code: " + code);
        }
    }

    /**
     * An IOException is reported as a network error to each waiting request, emptying the queue;
     * any other throwable clears the queue and is rethrown.
     */
    private void processSessionTokenError(final Throwable throwable) {
        if (throwable instanceof IOException) {
            Logger.w("Couldn't start/refresh session due to network error.");

            while (!requestQueue.isEmpty()) {
                final ApiRequest request = requestQueue.remove();
                request.callback.onNetworkError(request.requestCode);
            }

            isBusy = false;
        } else {
            Logger.w("Couldn't start/refresh session due to unknown error: %s", throwable.getMessage());

            requestQueue.clear();

            isBusy = false;

            throw new RuntimeException(throwable);
        }
    }

    /**
     * Refreshes when a non-empty token is stored and starts a new session otherwise. After a 401
     * the token was set to null, so a new session starts; after a 480 the old token is kept and
     * sent in the refresh request.
     */
    private void startSession() {
        final boolean refreshing = sharedPrefsWrapper.getSessionToken() != null && !sharedPrefsWrapper.getSessionToken().isEmpty();

        final Call<SessionToken> call;

        if (refreshing) {
            final SessionRefreshRequest request = new SessionRefreshRequest();
            request.sessionToken = sharedPrefsWrapper.getSessionToken();
            call = apiService.refreshSession(request);
        } else {
            call = apiService.startSession();
        }

        Logger.i("Will %s session.", refreshing ? "refresh" : "start");

        isBusy = true;

        call.enqueue(new Callback<SessionToken>() {
            @Override
            public void onResponse(final Call<SessionToken> call, final Response<SessionToken> response) {
                processSessionTokenResponse(response);
            }

            @Override
            public void onFailure(final Call<SessionToken> call, final Throwable t) {
                processSessionTokenError(t);
            }
        });
    }

    /**
     * Appends to the tail; if a call is outstanding, the running chain reaches this request after
     * the ones ahead finish. Requests with equal codes are both queued, not merged.
     */
    public void request(final ApiRequest request) {
        requestQueue.add(request);

        if (!isBusy) {
            processNextRequest();
        }
    }

    /**
     * Bundles a Retrofit call with the caller's code and callback; equality and hash use only
     * requestCode, so two requests with the same code compare equal whatever their calls.
     */
    public static class ApiRequest<T> {

        private final Call<T> call;

        private final Long requestCode;

        private final ApiRequestCallback<T> callback;

        public ApiRequest(final Call<T> call, final Long requestCode, final ApiRequestCallback<T> callback) {
            this.call = call;
            this.requestCode = requestCode;
            this.callback = callback;
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            // A Retrofit Call can be executed only once, so each retry needs call.clone(), a fresh
            // call for the same HTTP request; code and callback are shared with the copy.
            return new ApiRequest<>(call.clone(), requestCode, callback);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ApiRequest && ((ApiRequest) o).requestCode.equals(requestCode);
        }

        @Override
        public int hashCode() {
            return requestCode.hashCode();
        }
    }

    /**
     * Status codes the manager branches on; 480 to 482 lie outside the standard HTTP set and are
     * handled as session expiry, client update and relogin.
     */
    private enum HttpStatus {
        OK(200),
        NO_CONTENT(204),
        BAD_REQUEST(400),
        UNAUTHORIZED(401),
        FORBIDDEN(403),
        NOT_FOUND(404),
        CONFLICT(409),
        TOO_MANY_REQUESTS(429),
        SESSION_EXPIRED(480),
        CLIENT_UPDATE_REQUIRED(481),
        RELOGIN_REQUIRED(482),
        UNEXPECTED_ERROR(500);

        public final int code;

        HttpStatus(final int code) {
            this.code = code;
        }
    }

    /**
     * Delayed task that hands a request copy back to request(); the manager is held weakly, so if
     * it was collected before the delay ends, the copy is dropped with no callback.
     */
    private static class RequeueRequestRunnable implements Runnable {

        private final WeakReference<ApiManager> apiManagerWeakReference;

        private final ApiRequest apiRequest;

        private RequeueRequestRunnable(final ApiManager apiManager, final ApiRequest apiRequest) {
            this.apiManagerWeakReference = new WeakReference<>(apiManager);
            this.apiRequest = apiRequest;
        }

        @Override
        public void run() {
            Logger.w("REQUEUE #1");
            final ApiManager apiManager = apiManagerWeakReference.get();
            if (apiManager != null) {
                Logger.w("REQUEUE #2");
                apiManager.request(apiRequest);
            }
        }
    }

    /**
     * Handles the response for the queue head and shares the manager's queue; the manager is held
     * weakly, and if it is gone the response is ignored.
     */
    private static class RequestCallback implements Callback {

        private final WeakReference<ApiManager> apiManagerWeakReference;

        private final Queue<ApiRequest> requestQueue;

        private final ApiRequest request;

        private final Gson gson;

        private RequestCallback(final ApiManager apiManager, final Queue<ApiRequest> requestQueue, final ApiRequest request, final Gson gson) {
            this.apiManagerWeakReference = new WeakReference<>(apiManager);
            this.requestQueue = requestQueue;
            this.request = request;
            this.gson = gson;
        }

        @Override
        public void onResponse(final Call call, final Response response) {
            final ApiManager apiManager = apiManagerWeakReference.get();
            if (apiManager == null) {
                return;
            }

            final int code = response.code();

            // The callback runs before the head is removed, while isBusy is still true, so a
            // request() made inside onSuccess only enqueues and is sent in order.
            if (code == HttpStatus.OK.code) {
                request.callback.onSuccess(request.requestCode, response.body());
                requestQueue.remove();
                apiManager.processNextRequest();
            } else if (code == HttpStatus.NO_CONTENT.code) {
                request.callback.onSuccess(request.requestCode, null);
                requestQueue.remove();
                apiManager.processNextRequest();
            } else if (code == HttpStatus.BAD_REQUEST.code) {
                final Error error;

                try {
                    error = gson.fromJson(response.errorBody().string(), Error.class);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                request.callback.onBadRequest(request.requestCode, error);
                requestQueue.remove();
                apiManager.processNextRequest();
            } else if (code == HttpStatus.UNAUTHORIZED.code) {
                // A null token makes startSession() start a new session rather than refresh. With
                // queue [A, B] and A answered 401, the queue becomes [B, A'], and after the new
                // session B is sent before A'.
                apiManager.sharedPrefsWrapper.setSessionToken(null);

                // Move the request to the end of the queue and retry it once a new session is started
                try {
                    requestQueue.add((ApiRequest) requestQueue.remove().clone());
                } catch (CloneNotSupportedException e) {
                    throw new RuntimeException(e);
                }

                apiManager.startSession();
            } else if (code == HttpStatus.FORBIDDEN.code) {
                requestQueue.clear();
                apiManager.isBusy = false;
                apiManager.bus.post(new ApiEvent.LoginRequired());
            } else if (code == HttpStatus.NOT_FOUND.code) {
                request.callback.onNotFound(request.requestCode);
                requestQueue.remove();
                apiManager.processNextRequest();
            } else if (code == HttpStatus.SESSION_EXPIRED.code) {
                try {
                    requestQueue.add((ApiRequest) requestQueue.remove().clone());
                } catch (CloneNotSupportedException e) {
                    throw new RuntimeException(e);
                }

                apiManager.startSession();
            } else if (code == HttpStatus.CLIENT_UPDATE_REQUIRED.code) {
                requestQueue.clear();
                apiManager.isBusy = false;
                apiManager.bus.post(new ApiEvent.ClientUpdateRequired());
            } else if (code == HttpStatus.RELOGIN_REQUIRED.code) {
                requestQueue.clear();
                apiManager.isBusy = false;
                apiManager.bus.post(new ApiEvent.ReloginRequired());
            } else if (code == HttpStatus.UNEXPECTED_ERROR.code) {
                final Error error;

                try {
                    error = gson.fromJson(response.errorBody().string(), Error.class);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                // Here the head is removed before the callback; isBusy stays true either way, so
                // requests made from the callback only join the queue.
                requestQueue.remove();
                request.callback.onUnexpectedError(request.requestCode, error);
                apiManager.processNextRequest();
            } else if (code == HttpStatus.CONFLICT.code) {
                final Error error;

                try {
                    error = gson.fromJson(response.errorBody().string(), Error.class);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                requestQueue.remove();
                request.callback.onConflict(request.requestCode, error);
                apiManager.processNextRequest();
            } else if (code == HttpStatus.TOO_MANY_REQUESTS.code) {
                // Re-submit a copy of the request after a delay and continue with the rest of the queue
                final RequeueRequestRunnable runnable;
                try {
                    runnable = new RequeueRequestRunnable(apiManager, (ApiRequest) request.clone());
                } catch (Exception e) {
                    Logger.e(e, "Error.");
                    return;
                }

                requestQueue.remove();

                // The copy rejoins at the tail through request() 2000 ms later; if the queue has
                // drained by then, isBusy is false and request() restarts processing.
                apiManager.handler.postDelayed(runnable, 2000);

                apiManager.processNextRequest();
            } else {
                // Any other status drops the whole queue without callbacks and throws from the
                // Retrofit callback.
                requestQueue.clear();
                apiManager.isBusy = false;
                throw new RuntimeException("Unexpected HTTP status code: " + code);
            }
        }

        @Override
        public void onFailure(final Call call, final Throwable t) {
            final ApiManager apiManager = apiManagerWeakReference.get();
            if (apiManager == null) {
                return;
            }

            // An IOException fails only the head with onNetworkError and the queue continues; any
            // other throwable drops the whole queue and is rethrown.
            if (t instanceof IOException) {
                requestQueue.remove();
                request.callback.onNetworkError(request.requestCode);
                apiManager.processNextRequest();
            } else {
                requestQueue.clear();
                apiManager.isBusy = false;
                throw new RuntimeException(t);
            }
        }
    }
}
