/*
 * Declares the account, address and user-lookup calls, with one outcome group per call; the two
 * address creations share a single group. A caller passes a tag with its request. The later result
 * is an instance of a nested class in the matching group, and its responseCode lets the listener
 * recognise the reply to its own call. The groups differ only in their variants. Lookups by id add
 * NotFoundError, existence checks replace Successful with Exists and NotFound, and list and detail
 * fetches attach their payload to Successful. Each Listener declares one abstract method per
 * variant.
 */
package com.bralanor.api.service;

import com.bralanor.model.domain.ReceiverAddress;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddress;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.UserDetails;
import com.bralanor.model.request.AddressUpdateCreateResponse;
import com.bralanor.model.request.ChangeEmailRequest;
import com.bralanor.model.request.ChangeGsmNoRequest;
import com.bralanor.model.request.ConfirmChangeEmailRequest;
import com.bralanor.model.request.ConfirmChangeGsmNoRequest;
import com.bralanor.model.request.PasswordChangeRequest;
import com.bralanor.model.request.ReceiverAddressUpdateCreateRequest;
import com.bralanor.model.request.SenderAddressUpdateCreateRequest;
import com.bralanor.model.request.UpdateAcknowledgementRequest;
import com.bralanor.model.response.Error;
import com.bralanor.model.response.UserGsmNoByTckNoResponse;

import java.util.List;

/**
 * Contract for the user account, address and user lookup calls. Every method returns void; the
 * outcome arrives on the bus as one of the nested *Event types, tagged with the caller's tag.
 */
public interface UserService {

  /**
   * Takes a primitive long tag, so it cannot be null; the reply comes through
   * ChangeEmailRequestEvent, and confirmChangeEmail is a separate call with its own group.
   */
  void changeEmailRequest(long tag, ChangeEmailRequest request);

  /**
   * Gsm-number counterpart of changeEmailRequest, reported through ChangeGsmNoRequestEvent;
   * confirmChangeGsmNo is a separate call with its own group.
   */
  void changeGsmNoRequest(long tag, ChangeGsmNoRequest request);

  /**
   * One of the calls with a boxed Long tag, so a null tag compiles here but not for the primitive
   * long methods; reported through ChangePasswordEvent.
   */
  void changePassword(Long tag, PasswordChangeRequest request);

  /**
   * Reported through ConfirmChangeEmailEvent, whose four variants mirror ChangeEmailRequestEvent
   * but are distinct classes, so one handler cannot serve both groups.
   */
  void confirmChangeEmail(long tag, ConfirmChangeEmailRequest request);

  void confirmChangeGsmNo(long tag, ConfirmChangeGsmNoRequest request);

  /**
   * Reports through CreateAddressEvent rather than a receiver-only group, so a listener running
   * both creations at once can tell them apart only by responseCode.
   */
  void createReceiverAddress(long tag, ReceiverAddressUpdateCreateRequest request);

  /**
   * Sender and receiver creation share CreateAddressEvent.
   */
  void createSenderAddress(long tag, SenderAddressUpdateCreateRequest request);

  /**
   * All four ids are primitive longs, so none can be null; the outcome goes to
   * DeleteReceiverAddressEvent, which includes a code-only NotFoundError.
   */
  void deleteReceiverAddress(long tag, long customerId, long addressId, long receiverId);

  /**
   * Sender counterpart of deleteReceiverAddress with the same id order (customer, address, then
   * sender), reported through DeleteSenderAddressEvent.
   */
  void deleteSenderAddress(long tag, long customerId, long addressId, long senderId);

  /**
   * tckNo is passed as a String, not a number; the outcome goes to GetGsmNoByTckNoEvent, whose
   * Successful carries a UserGsmNoByTckNoResponse.
   */
  void getGsmNoByTckNo(long tag, String tckNo);

  /**
   * Needs both customerId and addressId; its Successful carries ReceiverAddressDetails, a
   * different type from the ReceiverAddress entries of the list call.
   */
  void getReceiverAddressDetails(long tag, long customerId, long addressId);

  /**
   * Takes only the tag; the list arrives in GetReceiverAddressListEvent.Successful, a group with
   * no bad-request or not-found variant.
   */
  void getReceiverAddressList(Long tag);

  /**
   * Sender counterpart of getReceiverAddressDetails with the same two ids, reported through
   * GetSenderAddressDetailsEvent.
   */
  void getSenderAddressDetails(long tag, long customerId, long addressId);

  /**
   * Sender counterpart of getReceiverAddressList, reported through GetSenderAddressListEvent with
   * a list of SenderAddress.
   */
  void getSenderAddressList(Long tag);

  /**
   * Tag only; the UserDetails come back in GetUserDetailsEvent.Successful.
   */
  void getUserDetails(Long tag);

  /**
   * One String parameter serves both reset routes, so what value holds depends on the chosen type;
   * outcomes go to ResetPasswordEvent.
   */
  void resetPassword(Long tag, String value, PasswordResetType type);

  /**
   * Reported through SetAddressAsPrimaryEvent; because its Successful holds both ids, a listener
   * can mark the right entry primary without keeping them itself.
   */
  void setAddressAsPrimary(long tag, long customerId, long addressId);

  /**
   * Reported through UpdateAcknowledgementRequestEvent; the group and its listener methods carry a
   * Request suffix that this method name lacks.
   */
  void updateAcknowledgement(long tag, UpdateAcknowledgementRequest request);

  /**
   * The userExistsBy* calls answer through the outcome: Exists or NotFound.
   */
  void userExistsByEmail(Long tag, String email);

  /**
   * Reported through UserExistsByGsmNoEvent, whose invalid-input case is InvalidGsmNoError,
   * delivered to userByGsmNoInvalidEmailError.
   */
  void userExistsByGsmNo(Long tag, String gsmNo);

  /**
   * Reported through UserExistsByTckNoEvent; the number is passed as a String, and its
   * invalid-input case is InvalidTckNoError.
   */
  void userExistsByTckNo(Long tag, String tckNo);

  /**
   * Both constants pass their own lowercase text to the constructor, and a new constant must
   * supply one too, because the constructor is the only place text is set.
   */
  enum PasswordResetType {
    EMAIL("email"),
    SMS("sms");

    /**
     * The value sent to the server as the reset type.
     */
    public final String text;

    /**
     * Enum constructors are implicitly private, so text can be set only by the constant
     * declarations above.
     */
    PasswordResetType(String text) {
      this.text = text;
    }
  }

  /**
   * Outcome group for changeEmailRequest: a success with no payload, a network failure with code
   * only, and two failures that each carry an Error.
   */
  interface ChangeEmailRequestEvent {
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
       * Error is the imported response model, shadowing java.lang.Error everywhere in this file.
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
     * Each method here is abstract, so implementers handle all four cases; the changeEmailRequest
     * prefix keeps the names apart from the confirm group's.
     */
    interface Listener {
      void changeEmailRequestBadRequestError(BadRequestError badRequestError);

      void changeEmailRequestNetworkError(NetworkError networkError);

      void changeEmailRequestSuccessful(Successful successful);

      void changeEmailRequestUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Same four variants as ChangeEmailRequestEvent, declared as separate classes for
   * changeGsmNoRequest.
   */
  interface ChangeGsmNoRequestEvent {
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

    interface Listener {
      void changeGsmNoRequestBadRequestError(BadRequestError badRequestError);

      void changeGsmNoRequestNetworkError(NetworkError networkError);

      void changeGsmNoRequestSuccessful(Successful successful);

      void changeGsmNoRequestUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Outcome group for changePassword; success carries nothing but the code.
   */
  interface ChangePasswordEvent {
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

    interface Listener {
      void changePasswordBadRequestError(BadRequestError badRequestError);

      void changePasswordNetworkError(NetworkError networkError);

      void changePasswordSuccessful(Successful successful);

      void changePasswordUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Outcome group for confirmChangeEmail, shaped like ChangeEmailRequestEvent but with its own
   * classes and confirmChangeEmail prefix.
   */
  interface ConfirmChangeEmailEvent {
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

    interface Listener {
      void confirmChangeEmailBadRequestError(BadRequestError badRequestError);

      void confirmChangeEmailNetworkError(NetworkError networkError);

      void confirmChangeEmailSuccessful(Successful successful);

      void confirmChangeEmailUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Outcome group for confirmChangeGsmNo, the same four-variant shape under the confirmChangeGsmNo
   * prefix.
   */
  interface ConfirmChangeGsmNoEvent {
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

    interface Listener {
      void confirmChangeGsmNoBadRequestError(BadRequestError badRequestError);

      void confirmChangeGsmNoNetworkError(NetworkError networkError);

      void confirmChangeGsmNoSuccessful(Successful successful);

      void confirmChangeGsmNoUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Outcome group shared by createSenderAddress and createReceiverAddress.
   */
  interface CreateAddressEvent {
    class Successful {
      public final Long responseCode;
      /**
       * Both sender and receiver creation put their reply here, so the payload type is
       * AddressUpdateCreateResponse for either kind of address.
       */
      public final AddressUpdateCreateResponse response;

      public Successful(Long responseCode, AddressUpdateCreateResponse response) {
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
     * One listener serves both creation calls, so it has to use responseCode to know which address
     * kind a reply belongs to.
     */
    interface Listener {
      void createAddressBadRequestError(BadRequestError badRequestError);

      void createAddressNetworkError(NetworkError networkError);

      void createAddressSuccessful(Successful successful);

      void createAddressUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Five variants; NotFoundError carries only the code, unlike BadRequestError and
   * UnexpectedError, which include an Error.
   */
  interface DeleteReceiverAddressEvent {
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
      void deleteReceiverAddressBadRequestError(BadRequestError badRequestError);

      void deleteReceiverAddressNetworkError(NetworkError networkError);

      void deleteReceiverAddressNotFoundError(NotFoundError notFoundError);

      void deleteReceiverAddressSuccessful(Successful successful);

      void deleteReceiverAddressUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Same shape as DeleteReceiverAddressEvent, but its classes are separate types reported under
   * the deleteSenderAddress prefix.
   */
  interface DeleteSenderAddressEvent {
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
      void deleteSenderAddressBadRequestError(BadRequestError badRequestError);

      void deleteSenderAddressNetworkError(NetworkError networkError);

      void deleteSenderAddressNotFoundError(NotFoundError notFoundError);

      void deleteSenderAddressSuccessful(Successful successful);

      void deleteSenderAddressUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  interface GetGsmNoByTckNoEvent {
    class Successful {
      public final Long responseCode;
      /**
       * The reply body of the tckNo lookup, stored by reference as passed.
       */
      public final UserGsmNoByTckNoResponse response;

      public Successful(Long responseCode, UserGsmNoByTckNoResponse response) {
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
      public final Error error;

      public BadRequestError(Long responseCode, Error error) {
        this.responseCode = responseCode;
        this.error = error;
      }
    }

    /**
     * Code only, so a listener learns which case occurred but gets no server message with it.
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
      void getGsmNoByTckNoBadRequestError(BadRequestError badRequestError);

      void getGsmNoByTckNoNetworkError(NetworkError networkError);

      void getGsmNoByTckNoNotFoundError(NotFoundError notFoundError);

      void getGsmNoByTckNoSuccessful(Successful successful);

      void getGsmNoByTckNoUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  interface GetReceiverAddressDetailsEvent {
    class Successful {
      public final Long responseCode;
      /**
       * A details type distinct from the ReceiverAddress entries used by the list group, so the
       * two cannot be swapped without conversion.
       */
      public final ReceiverAddressDetails addressDetails;

      public Successful(Long responseCode, ReceiverAddressDetails addressDetails) {
        this.responseCode = responseCode;
        this.addressDetails = addressDetails;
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
      void getReceiverAddressDetailsBadRequestError(BadRequestError badRequestError);

      void getReceiverAddressDetailsNetworkError(NetworkError networkError);

      void getReceiverAddressDetailsNotFoundError(NotFoundError notFoundError);

      void getReceiverAddressDetailsSuccessful(Successful successful);

      void getReceiverAddressDetailsUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  interface GetSenderAddressDetailsEvent {
    class Successful {
      public final Long responseCode;
      /**
       * Sender-side details type, stored as given; like the receiver group, this one also has a
       * code-only NotFoundError.
       */
      public final SenderAddressDetails addressDetails;

      public Successful(Long responseCode, SenderAddressDetails addressDetails) {
        this.responseCode = responseCode;
        this.addressDetails = addressDetails;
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
      void getSenderAddressDetailsBadRequestError(BadRequestError badRequestError);

      void getSenderAddressDetailsNetworkError(NetworkError networkError);

      void getSenderAddressDetailsNotFoundError(NotFoundError notFoundError);

      void getSenderAddressDetailsSuccessful(Successful successful);

      void getSenderAddressDetailsUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * The list groups have only three variants: neither BadRequestError nor NotFoundError exists for
   * them.
   */
  interface GetReceiverAddressListEvent {
    class Successful {
      public final Long responseCode;
      /**
       * Stored by reference with no copy, and no variant stands for an empty result, so a listener
       * checks the list size itself.
       */
      public final List<ReceiverAddress> addressList;

      public Successful(Long responseCode, List<ReceiverAddress> addressList) {
        this.responseCode = responseCode;
        this.addressList = addressList;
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

    interface Listener {
      void getReceiverAddressListNetworkError(NetworkError networkError);

      void getReceiverAddressListSuccessful(Successful successful);

      void getReceiverAddressListUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  interface GetSenderAddressListEvent {
    class Successful {
      public final Long responseCode;
      /**
       * Same by-reference storage as the receiver list, holding SenderAddress entries.
       */
      public final List<SenderAddress> addressList;

      public Successful(Long responseCode, List<SenderAddress> addressList) {
        this.responseCode = responseCode;
        this.addressList = addressList;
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

    interface Listener {
      void getSenderAddressListNetworkError(NetworkError networkError);

      void getSenderAddressListSuccessful(Successful successful);

      void getSenderAddressListUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Three variants, like the list groups; Successful carries the fetched UserDetails.
   */
  interface GetUserDetailsEvent {
    class Successful {
      public final Long responseCode;
      public final UserDetails userDetails;

      public Successful(Long responseCode, UserDetails userDetails) {
        this.responseCode = responseCode;
        this.userDetails = userDetails;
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

    interface Listener {
      void getUserDetailsNetworkError(NetworkError networkError);

      void getUserDetailsSuccessful(Successful successful);

      void getUserDetailsUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Outcome group for resetPassword. A bad-request reply is reported as InvalidGsmNoError.
   */
  interface ResetPasswordEvent {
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

    /**
     * Carries an Error, unlike the code-only NotFoundError of the same group.
     */
    class InvalidGsmNoError {
      public final Long responseCode;
      public final Error error;

      public InvalidGsmNoError(Long responseCode, Error error) {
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

    /**
     * The method names use the resetPassword prefix and match the five variant classes one to one.
     */
    interface Listener {
      void resetPasswordInvalidGsmNoError(InvalidGsmNoError invalidGsmNoError);

      void resetPasswordNetworkError(NetworkError networkError);

      void resetPasswordNotFoundError(NotFoundError notFoundError);

      void resetPasswordSuccessful(Successful successful);

      void resetPasswordUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Outcome group for setAddressAsPrimary. Its bad-request variant is named BadRequest, and
   * Successful carries the two ids the call was made with.
   */
  interface SetAddressAsPrimaryEvent {
    class Successful {
      public final Long responseCode;
      /**
       * Primitive fields, so both ids are always present, unlike the boxed responseCode.
       */
      public final long customerId;
      public final long addressId;

      public Successful(Long responseCode, long customerId, long addressId) {
        this.responseCode = responseCode;
        this.customerId = customerId;
        this.addressId = addressId;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    class BadRequest {
      public final Long responseCode;
      public final Error error;

      public BadRequest(Long responseCode, Error error) {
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

    /**
     * Five abstract methods; the bad-request one takes the group's BadRequest class, so an
     * implementer must use that type name here.
     */
    interface Listener {
      void setAddressAsPrimaryBadRequest(BadRequest badRequest);

      void setAddressAsPrimaryNetworkError(NetworkError networkError);

      void setAddressAsPrimaryNotFoundError(NotFoundError notFoundError);

      void setAddressAsPrimarySuccessful(Successful successful);

      void setAddressAsPrimaryUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Outcome group for updateAcknowledgement: four variants, with no payload on success.
   */
  interface UpdateAcknowledgementRequestEvent {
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

    interface Listener {
      void updateAcknowledgementRequestBadRequestError(BadRequestError badRequestError);

      void updateAcknowledgementRequestNetworkError(NetworkError networkError);

      void updateAcknowledgementRequestSuccessful(Successful successful);

      void updateAcknowledgementRequestUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Exists and NotFound carry only the code, so the answer is which class arrives, not a field
   * value.
   */
  interface UserExistsByEmailEvent {
    class Exists {
      public final Long responseCode;

      public Exists(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    class NotFound {
      public final Long responseCode;

      public NotFound(Long responseCode) {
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
     * The invalid-input variant of the email check, carrying an Error alongside the code.
     */
    class InvalidEmailError {
      public final Long responseCode;
      public final Error error;

      public InvalidEmailError(Long responseCode, Error error) {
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
      /**
       * The listener prefix is userByEmail, without the Exists of the group's name.
       */
      void userByEmailExists(Exists exists);

      void userByEmailInvalidEmailError(InvalidEmailError invalidEmailError);

      void userByEmailNetworkError(NetworkError networkError);

      void userByEmailNotFound(NotFound notFound);

      void userByEmailUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Same five-variant shape as UserExistsByEmailEvent, with InvalidGsmNoError as its invalid-input
   * case.
   */
  interface UserExistsByGsmNoEvent {
    class Exists {
      public final Long responseCode;

      public Exists(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    class NotFound {
      public final Long responseCode;

      public NotFound(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    class InvalidGsmNoError {
      public final Long responseCode;
      public final Error error;

      public InvalidGsmNoError(Long responseCode, Error error) {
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
      void userByGsmNoExists(Exists exists);

      /**
       * Receives this group's InvalidGsmNoError; an implementer must match this method name
       * exactly as written.
       */
      void userByGsmNoInvalidEmailError(InvalidGsmNoError invalidGsmNoError);

      void userByGsmNoNetworkError(NetworkError networkError);

      void userByGsmNoNotFound(NotFound notFound);

      void userByGsmNoUnexpectedError(UnexpectedError unexpectedError);
    }
  }

  /**
   * Same shape for tckNo checks, with InvalidTckNoError as the invalid-input case.
   */
  interface UserExistsByTckNoEvent {
    class Exists {
      public final Long responseCode;

      public Exists(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    class NotFound {
      public final Long responseCode;

      public NotFound(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    class NetworkError {
      public final Long responseCode;

      public NetworkError(Long responseCode) {
        this.responseCode = responseCode;
      }
    }

    class InvalidTckNoError {
      public final Long responseCode;
      public final Error error;

      public InvalidTckNoError(Long responseCode, Error error) {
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
      /**
       * Called with Exists, so a positive answer comes through which method runs rather than
       * through a boolean.
       */
      void userByTckNoExists(Exists exists);

      void userByTckNoInvalidTckNoError(InvalidTckNoError invalidTckNoError);

      void userByTckNoNetworkError(NetworkError networkError);

      void userByTckNoNotFound(NotFound notFound);

      void userByTckNoUnexpectedError(UnexpectedError unexpectedError);
    }
  }
}
