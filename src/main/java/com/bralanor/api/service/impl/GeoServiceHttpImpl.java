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

import m.d_2;

import org.greenrobot.eventbus.c_2;

/**
 * Geography lookups hand every request to ApiManager and post results as events keyed by
 * requestCode; none of these methods returns data directly.
 */
public class GeoServiceHttpImpl implements GeoService {

    private final ApiService apiService;
    private final ApiManager apiManager;
    private final c_2 bus;

    public GeoServiceHttpImpl(ApiService apiService, ApiManager apiManager, c_2 bus) {
        this.apiService = apiService;
        this.apiManager = apiManager;
        this.bus = bus;
    }

    /**
     * The query and limit are passed through unchecked; an empty query or a zero limit goes to the
     * server as given.
     */
    @Override
    public void geocodeSearch(final Long requestCode, String query, int limit) {
        d_2<List<GeocodeSearchAddress>> call = apiService.geocodeSearch(query, limit);
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<List<GeocodeSearchAddress>>() {
                    @Override
                    public void onSuccess(Long requestCode, List<GeocodeSearchAddress> result) {
                        // These events are qualified with GeoService, unlike the others in this
                        // class; both forms refer to the nested event types of the interface.
                        bus.k(new GeoService.GeocodeSearchEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.k(new GeoService.GeocodeSearchEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onBadRequest(Long requestCode, Error error) {
                        bus.k(new GeoService.GeocodeSearchEvent.BadRequestError(requestCode, error));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.k(new GeoService.GeocodeSearchEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }

    /**
     * The city list defines no bad-request handler, like the county list; only success, network
     * and unexpected outcomes are mapped here.
     */
    @Override
    public void getCityList(final Long requestCode) {
        d_2<List<City>> call = apiService.cities();
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<List<City>>() {
                    @Override
                    public void onSuccess(Long requestCode, List<City> result) {
                        bus.k(new CityListEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.k(new CityListEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.k(new CityListEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }

    /**
     * Branches are filtered by both cityId and countyId, so the county given should belong to the
     * city given.
     */
    @Override
    public void getCountyBranchList(final Long requestCode, long cityId, long countyId) {
        d_2<List<Branch>> call = apiService.countyBranches(cityId, countyId);
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<List<Branch>>() {
                    @Override
                    public void onSuccess(Long requestCode, List<Branch> result) {
                        bus.k(new CountyBranchListEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.k(new CountyBranchListEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onBadRequest(Long requestCode, Error error) {
                        bus.k(new CountyBranchListEvent.BadRequestError(requestCode, error));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.k(new CountyBranchListEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }

    /**
     * cityId selects the parent city whose counties are returned.
     */
    @Override
    public void getCountyList(final Long requestCode, long cityId) {
        d_2<List<County>> call = apiService.counties(cityId);
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<List<County>>() {
                    @Override
                    public void onSuccess(Long requestCode, List<County> result) {
                        bus.k(new CountyListEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.k(new CountyListEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.k(new CountyListEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }

    /**
     * Reverse geocoding sends lat, lng and limit unchanged, and a bad request is posted as
     * BadRequestError.
     */
    @Override
    public void reverseGeocode(final Long requestCode, double lat, double lng, int limit) {
        d_2<List<ReverseGeocodeAddress>> call = apiService.reverseGeocode(lat, lng, limit);
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<List<ReverseGeocodeAddress>>() {
                    @Override
                    public void onSuccess(Long requestCode, List<ReverseGeocodeAddress> result) {
                        bus.k(new ReverseGeocodeEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.k(new ReverseGeocodeEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onBadRequest(Long requestCode, Error error) {
                        bus.k(new ReverseGeocodeEvent.BadRequestError(requestCode, error));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.k(new ReverseGeocodeEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }
}
