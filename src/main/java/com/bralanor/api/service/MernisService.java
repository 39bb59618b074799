/*
 * Declares the MERNIS validation request and the five outcome classes it can produce. The caller
 * passes its own id and gets back nothing directly. It then handles whichever nested class reaches
 * its MernisValidationEvent.Listener, and uses responseCode to pick out its own reply.
 */
package com.bralanor.api.service;

import com.bralanor.model.request.MernisValidationRequest;
import com.bralanor.model.response.Error;

/**
 * Contract for the identity (MERNIS) validation call. The outcome arrives on the bus as a
 * MernisValidationEvent tagged with the caller's request code.
 */
public interface MernisService {

  /**
   * Returns void, so the boxed Long id is the only link between this call and the event that later
   * reports it; being boxed, a null id compiles here.
   */
  void mernisValidation(Long id, MernisValidationRequest request);

  /**
   * Outcome group for mernisValidation. NotFound means the identity could not be validated.
   */
  interface MernisValidationEvent {
    class Successful {
      public final Long responseCode;

      public Successful(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    class NotFound {
      public final Long responseCode;

      public NotFound(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    class InvalidRequestError {
      public final Long responseCode;
      /**
       * Error is the imported response model, which shadows java.lang.Error throughout this file.
       */
      public final Error error;

      public InvalidRequestError(Long responseCode, Error error) {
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
     * None of these methods has a default body, so every implementer handles all five variants,
     * and adding a variant class means adding a method here.
     */
    interface Listener {
      /**
       * The failure callback receives NotFound, so a rejected identity comes here rather than to
       * one of the error methods.
       */
      void mernisValidationFailed(NotFound notFound);

      void mernisValidationInvalidRequest(InvalidRequestError invalidRequestError);

      void mernisValidationNetworkError(NetworkError networkError);

      void mernisValidationSuccessful(Successful successful);

      void mernisValidationUnexpectedError(UnexpectedError unexpectedError);
    }
  }
}
