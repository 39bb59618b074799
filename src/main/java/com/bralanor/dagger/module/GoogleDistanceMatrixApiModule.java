/*
 * Builds the Retrofit-backed GoogleDistanceMatrixApiService and wraps it, together with an
 * EventBus and a SharedPrefsWrapper, in DistanceServiceHttpImpl. provideApiService sets up its own
 * OkHttpClient and Gson converter instead of taking them as parameters. Its HTTP stack is
 * therefore separate from the one ApiModule's factories build.
 */
package com.bralanor.dagger.module;

import com.bralanor.api.service.DistanceService;
import com.bralanor.api.service.GoogleDistanceMatrixApiService;
import com.bralanor.api.service.impl.DistanceServiceHttpImpl;
import com.bralanor.util.JsonUtil;
import com.bralanor.util.SharedPrefsWrapper;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.greenrobot.eventbus.EventBus;

public final class GoogleDistanceMatrixApiModule {

    public static final String BASE_URL = "https://maps.googleapis.com/maps/api/";

    GoogleDistanceMatrixApiService provideApiService() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // At BODY level, the interceptor logs full request and response headers and bodies for
        // every call made through this client.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(logging);
        OkHttpClient client = builder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(JsonUtil.getGson()));
        // The system property bralanor.distance.url overrides the default. Retrofit rejects a base
        // URL whose path does not end in a slash, so an override must end with one.
        retrofitBuilder.baseUrl(System.getProperty("bralanor.distance.url", BASE_URL));
        retrofitBuilder.client(client);
        Retrofit retrofit = retrofitBuilder.build();
        // Retrofit returns a proxy that implements the interface and turns each method call into
        // an HTTP request.
        return retrofit.create(GoogleDistanceMatrixApiService.class);
    }

    DistanceService provideDistanceService(GoogleDistanceMatrixApiService apiService, EventBus bus, SharedPrefsWrapper sharedPrefsWrapper) {
        return new DistanceServiceHttpImpl(apiService, bus, sharedPrefsWrapper);
    }

}
