/*
 * Declares driving and walking distance queries between two coordinates, each answered by an event
 * carrying a GoogleDistanceMatrixResponse. Unlike the other services here, failures are not split
 * into network, bad-request and unexpected cases; a single Error class holds any failure.
 */
package com.bralanor.api.service;

import com.bralanor.model.response.GoogleDistanceMatrixResponse;

/**
 * Contract for the driving and walking distance queries. Each has only two outcomes, Successful
 * and Error, posted on the bus with the caller's request code.
 */
public interface DistanceService {

  /**
   * Origin and destination are four separate doubles in latitude, longitude order; swapping a pair
   * queries a different place, because nothing in this contract checks the ranges.
   */
  void getDrivingDistance(Long requestCode, double originLat, double originLng, double destinationLat, double destinationLng);

  /**
   * Takes the same five arguments as getDrivingDistance, but its outcomes are the
   * WalkingDistanceEvent classes, so the two modes need separate listeners.
   */
  void getWalkingDistance(Long requestCode, double originLat, double originLng, double destinationLat, double destinationLng);

  /**
   * The nested class Error hides the model Error type inside this group.
   */
  interface DrivingDistanceEvent {
    class Successful {
      public final Long responseCode;
      public final GoogleDistanceMatrixResponse response;

      public Successful(Long responseCode, GoogleDistanceMatrixResponse response) {
        this.responseCode = responseCode;
        this.response = response;
      }
    }

    /**
     * The response is null when the call failed or the reply had no body.
     */
    class Error {
      public final Long responseCode;
      public final GoogleDistanceMatrixResponse response;

      public Error(Long responseCode, GoogleDistanceMatrixResponse response) {
        this.responseCode = responseCode;
        this.response = response;
      }
    }

    /**
     * Two handlers only; the parameter type Error resolves to the nested class declared just
     * above.
     */
    interface Listener {
      void drivingDistanceQueryError(Error error);

      void drivingDistanceQuerySuccessful(Successful successful);
    }
  }

  interface WalkingDistanceEvent {
    class Successful {
      public final Long responseCode;
      public final GoogleDistanceMatrixResponse response;

      public Successful(Long responseCode, GoogleDistanceMatrixResponse response) {
        this.responseCode = responseCode;
        this.response = response;
      }
    }

    /**
     * The response is null when the call failed or the reply had no body.
     */
    class Error {
      public final Long responseCode;
      public final GoogleDistanceMatrixResponse response;

      public Error(Long responseCode, GoogleDistanceMatrixResponse response) {
        this.responseCode = responseCode;
        this.response = response;
      }
    }

    interface Listener {
      void walkingDistanceQueryError(Error error);

      void walkingDistanceQuerySuccessful(Successful successful);
    }
  }
}
