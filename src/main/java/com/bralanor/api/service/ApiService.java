/*
 * Declares the REST endpoints as Retrofit methods, grouped by area: session, users, account,
 * identity, campaigns, geo, branches, pricing, notifications and shipments. A method only builds a
 * Call; nothing is sent until the Call is executed or enqueued. A Call can run once, so a retry
 * needs clone(). Methods returning Call<Void> discard the response body, so the caller learns the
 * outcome from the HTTP status alone.
 */
package com.bralanor.api.service;

import com.bralanor.model.domain.AwbShipmentTracking;
import com.bralanor.model.domain.Banner;
import com.bralanor.model.domain.Branch;
import com.bralanor.model.domain.BranchDetails;
import com.bralanor.model.domain.BranchProductWorkingTimes;
import com.bralanor.model.domain.Campaign;
import com.bralanor.model.domain.City;
import com.bralanor.model.domain.County;
import com.bralanor.model.domain.DeliveredShipment;
import com.bralanor.model.domain.GeocodeSearchAddress;
import com.bralanor.model.domain.Notification;
import com.bralanor.model.domain.PackageInfo;
import com.bralanor.model.domain.PriceInfo;
import com.bralanor.model.domain.Product;
import com.bralanor.model.domain.RatingType;
import com.bralanor.model.domain.ReceiverAddress;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.ReverseGeocodeAddress;
import com.bralanor.model.domain.SenderAddress;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.SessionToken;
import com.bralanor.model.domain.Shipment;
import com.bralanor.model.domain.ShipmentPickupOrderInfo;
import com.bralanor.model.domain.ShipmentRepeatInfo;
import com.bralanor.model.domain.ShipmentTrackingDetails;
import com.bralanor.model.domain.ShipmentTrackingMovement;
import com.bralanor.model.domain.UserDetails;
import com.bralanor.model.request.AddressSetPrimaryRequest;
import com.bralanor.model.request.AddressUpdateCreateResponse;
import com.bralanor.model.request.ChangeEmailRequest;
import com.bralanor.model.request.ChangeGsmNoRequest;
import com.bralanor.model.request.ConfirmChangeEmailRequest;
import com.bralanor.model.request.ConfirmChangeGsmNoRequest;
import com.bralanor.model.request.LoginRequest;
import com.bralanor.model.request.MernisValidationRequest;
import com.bralanor.model.request.PasswordChangeRequest;
import com.bralanor.model.request.PriceInfoRequest;
import com.bralanor.model.request.PushNotificationRegistrationRequest;
import com.bralanor.model.request.RatingRequest;
import com.bralanor.model.request.ReceiverAddressUpdateCreateRequest;
import com.bralanor.model.request.RegistrationRequest;
import com.bralanor.model.request.SenderAddressUpdateCreateRequest;
import com.bralanor.model.request.SessionRefreshRequest;
import com.bralanor.model.request.ShipmentComplementaryServicesRequest;
import com.bralanor.model.request.ShipmentPickupRequest;
import com.bralanor.model.request.ShipmentRequest;
import com.bralanor.model.request.ShipmentServicesRequest;
import com.bralanor.model.request.ShipmentSummaryRequest;
import com.bralanor.model.request.UpdateAcknowledgementRequest;
import com.bralanor.model.response.RandomShipmentForRatingResponse;
import com.bralanor.model.response.ShipmentComplementaryServicesResponse;
import com.bralanor.model.response.ShipmentPickupRequestResponse;
import com.bralanor.model.response.ShipmentRequestResponse;
import com.bralanor.model.response.ShipmentSearchResponse;
import com.bralanor.model.response.ShipmentServicesResponse;
import com.bralanor.model.response.ShipmentSummaryResponse;
import com.bralanor.model.response.UserGsmNoByTckNoResponse;

import java.util.List;

import org.joda.time.LocalDate;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The mobile REST API, relative to ApiSetup.endpoint. Calls are built here and sent through
 * ApiManager, which runs them one at a time. Request bodies are JSON; ids go in the path, lists of
 * ids and search values in the query. Paths under "account/" act on the user of the session.
 */
public interface ApiService {

  // ----------------------------------------------------------- //
  // session
  // ----------------------------------------------------------- //
  @POST("session/start")
  Call<SessionToken> startSession();

  /**
   * ApiRequestInterceptor leaves the Authorization header off this path.
   */
  @POST("session/refresh")
  Call<SessionToken> refreshSession(@Body SessionRefreshRequest request);

  /**
   * login answers with a SessionToken, like startSession and refreshSession, so all three give the
   * caller the same token type.
   */
  @POST("session/login")
  Call<SessionToken> login(@Body LoginRequest loginRequest);

  /**
   * Takes no arguments and returns no body, so the response status is the only result.
   */
  @POST("session/logout")
  Call<Void> logout();

  // ----------------------------------------------------------- //
  // users
  // ----------------------------------------------------------- //
  @POST("users")
  Call<Void> registration(@Body RegistrationRequest registrationRequest);

  /**
   * The three exists checks send their value as a URL-encoded query parameter and return no body,
   * so the answer is carried by the status code alone.
   */
  @GET("users/exists/tck-no")
  Call<Void> userExistsByTckNo(@Query("tckNo") String tckNo);

  @GET("users/exists/email")
  Call<Void> userExistsByEmail(@Query("email") String email);

  @GET("users/exists/gsm-no")
  Call<Void> userExistsByGsmNo(@Query("gsmNo") String gsmNo);

  /**
   * Takes the same tckNo query as userExistsByTckNo, but returns the gsm number in a response
   * object instead of only a status.
   */
  @GET("users/gsm-no")
  Call<UserGsmNoByTckNoResponse> userGsmNoByTckNo(@Query("tckNo") String tckNo);

  /**
   * value and type both go in the query string; this POST sends no request body.
   */
  @POST("users/password/reset")
  Call<Void> requestResetUserPassword(@Query("value") String value, @Query("type") String type);

  // ----------------------------------------------------------- //
  // account
  // ----------------------------------------------------------- //
  @GET("account")
  Call<UserDetails> userDetails();

  /**
   * The password is changed with a single PUT. The email and gsm number changes each use two
   * POSTs: a change-request followed by a change-confirmation, each with its own body type.
   */
  @PUT("account/password")
  Call<Void> changeUserPassword(@Body PasswordChangeRequest request);

  @POST("account/email/change-request")
  Call<Void> changeEmail(@Body ChangeEmailRequest request);

  @POST("account/email/change-confirmation")
  Call<Void> confirmChangeEmail(@Body ConfirmChangeEmailRequest request);

  @POST("account/gsm-no/change-request")
  Call<Void> changeGsmNo(@Body ChangeGsmNoRequest request);

  @POST("account/gsm-no/change-confirmation")
  Call<Void> confirmChangeGsmNo(@Body ConfirmChangeGsmNoRequest request);

  @PUT("account/acknowledgement")
  Call<Void> updateAcknowledgement(@Body UpdateAcknowledgementRequest request);

  @GET("account/sender-addresses")
  Call<List<SenderAddress>> userSenderAddresses();

  /**
   * Sender and receiver addresses use matching path shapes, with one address identified by
   * customerId and addressId together.
   */
  @GET("account/sender-addresses/{customerId}/{addressId}")
  Call<SenderAddressDetails> userSenderAddressDetail(@Path("customerId") long customerId,
                                                     @Path("addressId") long addressId);

  @POST("account/sender-addresses")
  Call<AddressUpdateCreateResponse> createUserSenderAddress(@Body SenderAddressUpdateCreateRequest request);

  /**
   * Removing one sender address takes three ids: the customer and address ids in the path and
   * senderId in the query.
   */
  @DELETE("account/sender-addresses/{customerId}/{addressId}")
  Call<Void> deleteUserSenderAddress(@Path("customerId") long customerId,
                                     @Path("addressId") long addressId,
                                     @Query("senderId") long senderId);

  @GET("account/receiver-addresses")
  Call<List<ReceiverAddress>> userReceiverAddresses();

  @GET("account/receiver-addresses/{customerId}/{addressId}")
  Call<ReceiverAddressDetails> userReceiverAddressDetail(@Path("customerId") long customerId,
                                                         @Path("addressId") long addressId);

  @POST("account/receiver-addresses")
  Call<AddressUpdateCreateResponse> createUserReceiverAddress(@Body ReceiverAddressUpdateCreateRequest request);

  /**
   * Same shape as the sender delete, with receiverId in the query instead of senderId.
   */
  @DELETE("account/receiver-addresses/{customerId}/{addressId}")
  Call<Void> deleteUserReceiverAddress(@Path("customerId") long customerId,
                                       @Path("addressId") long addressId,
                                       @Query("receiverId") long receiverId);

  /**
   * The primary address is set through its own PUT with its own body, not through the create
   * calls.
   */
  @PUT("account/primary-address")
  Call<Void> userSetPrimaryAddress(@Body AddressSetPrimaryRequest request);

  // ----------------------------------------------------------- //
  // identity
  // ----------------------------------------------------------- //
  @POST("mernis/validation")
  Call<Void> mernisValidation(@Body MernisValidationRequest request);

  // ----------------------------------------------------------- //
  // campaigns
  // ----------------------------------------------------------- //
  @GET("banners")
  Call<List<Banner>> banners();

  @GET("campaigns")
  Call<List<Campaign>> campaigns();

  // ----------------------------------------------------------- //
  // geo
  // ----------------------------------------------------------- //
  @GET("cities")
  Call<List<City>> cities();

  /**
   * cityId goes into the path, so counties are fetched one city at a time. countyBranches needs
   * both the city id and the county id.
   */
  @GET("cities/{cityId}/counties")
  Call<List<County>> counties(@Path("cityId") long cityId);

  @GET("cities/{cityId}/counties/{countyId}/branches")
  Call<List<Branch>> countyBranches(@Path("cityId") long cityId, @Path("countyId") long countyId);

  /**
   * The free-text query and the limit go in the query string; Retrofit URL-encodes the text.
   */
  @GET("geocode/search")
  Call<List<GeocodeSearchAddress>> geocodeSearch(@Query("query") String query, @Query("limit") int limit);

  /**
   * Latitude, longitude and limit are all sent as query values, with the coordinates as doubles.
   */
  @GET("geocode/reverse")
  Call<List<ReverseGeocodeAddress>> reverseGeocode(@Query("lat") double lat,
                                                   @Query("lng") double lng,
                                                   @Query("limit") int limit);

  // ----------------------------------------------------------- //
  // branches
  // ----------------------------------------------------------- //
  @GET("branches/nearby")
  Call<List<Branch>> nearbyBranches(@Query("latitude") double latitude,
                                    @Query("longitude") double longitude,
                                    @Query("radius") double radius);

  /**
   * Branch ids are Strings, unlike most other ids here, and Retrofit URL-encodes them as a path
   * segment.
   */
  @GET("branches/{branchId}")
  Call<BranchDetails> branchDetails(@Path("branchId") String branchId);

  /**
   * Takes the same String branch id as branchDetails. The product ids in the result are the long
   * productId values that branchProductWorkingTimes takes.
   */
  @GET("branches/{branchId}/products")
  Call<List<Product>> branchProducts(@Path("branchId") String branchId);

  /**
   * date is formatted as yyyyMMdd.
   */
  @GET("branches/{branchId}/products/{productId}/working-times")
  Call<BranchProductWorkingTimes> branchProductWorkingTimes(@Path("branchId") String branchId,
                                                            @Path("productId") long productId,
                                                            @Query("date") String date);

  // ----------------------------------------------------------- //
  // pricing
  // ----------------------------------------------------------- //
  @POST("pricing/price-info")
  Call<List<PriceInfo>> priceInfo(@Body PriceInfoRequest priceInfoRequest);

  // ----------------------------------------------------------- //
  // notifications
  // ----------------------------------------------------------- //
  @POST("notifications/registration")
  Call<Void> pushNotificationRegistration(@Body PushNotificationRegistrationRequest request);

  /**
   * Listing, marking as read and deleting work on notification ids; the last two take a single id
   * in the path.
   */
  @GET("notifications")
  Call<List<Notification>> notifications();

  @PUT("notifications/{notificationId}/read")
  Call<Void> markNotificationAsRead(@Path("notificationId") long notificationId);

  @DELETE("notifications/{notificationId}")
  Call<Void> deleteNotification(@Path("notificationId") long notificationId);

  /**
   * The flag travels as a query value on a PUT that sends no body.
   */
  @PUT("notifications/enabled")
  Call<Void> setNotificationEnabled(@Query("enabled") boolean enabled);

  // ----------------------------------------------------------- //
  // shipments
  // ----------------------------------------------------------- //
  @GET("shipments")
  Call<List<Shipment>> shipments();

  /**
   * GET and POST share the shipments path, so only the HTTP method separates listing shipments
   * from creating one.
   */
  @POST("shipments")
  Call<ShipmentRequestResponse> createShipment(@Body ShipmentRequest shipmentRequest);

  /**
   * trackingId is a String query value, so it is URL-encoded.
   */
  @GET("shipments/search")
  Call<ShipmentSearchResponse> searchShipment(@Query("trackingId") String trackingId);

  @POST("shipments/tracking-list")
  Call<Void> addToShipmentTrackingList(@Query("shipmentIds") List<Long> shipmentIds);

  /**
   * Uses the same path and id-list query as the add call; only the HTTP method differs.
   */
  @DELETE("shipments/tracking-list")
  Call<Void> removeFromShipmentTrackingList(@Query("shipmentIds") List<Long> shipmentIds);

  /**
   * Domestic and abroad trackings each offer a lookup by an id list and a detail lookup by a
   * single id in the path, under separate paths.
   */
  @GET("shipments/trackings")
  Call<List<ShipmentTrackingDetails>> shipmentTrackingsByIdList(@Query("shipmentIds") List<Long> shipmentIds);

  @GET("shipments/trackings/{shipmentId}")
  Call<ShipmentTrackingDetails> shipmentTrackingDetails(@Path("shipmentId") long shipmentId);

  @GET("shipments/trackings/{shipmentId}/movements")
  Call<List<ShipmentTrackingMovement>> shipmentTrackingMovements(@Path("shipmentId") long shipmentId);

  @GET("shipments/abroad-trackings")
  Call<List<AwbShipmentTracking>> abroadShipmentTrackingsByIdList(@Query("shipmentIds") List<Long> shipmentIds);

  @GET("shipments/abroad-trackings/{shipmentId}")
  Call<AwbShipmentTracking> abroadShipmentTrackingDetails(@Path("shipmentId") long shipmentId);

  /**
   * startDate and endDate are sent as plain decimal long values in the query.
   */
  @GET("shipments/days")
  Call<List<LocalDate>> shipmentDays(@Query("startDate") long startDate, @Query("endDate") long endDate);

  @GET("shipments/package-types")
  Call<List<PackageInfo>> packageTypes();

  /**
   * services, complementary-services and summary are POSTs with JSON bodies, each with its own
   * request and response type.
   */
  @POST("shipments/services")
  Call<ShipmentServicesResponse> shipmentServices(@Body ShipmentServicesRequest request);

  @POST("shipments/complementary-services")
  Call<ShipmentComplementaryServicesResponse> shipmentComplementaryServices(@Body ShipmentComplementaryServicesRequest request);

  @POST("shipments/summary")
  Call<ShipmentSummaryResponse> shipmentSummary(@Body ShipmentSummaryRequest request);

  @GET("shipments/delivered")
  Call<List<DeliveredShipment>> getDeliveredPastShipments();

  /**
   * Unlike the other ids, shipmentId is a boxed Long here; a null value makes Retrofit fail while
   * building the request, because path values must not be null.
   */
  @GET("shipments/{shipmentId}/repeat-info")
  Call<ShipmentRepeatInfo> getShipmentRepeatInfo(@Path("shipmentId") Long shipmentId);

  @GET("shipments/pickup-requests")
  Call<List<ShipmentPickupOrderInfo>> shipmentPickupRequestList();

  /**
   * Creating a pickup request returns a response object. Cancelling takes the pickup request id as
   * a long in the path.
   */
  @POST("shipments/pickup-requests")
  Call<ShipmentPickupRequestResponse> shipmentPickupRequest(@Body ShipmentPickupRequest request);

  @DELETE("shipments/pickup-requests/{pickupRequestId}")
  Call<Void> cancelShipmentPickupRequest(@Path("pickupRequestId") long pickupRequestId);

  @GET("shipments/rating-types")
  Call<List<RatingType>> ratingTypes();

  /**
   * The rating group returns the rating types and one random shipment, and saveRating sends a
   * rating back with no response body.
   */
  @GET("shipments/ratings/random")
  Call<RandomShipmentForRatingResponse> getRandomShipmentForRating();

  @POST("shipments/ratings")
  Call<Void> saveRating(@Body RatingRequest request);
}
