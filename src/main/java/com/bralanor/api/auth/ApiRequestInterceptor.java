package com.bralanor.api.auth;

import com.bralanor.android.BuildConfig;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.SharedPrefsWrapper;

import j.c0;
import j.e0;
import j.x;

import java.io.IOException;

/**
 * Adds the language, app, device and session headers to every outgoing API request.
 */
public class ApiRequestInterceptor implements x {

   // ----------------------------------------------------------- //
   // private static final
   // ----------------------------------------------------------- //
   private static final String ACCEPT_LANGUAGE_TR = "tr";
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
      this.sharedPrefsWrapper = sharedPrefsWrapper;
   }// c'tor

   // ============================================================================================
   // PUBLIC
   // ============================================================================================
   // ----------------------------------------------------------- //
   // intercept()
   // ----------------------------------------------------------- //
   @Override
   public e0 intercept( x.a chain ) throws IOException {
      // Turkish maps to "tr", and English or any other language falls back to "en".
      final String acceptLanguage =
         sharedPrefsWrapper.getApplicationLocale().getISO3Language().equals( LocaleUtil.turkishLocaleCode ) ? ACCEPT_LANGUAGE_TR :
         sharedPrefsWrapper.getApplicationLocale().getISO3Language().equals( LocaleUtil.englishLocaleCode ) ? ACCEPT_LANGUAGE_EN :
                       ACCEPT_LANGUAGE_EN;

      final c0     originalRequest = chain.a();
      final String sessionToken    = sharedPrefsWrapper.getSessionToken();

      // Headers go on a copy of the request; c() sets a header and replaces any existing value
      // with the same name.
      final c0.a requestBuilder = originalRequest.i();
      requestBuilder.c( "Accept",                "application/json" );
      requestBuilder.c( "Accept-Language",        acceptLanguage     );
      // getApiSetup() is used without a null check, so the setup must be loaded before any request
      // is made.
      requestBuilder.c( "YK-App-Token",           sharedPrefsWrapper.getApiSetup().appToken );
      requestBuilder.c( "YK-Mobile-Device-Id",    sharedPrefsWrapper.getDeviceUuid() );
      requestBuilder.c( "YK-Mobile-OS",           BuildConfig.OS_HEADER              );

      // the session refresh call must not carry the (possibly expired) session token
      if( ! originalRequest.k().d().contains( "session/refresh" ) &&
         (null != sessionToken && ! sessionToken.isEmpty()) ) {
         requestBuilder.c( "Authorization",       sessionToken       );
      }
      final c0 request = requestBuilder.a();
      final e0 response = chain.b( request );

      return response;
   }// intercept()

}// class::ApiRequestInterceptor
