/*
 * Declares a shipment API whose 23 request methods all return void, and beside them one nested
 * Event interface per request that models its possible outcomes. Each Event interface groups small
 * immutable value classes: a Successful class, some subset of UnexpectedError, BadRequestError,
 * NotFoundError and NetworkError, and a Listener with exactly one callback per class. Every value
 * class holds a boxed Long responseCode. Successful adds the payload, except in the four events
 * whose success carries only the code. UnexpectedError and BadRequestError add an Error, while
 * NotFoundError and NetworkError carry nothing but the code. Matching a received responseCode to
 * the requestCode of an earlier call is left to the code that builds and consumes these events.
 */
package com.bralanor.api.service;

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

/**
 * No request method returns a value or declares a checked exception, so a caller learns nothing
 * from the call itself. The outcome types sit in the nested Event interfaces below, whose names
 * closely follow the method names but not always exactly.
 */
public interface ShipmentService {

  /**
   * requestCode is a primitive long here and in a few other methods, so it can never be null. Most
   * other methods take a boxed Long, which can be null.
   */
  void getShipmentList(long requestCode);

  /**
   * Adds a whole batch of shipment IDs in one call. AddToShipmentTrackingListEvent has no
   * NotFoundError, so its listener has four callbacks, and its success holds only the code. A
   * caller that needs to know which IDs were added must keep its own list.
   */
  void addToShipmentTrackingList(long requestCode, List<Long> shipmentIDList);

  /**
   * Same parameter shape as addToShipmentTrackingList. The declaration itself does not reject a
   * null list, an empty list or duplicate IDs, so that handling belongs to the implementation.
   */
  void removeFromShipmentTrackingList(long requestCode, List<Long> shipmentIDList);

  /**
   * Batch lookup with one ID list in and one List<ShipmentTrackingDetails> out on success. Nothing
   * in either signature ties result positions to input positions, so the i-th detail should not be
   * assumed to match the i-th ID.
   */
  void getShipmentTrackingDetailsByIdList(long requestCode, List<Long> shipmentIDList);

  /**
   * Same shape as getShipmentTrackingDetailsByIdList, but success holds AwbShipmentTracking items.
   * That is the same type the single-item getAbroadShipmentTrackingDetails returns.
   */
  void getAbroadShipmentTrackingDetailsByIdList(long requestCode, List<Long> shipmentIDList);

  /**
   * requestCode is a boxed Long, so null is a possible value and must be handled before unboxing.
   * shipmentId is a primitive and always present.
   */
  void getShipmentMovements(Long requestCode, long shipmentId);

  /**
   * Single-item counterpart of getAbroadShipmentTrackingDetailsByIdList. Here the request code is
   * boxed and may be null, while the list version takes a primitive.
   */
  void getAbroadShipmentTrackingDetails(Long requestCode, long abroadTrackId);

  /**
   * Single-item counterpart of getShipmentTrackingDetailsByIdList, with one
   * ShipmentTrackingDetails instead of a list. Both events include NotFoundError and
   * BadRequestError.
   */
  void getShipmentTrackingDetails(Long requestCode, long shipmentTrackId);

  /**
   * Unlike the other lookups, trackId is a String rather than a numeric id, and the signature does
   * not rule out a null or empty value. The matching event offers all four failure kinds.
   */
  void searchShipment(Long requestCode, String trackId);

  /**
   * PostShipmentPickupRequestEvent has no NotFoundError. The only failures it models are
   * unexpected, network and bad-request errors.
   */
  void postShipmentPickupRequest(Long requestCode, ShipmentPickupRequest shipmentPickupRequest);

  /**
   * Takes only the request code. PickupRequestListEvent models just success with a list of
   * ShipmentPickupOrderInfo, an unexpected error or a network error.
   */
  void getPickupRequestList(Long requestCode);

  /**
   * month and year are plain longs, and the signature sets no range for them. Success in
   * GetShipmentDaysEvent holds Joda-Time LocalDate values, which have no time of day or zone.
   */
  void getShipmentDays(Long requestCode, long month, long year);

  /**
   * The event shaped for this call is CancelPickupRequestListEvent, whose name differs from the
   * method's. Its success holds only the code, and it is one of the few bodiless successes that
   * also model NotFoundError.
   */
  void cancelPickupRequest(Long requestCode, long pickupRequestId);

  /**
   * CreateShipmentEvent models success with a ShipmentRequestResponse, a bad request, an
   * unexpected error or a network error. It has no not-found case.
   */
  void createShipment(Long requestCode, ShipmentRequest shipmentRequest);

  /**
   * Request object in, ShipmentSummaryResponse out on success. GetShipmentSummaryEvent has the
   * same four outcome kinds as CreateShipmentEvent.
   */
  void getShipmentSummary(Long requestCode, ShipmentSummaryRequest shipmentSummaryRequest);

  /**
   * Follows the same request-object-in, response-object-out pattern as getShipmentSummary. The
   * payload type is ShipmentComplementaryServicesResponse.
   */
  void getShipmentComplementaryServices(
      Long requestCode, ShipmentComplementaryServicesRequest shipmentComplementaryServicesRequest);

  /**
   * Same pattern again, with ShipmentServicesResponse as the success payload and no not-found
   * outcome.
   */
  void getShipmentServices(Long requestCode, ShipmentServicesRequest shipmentServicesRequest);

  /**
   * Rating results use SaveRatingEvent.
   */
  void saveRating(Long requestCode, RatingRequest ratingRequest);

  /**
   * Its event is the only one with NotFoundError but no BadRequestError. A listener must therefore
   * handle an empty result as a separate case from a bad call.
   */
  void getRandomShipmentForRating(Long requestCode);

  /**
   * Takes only the request code. Success in GetDeliveredShipmentsEvent holds a
   * List<DeliveredShipment>, and the only failures are unexpected and network errors.
   */
  void getDeliveredShipments(Long requestCode);

  /**
   * shipmentId is a boxed Long here, so it can be null, unlike the primitive shipmentId of
   * getShipmentMovements.
   */
  void getShipmentRepeatInfo(Long requestCode, Long shipmentId);

  /**
   * The method name uses "Packages" but its event is GetPackageTypesEvent. A text search for one
   * spelling will not find the other.
   */
  void getPackagesTypes(long requestCode);

  /**
   * Takes a primitive request code like getPackagesTypes. Both events carry a list on success and
   * model only unexpected and network failures.
   */
  void getRatingTypes(long requestCode);

  /**
   * Outcomes of a repeat-info lookup, one of the events that model all five outcome kinds. Classes
   * nested in an interface are implicitly public and static, so they are built as new
   * ShipmentService.GetShipmentRepeatInfoEvent.Successful(code, info) with no outer instance.
   */
  interface GetShipmentRepeatInfoEvent {
    class Successful {
      /**
       * Every event class keeps responseCode as a boxed Long, even in events for methods that take
       * a primitive requestCode. A listener cannot rule out null from the type alone and must
       * check before unboxing.
       */
      public final Long responseCode;
      public final ShipmentRepeatInfo response;

      /**
       * Both arguments are stored exactly as given, with no null check, so a Successful can hold a
       * null response.
       */
      public Successful(Long responseCode, ShipmentRepeatInfo response) {
        this.responseCode = responseCode;
        this.response = response;
      }

    }

    /**
     * The Error type here is com.bralanor.model.response.Error. Because of the single-type import,
     * it shadows java.lang.Error throughout this file, so the JVM class must be fully qualified if
     * it is ever needed here.
     */
    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }

    }

    /**
     * NotFoundError carries only the code. A listener gets no Error detail for this outcome in any
     * event.
     */
    class NotFoundError {
      public final Long responseCode;

      public NotFoundError(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    /**
     * One callback per outcome class. These interfaces declare no default methods, so an
     * implementer must write all five, even if some are empty.
     */
    interface Listener {
      void getShipmentRepeatInfoSuccessful(Successful successful);

      void getShipmentRepeatInfoUnexpectedError(UnexpectedError unexpectedError);

      void getShipmentRepeatInfoBadRequestError(BadRequestError badRequestError);

      void getShipmentRepeatInfoNotFoundError(NotFoundError notFoundError);

      void getShipmentRepeatInfoNetworkError(NetworkError networkError);

    }
  }

  /**
   * Delivered-shipments outcomes: a list on success, or one of two payload-free or Error-bearing
   * failures.
   */
  interface GetDeliveredShipmentsEvent {

    class Successful {
      public final Long responseCode;
      public final List<DeliveredShipment> deliveredShipments;

      /**
       * The constructor stores the list reference without copying it. Later changes made through
       * that list by its creator show through the field, since final fixes only the reference, not
       * the list contents.
       */
      public Successful(Long responseCode, List<DeliveredShipment> deliveredShipments) {
        this.responseCode = responseCode;
        this.deliveredShipments = deliveredShipments;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    /**
     * Three callbacks, matching the three outcome classes above.
     */
    interface Listener {
      void getDeliveredShipmentsSuccessful(Successful successful);

      void getDeliveredShipmentsUnexpectedError(UnexpectedError unexpectedError);

      void getDeliveredShipmentsNetworkError(NetworkError networkError);

    }
  }

  /**
   * Outcomes of removing IDs from the tracking list. Successful holds no payload beyond the code.
   */
  interface RemoveFromShipmentTrackingListEvent {
    class Successful {
      public final Long responseCode;

      public Successful(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }

    }

    /**
     * Callback names here end in BadRequest rather than BadRequestError, as in
     * AddToShipmentTrackingListEvent. A rename or search keyed on the longer suffix misses these
     * two.
     */
    interface Listener {
      void removeFromShipmentTrackingListSuccessful(Successful successful);

      void removeFromShipmentTrackingListUnexpectedError(UnexpectedError unexpectedError);

      void removeFromShipmentTrackingListNetworkError(NetworkError networkError);

      void removeFromShipmentTrackingListBadRequest(BadRequestError badRequestError);

    }
  }

  /**
   * Same four outcome classes and the same bodiless success as
   * RemoveFromShipmentTrackingListEvent.
   */
  interface AddToShipmentTrackingListEvent {
    class Successful {
      public final Long responseCode;

      public Successful(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }

    }

    /**
     * Apart from the prefix, these callbacks mirror the remove listener one for one. Both
     * listeners use the shortened BadRequest suffix.
     */
    interface Listener {
      void addToShipmentTrackingListSuccessful(Successful successful);

      void addToShipmentTrackingListUnexpectedError(UnexpectedError unexpectedError);

      void addToShipmentTrackingListNetworkError(NetworkError networkError);

      void addToShipmentTrackingListBadRequest(BadRequestError badRequestError);
    }
  }

  /**
   * Package-type outcomes. Success holds a List<PackageInfo>, stored by reference like every list
   * payload in this file.
   */
  interface GetPackageTypesEvent {
    class Successful {
      public final Long responseCode;
      public final List<PackageInfo> packageInfoList;

      public Successful(Long responseCode, List<PackageInfo> packageInfoList) {
        this.responseCode = responseCode;
        this.packageInfoList = packageInfoList;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    interface Listener {
      void getPackageTypesSuccessful(Successful successful);

      void getPackageTypesUnexpectedError(UnexpectedError unexpectedError);

      void getPackageTypesNetworkError(NetworkError networkError);

    }
  }

  /**
   * Outcomes for getShipmentList. Only success, unexpected error and network error are modeled.
   */
  interface GetShipmentListEvent {
    class Successful {
      public final Long responseCode;
      public final List<Shipment> shipmentList;

      public Successful(Long responseCode, List<Shipment> shipmentList) {
        this.responseCode = responseCode;
        this.shipmentList = shipmentList;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    /**
     * A network failure carries only the code, so a listener cannot tell from this class alone
     * what failed.
     */
    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }


    }

    interface Listener {
      void getShipmentListSuccessful(Successful successful);

      void getShipmentListUnexpectedError(UnexpectedError unexpectedError);

      void getShipmentListNetworkError(NetworkError networkError);

    }
  }

  /**
   * Batch tracking outcomes with all five classes. A NotFoundError here covers the whole call and
   * names no individual ID.
   */
  interface GetShipmentTrackingDetailsByIdListEvent {
    class Successful {
      public final Long responseCode;
      /**
       * The list holds whatever the creator passed in, including possibly null. An empty list is a
       * distinct, valid Successful value and is not a NotFoundError.
       */
      public final List<ShipmentTrackingDetails> shipmentTrackingDetailsList;

      public Successful(Long responseCode,
          List<ShipmentTrackingDetails> shipmentTrackingDetailsList) {
        this.responseCode = responseCode;
        this.shipmentTrackingDetailsList = shipmentTrackingDetailsList;

      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NotFoundError {
      public final Long responseCode;

      public NotFoundError(Long responseCode) {
        this.responseCode = responseCode;
      }


    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }


    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    /**
     * Five callbacks, one per class above. Each listener method takes the matching nested class,
     * so the same simple name, such as Successful, resolves differently inside each Event
     * interface.
     */
    interface Listener {
      void getShipmentTrackingDetailsByIdListSuccessful(Successful successful);

      void getShipmentTrackingDetailsByIdListUnexpectedError(UnexpectedError unexpectedError);

      void getShipmentTrackingDetailsByIdListNotFoundError(NotFoundError notFoundError);

      void getShipmentTrackingDetailsByIdListNetworkError(NetworkError networkError);

      void getShipmentTrackingDetailsByIdListBadRequestError(BadRequestError badRequestError);
    }
  }

  /**
   * Movement outcomes for one shipment. All five classes are present, and success holds a
   * List<ShipmentTrackingMovement>.
   */
  interface GetShipmentMovementsEvent {
    class Successful {
      public final Long responseCode;
      public final List<ShipmentTrackingMovement> shipmentTrackingMovementList;

      public Successful(Long responseCode,
          List<ShipmentTrackingMovement> shipmentTrackingMovementList) {
        this.responseCode = responseCode;
        this.shipmentTrackingMovementList = shipmentTrackingMovementList;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NotFoundError {
      public final Long responseCode;

      public NotFoundError(Long responseCode) {
        this.responseCode = responseCode;
      }


    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }


    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    interface Listener {
      void getShipmentMovementsSuccessful(Successful successful);

      void getShipmentMovementsUnexpectedError(UnexpectedError unexpectedError);

      void getShipmentMovementsNotFoundError(NotFoundError notFoundError);

      void getShipmentMovementsNetworkError(NetworkError networkError);

      void getShipmentMovementsBadRequestError(BadRequestError badRequestError);
    }
  }

  /**
   * Batch abroad-tracking outcomes with the same five-class layout as
   * GetShipmentTrackingDetailsByIdListEvent, but holding AwbShipmentTracking items.
   */
  interface GetAbroadShipmentTrackingDetailsByIdListEvent {
    class Successful {
      public final Long responseCode;
      public final List<AwbShipmentTracking> awbShipmentTrackingList;

      public Successful(Long responseCode, List<AwbShipmentTracking> awbShipmentTrackingList) {
        this.responseCode = responseCode;
        this.awbShipmentTrackingList = awbShipmentTrackingList;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NotFoundError {
      public final Long responseCode;

      public NotFoundError(Long responseCode) {
        this.responseCode = responseCode;
      }


    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    interface Listener {
      void getAbroadShipmentTrackingDetailsByIdListSuccessful(Successful successful);

      void getAbroadShipmentTrackingDetailsByIdListUnexpectedError(UnexpectedError unexpectedError);

      void getAbroadShipmentTrackingDetailsByIdListNotFoundError(NotFoundError notFoundError);

      void getAbroadShipmentTrackingDetailsByIdListNetworkError(NetworkError networkError);

      void getAbroadShipmentTrackingDetailsByIdListBadRequestError(BadRequestError badRequestError);
    }
  }

  /**
   * Single abroad-tracking outcome. Success holds one AwbShipmentTracking, and the class order
   * differs from the list version, though the set of classes is the same.
   */
  interface GetAbroadShipmentTrackingDetailsEvent {

    class Successful {
      public final Long responseCode;
      public final AwbShipmentTracking response;

      public Successful(Long responseCode, AwbShipmentTracking response) {
        this.responseCode = responseCode;
        this.response = response;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    class NotFoundError {
      public final Long responseCode;

      public NotFoundError(Long responseCode) {
        this.responseCode = responseCode;
      }


    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    /**
     * The callback order here lists network before not-found. Implementers should match callbacks
     * by name, not by position.
     */
    interface Listener {
      void getAbroadShipmentTrackingDetailsSuccessful(Successful successful);

      void getAbroadShipmentTrackingDetailsUnexpectedError(UnexpectedError unexpectedError);

      void getAbroadShipmentTrackingDetailsNetworkError(NetworkError networkError);

      void getAbroadShipmentTrackingDetailsNotFoundError(NotFoundError notFoundError);

      void getAbroadShipmentTrackingDetailsBadRequestError(BadRequestError badRequestError);
    }
  }

  /**
   * Single tracking-details outcome with all five classes. Success holds one
   * ShipmentTrackingDetails.
   */
  interface GetShipmentTrackingDetailsEvent {
    class Successful {
      public final Long responseCode;
      public final ShipmentTrackingDetails response;

      public Successful(Long responseCode, ShipmentTrackingDetails response) {
        this.responseCode = responseCode;
        this.response = response;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    class NotFoundError {
      public final Long responseCode;

      public NotFoundError(Long responseCode) {
        this.responseCode = responseCode;
      }


    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    interface Listener {
      void getShipmentTrackingDetailsSuccessful(Successful successful);

      void getShipmentTrackingDetailsUnexpectedError(UnexpectedError unexpectedError);

      void getShipmentTrackingDetailsNetworkError(NetworkError networkError);

      void getShipmentTrackingDetailsNotFoundError(NotFoundError notFoundError);

      void getShipmentTrackingDetailsBadRequestError(BadRequestError badRequestError);
    }
  }


  /**
   * Search outcomes. Success holds a ShipmentSearchResponse, and NotFoundError is a separate
   * outcome, so a missing match is signaled apart from a successful response.
   */
  interface SearchShipmentEvent {
    class Successful {
      public final Long responseCode;
      public final ShipmentSearchResponse response;

      public Successful(Long responseCode, ShipmentSearchResponse response) {
        this.responseCode = responseCode;
        this.response = response;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    class NotFoundError {
      public final Long responseCode;

      public NotFoundError(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    interface Listener {
      void searchShipmentSuccessful(Successful successful);

      void searchShipmentUnexpectedError(UnexpectedError unexpectedError);

      void searchShipmentNetworkError(NetworkError networkError);

      void searchShipmentNotFoundError(NotFoundError notFoundError);

      void searchShipmentBadRequestError(BadRequestError badRequestError);
    }
  }


  /**
   * Pickup-request outcomes, with no NotFoundError. Success holds a ShipmentPickupRequestResponse.
   */
  interface PostShipmentPickupRequestEvent {
    class Successful {
      public final Long responseCode;
      public final ShipmentPickupRequestResponse response;

      public Successful(Long responseCode, ShipmentPickupRequestResponse response) {
        this.responseCode = responseCode;
        this.response = response;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    interface Listener {
      void postShipmentPickupRequestSuccessful(Successful successful);

      void postShipmentPickupRequestUnexpectedError(UnexpectedError unexpectedError);

      void postShipmentPickupRequestNetworkError(NetworkError networkError);

      void postShipmentPickupRequestBadRequestError(BadRequestError badRequestError);
    }
  }

  /**
   * The name lacks the Get prefix of getPickupRequestList. Success holds the list of
   * ShipmentPickupOrderInfo.
   */
  interface PickupRequestListEvent {
    class Successful {
      public final Long responseCode;
      public final List<ShipmentPickupOrderInfo> pickupOrderInfoList;

      public Successful(Long responseCode, List<ShipmentPickupOrderInfo> pickupOrderInfoList) {
        this.responseCode = responseCode;
        this.pickupOrderInfoList = pickupOrderInfoList;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    interface Listener {
      void pickupRequestListSuccessful(Successful successful);

      void pickupRequestListUnexpectedError(UnexpectedError unexpectedError);

      void pickupRequestListNetworkError(NetworkError networkError);

    }
  }

  /**
   * Shipment-days outcomes with all five classes. Out-of-range input would surface only through
   * whatever class the implementation picks, such as BadRequestError.
   */
  interface GetShipmentDaysEvent {
    class Successful {
      public final Long responseCode;
      /**
       * Joda-Time LocalDate values, not java.time ones. Code that mixes the two APIs needs an
       * explicit conversion.
       */
      public final List<LocalDate> dates;

      public Successful(Long responseCode, List<LocalDate> dates) {
        this.responseCode = responseCode;
        this.dates = dates;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NotFoundError {
      public final Long responseCode;

      public NotFoundError(Long responseCode) {
        this.responseCode = responseCode;
      }


    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }


    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    interface Listener {
      void getShipmentDaysSuccessful(Successful successful);

      void getShipmentDaysUnexpectedError(UnexpectedError unexpectedError);

      void getShipmentDaysNotFoundError(NotFoundError notFoundError);

      void getShipmentDaysNetworkError(NetworkError networkError);

      void getShipmentDaysBadRequestError(BadRequestError badRequestError);
    }
  }

  /**
   * Cancellation outcomes. Success holds only the code, and NotFoundError is modeled in addition
   * to bad-request, unexpected and network errors.
   */
  interface CancelPickupRequestListEvent {
    class Successful {
      public final Long responseCode;

      public Successful(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NotFoundError {
      public final Long responseCode;

      public NotFoundError(Long responseCode) {
        this.responseCode = responseCode;
      }


    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    /**
     * Callback names keep the List suffix of the event name. Their parameter lists are wrapped
     * across lines, but they are ordinary single-argument methods.
     */
    interface Listener {
      void cancelPickupRequestListSuccessful(Successful successful);

      void cancelPickupRequestListUnexpectedError(UnexpectedError unexpectedError);

      void cancelPickupRequestListNotFoundError(
          NotFoundError notFoundError);

      void cancelPickupRequestListNetworkError(NetworkError networkError);

      void cancelPickupRequestListBadRequestError(
          BadRequestError badRequestError);
    }
  }

  /**
   * Shipment-creation outcomes with four classes and no NotFoundError.
   */
  interface CreateShipmentEvent {
    class Successful {
      public final Long responseCode;
      public final ShipmentRequestResponse response;

      public Successful(Long responseCode, ShipmentRequestResponse response) {
        this.responseCode = responseCode;
        this.response = response;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }

    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }


    }

    /**
     * The callback order is success, unexpected, bad request, network, which differs from several
     * other listeners in this file.
     */
    interface Listener {
      void createShipmentSuccessful(Successful successful);

      void createShipmentUnexpectedError(UnexpectedError unexpectedError);

      void createShipmentBadRequestError(BadRequestError badRequestError);

      void createShipmentNetworkError(NetworkError networkError);
    }
  }

  /**
   * Summary outcomes, in the same four-class layout as CreateShipmentEvent.
   */
  interface GetShipmentSummaryEvent {
    class Successful {
      public final Long responseCode;
      public final ShipmentSummaryResponse response;

      public Successful(Long responseCode, ShipmentSummaryResponse response) {
        this.responseCode = responseCode;
        this.response = response;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }

    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }


    }

    interface Listener {
      void getShipmentSummarySuccessful(Successful successful);

      void getShipmentSummaryUnexpectedError(UnexpectedError unexpectedError);

      void getShipmentSummaryBadRequestError(BadRequestError badRequestError);

      void getShipmentSummaryNetworkError(NetworkError networkError);
    }
  }

  /**
   * Complementary-services outcomes, also in the four-class layout with no NotFoundError.
   */
  interface GetShipmentComplementaryServicesEvent {
    class Successful {
      public final Long responseCode;
      public final ShipmentComplementaryServicesResponse response;

      public Successful(Long responseCode, ShipmentComplementaryServicesResponse response) {
        this.responseCode = responseCode;
        this.response = response;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }

    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }


    }

    interface Listener {
      void getShipmentComplementaryServicesSuccessful(Successful successful);

      void getShipmentComplementaryServicesUnexpectedError(UnexpectedError unexpectedError);

      void getShipmentComplementaryServicesBadRequestError(BadRequestError badRequestError);

      void getShipmentComplementaryServicesNetworkError(NetworkError networkError);
    }
  }

  /**
   * Shipment-services outcomes. Success holds a ShipmentServicesResponse, and failures are
   * unexpected, bad request or network.
   */
  interface GetShipmentServicesEvent {
    class Successful {
      public final Long responseCode;
      public final ShipmentServicesResponse response;

      public Successful(Long responseCode, ShipmentServicesResponse response) {
        this.responseCode = responseCode;
        this.response = response;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }

    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }


    }

    interface Listener {
      void getShipmentServicesSuccessful(Successful successful);

      void getShipmentServicesUnexpectedError(UnexpectedError unexpectedError);

      void getShipmentServicesBadRequestError(BadRequestError badRequestError);

      void getShipmentServicesNetworkError(NetworkError networkError);
    }
  }

  /**
   * Rating-save outcomes. Success holds only the code, so confirming what was saved requires the
   * caller's own RatingRequest.
   */
  interface SaveRatingEvent {
    class Successful {
      public final Long responseCode;

      public Successful(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }

    }

    /**
     * Four callbacks with the full BadRequestError suffix, unlike the tracking-list add and remove
     * listeners.
     */
    interface Listener {
      void saveRatingSuccessful(Successful successful);

      void saveRatingUnexpectedError(UnexpectedError unexpectedError);

      void saveRatingNetworkError(NetworkError networkError);

      void saveRatingBadRequestError(BadRequestError badRequestError);
    }
  }

  /**
   * Rating-type outcomes. Success holds a List<RatingType>, with only unexpected and network
   * failures modeled.
   */
  interface GetRatingTypesEvent {

    class Successful {
      public final Long responseCode;
      public final List<RatingType> ratingTypeList;

      public Successful(Long responseCode, List<RatingType> ratingTypeList) {
        this.responseCode = responseCode;
        this.ratingTypeList = ratingTypeList;
      }

    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    interface Listener {
      void getRatingTypesSuccessful(Successful successful);

      void getRatingTypesUnexpectedError(UnexpectedError unexpectedError);

      void getRatingTypesNetworkError(NetworkError networkError);
    }
  }

  /**
   * Random-shipment outcomes. NotFoundError is present and BadRequestError absent, a combination
   * found in no other event here.
   */
  interface GetRandomShipmentForRatingEvent {
    class Successful {
      public final Long responseCode;
      public final RandomShipmentForRatingResponse response;

      public Successful(Long responseCode, RandomShipmentForRatingResponse response) {
        this.responseCode = responseCode;
        this.response = response;
      }
    }

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    class NotFoundError {
      public final Long responseCode;

      public NotFoundError(Long responseCode) {
        this.responseCode = responseCode;
      }

    }

    /**
     * Four callbacks matching the four classes above. An implementer must cover the not-found
     * case, since it has no fallback.
     */
    interface Listener {
      void getRandomShipmentForRatingSuccessful(Successful successful);

      void getRandomShipmentForRatingUnexpectedError(UnexpectedError unexpectedError);

      void getRandomShipmentForRatingNotFoundError(NotFoundError notFoundError);

      void getRandomShipmentForRatingNetworkError(NetworkError networkError);
    }
  }
}
