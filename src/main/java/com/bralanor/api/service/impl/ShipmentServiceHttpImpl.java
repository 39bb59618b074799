/*
 * Wraps each shipment-related HTTP call from ApiService with the caller's request id and an
 * anonymous ApiRequestCallback, then hands it to ApiManager. Methods return nothing. Each outcome
 * a callback handles is posted on the shared EventBus as a nested class of a per-operation event
 * family, such as Successful, BadRequestError, NetworkError, NotFoundError or UnexpectedError.
 * Subscribers match events to calls by the request id each event carries. The three injected
 * collaborators are the only state. Only getShipmentList changes the data it receives before
 * posting it.
 */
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

import org.joda.time.LocalDate;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Every method follows the same three steps: build the Call, wrap it in an ApiRequest with the id
 * and a callback, and pass it to apiManager.request. The methods differ in which callback hooks
 * they override. Where onBadRequest or onNotFound is not overridden, the behaviour inherited from
 * ApiRequestCallback decides that outcome, and the callback posts no event of its own family for
 * it.
 */
public class ShipmentServiceHttpImpl implements ShipmentService {
    /**
     * Source of every Retrofit Call used here. Building a Call sends nothing by itself, because a
     * Retrofit Call runs only when executed or enqueued. That step is left to apiManager.
     */
    private final ApiService apiService;
    /**
     * Receives each wrapped request through request(...). When the call runs, and on which thread
     * the callback methods are invoked, is decided by ApiManager and not by this class.
     */
    private final ApiManager apiManager;
    /**
     * Shared bus that all result events go to. The outcome reaches whoever subscribes to the event
     * type, not the code that called the service method.
     */
    private final EventBus bus;

    /**
     * Stores the three collaborators as given. Every service method below uses all three:
     * apiService to build the call, apiManager to run it, and bus to report the result.
     */
    public ShipmentServiceHttpImpl(ApiService apiService, ApiManager apiManager, EventBus bus) {
        this.apiService = apiService;
        this.apiManager = apiManager;
        this.bus = bus;
    }

    @Override
    public void addToShipmentTrackingList(final long requestId, List<Long> shipmentIds) {
        // The whole id list goes into one request, so the callback fires once for the batch rather
        // than once per shipment id.
        Call<Void> call = apiService.addToShipmentTrackingList(shipmentIds);
        // Each callback method declares its own requestId parameter, which shadows the method
        // argument. Events are therefore tagged with the id ApiManager passes back to the
        // callback, not with the outer variable directly.
        ApiManager.ApiRequest<Void> request = new ApiManager.ApiRequest<Void>(call, requestId
                , new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long requestId, Error error) {
                bus.post(new AddToShipmentTrackingListEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.post(new AddToShipmentTrackingListEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.post(new AddToShipmentTrackingListEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, Void response) {
                // The Void response has no body, so Successful carries only the request id.
                // Subscribers learn only that the add went through, not any updated tracking data.
                bus.post(new AddToShipmentTrackingListEvent.Successful(requestId));
            }
        });
        // Handing the request over is always the last step, after the callback is fully built. The
        // method itself yields no result; subscribers hear the outcome only through the callback
        // methods above.
        apiManager.request(request);
    }

    /**
     * Cancels by pickupRequestId and reports through CancelPickupRequestListEvent, the family name
     * used as it stands. Unlike the add and remove tracking calls, this callback maps the
     * not-found outcome to its own NotFoundError event.
     */
    @Override
    public void cancelPickupRequest(Long requestId, long pickupRequestId) {
        Call<Void> call = apiService.cancelShipmentPickupRequest(pickupRequestId);
        ApiManager.ApiRequest<Void> request = new ApiManager.ApiRequest<Void>(call, requestId
                , new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long requestId, Error error) {
                bus.post(new CancelPickupRequestListEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.post(new CancelPickupRequestListEvent.NetworkError(requestId));
            }

            @Override
            public void onNotFound(Long requestId) {
                // NotFoundError holds only the request id and no Error payload. A subscriber can
                // only tell that the target was not found, with no server message attached.
                bus.post(new CancelPickupRequestListEvent.NotFoundError(requestId));

            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.post(new CancelPickupRequestListEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, Void response) {
                // As with the other Void calls, success is signalled by the event type alone. The
                // null-bodied Void response is dropped.
                bus.post(new CancelPickupRequestListEvent.Successful(requestId));
            }
        });
        apiManager.request(request);
    }

    /**
     * Sends the ShipmentRequest body and forwards the server's ShipmentRequestResponse in
     * CreateShipmentEvent.Successful. Bad-request, network and unexpected outcomes are mapped to
     * events. Not-found is left to the inherited callback behaviour.
     */
    @Override
    public void createShipment(final Long requestId, ShipmentRequest shipmentRequest) {
        Call<ShipmentRequestResponse> call =
                apiService.createShipment(shipmentRequest);
        ApiManager.ApiRequest<ShipmentRequestResponse> request = new ApiManager.ApiRequest<ShipmentRequestResponse>(call, requestId
                , new ApiRequestCallback<ShipmentRequestResponse>() {
            @Override
            public void onBadRequest(Long requestId, Error error) {
                bus.post(new CreateShipmentEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.post(new CreateShipmentEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.post(new CreateShipmentEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, ShipmentRequestResponse shipmentRequestResponse) {
                // The response object is passed through unchanged. Reading its fields is up to
                // subscribers of CreateShipmentEvent.Successful.
                bus.post(new CreateShipmentEvent.Successful(requestId, shipmentRequestResponse));
            }
        });
        apiManager.request(request);
    }

    /**
     * Fetches AwbShipmentTracking for one shipment id and maps all four error kinds to
     * GetAbroadShipmentTrackingDetailsEvent. The list variant below posts a different event
     * family, so a subscriber to one receives nothing from the other.
     */
    @Override
    public void getAbroadShipmentTrackingDetails(final Long requestId, long shipmentId) {
        Call<AwbShipmentTracking> call = apiService.abroadShipmentTrackingDetails
                (shipmentId);
        ApiManager.ApiRequest<AwbShipmentTracking> request =
                new ApiManager.ApiRequest<AwbShipmentTracking>(call, requestId, new ApiRequestCallback<AwbShipmentTracking>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.post(new GetAbroadShipmentTrackingDetailsEvent.BadRequestError(requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.post(new GetAbroadShipmentTrackingDetailsEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onNotFound(Long requestId) {
                        bus.post(new GetAbroadShipmentTrackingDetailsEvent.NotFoundError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.post(new GetAbroadShipmentTrackingDetailsEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, AwbShipmentTracking awbShipmentTracking) {
                        bus.post(new GetAbroadShipmentTrackingDetailsEvent.Successful(requestId, awbShipmentTracking));
                    }
                });
        apiManager.request(request);
    }

    /**
     * Batch form of the abroad tracking lookup. A list of, say, three ids produces one HTTP call
     * and, at most, one event. That event is either Successful with the full
     * List<AwbShipmentTracking> or a single error event covering all three ids.
     */
    @Override
    public void getAbroadShipmentTrackingDetailsByIdList(final long requestId, List<Long>
            shipmentIds) {
        Call<List<AwbShipmentTracking>> call =
                apiService.abroadShipmentTrackingsByIdList(shipmentIds);
        ApiManager.ApiRequest<List<AwbShipmentTracking>> request =
                new ApiManager.ApiRequest<List<AwbShipmentTracking>>(call, requestId
                        , new ApiRequestCallback<List<AwbShipmentTracking>>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.post(new GetAbroadShipmentTrackingDetailsByIdListEvent.BadRequestError(requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.post(new GetAbroadShipmentTrackingDetailsByIdListEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onNotFound(Long requestId) {
                        bus.post(new GetAbroadShipmentTrackingDetailsByIdListEvent.NotFoundError(requestId));

                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.post(new GetAbroadShipmentTrackingDetailsByIdListEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, List<AwbShipmentTracking> awbShipmentTrackings) {
                        // The list is posted as received. Its order, and whether it holds one
                        // entry per requested id, depend on the server answer, not on anything
                        // done here.
                        bus.post(new GetAbroadShipmentTrackingDetailsByIdListEvent.Successful(requestId, awbShipmentTrackings));
                    }
                });
        apiManager.request(request);
    }

    /**
     * Takes no query input apart from the request id. Only network, unexpected and success
     * outcomes are mapped, so a bad-request or not-found answer posts no
     * GetDeliveredShipmentsEvent from this callback.
     */
    @Override
    public void getDeliveredShipments(final Long requestId) {
        Call<List<DeliveredShipment>> call = apiService.getDeliveredPastShipments();
        ApiManager.ApiRequest<List<DeliveredShipment>> request = new ApiManager.ApiRequest<List<
                DeliveredShipment>>(call, requestId, new ApiRequestCallback<List<DeliveredShipment>>() {
            @Override
            public void onNetworkError(Long requestId) {
                bus.post(new GetDeliveredShipmentsEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.post(new GetDeliveredShipmentsEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, List<DeliveredShipment> shipments) {
                bus.post(new GetDeliveredShipmentsEvent.Successful(requestId, shipments));
            }
        });
        apiManager.request(request);
    }

    /**
     * Loads the PackageInfo list from apiService.packageTypes and reports through
     * GetPackageTypesEvent. This is the event family to subscribe to for this method, even though
     * the method name uses a different form.
     */
    @Override
    public void getPackagesTypes(final long requestId) {
        Call<List<PackageInfo>> call =
                apiService.packageTypes();
        ApiManager.ApiRequest<List<PackageInfo>> request = new ApiManager.ApiRequest<List<PackageInfo>>(call, requestId
                , new ApiRequestCallback<List<PackageInfo>>() {
            @Override
            public void onNetworkError(Long requestId) {
                bus.post(new GetPackageTypesEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.post(new GetPackageTypesEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, List<PackageInfo> packageInfoList) {
                bus.post(new GetPackageTypesEvent.Successful(requestId, packageInfoList));
            }
        });
        apiManager.request(request);
    }

    /**
     * Fetches the caller's pickup request list through apiService.shipmentPickupRequestList and
     * posts PickupRequestListEvent. As with the other parameterless list calls, only network,
     * unexpected and success outcomes are mapped here.
     */
    @Override
    public void getPickupRequestList(final Long requestId) {
        Call<List<ShipmentPickupOrderInfo>> call =
                apiService.shipmentPickupRequestList();
        ApiManager.ApiRequest<List<ShipmentPickupOrderInfo>> request =
                new ApiManager.ApiRequest<List<ShipmentPickupOrderInfo>>(call, requestId, new ApiRequestCallback<List<ShipmentPickupOrderInfo>>() {
                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.post(new PickupRequestListEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.post(new PickupRequestListEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, List<ShipmentPickupOrderInfo> shipmentPickupOrderInfos) {
                        bus.post(new PickupRequestListEvent.Successful(requestId, shipmentPickupOrderInfos));
                    }
                });
        apiManager.request(request);
    }

    /**
     * Uses the diamond operator, so the ApiRequest type argument is inferred from the declared
     * variable type. Not-found is mapped to GetRandomShipmentForRatingEvent.NotFoundError, but
     * bad-request is not overridden and falls to the inherited behaviour.
     */
    @Override
    public void getRandomShipmentForRating(Long requestId) {
        Call<RandomShipmentForRatingResponse> call =
                apiService.getRandomShipmentForRating();
        ApiManager.ApiRequest<RandomShipmentForRatingResponse> request =
                new ApiManager.ApiRequest<>(call, requestId, new ApiRequestCallback<RandomShipmentForRatingResponse>() {
                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.post(new GetRandomShipmentForRatingEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onNotFound(Long requestId) {
                        // This is the only not-found mapping among the rating-related calls.
                        // getRatingTypes and saveRating do not override onNotFound.
                        bus.post(new GetRandomShipmentForRatingEvent.NotFoundError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.post(new GetRandomShipmentForRatingEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, RandomShipmentForRatingResponse randomShipmentForRatingResponse) {
                        bus.post(new GetRandomShipmentForRatingEvent.Successful(requestId, randomShipmentForRatingResponse));
                    }
                });
        apiManager.request(request);
    }

    /**
     * Loads the available RatingType list and posts GetRatingTypesEvent. This list is typically
     * fetched before a rating is built and passed to saveRating, though nothing here enforces that
     * order.
     */
    @Override
    public void getRatingTypes(final long requestId) {
        Call<List<RatingType>> call = apiService.ratingTypes();
        ApiManager.ApiRequest<List<RatingType>> request = new ApiManager.ApiRequest<List<RatingType>>(call, requestId
                , new ApiRequestCallback<List<RatingType>>() {
            @Override
            public void onNetworkError(Long requestId) {
                bus.post(new GetRatingTypesEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.post(new GetRatingTypesEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, List<RatingType> ratingTypes) {
                bus.post(new GetRatingTypesEvent.Successful(requestId, ratingTypes));
            }
        });
        apiManager.request(request);
    }

    /**
     * The method parameter is already named request, and a Java local cannot reuse a parameter's
     * name in the same scope. The wrapped ApiRequest is therefore named r here and in the other
     * methods that take a body called request.
     */
    @Override
    public void getShipmentComplementaryServices(final Long requestId, ShipmentComplementaryServicesRequest request) {
        Call<ShipmentComplementaryServicesResponse> call =
                apiService.shipmentComplementaryServices(request);
        ApiManager.ApiRequest<ShipmentComplementaryServicesResponse> r =
                new ApiManager.ApiRequest<ShipmentComplementaryServicesResponse>(call, requestId, new ApiRequestCallback<ShipmentComplementaryServicesResponse>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.post(new GetShipmentComplementaryServicesEvent.BadRequestError(requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.post(new GetShipmentComplementaryServicesEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.post(new GetShipmentComplementaryServicesEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, ShipmentComplementaryServicesResponse response) {
                        // The complementary services response is forwarded untouched in the
                        // Successful event. Bad-request, network and unexpected outcomes are
                        // mapped, while not-found is not.
                        bus.post(new GetShipmentComplementaryServicesEvent.Successful(requestId, response));
                    }
                });
        apiManager.request(r);
    }

    /**
     * startDate and endDate are long values passed straight to apiService.shipmentDays without
     * conversion. The answer is a list of joda-time LocalDate values, which carry a date with no
     * time of day. All four error kinds get their own GetShipmentDaysEvent case.
     */
    @Override
    public void getShipmentDays(final Long requestId, long startDate, long endDate) {
        Call<List<LocalDate>> call = apiService.shipmentDays(startDate,
                endDate);
        ApiManager.ApiRequest<List<LocalDate>> request = new ApiManager.ApiRequest<List<LocalDate>>
                (call, requestId, new ApiRequestCallback<List<LocalDate>>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.post(new GetShipmentDaysEvent.BadRequestError(requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.post(new GetShipmentDaysEvent.NetworkError(requestId));

                    }

                    @Override
                    public void onNotFound(Long requestId) {
                        bus.post(new GetShipmentDaysEvent.NotFoundError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.post(new GetShipmentDaysEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, List<LocalDate> localDateTimes) {
                        // The parameter is named localDateTimes, but its type is List<LocalDate>,
                        // so the elements hold dates only.
                        bus.post(new GetShipmentDaysEvent.Successful(requestId, localDateTimes));
                    }
                });
        apiManager.request(request);
    }

    /**
     * The only method that processes the response before posting it. Every other method forwards
     * the server object unchanged.
     */
    @Override
    public void getShipmentList(long requestId) {
        Call<List<Shipment>> call = apiService.shipments();
        ApiManager.ApiRequest<List<Shipment>> request =
                new ApiManager.ApiRequest<List<Shipment>>(call, requestId, new ApiRequestCallback<List<Shipment>>() {
                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.post(new GetShipmentListEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.post(new GetShipmentListEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, List<Shipment> shipments) {
                        // Fills the derived extractedRequestChannel on each Shipment from its raw
                        // requestChannel string via Shipment.RequestChannel.byString. For a list
                        // of three shipments, byString runs three times. The same three objects,
                        // changed in place, then go out in the event.
                        for (Shipment item : shipments) {
                            item.extractedRequestChannel = Shipment.RequestChannel.byString(item.requestChannel);
                        }
                        // Posting after the loop means no subscriber can see a shipment whose
                        // extractedRequestChannel has not yet been set for this response. The
                        // posted list is the same instance the callback received.
                        bus.post(new GetShipmentListEvent.Successful(requestId, shipments));
                    }
                });
        apiManager.request(request);
    }

    /**
     * Loads the tracking movements of one shipment and maps all four error kinds to
     * GetShipmentMovementsEvent. requestId is a boxed Long here, and the callback's own parameter
     * shadows it.
     */
    @Override
    public void getShipmentMovements(Long requestId, long shipmentId) {
        Call<List<ShipmentTrackingMovement>> call =
                apiService.shipmentTrackingMovements(shipmentId);
        ApiManager.ApiRequest<List<ShipmentTrackingMovement>>
                request =
                new ApiManager.ApiRequest<List<ShipmentTrackingMovement>>(call, requestId, new ApiRequestCallback<List<ShipmentTrackingMovement>>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.post(new GetShipmentMovementsEvent.BadRequestError(requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.post(new GetShipmentMovementsEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onNotFound(Long requestId) {
                        bus.post(new GetShipmentMovementsEvent.NotFoundError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.post(new GetShipmentMovementsEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, List<ShipmentTrackingMovement> shipmentTrackingMovements) {
                        bus.post(new GetShipmentMovementsEvent.Successful(requestId, shipmentTrackingMovements));
                    }
                });
        apiManager.request(request);
    }

    /**
     * shipmentId is a boxed Long passed as is to apiService.getShipmentRepeatInfo. The returned
     * ShipmentRepeatInfo is posted in GetShipmentRepeatInfoEvent.Successful, and each of the four
     * error kinds has its own event.
     */
    @Override
    public void getShipmentRepeatInfo(final Long requestId, Long shipmentId) {
        Call<ShipmentRepeatInfo> call =
                apiService.getShipmentRepeatInfo(shipmentId);
        ApiManager.ApiRequest<ShipmentRepeatInfo> request =
                new ApiManager.ApiRequest<ShipmentRepeatInfo>(call, requestId, new ApiRequestCallback<ShipmentRepeatInfo>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.post(new GetShipmentRepeatInfoEvent.BadRequestError(requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.post(new GetShipmentRepeatInfoEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onNotFound(Long requestId) {
                        bus.post(new GetShipmentRepeatInfoEvent.NotFoundError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.post(new GetShipmentRepeatInfoEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, ShipmentRepeatInfo shipmentRepeatInfo) {
                        bus.post(new GetShipmentRepeatInfoEvent.Successful(requestId, shipmentRepeatInfo));
                    }
                });
        apiManager.request(request);
    }

    /**
     * Sends the ShipmentServicesRequest body and posts GetShipmentServicesEvent. It has the same
     * shape as getShipmentComplementaryServices and getShipmentSummary: bad-request, network,
     * unexpected and success are mapped, and not-found is not.
     */
    @Override
    public void getShipmentServices(final Long requestId, ShipmentServicesRequest request) {
        Call<ShipmentServicesResponse> call =
                apiService.shipmentServices(request);
        ApiManager.ApiRequest<ShipmentServicesResponse> r =
                new ApiManager.ApiRequest<ShipmentServicesResponse>(call, requestId, new ApiRequestCallback<ShipmentServicesResponse>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.post(new GetShipmentServicesEvent.BadRequestError(requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.post(new GetShipmentServicesEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.post(new GetShipmentServicesEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, ShipmentServicesResponse response) {
                        bus.post(new GetShipmentServicesEvent.Successful(requestId, response));
                    }
                });
        apiManager.request(r);
    }

    /**
     * Requests a summary for the given ShipmentSummaryRequest and forwards the
     * ShipmentSummaryResponse in GetShipmentSummaryEvent.Successful. Not-found outcomes fall to
     * the inherited callback behaviour.
     */
    @Override
    public void getShipmentSummary(final Long requestId, ShipmentSummaryRequest request) {
        Call<ShipmentSummaryResponse> call =
                apiService.shipmentSummary(request);
        ApiManager.ApiRequest<ShipmentSummaryResponse>
                r = new ApiManager.ApiRequest<ShipmentSummaryResponse>(call, requestId, new ApiRequestCallback<ShipmentSummaryResponse>() {
            @Override
            public void onBadRequest(Long requestId, Error error) {
                bus.post(new GetShipmentSummaryEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.post(new GetShipmentSummaryEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.post(new GetShipmentSummaryEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, ShipmentSummaryResponse response) {
                bus.post(new GetShipmentSummaryEvent.Successful(requestId, response));
            }
        });
        apiManager.request(r);
    }

    /**
     * Single-shipment tracking lookup that returns one ShipmentTrackingDetails. Subscribers of
     * GetShipmentTrackingDetailsEvent see only this method's results. The batch form below reports
     * through its own ...ByIdListEvent family.
     */
    @Override
    public void getShipmentTrackingDetails(final Long requestId, long shipmentId) {
        Call<ShipmentTrackingDetails> call = apiService
                .shipmentTrackingDetails(shipmentId);
        ApiManager.ApiRequest<ShipmentTrackingDetails>
                request = new ApiManager.ApiRequest<ShipmentTrackingDetails>(call, requestId, new ApiRequestCallback<ShipmentTrackingDetails>() {
            @Override
            public void onBadRequest(Long requestId, Error error) {
                bus.post(new GetShipmentTrackingDetailsEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.post(new GetShipmentTrackingDetailsEvent.NetworkError(requestId));
            }

            @Override
            public void onNotFound(Long requestId) {
                bus.post(new GetShipmentTrackingDetailsEvent.NotFoundError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.post(new GetShipmentTrackingDetailsEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, ShipmentTrackingDetails shipmentTrackingDetails) {
                bus.post(new GetShipmentTrackingDetailsEvent.Successful(requestId, shipmentTrackingDetails));
            }
        });
        apiManager.request(request);
    }

    /**
     * Batch tracking lookup that sends all ids in one call. Success yields one
     * List<ShipmentTrackingDetails>. Any error, including not-found, is reported once for the
     * whole list, so a subscriber cannot tell from the event which id caused it.
     */
    @Override
    public void getShipmentTrackingDetailsByIdList(final long requestId, List<Long>
            shipmentIds) {
        Call<List<ShipmentTrackingDetails>> call =
                apiService.shipmentTrackingsByIdList(shipmentIds);
        ApiManager.ApiRequest<List<ShipmentTrackingDetails>>
                request = new ApiManager.ApiRequest<List<ShipmentTrackingDetails>>(call, requestId,
                new ApiRequestCallback<List<ShipmentTrackingDetails>>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.post(new GetShipmentTrackingDetailsByIdListEvent.BadRequestError
                                (requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.post(new GetShipmentTrackingDetailsByIdListEvent.NetworkError
                                (requestId));
                    }

                    @Override
                    public void onNotFound(Long requestId) {
                        bus.post(new GetShipmentTrackingDetailsByIdListEvent.NotFoundError
                                (requestId));

                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.post(new GetShipmentTrackingDetailsByIdListEvent.UnexpectedError
                                (requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, List<ShipmentTrackingDetails>
                            shipmentTrackingDetails) {
                        bus.post(new GetShipmentTrackingDetailsByIdListEvent.Successful
                                (requestId, shipmentTrackingDetails));
                    }
                });
        apiManager.request(request);
    }

    /**
     * Submits a new pickup request and forwards the server's ShipmentPickupRequestResponse. Any
     * pickup list a subscriber got from getPickupRequestList is not refreshed by this call;
     * fetching it again is a separate request.
     */
    @Override
    public void postShipmentPickupRequest(final Long requestId, ShipmentPickupRequest request) {
        Call<ShipmentPickupRequestResponse> call =
                apiService.shipmentPickupRequest(request);
        ApiManager.ApiRequest<ShipmentPickupRequestResponse> r =
                new ApiManager.ApiRequest<ShipmentPickupRequestResponse>(call, requestId, new ApiRequestCallback<ShipmentPickupRequestResponse>() {
                    @Override
                    public void onBadRequest(Long requestId, Error error) {
                        bus.post(new PostShipmentPickupRequestEvent.BadRequestError(requestId, error));
                    }

                    @Override
                    public void onNetworkError(Long requestId) {
                        bus.post(new PostShipmentPickupRequestEvent.NetworkError(requestId));
                    }

                    @Override
                    public void onUnexpectedError(Long requestId, Error error) {
                        bus.post(new PostShipmentPickupRequestEvent.UnexpectedError(requestId, error));
                    }

                    @Override
                    public void onSuccess(Long requestId, ShipmentPickupRequestResponse shipmentPickupRequestResponse) {
                        bus.post(new PostShipmentPickupRequestEvent.Successful(requestId, shipmentPickupRequestResponse));
                    }
                });
        apiManager.request(r);
    }

    /**
     * Mirror of addToShipmentTrackingList: the same id list shape, the same one-request-per-batch
     * behaviour, and Successful carrying only the id. Results go to
     * RemoveFromShipmentTrackingListEvent, so add and remove outcomes never mix on the bus.
     */
    @Override
    public void removeFromShipmentTrackingList(final long requestId, List<Long> shipmentIds) {
        Call<Void> call =
                apiService.removeFromShipmentTrackingList(shipmentIds);
        ApiManager.ApiRequest<Void> request = new ApiManager.ApiRequest<Void>(call, requestId
                , new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long requestId, Error error) {
                bus.post(new RemoveFromShipmentTrackingListEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.post(new RemoveFromShipmentTrackingListEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.post(new RemoveFromShipmentTrackingListEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, Void response) {
                bus.post(new RemoveFromShipmentTrackingListEvent.Successful(requestId));
            }
        });
        apiManager.request(request);
    }

    /**
     * Sends the RatingRequest body. The Void response means SaveRatingEvent.Successful confirms
     * the save with the request id alone. Bad-request, network and unexpected outcomes are mapped,
     * and not-found is not.
     */
    @Override
    public void saveRating(Long requestId, RatingRequest request) {
        Call<Void> call = apiService.saveRating(request);
        ApiManager.ApiRequest<Void> r = new ApiManager.ApiRequest<Void>(call, requestId, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long requestId, Error error) {
                bus.post(new SaveRatingEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.post(new SaveRatingEvent.NetworkError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.post(new SaveRatingEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, Void response) {
                bus.post(new SaveRatingEvent.Successful(requestId));
            }
        });
        apiManager.request(r);
    }

    /**
     * Looks up a shipment by its trackingId string, passed unchanged to apiService.searchShipment.
     * All four error kinds are mapped, so a tracking id the server reports as not found arrives as
     * SearchShipmentEvent.NotFoundError, not as an UnexpectedError.
     */
    @Override
    public void searchShipment(final Long requestId, String trackingId) {
        Call<ShipmentSearchResponse> call =
                apiService.searchShipment(trackingId);
        ApiManager.ApiRequest<ShipmentSearchResponse> r = new ApiManager.ApiRequest<ShipmentSearchResponse>(call, requestId, new ApiRequestCallback<ShipmentSearchResponse>() {
            @Override
            public void onBadRequest(Long requestId, Error error) {
                bus.post(new SearchShipmentEvent.BadRequestError(requestId, error));
            }

            @Override
            public void onNetworkError(Long requestId) {
                bus.post(new SearchShipmentEvent.NetworkError(requestId));
            }

            @Override
            public void onNotFound(Long requestId) {
                bus.post(new SearchShipmentEvent.NotFoundError(requestId));
            }

            @Override
            public void onUnexpectedError(Long requestId, Error error) {
                bus.post(new SearchShipmentEvent.UnexpectedError(requestId, error));
            }

            @Override
            public void onSuccess(Long requestId, ShipmentSearchResponse response) {
                // The ShipmentSearchResponse goes out as received. Like every method here, the
                // request id in the event is the only link back to the search that produced it.
                bus.post(new SearchShipmentEvent.Successful(requestId, response));
            }
        });
        apiManager.request(r);
    }
}
