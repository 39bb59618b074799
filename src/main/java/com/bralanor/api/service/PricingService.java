/*
 * Declares the price calculation request and its four outcomes. getPriceInfo returns void. A
 * listener implementing GetPriceInfoEvent.Listener later receives either Successful with a list of
 * PriceInfo or one of three failures. Every variant carries responseCode, so a listener can tell
 * its own reply from another caller's.
 */
package com.bralanor.api.service;

import com.bralanor.model.domain.PriceInfo;
import com.bralanor.model.request.PriceInfoRequest;
import com.bralanor.model.response.Error;

import java.util.List;

/**
 * Contract for the price calculation call. The outcome arrives on the bus as a GetPriceInfoEvent
 * tagged with the caller's request code.
 */
public interface PricingService {

  void getPriceInfo(Long id, PriceInfoRequest priceInfoRequest);

  interface GetPriceInfoEvent {
    class Successful {
      public final Long responseCode;
      /**
       * The constructor stores the list reference as given, with no copy, so the event shares the
       * list with whoever built it; no variant stands for an empty result.
       */
      public final List<PriceInfo> response;

      public Successful(Long responseCode, List<PriceInfo> response) {
        this.responseCode = responseCode;
        this.response = response;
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
      /**
       * Only the two server-side failures carry an Error; NetworkError holds nothing but the code.
       */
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
     * All four methods are abstract, so an implementer must define each one; adding a variant
     * class means adding a method here and in every listener.
     */
    interface Listener {
      void getPriceInfoBadRequestError(BadRequestError badRequestError);

      void getPriceInfoNetworkError(NetworkError networkError);

      void getPriceInfoSuccessful(Successful successful);

      void getPriceInfoUnexpectedError(UnexpectedError unexpectedError);
    }
  }
}
