/*
 * Declares authentication calls that return nothing and deliver their results as separate event
 * objects. A caller invokes login, logout or registration with a request code, then receives one
 * of the matching group's event classes through its Listener. It can pick out its own reply by
 * comparing responseCode with the code it passed. Each group has its own Successful and
 * NetworkError classes, so these are distinct types even though the simple names repeat.
 */
package com.bralanor.api.service;

import com.bralanor.model.domain.SessionToken;
import com.bralanor.model.request.LoginRequest;
import com.bralanor.model.request.RegistrationRequest;
import com.bralanor.model.response.Error;

/**
 * Contract for the login, logout and registration calls. Every method returns void; the outcome
 * arrives on the bus as one of the nested *Event types, tagged with the caller's request code.
 */
public interface AuthService {

  /**
   * The request code is a boxed Long and may be null.
   */
  void login(Long requestCode, LoginRequest loginRequest);

  /**
   * Logout sends no body, only the request code, and its outcomes are limited to the three
   * LogoutEvent classes.
   */
  void logout(Long requestCode);

  /**
   * Its successful outcome carries only the code and no SessionToken, so this call delivers no
   * session to the caller.
   */
  void registration(Long requestCode, RegistrationRequest registrationRequest);

  /**
   * Outcome group for login. A bad-request reply is reported as InvalidCredentialsError.
   */
  interface LoginEvent {
    /**
     * Carries the SessionToken from a successful login; it is the only auth event whose payload is
     * a domain object rather than an Error.
     */
    class Successful {
      public final Long responseCode;
      public final SessionToken sessionToken;

      public Successful(Long responseCode, SessionToken sessionToken) {
        this.responseCode = responseCode;
        this.sessionToken = sessionToken;
      }
    }

    /**
     * Holds only the code and no Error, so a listener has no server message to show for this
     * outcome.
     */
    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    class InvalidCredentialsError {
      public final Long responseCode;
      public final Error error;

      public InvalidCredentialsError(Long responseCode, Error error) {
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
     * Implementers must supply one handler per outcome class; nested interfaces and classes
     * declared inside an interface are implicitly public and static, so they can be used without
     * an enclosing instance.
     */
    interface Listener {
      void loginInvalidCredentialsError(InvalidCredentialsError invalidCredentialsError);

      void loginNetworkError(NetworkError networkError);

      void loginSuccessful(Successful successful);

      void loginUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Outcome group for logout. There is no bad-request variant.
   */
  interface LogoutEvent {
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

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    /**
     * Has no handler for a bad-request outcome, matching the three logout event classes.
     */
    interface Listener {
      void logoutNetworkError(NetworkError networkError);

      void logoutSuccessful(Successful successful);

      void logoutUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Outcome group for registration. A bad-request reply is reported as InvalidRequestError.
   */
  interface RegistrationEvent {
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

    class InvalidRequestError {
      public final Long responseCode;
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

    interface Listener {
      void registrationInvalidRequestError(InvalidRequestError invalidRequestError);

      void registrationNetworkError(NetworkError networkError);

      void registrationSuccessful(Successful successful);

      void registrationUnexpectedError(UnexpectedError unexpectedError);
    }
  }
}
