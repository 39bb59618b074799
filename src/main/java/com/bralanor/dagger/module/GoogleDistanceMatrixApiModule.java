package com.bralanor.dagger.module;

import com.bralanor.api.service.DistanceService;
import com.bralanor.api.service.GoogleDistanceMatrixApiService;
import com.bralanor.api.service.impl.DistanceServiceHttpImpl;
import com.bralanor.util.JsonUtil;
import com.bralanor.util.SharedPrefsWrapper;

import j.OkHttpClient;
import j.j0.HttpLoggingInterceptor;

import m.Retrofit;
import m.z.a.GsonConverterFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds its own HTTP client and Retrofit for the distance-matrix endpoint, separate from the
 * ApiModule ones.
 */
public final class GoogleDistanceMatrixApiModule {

    public static final String BASE_URL = "https://maps.googleapis.com/maps/api/";

    /**
     * A new client, logging interceptor and Retrofit are created on every call.
     */
    GoogleDistanceMatrixApiService provideApiService() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.c(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a(logging);
        OkHttpClient client = builder.b();
        Retrofit.Builder retorfit = new Retrofit.Builder();
        // Uses the Gson from JsonUtil, not the one ApiModule provides.
        retorfit.a(GsonConverterFactory.f(JsonUtil.getGson()));
        retorfit.b("https://maps.googleapis.com/maps/api/");
        retorfit.f(client);
        Retrofit retrofit = retorfit.d();
        return retrofit.b(GoogleDistanceMatrixApiService.class);
    }

    /**
     * Wraps the API service together with the bus and prefs wrapper in the HTTP implementation.
     */
    DistanceService provideDistanceService(GoogleDistanceMatrixApiService apiService, EventBus bus, SharedPrefsWrapper sharedPrefsWrapper) {
        return new DistanceServiceHttpImpl(apiService, bus, sharedPrefsWrapper);
    }

}
