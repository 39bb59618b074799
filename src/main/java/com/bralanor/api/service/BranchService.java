/*
 * Declares the branch lookups: branches near a coordinate, one branch's details, its products, and
 * a product's working times on a chosen date. Each call returns nothing, and the caller listens
 * for the group of event classes named after that call, matching replies by responseCode.
 * Successful events carry the domain data, BadRequestError and UnexpectedError carry the server's
 * Error, and NetworkError carries only the code. The three per-branch groups also declare a
 * NotFoundError, so their listeners must implement a handler for it.
 */
package com.bralanor.api.service;

import com.bralanor.model.domain.Branch;
import com.bralanor.model.domain.BranchDetails;
import com.bralanor.model.domain.BranchProductWorkingTimes;
import com.bralanor.model.domain.Product;
import com.bralanor.model.response.Error;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * Contract for the branch calls. Each outcome arrives on the bus as a nested *Event tagged with
 * the caller's request code.
 */
public interface BranchService {

  /**
   * Branches are identified by a String id, while products in this interface use a primitive long
   * id.
   */
  void getBranchDetails(Long requestCode, String branchId);

  /**
   * selectedDate is a Joda-Time LocalDate, which carries no time of day or zone; productId is a
   * primitive long, so unlike the boxed request code it cannot be null.
   */
  void getBranchProductWorkingTimes(Long requestCode, LocalDate selectedDate, String branchId, long productId);

  void getBranchProducts(Long requestCode, String branchId);

  /**
   * The coordinates and radius are plain doubles with no range checks in this contract; the
   * matching GetNearbyBranchListEvent has no NotFoundError, unlike the per-branch groups.
   */
  void getNearbyBranchList(Long requestCode, double latitude, double longitude, double radius);

  interface GetNearbyBranchListEvent {
    class Successful {
      public final Long responseCode;
      /**
       * The constructor stores the list as passed, not copied, so later changes to it are visible
       * to anyone holding the event.
       */
      public final List<Branch> branchList;

      public Successful(Long responseCode, List<Branch> branchList) {
        this.responseCode = responseCode;
        this.branchList = branchList;
      }
    }

    /**
     * Holds only the code with no Error, so there is no server message to show for this outcome.
     */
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

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    /**
     * Four handlers, one per event class above; the simple names Successful and NetworkError
     * repeat in every group, so code outside a group must qualify them, for example
     * GetNearbyBranchListEvent.Successful.
     */
    interface Listener {
      void getNearbyBranchListBadRequestError(BadRequestError badRequestError);

      void getNearbyBranchListNetworkError(NetworkError networkError);

      void getNearbyBranchListSuccessful(Successful successful);

      void getNearbyBranchListUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  interface GetBranchDetailsEvent {
    class Successful {
      public final Long responseCode;
      /**
       * Holds the richer BranchDetails type rather than the Branch used by the list calls.
       */
      public final BranchDetails branchDetails;

      public Successful(Long responseCode, BranchDetails branchDetails) {
        this.responseCode = responseCode;
        this.branchDetails = branchDetails;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    /**
     * Carries the server's Error for a rejected request, the same payload shape as
     * UnexpectedError; only the class tells the two apart.
     */
    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    /**
     * Not posted by the HTTP implementation, which has no not-found handling for this call.
     */
    class NotFoundError {
      public final Long responseCode;

      public NotFoundError(Long responseCode) {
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

    /**
     * Adds a not-found handler that the nearby-list listener lacks, so implementers need five
     * methods here.
     */
    interface Listener {
      void getBranchDetailsBadRequestError(BadRequestError badRequestError);

      void getBranchDetailsNetworkError(NetworkError networkError);

      void getBranchDetailsNotFoundError(NotFoundError notFoundError);

      void getBranchDetailsSuccessful(Successful successful);

      void getBranchDetailsUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  interface GetBranchProductsEvent {
    class Successful {
      public final Long responseCode;
      /**
       * Products for one branch, held by reference like the other lists.
       */
      public final List<Product> productList;

      public Successful(Long responseCode, List<Product> productList) {
        this.responseCode = responseCode;
        this.productList = productList;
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
     * Not posted by the HTTP implementation, which has no not-found handling for this call.
     */
    class NotFoundError {
      public final Long responseCode;

      public NotFoundError(Long responseCode) {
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

    interface Listener {
      void getBranchProductsBadRequestError(BadRequestError badRequestError);

      void getBranchProductsNetworkError(NetworkError networkError);

      void getBranchProductsNotFoundError(NotFoundError notFoundError);

      void getBranchProductsSuccessful(Successful successful);

      void getBranchProductsUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  interface GetBranchProductWorkingTimesEvent {
    class Successful {
      public final Long responseCode;
      /**
       * A single BranchProductWorkingTimes object rather than a list.
       */
      public final BranchProductWorkingTimes branchProductWorkingTimes;

      public Successful(Long responseCode, BranchProductWorkingTimes branchProductWorkingTimes) {
        this.responseCode = responseCode;
        this.branchProductWorkingTimes = branchProductWorkingTimes;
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
     * Not posted by the HTTP implementation, which has no not-found handling for this call.
     */
    class NotFoundError {
      public final Long responseCode;

      public NotFoundError(Long responseCode) {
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

    /**
     * Same five-handler shape as the details and products listeners.
     */
    interface Listener {
      void getBranchProductWorkingTimesBadRequestError(BadRequestError badRequestError);

      void getBranchProductWorkingTimesNetworkError(NetworkError networkError);

      void getBranchProductWorkingTimesNotFoundError(NotFoundError notFoundError);

      void getBranchProductWorkingTimesSuccessful(Successful successful);

      void getBranchProductWorkingTimesUnexpectedError(UnexpectedError unexpectedError);
    }
  }
}
