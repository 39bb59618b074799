/*
 * Declares five push-related calls: token registration, the enabled switch, and listing, marking
 * and deleting inbox notifications. Each call has its own outcome group. Every call returns void
 * and takes a boxed Long id first. The result later arrives as an instance of the matching group's
 * nested class, whose responseCode lets a listener recognise its own reply. Each group's Listener
 * has one abstract method per variant, and the method prefixes differ per group, so one class can
 * implement several listeners without name clashes.
 */
package com.bralanor.api.service;

import com.bralanor.model.domain.Notification;
import com.bralanor.model.response.Error;

import java.util.List;

/**
 * Contract for push registration and the notification inbox. Each outcome arrives on the bus as a
 * nested *Event tagged with the caller's request code.
 */
public interface PushNotificationService {

  /**
   * notificationId is a primitive long while the tag is a boxed Long, so only the tag can be null
   * at compile time; the outcome goes to DeleteNotificationEvent.
   */
  void deleteNotification(Long id, long notificationId);

  /**
   * Takes nothing but the tag; the notifications come back in GetNotificationsEvent.Successful.
   */
  void getNotifications(Long id);

  /**
   * Reported through MarkNotificationAsReadEvent, which adds a NotFoundError variant holding only
   * the code.
   */
  void markNotificationAsRead(Long id, long notificationId);

  /**
   * The token is passed as a plain String; its outcome is reported through RegisterEvent.
   */
  void register(Long id, String registrationToken);

  /**
   * Reported through SetEnabledEvent, whose listener methods use the pushNotificationSetEnabled
   * prefix rather than setEnabled.
   */
  void setEnabled(Long id, boolean enabled);

  /**
   * Outcome group for register; its listener methods start with "registration".
   */
  interface RegisterEvent {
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

    class BadRequestError {
      public final Long responseCode;
      /**
       * Error is the imported response model, shadowing java.lang.Error in this file; only the
       * BadRequestError and UnexpectedError variants carry one.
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

    interface Listener {
      void registrationBadRequestError(BadRequestError badRequestError);

      void registrationNetworkError(NetworkError networkError);

      void registrationSuccessful(Successful successful);

      void registrationUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * The only group here without a BadRequestError variant, so its listener handles just three
   * cases.
   */
  interface GetNotificationsEvent {
    class Successful {
      public final Long responseCode;
      /**
       * Stored by reference with no copy, so the event shares the list with its publisher; nothing
       * here marks an empty inbox apart from a full one.
       */
      public final List<Notification> notificationList;

      public Successful(Long responseCode, List<Notification> notificationList) {
        this.responseCode = responseCode;
        this.notificationList = notificationList;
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
     * Three abstract methods, one per variant, all under the getNotifications prefix.
     */
    interface Listener {
      void getNotificationsNetworkError(NetworkError networkError);

      void getNotificationsSuccessful(Successful successful);

      void getNotificationsUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Matches DeleteNotificationEvent variant for variant, but the classes are distinct types, so a
   * screen doing both operations implements both listeners.
   */
  interface MarkNotificationAsReadEvent {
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

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    /**
     * Carries only the code, so a listener gets no server message for this case.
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
     * All five methods are abstract, so implementing this interface means handling NotFoundError
     * as well, even where the caller never expects it.
     */
    interface Listener {
      void markNotificationAsReadBadRequestError(BadRequestError badRequestError);

      void markNotificationAsReadNetworkError(NetworkError networkError);

      void markNotificationAsReadNotFoundError(NotFoundError notFoundError);

      void markNotificationAsReadSuccessful(Successful successful);

      void markNotificationAsReadUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Same five variants as MarkNotificationAsReadEvent, reported under the deleteNotification
   * prefix.
   */
  interface DeleteNotificationEvent {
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

    class BadRequestError {
      public final Long responseCode;
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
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

    class UnexpectedError {
      public final Long responseCode;
      public final Error error;

      public UnexpectedError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    interface Listener {
      void deleteNotificationBadRequestError(BadRequestError badRequestError);

      void deleteNotificationNetworkError(NetworkError networkError);

      /**
       * Receives the code-only NotFoundError; the two error-carrying failures go to the
       * bad-request and unexpected methods.
       */
      void deleteNotificationNotFoundError(NotFoundError notFoundError);

      void deleteNotificationSuccessful(Successful successful);

      void deleteNotificationUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Outcome group for setEnabled: four variants and no NotFoundError.
   */
  interface SetEnabledEvent {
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
     * The pushNotificationSetEnabled prefix keeps these names apart from the other groups' methods
     * when one class implements several listeners.
     */
    interface Listener {
      void pushNotificationSetEnabledBadRequestError(BadRequestError badRequestError);

      void pushNotificationSetEnabledNetworkError(NetworkError networkError);

      void pushNotificationSetEnabledSuccessful(Successful successful);

      void pushNotificationSetEnabledUnexpectedError(UnexpectedError unexpectedError);
    }
  }
}
