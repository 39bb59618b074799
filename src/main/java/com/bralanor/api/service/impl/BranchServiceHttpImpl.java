/*
 * Fetches branch data (details, products, per-product working times for one day, and branches near
 * a point) and reports each result on the EventBus. Every method builds a Retrofit Call through
 * ApiService, wraps it with requestCode and a callback in an ApiManager.ApiRequest, and passes it
 * to ApiManager. All four callbacks follow one pattern: success carries the parsed body, a network
 * error carries only requestCode, and bad-request or unexpected outcomes carry the Error handed to
 * the callback. Only getBranchProductWorkingTimes transforms its input, turning a Joda LocalDate
 * into the compact date string the endpoint takes.
 */
package com.bralanor.api.service.impl;

import com.bralanor.api.callback.ApiRequestCallback;
import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.BranchService;
import com.bralanor.model.domain.Branch;
import com.bralanor.model.domain.BranchDetails;
import com.bralanor.model.domain.BranchProductWorkingTimes;
import com.bralanor.model.domain.Product;
import com.bralanor.model.response.Error;
import com.bralanor.util.LocaleUtil;

import java.text.SimpleDateFormat;
import java.util.List;

import org.joda.time.LocalDate;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

public class BranchServiceHttpImpl implements BranchService {

    private final ApiService apiService;
    private final ApiManager apiManager;
    private final EventBus bus;

    public BranchServiceHttpImpl(ApiService apiService, ApiManager apiManager, EventBus bus) {
        this.apiService = apiService;
        this.apiManager = apiManager;
        this.bus = bus;
    }

    @Override
    public void getBranchDetails(final Long requestCode, String branchId) {
        // branchId is passed through without any check, so an empty or unknown id is judged only
        // by the reply.
        Call<BranchDetails> call = apiService.branchDetails(branchId);
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<BranchDetails>() {
                    @Override
                    public void onSuccess(Long requestCode, BranchDetails result) {
                        bus.post(new GetBranchDetailsEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        // NetworkError carries no Error, because the callback receives nothing but
                        // requestCode for this case.
                        bus.post(new GetBranchDetailsEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onBadRequest(Long requestCode, Error error) {
                        bus.post(new GetBranchDetailsEvent.BadRequestError(requestCode, error));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.post(new GetBranchDetailsEvent.UnexpectedError(requestCode, error));
                    }
                });

        // The BranchDetails reaches subscribers only through GetBranchDetailsEvent.Successful;
        // this method returns nothing.
        apiManager.request(apiRequest);
    }

    @Override
    public void getBranchProductWorkingTimes(final Long requestCode, LocalDate selectedDate, String branchId, long productId) {
        // A fresh SimpleDateFormat per call means this formatter, which is not thread-safe, is
        // never shared. The pattern gives a four-digit year, then a zero-padded month and day with
        // no separators, so month 3, day 5 ends in 0305, and the Turkish locale is fixed instead
        // of the device default.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", LocaleUtil.getTurkishLocale());
        // LocalDate.toDate() yields midnight of that day in the default time zone, and
        // SimpleDateFormat formats in that same zone, so the formatted day is the selected one; a
        // null selectedDate throws here before any request is built.
        Call<BranchProductWorkingTimes> call = apiService
                .branchProductWorkingTimes(branchId, productId, dateFormat.format(selectedDate.toDate()));
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<BranchProductWorkingTimes>() {
                    @Override
                    public void onSuccess(Long requestCode, BranchProductWorkingTimes result) {
                        bus.post(new GetBranchProductWorkingTimesEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.post(new GetBranchProductWorkingTimesEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onBadRequest(Long requestCode, Error error) {
                        bus.post(new GetBranchProductWorkingTimesEvent.BadRequestError(requestCode, error));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.post(new GetBranchProductWorkingTimesEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }

    @Override
    public void getBranchProducts(final Long requestCode, String branchId) {
        // Whatever list reaches onSuccess, an empty one included, is posted as a Successful event.
        Call<List<Product>> call = apiService.branchProducts(branchId);
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<List<Product>>() {
                    @Override
                    public void onSuccess(Long requestCode, List<Product> products) {
                        bus.post(new GetBranchProductsEvent.Successful(requestCode, products));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.post(new GetBranchProductsEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onBadRequest(Long requestCode, Error error) {
                        bus.post(new GetBranchProductsEvent.BadRequestError(requestCode, error));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.post(new GetBranchProductsEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }

    @Override
    public void getNearbyBranchList(final Long requestCode, double latitude, double longitude, double radius) {
        // No range check is made here on latitude, longitude or radius; they go to ApiService
        // exactly as given.
        Call<List<Branch>> call = apiService.nearbyBranches(latitude, longitude, radius);
        ApiManager.ApiRequest apiRequest = new ApiManager.ApiRequest(call,
                requestCode,
                new ApiRequestCallback<List<Branch>>() {
                    @Override
                    public void onSuccess(Long requestCode, List<Branch> result) {
                        bus.post(new GetNearbyBranchListEvent.Successful(requestCode, result));
                    }

                    @Override
                    public void onNetworkError(Long requestCode) {
                        bus.post(new GetNearbyBranchListEvent.NetworkError(requestCode));
                    }

                    @Override
                    public void onBadRequest(Long requestCode, Error error) {
                        // A bad-request outcome for the nearby search has its own BadRequestError
                        // event, carrying the Error unchanged.
                        bus.post(new GetNearbyBranchListEvent.BadRequestError(requestCode, error));
                    }

                    @Override
                    public void onUnexpectedError(Long requestCode, Error error) {
                        bus.post(new GetNearbyBranchListEvent.UnexpectedError(requestCode, error));
                    }
                });

        apiManager.request(apiRequest);
    }
}
