package com.bralanor.api.service.impl;

import com.bralanor.api.callback.ApiRequestCallback;
import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.model.domain.AwbShipmentTracking;
import com.bralanor.model.domain.DeliveredShipment;
import com.bralanor.model.domain.PackageInfo;
import com.bralanor.model.domain.RatingType;
import com.bralanor.model.domain.Shipment;
import com.bralanor.model.domain.ShipmentPickupOrderInfo;
import com.bralanor.model.domain.ShipmentRepeatInfo;
import com.bralanor.model.domain.ShipmentTrackingDetails;
import com.bralanor.model.domain.ShipmentTrackingMovement;
import com.bralanor.model.request.RatingRequest;
import com.bralanor.model.request.ShipmentComplementaryServicesRequest;
import com.bralanor.model.request.ShipmentPickupRequest;
import com.bralanor.model.request.ShipmentRequest;
import com.bralanor.model.request.ShipmentServicesRequest;
import com.bralanor.model.request.ShipmentSummaryRequest;
import com.bralanor.model.response.Error;
import com.bralanor.model.response.RandomShipmentForRatingResponse;
import com.bralanor.model.response.ShipmentComplementaryServicesResponse;
import com.bralanor.model.response.ShipmentPickupRequestResponse;
import com.bralanor.model.response.ShipmentRequestResponse;
import com.bralanor.model.response.ShipmentSearchResponse;
import com.bralanor.model.response.ShipmentServicesResponse;
import com.bralanor.model.response.ShipmentSummaryResponse;

import java.util.List;

import l.b.a.n;

import m.d_2;

import org.greenrobot.eventbus.c_2;

/**
 * Each public method builds one call from apiService, wraps it in an ApiManager.ApiRequest with a
 * callback, and hands it to apiManager. No result is returned; every outcome is posted to the bus
 * as an event tagged with the caller's requestId, so subscribers must match on that id to tell
 * concurrent requests apart.
 */
public class ShipmentServiceHttpImpl implements ShipmentService {
    private final ApiService apiService;
    private final ApiManager apiManager;
    private final c_2 bus;

    /**
     * All three collaborators are stored as given, and every method depends on all of them.
     */
    public ShipmentServiceHttpImpl(ApiService apiService, ApiManager apiManager, c_2 bus) {
        this.apiService = apiService;
        this.apiManager = apiManager;
        this.bus = bus;
    }

    @Override
    public void addToShipmentTrackingList(final long requestId, List<Long> shipmentIds) {
        d_2<Void> call = apiService.addToShipmentTrackingList(shipmentIds);
        ApiManager.ApiRequest<Void> request = new ApiManager.ApiRequest<Void>(call, requestId
                , new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long requestId, Error error) {
                bus.k(new AddToShipmentTrackingListEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.k(new AddToShipmentTrackingListEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.k(new AddToShipmentTrackingListEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, Void response) {
                bus.k(new AddToShipmentTrackingListEvent.Successful(requestId));
            }
        });
        // The request is handed over only after the callback is fully built, so every outcome the
        // manager reports has a handler in place.
        apiManager.request(request);
    }

    @Override
    public void cancelPickupRequest(Long requestId, long pickupRequestId) {
        d_2<Void> call = apiService.cancelShipmentPickupRequest(pickupRequestId);
        ApiManager.ApiRequest<Void> request = new ApiManager.ApiRequest<Void>(call, requestId
                , new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long requestId, Error error) {
                bus.k(new CancelPickupRequestListEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.k(new CancelPickupRequestListEvent.NetworkError(requestId));
            }

            // Unlike the tracking-list add and remove calls, this request has its own not-found
            // event for subscribers to handle.
            @Override
            public void onNotFound(Long requestId) {
                bus.k(new CancelPickupRequestListEvent.NotFoundError(requestId));

            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.k(new CancelPickupRequestListEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, Void response) {
                bus.k(new CancelPickupRequestListEvent.Successful(requestId));
            }
        });
        apiManager.request(request);
    }

    @Override
    public void createShipment(final Long requestId, ShipmentRequest shipmentRequest) {
        d_2<ShipmentRequestResponse> call =
                apiService.createShipment(shipmentRequest);
        ApiManager.ApiRequest<ShipmentRequestResponse> request = new ApiManager.ApiRequest<ShipmentRequestResponse>(call, requestId
                , new ApiRequestCallback<ShipmentRequestResponse>() {
            @Override
            public void onBadRequest(Long requestId, Error error) {
                bus.k(new CreateShipmentEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.k(new CreateShipmentEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.k(new CreateShipmentEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, ShipmentRequestResponse shipmentRequestResponse) {
                bus.k(new CreateShipmentEvent.Successful(requestId, shipmentRequestResponse));
            }
        });
        apiManager.request(request);
    }

    /**
     * This request can post a not-found event as well as bad-request, network, unexpected and
     * success events.
     */
    @Override
    public void getAbroadShipmentTrackingDetails(final Long requestId, long shipmentId) {
        d_2<AwbShipmentTracking> call = apiService.abroadShipmentTrackingDetails
                (shipmentId);
        ApiManager.ApiRequest<AwbShipmentTracking> request =
                new ApiManager.ApiRequest<AwbShipmentTracking>(call, requestId, new ApiRequestCallback<AwbShipmentTracking>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.k(new GetAbroadShipmentTrackingDetailsEvent.BadRequestError(requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.k(new GetAbroadShipmentTrackingDetailsEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onNotFound(Long requestId) {
                        bus.k(new GetAbroadShipmentTrackingDetailsEvent.NotFoundError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.k(new GetAbroadShipmentTrackingDetailsEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, AwbShipmentTracking awbShipmentTracking) {
                        bus.k(new GetAbroadShipmentTrackingDetailsEvent.Successful(requestId, awbShipmentTracking));
                    }
                });
        apiManager.request(request);
    }

    @Override
    public void getAbroadShipmentTrackingDetailsByIdList(final long requestId, List<Long>
            shipmentIds) {
        d_2<List<AwbShipmentTracking>> call =
                apiService.abroadShipmentTrackingsByIdList(shipmentIds);
        ApiManager.ApiRequest<List<AwbShipmentTracking>> request =
                new ApiManager.ApiRequest<List<AwbShipmentTracking>>(call, requestId
                        , new ApiRequestCallback<List<AwbShipmentTracking>>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.k(new GetAbroadShipmentTrackingDetailsByIdListEvent.BadRequestError(requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.k(new GetAbroadShipmentTrackingDetailsByIdListEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onNotFound(Long requestId) {
                        bus.k(new GetAbroadShipmentTrackingDetailsByIdListEvent.NotFoundError(requestId));

                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.k(new GetAbroadShipmentTrackingDetailsByIdListEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, List<AwbShipmentTracking> awbShipmentTrackings) {
                        bus.k(new GetAbroadShipmentTrackingDetailsByIdListEvent.Successful(requestId, awbShipmentTrackings));
                    }
                });
        apiManager.request(request);
    }

    @Override
    public void getDeliveredShipments(final Long requestId) {
        d_2<List<DeliveredShipment>> call = apiService.getDeliveredPastShipments();
        ApiManager.ApiRequest<List<DeliveredShipment>> request = new ApiManager.ApiRequest<List<
                DeliveredShipment>>(call, requestId, new ApiRequestCallback<List<DeliveredShipment>>() {
            @Override
            public void onNetworkError(Long requestId) {
                bus.k(new GetDeliveredShipmentsEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.k(new GetDeliveredShipmentsEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, List<DeliveredShipment> shipments) {
                bus.k(new GetDeliveredShipmentsEvent.Successful(requestId, shipments));
            }
        });
        apiManager.request(request);
    }

    @Override
    public void getPackagesTypes(final long requestId) {
        d_2<List<PackageInfo>> call =
                apiService.packageTypes();
        ApiManager.ApiRequest<List<PackageInfo>> request = new ApiManager.ApiRequest<List<PackageInfo>>(call, requestId
                , new ApiRequestCallback<List<PackageInfo>>() {
            @Override
            public void onNetworkError(Long requestId) {
                bus.k(new GetPackageTypesEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.k(new GetPackageTypesEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, List<PackageInfo> packageInfoList) {
                bus.k(new GetPackageTypesEvent.Successful(requestId, packageInfoList));
            }
        });
        apiManager.request(request);
    }

    @Override
    public void getPickupRequestList(final Long requestId) {
        d_2<List<ShipmentPickupOrderInfo>> call =
                apiService.shipmentPickupRequestList();
        ApiManager.ApiRequest<List<ShipmentPickupOrderInfo>> request =
                new ApiManager.ApiRequest<List<ShipmentPickupOrderInfo>>(call, requestId, new ApiRequestCallback<List<ShipmentPickupOrderInfo>>() {
                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.k(new PickupRequestListEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.k(new PickupRequestListEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, List<ShipmentPickupOrderInfo> shipmentPickupOrderInfos) {
                        bus.k(new PickupRequestListEvent.Successful(requestId, shipmentPickupOrderInfos));
                    }
                });
        apiManager.request(request);
    }

    @Override
    public void getRandomShipmentForRating(Long requestId) {
        d_2<RandomShipmentForRatingResponse> call =
                apiService.getRandomShipmentForRating();
        ApiManager.ApiRequest<RandomShipmentForRatingResponse> request =
                new ApiManager.ApiRequest<>(call, requestId, new ApiRequestCallback<RandomShipmentForRatingResponse>() {
                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.k(new GetRandomShipmentForRatingEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onNotFound(Long requestId) {
                        bus.k(new GetRandomShipmentForRatingEvent.NotFoundError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.k(new GetRandomShipmentForRatingEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, RandomShipmentForRatingResponse randomShipmentForRatingResponse) {
                        bus.k(new GetRandomShipmentForRatingEvent.Successful(requestId, randomShipmentForRatingResponse));
                    }
                });
        apiManager.request(request);
    }

    @Override
    public void getRatingTypes(final long requestId) {
        d_2<List<RatingType>> call = apiService.ratingTypes();
        ApiManager.ApiRequest<List<RatingType>> request = new ApiManager.ApiRequest<List<RatingType>>(call, requestId
                , new ApiRequestCallback<List<RatingType>>() {
            @Override
            public void onNetworkError(Long requestId) {
                bus.k(new GetRatingTypesEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.k(new GetRatingTypesEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, List<RatingType> ratingTypes) {
                bus.k(new GetRatingTypesEvent.Successful(requestId, ratingTypes));
            }
        });
        apiManager.request(request);
    }

    @Override
    public void getShipmentComplementaryServices(final Long requestId, ShipmentComplementaryServicesRequest request) {
        d_2<ShipmentComplementaryServicesResponse> call =
                apiService.shipmentComplementaryServices(request);
        ApiManager.ApiRequest<ShipmentComplementaryServicesResponse> r =
                new ApiManager.ApiRequest<ShipmentComplementaryServicesResponse>(call, requestId, new ApiRequestCallback<ShipmentComplementaryServicesResponse>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.k(new GetShipmentComplementaryServicesEvent.BadRequestError(requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.k(new GetShipmentComplementaryServicesEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.k(new GetShipmentComplementaryServicesEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, ShipmentComplementaryServicesResponse response) {
                        bus.k(new GetShipmentComplementaryServicesEvent.Successful(requestId, response));
                    }
                });
        apiManager.request(r);
    }

    @Override
    public void getShipmentDays(final Long requestId, long startDate, long endDate) {
        d_2<List<n>> call = apiService.shipmentDays(startDate,
                endDate);
        ApiManager.ApiRequest<List<n>> request = new ApiManager.ApiRequest<List<n>>
                (call, requestId, new ApiRequestCallback<List<n>>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.k(new GetShipmentDaysEvent.BadRequestError(requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.k(new GetShipmentDaysEvent.NetworkError(requestId));

                    }

                    @Override
                    public void onNotFound(Long requestId) {
                        bus.k(new GetShipmentDaysEvent.NotFoundError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.k(new GetShipmentDaysEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, List<n> localDateTimes) {
                        bus.k(new GetShipmentDaysEvent.Successful(requestId, localDateTimes));
                    }
                });
        apiManager.request(request);
    }

    @Override
    public void getShipmentList(long requestId) {
        d_2<List<Shipment>> call = apiService.shipments();
        ApiManager.ApiRequest<List<Shipment>> request =
                new ApiManager.ApiRequest<List<Shipment>>(call, requestId, new ApiRequestCallback<List<Shipment>>() {
                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.k(new GetShipmentListEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.k(new GetShipmentListEvent.UnexpectedError(requestId, error));
                    }

                    // The list is changed in place before it is posted, so subscribers to
                    // GetShipmentListEvent.Successful always see extractedRequestChannel already
                    // filled in. Posting before this loop would hand out items with that field
                    // unset. The loop expects a non-null list; an empty list is posted unchanged.
                    @Override
                    public void onSuccess(Long requestId, List<Shipment> shipments) {
                        for (Shipment item : shipments) {
                            // extractedRequestChannel is always derived from the raw
                            // requestChannel string of the same item, so the two stay in step for
                            // every shipment in the list.
                            item.extractedRequestChannel = Shipment.RequestChannel.byString(item.requestChannel);
                        }
                        bus.k(new GetShipmentListEvent.Successful(requestId, shipments));
                    }
                });
        apiManager.request(request);
    }

    @Override
    public void getShipmentMovements(Long requestId, long shipmentId) {
        d_2<List<ShipmentTrackingMovement>> call =
                apiService.shipmentTrackingMovements(shipmentId);
        ApiManager.ApiRequest<List<ShipmentTrackingMovement>>
                request =
                new ApiManager.ApiRequest<List<ShipmentTrackingMovement>>(call, requestId, new ApiRequestCallback<List<ShipmentTrackingMovement>>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.k(new GetShipmentMovementsEvent.BadRequestError(requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.k(new GetShipmentMovementsEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onNotFound(Long requestId) {
                        bus.k(new GetShipmentMovementsEvent.NotFoundError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.k(new GetShipmentMovementsEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, List<ShipmentTrackingMovement> shipmentTrackingMovements) {
                        bus.k(new GetShipmentMovementsEvent.Successful(requestId, shipmentTrackingMovements));
                    }
                });
        apiManager.request(request);
    }

    @Override
    public void getShipmentRepeatInfo(final Long requestId, Long shipmentId) {
        d_2<ShipmentRepeatInfo> call =
                apiService.getShipmentRepeatInfo(shipmentId);
        ApiManager.ApiRequest<ShipmentRepeatInfo> request =
                new ApiManager.ApiRequest<ShipmentRepeatInfo>(call, requestId, new ApiRequestCallback<ShipmentRepeatInfo>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.k(new GetShipmentRepeatInfoEvent.BadRequestError(requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.k(new GetShipmentRepeatInfoEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onNotFound(Long requestId) {
                        bus.k(new GetShipmentRepeatInfoEvent.NotFoundError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.k(new GetShipmentRepeatInfoEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, ShipmentRepeatInfo shipmentRepeatInfo) {
                        bus.k(new GetShipmentRepeatInfoEvent.Successful(requestId, shipmentRepeatInfo));
                    }
                });
        apiManager.request(request);
    }

    @Override
    public void getShipmentServices(final Long requestId, ShipmentServicesRequest request) {
        d_2<ShipmentServicesResponse> call =
                apiService.shipmentServices(request);
        ApiManager.ApiRequest<ShipmentServicesResponse> r =
                new ApiManager.ApiRequest<ShipmentServicesResponse>(call, requestId, new ApiRequestCallback<ShipmentServicesResponse>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.k(new GetShipmentServicesEvent.BadRequestError(requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.k(new GetShipmentServicesEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.k(new GetShipmentServicesEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, ShipmentServicesResponse response) {
                        bus.k(new GetShipmentServicesEvent.Successful(requestId, response));
                    }
                });
        apiManager.request(r);
    }

    @Override
    public void getShipmentSummary(final Long requestId, ShipmentSummaryRequest request) {
        d_2<ShipmentSummaryResponse> call =
                apiService.shipmentSummary(request);
        ApiManager.ApiRequest<ShipmentSummaryResponse>
                r = new ApiManager.ApiRequest<ShipmentSummaryResponse>(call, requestId, new ApiRequestCallback<ShipmentSummaryResponse>() {
            @Override
            public void onBadRequest(Long requestId, Error error) {
                bus.k(new GetShipmentSummaryEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.k(new GetShipmentSummaryEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.k(new GetShipmentSummaryEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, ShipmentSummaryResponse response) {
                bus.k(new GetShipmentSummaryEvent.Successful(requestId, response));
            }
        });
        apiManager.request(r);
    }

    @Override
    public void getShipmentTrackingDetails(final Long requestId, long shipmentId) {
        d_2<ShipmentTrackingDetails> call = apiService
                .shipmentTrackingDetails(shipmentId);
        ApiManager.ApiRequest<ShipmentTrackingDetails>
                request = new ApiManager.ApiRequest<ShipmentTrackingDetails>(call, requestId, new ApiRequestCallback<ShipmentTrackingDetails>() {
            @Override
            public void onBadRequest(Long requestId, Error error) {
                bus.k(new GetShipmentTrackingDetailsEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.k(new GetShipmentTrackingDetailsEvent.NetworkError(requestId));
            }

            @Override
            public void onNotFound(Long requestId) {
                bus.k(new GetShipmentTrackingDetailsEvent.NotFoundError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.k(new GetShipmentTrackingDetailsEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, ShipmentTrackingDetails shipmentTrackingDetails) {
                bus.k(new GetShipmentTrackingDetailsEvent.Successful(requestId, shipmentTrackingDetails));
            }
        });
        apiManager.request(request);
    }

    @Override
    public void getShipmentTrackingDetailsByIdList(final long requestId, List<Long>
            shipmentIds) {
        d_2<List<ShipmentTrackingDetails>> call =
                apiService.shipmentTrackingsByIdList(shipmentIds);
        ApiManager.ApiRequest<List<ShipmentTrackingDetails>>
                request = new ApiManager.ApiRequest<List<ShipmentTrackingDetails>>(call, requestId,
                new ApiRequestCallback<List<ShipmentTrackingDetails>>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.k(new GetShipmentTrackingDetailsByIdListEvent.BadRequestError
                                (requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.k(new GetShipmentTrackingDetailsByIdListEvent.NetworkError
                                (requestId));
                    }

                    @Override
                    public void onNotFound(Long requestId) {
                        bus.k(new GetShipmentTrackingDetailsByIdListEvent.NotFoundError
                                (requestId));

                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.k(new GetShipmentTrackingDetailsByIdListEvent.UnexpectedError
                                (requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, List<ShipmentTrackingDetails>
                            shipmentTrackingDetails) {
                        bus.k(new GetShipmentTrackingDetailsByIdListEvent.Successful
                                (requestId, shipmentTrackingDetails));
                    }
                });
        apiManager.request(request);
    }

    @Override
    public void postShipmentPickupRequest(final Long requestId, ShipmentPickupRequest request) {
        d_2<ShipmentPickupRequestResponse> call =
                apiService.shipmentPickupRequest(request);
        ApiManager.ApiRequest<ShipmentPickupRequestResponse> r =
                new ApiManager.ApiRequest<ShipmentPickupRequestResponse>(call, requestId, new ApiRequestCallback<ShipmentPickupRequestResponse>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.k(new PostShipmentPickupRequestEvent.BadRequestError(requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.k(new PostShipmentPickupRequestEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.k(new PostShipmentPickupRequestEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, ShipmentPickupRequestResponse shipmentPickupRequestResponse) {
                        bus.k(new PostShipmentPickupRequestEvent.Successful(requestId, shipmentPickupRequestResponse));
                    }
                });
        apiManager.request(r);
    }

    @Override
    public void removeFromShipmentTrackingList(final long requestId, List<Long> shipmentIds) {
        d_2<Void> call =
                apiService.removeFromShipmentTrackingList(shipmentIds);
        ApiManager.ApiRequest<Void> request = new ApiManager.ApiRequest<Void>(call, requestId
                , new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long requestId, Error error) {
                bus.k(new RemoveFromShipmentTrackingListEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.k(new RemoveFromShipmentTrackingListEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.k(new RemoveFromShipmentTrackingListEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, Void response) {
                bus.k(new RemoveFromShipmentTrackingListEvent.Successful(requestId));
            }
        });
        apiManager.request(request);
    }

    @Override
    public void saveRating(Long requestId, RatingRequest request) {
        d_2<Void> call = apiService.saveRating(request);
        ApiManager.ApiRequest<Void> r = new ApiManager.ApiRequest<Void>(call, requestId, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long requestId, Error error) {
                bus.k(new SaveRatingEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.k(new SaveRatingEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.k(new SaveRatingEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, Void response) {
                bus.k(new SaveRatingEvent.Successful(requestId));
            }
        });
        apiManager.request(r);
    }

    @Override
    public void searchShipment(final Long requestId, String trackingId) {
        d_2<ShipmentSearchResponse> call =
                apiService.searchShipment(trackingId);
        ApiManager.ApiRequest<ShipmentSearchResponse> r = new ApiManager.ApiRequest<ShipmentSearchResponse>(call, requestId, new ApiRequestCallback<ShipmentSearchResponse>() {
            @Override
            public void onBadRequest(Long requestId, Error error) {
                bus.k(new SearchShipmentEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.k(new SearchShipmentEvent.NetworkError(requestId));
            }

            @Override
            public void onNotFound(Long requestId) {
                bus.k(new SearchShipmentEvent.NotFoundError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.k(new SearchShipmentEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, ShipmentSearchResponse response) {
                bus.k(new SearchShipmentEvent.Successful(requestId, response));
            }
        });
        apiManager.request(r);
    }
}
