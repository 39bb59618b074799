/*
 * Declares the location lookups: free-text geocoding, reverse geocoding of a coordinate, the city
 * list, the counties of a city, and the branches in a county. Calls return nothing, and each reply
 * comes back as an event from the group named after the call, matched to its caller by
 * responseCode. The city and county lists have no bad-request outcome, while the geocoding and
 * county-branch groups add a BadRequestError carrying the server's Error. NetworkError never
 * carries an Error, only the code.
 */
package com.bralanor.api.service;

import com.bralanor.model.domain.Branch;
import com.bralanor.model.domain.City;
import com.bralanor.model.domain.County;
import com.bralanor.model.domain.GeocodeSearchAddress;
import com.bralanor.model.domain.ReverseGeocodeAddress;
import com.bralanor.model.response.Error;

import java.util.List;

/**
 * Contract for the city, county and geocoding calls. Each outcome arrives on the bus as a nested
 * *Event tagged with the caller's request code.
 */
public interface GeoService {

  /**
   * This contract validates neither the query nor limit; replies arrive as GeocodeSearchEvent with
   * a list of GeocodeSearchAddress.
   */
  void geocodeSearch(Long requestCode, String query, int limit);

  /**
   * The only geo call that takes nothing but the request code.
   */
  void getCityList(Long requestCode);

  /**
   * Needs both the city id and the county id as primitive longs, so neither can be null; the
   * result reuses the Branch type from the branch lookups.
   */
  void getCountyBranchList(Long requestCode, long cityId, long countyId);

  /**
   * Counties are fetched for one cityId at a time, and the reply has only success, network and
   * unexpected outcomes.
   */
  void getCountyList(Long requestCode, long cityId);

  /**
   * Takes the coordinate in lat, lng order plus the same int limit as geocodeSearch; the reply is
   * a list of ReverseGeocodeAddress, a separate type from the forward search results.
   */
  void reverseGeocode(Long requestCode, double lat, double lng, int limit);

  interface GeocodeSearchEvent {
    class Successful {
      public final Long responseCode;
      /**
       * The list is stored by reference, not copied, as in every list-carrying event here.
       */
      public final List<GeocodeSearchAddress> geocodeSearchAddressList;

      public Successful(Long responseCode, List<GeocodeSearchAddress> geocodeSearchAddressList) {
        this.responseCode = responseCode;
        this.geocodeSearchAddressList = geocodeSearchAddressList;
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

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    /**
     * One handler per class in this group; ReverseGeocodeEvent and CountyBranchListEvent share
     * this four-handler shape.
     */
    interface Listener {
      void geocodeSearchBadRequestError(BadRequestError badRequestError);

      void geocodeSearchNetworkError(NetworkError networkError);

      void geocodeSearchSuccessful(Successful successful);

      void geocodeSearchUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  interface ReverseGeocodeEvent {
    class Successful {
      public final Long responseCode;
      public final List<ReverseGeocodeAddress> reverseGeocodeAddressList;

      public Successful(Long responseCode, List<ReverseGeocodeAddress> reverseGeocodeAddressList) {
        this.responseCode = responseCode;
        this.reverseGeocodeAddressList = reverseGeocodeAddressList;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    /**
     * Carries the server's Error, the same payload as UnexpectedError; only the class separates a
     * rejected request from other failures.
     */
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

    interface Listener {
      void reverseGeocodeBadRequestError(BadRequestError badRequestError);

      void reverseGeocodeNetworkError(NetworkError networkError);

      void reverseGeocodeSuccessful(Successful successful);

      void reverseGeocodeUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  interface CityListEvent {
    class Successful {
      public final Long responseCode;
      public final List<City> cityList;

      public Successful(Long responseCode, List<City> cityList) {
        this.responseCode = responseCode;
        this.cityList = cityList;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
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
     * Three handlers only, as this group has no bad-request class.
     */
    interface Listener {
      void cityListNetworkError(NetworkError networkError);

      void cityListSuccessful(Successful successful);

      void cityListUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  interface CountyListEvent {
    class Successful {
      public final Long responseCode;
      public final List<County> countyList;

      public Successful(Long responseCode, List<County> countyList) {
        this.responseCode = responseCode;
        this.countyList = countyList;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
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
     * Same three-handler shape as the city list listener.
     */
    interface Listener {
      void countyListNetworkError(NetworkError networkError);

      void countyListSuccessful(Successful successful);

      void countyListUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  interface CountyBranchListEvent {
    class Successful {
      public final Long responseCode;
      /**
       * Uses the same Branch type as BranchService's nearby list, so code written for one list
       * accepts the other.
       */
      public final List<Branch> branchList;

      public Successful(Long responseCode, List<Branch> branchList) {
        this.responseCode = responseCode;
        this.branchList = branchList;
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

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    /**
     * Four handlers, including the bad-request case that the plain county list lacks.
     */
    interface Listener {
      void countyBranchListBadRequestError(BadRequestError badRequestError);

      void countyBranchListNetworkError(NetworkError networkError);

      void countyBranchListSuccessful(Successful successful);

      void countyBranchListUnexpectedError(UnexpectedError unexpectedError);
    }
  }
}
