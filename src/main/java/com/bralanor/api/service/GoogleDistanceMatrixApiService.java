/*
 * Declares the one Retrofit endpoint for the distance lookup; every argument becomes a query
 * parameter, and the Call comes back unexecuted.
 */
package com.bralanor.api.service;

import com.bralanor.model.response.GoogleDistanceMatrixResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The Google Distance Matrix web service, relative to https://maps.googleapis.com/maps/api/.
 * Origins and destinations are "lat,lng" strings; mode is "driving" or "walking".
 */
public interface GoogleDistanceMatrixApiService {

  /**
   * The path has no leading slash, so Retrofit appends it to the base URL's path; each returned
   * Call runs once, and a retry needs a clone.
   */
  @GET("distancematrix/json")
  Call<GoogleDistanceMatrixResponse> distance(@Query("origins") String origins,
                                              @Query("destinations") String destinations,
                                              @Query("key") String key,
                                              @Query("mode") String mode,
                                              @Query("language") String language);
}
