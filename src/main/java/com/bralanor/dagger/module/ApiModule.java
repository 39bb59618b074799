/*
 * Builds the networking stack: Gson and an OkHttpClient feed one Retrofit instance bound to the
 * base URL given at construction, Retrofit generates ApiService, and ApiManager combines that
 * service with Gson, the event bus and shared preferences. Each domain service is an HTTP
 * implementation built from the same ApiService, ApiManager and EventBus. The only state is
 * baseUrl; dependencies fix the call order, so Retrofit needs Gson and the client first, and
 * ApiService needs Retrofit.
 */
package com.bralanor.dagger.module;

import com.bralanor.api.auth.ApiRequestInterceptor;
import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.AuthService;
import com.bralanor.api.service.BranchService;
import com.bralanor.api.service.CampaignService;
import com.bralanor.api.service.GeoService;
import com.bralanor.api.service.MernisService;
import com.bralanor.api.service.PricingService;
import com.bralanor.api.service.PushNotificationService;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.api.service.UserService;
import com.bralanor.api.service.impl.AuthServiceHttpImpl;
import com.bralanor.api.service.impl.BranchServiceHttpImpl;
import com.bralanor.api.service.impl.CampaignServiceHttpImpl;
import com.bralanor.api.service.impl.GeoServiceHttpImpl;
import com.bralanor.api.service.impl.MernisServiceHttpImpl;
import com.bralanor.api.service.impl.PricingServiceHttpImpl;
import com.bralanor.api.service.impl.PushNotificationServiceHttpImpl;
import com.bralanor.api.service.impl.ShipmentServiceHttpImpl;
import com.bralanor.api.service.impl.UserServiceHttpImpl;
import com.bralanor.application.YkApplication;
import com.bralanor.util.JsonUtil;
import com.bralanor.util.SharedPrefsWrapper;

import android.content.pm.ApplicationInfo;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.greenrobot.eventbus.EventBus;

public class ApiModule {

  /**
   * Not checked here; Retrofit.Builder.baseUrl rejects a malformed URL or one whose path lacks a
   * trailing slash, so such a value fails when provideRetrofit runs, not at construction.
   */
  private final String baseUrl;

  public ApiModule(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  /**
   * All nine service providers share this shape: a new HTTP implementation per call, built on the
   * ApiService, ApiManager and EventBus passed in.
   */
  AuthService provideAuthService(ApiService apiService, ApiManager apiManager, EventBus bus) {
    return new AuthServiceHttpImpl(apiService, apiManager, bus);
  }

  BranchService provideBranchService(ApiService apiService, ApiManager apiManager, EventBus bus) {
    return new BranchServiceHttpImpl(apiService, apiManager, bus);
  }

  CampaignService provideCampaignService(ApiService apiService, ApiManager apiManager, EventBus bus) {
    return new CampaignServiceHttpImpl(apiService, apiManager, bus);
  }

  GeoService provideGeoService(ApiService apiService, ApiManager apiManager, EventBus bus) {
    return new GeoServiceHttpImpl(apiService, apiManager, bus);
  }

  MernisService provideMernisService(ApiService apiService, ApiManager apiManager, EventBus bus) {
    return new MernisServiceHttpImpl(apiService, apiManager, bus);
  }

  PricingService providePricingService(ApiService apiService, ApiManager apiManager, EventBus bus) {
    return new PricingServiceHttpImpl(apiService, apiManager, bus);
  }

  PushNotificationService providePushNotificationService(ApiService apiService, ApiManager apiManager,
      EventBus bus) {
    return new PushNotificationServiceHttpImpl(apiService, apiManager, bus);
  }

  ShipmentService provideShipmentService(ApiService apiService, ApiManager apiManager, EventBus bus) {
    return new ShipmentServiceHttpImpl(apiService, apiManager, bus);
  }

  UserService provideUserService(ApiService apiService, ApiManager apiManager, EventBus bus) {
    return new UserServiceHttpImpl(apiService, apiManager, bus);
  }

  /**
   * Retrofit's converter and ApiManager both take their Gson from this method, so both parse with
   * whatever settings JsonUtil.getGson() returns.
   */
  Gson provideGson() {
    return JsonUtil.getGson();
  }

  /**
   * appContext is used only to tell whether the build is debuggable; the client otherwise depends
   * only on the shared preferences through the request interceptor.
   */
  OkHttpClient provideOkHttpClient(YkApplication appContext, SharedPrefsWrapper sharedPrefsWrapper) {

    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // In debuggable builds, BODY level logs full request and response bodies and headers, including
    // whatever the request interceptor adds. Other builds log nothing.
    boolean debuggable =
        (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    loggingInterceptor.setLevel(
        debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

    OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    // The request interceptor is added before the logger, so OkHttp runs it first and the logger
    // sees the request as it modified it.
    httpClient.addInterceptor(new ApiRequestInterceptor(sharedPrefsWrapper));
    // Connect and read limits are both 60 seconds; write and whole-call timeouts are not set here
    // and keep OkHttp's defaults.
    httpClient.connectTimeout(60, TimeUnit.SECONDS);
    httpClient.readTimeout(60, TimeUnit.SECONDS);

    httpClient.addInterceptor(loggingInterceptor);

    return httpClient.build();
  }

  /**
   * The Gson converter lets ApiService methods declare mapped body and return types; without it
   * Retrofit handles only its built-in types.
   */
  Retrofit provideRetrofit(Gson gson, OkHttpClient httpClient) {
    return new Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .baseUrl(baseUrl)
        .client(httpClient)
        .build();
  }

  /**
   * Retrofit returns a dynamic proxy; annotation errors on an interface method surface when that
   * method is first used, since validateEagerly is not set.
   */
  ApiService provideApiService(Retrofit retrofit) {
    return retrofit.create(ApiService.class);
  }

  ApiManager provideApiManager(Gson gson, EventBus bus, ApiService apiService,
      SharedPrefsWrapper sharedPrefsWrapper) {
    return new ApiManager(gson, bus, apiService, sharedPrefsWrapper);
  }
}
