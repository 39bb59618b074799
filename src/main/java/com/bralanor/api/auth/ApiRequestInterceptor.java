/*
 * Adds the standard headers to every outgoing OkHttp request: JSON accept type, a language, the
 * app token, the device id and the OS name. The language and credentials come from
 * SharedPrefsWrapper on each call, so changes to the stored locale or token apply to the next
 * request. A session token goes on as Authorization only when one is stored and the request is not
 * the session refresh call. The rewritten request is sent on, and its response is returned as it
 * is.
 */
package com.bralanor.api.auth;

import com.bralanor.android.BuildConfig;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.SharedPrefsWrapper;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class ApiRequestInterceptor implements Interceptor {

   // ----------------------------------------------------------- //
   // private static final
   // ----------------------------------------------------------- //
   private static final String ACCEPT_LANGUAGE_TR = "tr";
   /**
    * Also the fallback, so any locale other than Turkish gets English.
    */
   private static final String ACCEPT_LANGUAGE_EN = "en";

   // ============================================================================================
   // ATTRIBUTES
   // ============================================================================================
   // ----------------------------------------------------------- //
   // private
   // ----------------------------------------------------------- //
   private final SharedPrefsWrapper sharedPrefsWrapper;

   // ----------------------------------------------------------- //
   // c'tor
   // ----------------------------------------------------------- //
   public ApiRequestInterceptor( final SharedPrefsWrapper sharedPrefsWrapper ) {
      // Read on every intercept() call, never cached, so values stored later are picked up.
      this.sharedPrefsWrapper = sharedPrefsWrapper;
   }// c'tor

   // ============================================================================================
   // PUBLIC
   // ============================================================================================
   // ----------------------------------------------------------- //
   // intercept()
   // ----------------------------------------------------------- //
   @Override
   public Response intercept( Interceptor.Chain chain ) throws IOException {
      // The stored locale's three-letter ISO language code picks the header. A Turkish match gives
      // "tr"; an English match or any other language gives "en".
      final String acceptLanguage =
         sharedPrefsWrapper.getApplicationLocale().getISO3Language().equals( LocaleUtil.turkishLocaleCode ) ? ACCEPT_LANGUAGE_TR :
         sharedPrefsWrapper.getApplicationLocale().getISO3Language().equals( LocaleUtil.englishLocaleCode ) ? ACCEPT_LANGUAGE_EN :
                       ACCEPT_LANGUAGE_EN;

      final Request originalRequest = chain.request();
      // May be null or empty before login, in which case no Authorization header is added below.
      final String sessionToken    = sharedPrefsWrapper.getSessionToken();

      // Headers go on a copy of the request; header() sets a header and replaces any existing value
      // with the same name.
      final Request.Builder requestBuilder = originalRequest.newBuilder();
      // newBuilder keeps all of the original request's headers, and these calls override only the
      // names set here.
      requestBuilder.header( "Accept",                "application/json" );
      requestBuilder.header( "Accept-Language",        acceptLanguage     );
      requestBuilder.header( "YK-App-Token",           sharedPrefsWrapper.getApiSetup().appToken );
      requestBuilder.header( "YK-Mobile-Device-Id",    sharedPrefsWrapper.getDeviceUuid() );
      requestBuilder.header( "YK-Mobile-OS",           BuildConfig.OS_HEADER              );

      // the session refresh call must not carry the (possibly expired) session token
      if( ! originalRequest.url().encodedPath().contains( "session/refresh" ) &&
         (null != sessionToken && ! sessionToken.isEmpty()) ) {
         // When this is skipped, any Authorization header already on the original request passes
         // through unchanged, since the builder started as a copy.
         requestBuilder.header( "Authorization",       sessionToken       );
      }
      final Request request = requestBuilder.build();
      // The remaining interceptors and the network call see the rewritten request, not the
      // original.
      final Response response = chain.proceed( request );

      return response;
   }// intercept()

}// class::ApiRequestInterceptor
