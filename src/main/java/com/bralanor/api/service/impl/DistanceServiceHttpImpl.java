/*
 * Asks the Google Distance Matrix API for the driving or walking distance between two coordinates
 * and posts the outcome on the EventBus. Unlike the other services, it enqueues the Retrofit Call
 * directly with its own Callback instead of going through ApiManager, so it decides success
 * itself: a response counts only if it has a body whose status is OK. The app locale stored in
 * SharedPrefsWrapper picks the response language. Both methods follow the same flow and differ
 * only in travel mode and event type.
 */
package com.bralanor.api.service.impl;

import com.bralanor.api.service.DistanceService;
import com.bralanor.api.service.GoogleDistanceMatrixApiService;
import com.bralanor.model.response.GoogleDistanceMatrixResponse;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.SharedPrefsWrapper;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

public class DistanceServiceHttpImpl implements DistanceService {

    private final GoogleDistanceMatrixApiService service;
    private final EventBus bus;
    /**
     * The locale is read on every call, so a locale change takes effect on the next request.
     */
    private final SharedPrefsWrapper sharedPrefsWrapper;

    public DistanceServiceHttpImpl(GoogleDistanceMatrixApiService service, EventBus bus, SharedPrefsWrapper sharedPrefsWrapper) {
        this.service = service;
        this.bus = bus;
        this.sharedPrefsWrapper = sharedPrefsWrapper;
    }

    @Override
    public void getDrivingDistance(final Long requestCode,
                                   double originLat,
                                   double originLng,
                                   double destinationLat,
                                   double destinationLng) {
        // Double concatenation yields "lat,lng", so 41.01 and 28.97 give "41.01,28.97"; a value
        // below 0.001 in magnitude prints in E notation.
        String origin = originLat + "," + originLng;
        String destination = destinationLat + "," + destinationLng;
        String key = "YOUR_GOOGLE_MAPS_API_KEY";
        String mode = "driving";

        Locale locale = sharedPrefsWrapper.getApplicationLocale();
        String language = "en-US";

        // Only a Turkish locale changes the language to tr-TR; English and any other language
        // leave the default en-US.
        if (locale.getISO3Language().equals(LocaleUtil.turkishLocaleCode)) {
            language = "tr-TR";
        } else if (locale.getISO3Language().equals(LocaleUtil.englishLocaleCode)) {
            language = "en-US";
        }

        Call<GoogleDistanceMatrixResponse> call = service.distance(origin, destination, key, mode, language);
        // enqueue returns at once, and the outcome arrives later in onResponse or onFailure.
        call.enqueue(new Callback<GoogleDistanceMatrixResponse>() {
            @Override
            public void onResponse(Call<GoogleDistanceMatrixResponse> call, Response<GoogleDistanceMatrixResponse> response) {
                // Retrofit gives a null body for non-2xx responses, so HTTP errors and any status
                // other than OK both post Error, with the body, or null, attached.
                if (response.body() == null || !response.body().status.equals(GoogleDistanceMatrixResponse.Status.OK)) {
                    bus.post(new DrivingDistanceEvent.Error(requestCode, response.body()));
                    return;
                }

                bus.post(new DrivingDistanceEvent.Successful(requestCode, response.body()));
            }

            @Override
            public void onFailure(Call<GoogleDistanceMatrixResponse> call, Throwable t) {
                // Transport failures post Error with a null response, so subscribers must handle a
                // null payload.
                bus.post(new DrivingDistanceEvent.Error(requestCode, null));
            }
        });
    }

    @Override
    public void getWalkingDistance(final Long requestCode,
                                   double originLat,
                                   double originLng,
                                   double destinationLat,
                                   double destinationLng) {
        String origin = originLat + "," + originLng;
        String destination = destinationLat + "," + destinationLng;
        String key = "YOUR_GOOGLE_MAPS_API_KEY";
        String mode = "walking";

        Locale locale = sharedPrefsWrapper.getApplicationLocale();
        String language = "en-US";

        if (locale.getISO3Language().equals(LocaleUtil.turkishLocaleCode)) {
            language = "tr-TR";
        } else if (locale.getISO3Language().equals(LocaleUtil.englishLocaleCode)) {
            language = "en-US";
        }

        Call<GoogleDistanceMatrixResponse> call = service.distance(origin, destination, key, mode, language);
        call.enqueue(new Callback<GoogleDistanceMatrixResponse>() {
            @Override
            public void onResponse(Call<GoogleDistanceMatrixResponse> call, Response<GoogleDistanceMatrixResponse> response) {
                if (response.body() == null || !response.body().status.equals(GoogleDistanceMatrixResponse.Status.OK)) {
                    // Error holds null for HTTP failures and the body for non-OK statuses, so its
                    // status can be read only when the payload is present.
                    bus.post(new WalkingDistanceEvent.Error(requestCode, response.body()));
                    return;
                }

                bus.post(new WalkingDistanceEvent.Successful(requestCode, response.body()));
            }

            @Override
            public void onFailure(Call<GoogleDistanceMatrixResponse> call, Throwable t) {
                bus.post(new WalkingDistanceEvent.Error(requestCode, null));

            }
        });
    }
}
