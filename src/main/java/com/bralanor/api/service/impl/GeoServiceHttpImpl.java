/*
 * Resolves geographic data (forward and reverse geocoding, the city list, counties of a city, and
 * branches in a county) and reports each result on the EventBus. Each method builds a Retrofit
 * Call through ApiService, wraps it with requestCode and a callback in an ApiManager.ApiRequest,
 * and submits it to ApiManager. Callbacks turn success into a Successful event with the parsed
 * list and a network error into NetworkError, while server errors become BadRequestError or
 * UnexpectedError carrying the Error. The city and county lookups define no bad-request handler,
 * so that outcome is left to ApiRequestCallback.
 */
package com.bralanor.api.service.impl;

import com.bralanor.api.callback.ApiRequestCallback;
import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.GeoService;
import com.bralanor.model.domain.Branch;
import com.bralanor.model.domain.City;
import com.bralanor.model.domain.County;
import com.bralanor.model.domain.GeocodeSearchAddress;
import com.bralanor.model.domain.ReverseGeocodeAddress;
import com.bralanor.model.response.Error;

import java.util.List;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

public class GeoServiceHttpImpl implements GeoService {

    private final ApiService apiService;
    private final ApiManager apiManager;
    private final EventBus bus;

    /**
     * The same three collaborators as the other HTTP services; none is checked for null, so a
     * missing one fails only when first used.
     */
    public GeoServiceHttpImpl(ApiService apiService, ApiManager apiManager, EventBus bus) {
        this.apiService = apiService;
        this.apiManager = apiManager;
        this.bus = bus;
    }

    @Override
    public void geocodeSearch(final Long requestCode, String query, int limit) {
        // query and limit go to ApiService unchanged, so an empty query or a non-positive limit is
        // left to the server to accept or reject.
        Call<List<GeocodeSearchAddress>> call = apiService.geocodeSearch(query, limit);
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<List<GeocodeSearchAddress>>() {
                    @Override
                    public void onSuccess(Long requestCode, List<GeocodeSearchAddress> result) {
                        bus.post(new GeoService.GeocodeSearchEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.post(new GeoService.GeocodeSearchEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onBadRequest(Long requestCode, Error error) {
                        bus.post(new GeoService.GeocodeSearchEvent.BadRequestError(requestCode, error));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.post(new GeoService.GeocodeSearchEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }

    @Override
    public void getCityList(final Long requestCode) {
        // getCityList takes no filter and overrides no onBadRequest, so a bad-request outcome
        // posts no CityListEvent from this class.
        Call<List<City>> call = apiService.cities();
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<List<City>>() {
                    @Override
                    public void onSuccess(Long requestCode, List<City> result) {
                        bus.post(new CityListEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.post(new CityListEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.post(new CityListEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }

    @Override
    public void getCountyBranchList(final Long requestCode, long cityId, long countyId) {
        // Both ids go into the request as primitive longs, so neither can be null, though a zero
        // or unknown id is still sent.
        Call<List<Branch>> call = apiService.countyBranches(cityId, countyId);
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<List<Branch>>() {
                    @Override
                    public void onSuccess(Long requestCode, List<Branch> result) {
                        bus.post(new CountyBranchListEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.post(new CountyBranchListEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onBadRequest(Long requestCode, Error error) {
                        // A bad-request reply for county branches gets its own event, unlike the
                        // plain city and county lists.
                        bus.post(new CountyBranchListEvent.BadRequestError(requestCode, error));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.post(new CountyBranchListEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }

    @Override
    public void getCountyList(final Long requestCode, long cityId) {
        // Counties are fetched for one city; as with getCityList, bad-request replies have no
        // dedicated event here.
        Call<List<County>> call = apiService.counties(cityId);
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<List<County>>() {
                    @Override
                    public void onSuccess(Long requestCode, List<County> result) {
                        bus.post(new CountyListEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.post(new CountyListEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.post(new CountyListEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }

    @Override
    public void reverseGeocode(final Long requestCode, double lat, double lng, int limit) {
        // lat and lng are raw doubles with no range check, and limit is forwarded untouched.
        Call<List<ReverseGeocodeAddress>> call = apiService.reverseGeocode(lat, lng, limit);
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<List<ReverseGeocodeAddress>>() {
                    @Override
                    public void onSuccess(Long requestCode, List<ReverseGeocodeAddress> result) {
                        bus.post(new ReverseGeocodeEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.post(new ReverseGeocodeEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onBadRequest(Long requestCode, Error error) {
                        bus.post(new ReverseGeocodeEvent.BadRequestError(requestCode, error));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.post(new ReverseGeocodeEvent.UnexpectedError(requestCode, error));
                    }
                });

        // As with every method here, the outcome reaches callers only as an event tagged with
        // requestCode.
        apiManager.request(apiRequest);
    }
}
