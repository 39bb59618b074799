/*
 * Sends user-account requests (email and GsmNo changes with their confirmations, password change
 * and reset, sender and receiver address create, read, delete and primary selection,
 * acknowledgement updates, and existence checks by email, GsmNo or TckNo) through a
 * Retrofit-backed ApiService, and turns each outcome into an EventBus event. A caller passes a
 * tag, gets nothing back, and must be subscribed on the same bus when the reply is posted, because
 * a plain post reaches only current subscribers. Methods share no state beyond the three injected
 * collaborators, and no call order between them is enforced here. Which outcomes produce an event
 * differs by method: the two list fetches and getUserDetails post only network, unexpected and
 * success events, while deletes, detail fetches, reset, primary selection and the existence checks
 * also post a not-found event.
 */
package com.bralanor.api.service.impl;

import com.bralanor.api.callback.ApiRequestCallback;
import com.bralanor.api.manager.ApiManager;
import com.bralanor.api.service.ApiService;
import com.bralanor.api.service.UserService;
import com.bralanor.model.domain.ReceiverAddress;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddress;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.UserDetails;
import com.bralanor.model.request.AddressSetPrimaryRequest;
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

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Every method here follows the same pattern: it builds a call from apiService, wraps it with the
 * caller's tag and a callback, and hands it to apiManager. Methods return nothing. Results come
 * back only as events passed to bus.post, each carrying the same tag, so a listener matches a
 * response to its request by tag. Any callback that is not overridden falls back to
 * ApiRequestCallback's own handling, and no event of that method's family is produced for that
 * outcome.
 */
public class UserServiceHttpImpl implements UserService {

    /**
     * Source of a fresh Retrofit Call for every request; each method asks it for a new call per
     * invocation and never keeps one, which matters because a Retrofit Call can be executed only
     * once.
     */
    private final ApiService apiService;
    /**
     * Receives every wrapped request. Building a Retrofit Call sends nothing, since a Call is
     * inert until executed or enqueued, so no request leaves before it is handed to this manager.
     */
    private final ApiManager apiManager;
    /**
     * The only output channel: every handler posts here from inside its callback, so events are
     * delivered on whatever thread the manager invokes that callback on.
     */
    private final EventBus bus;

    /**
     * Stores the three collaborators as given; every request method touches all three, so each
     * must be ready before the first request is made.
     */
    public UserServiceHttpImpl(ApiService apiService, ApiManager apiManager, EventBus bus) {
        this.apiService = apiService;
        this.apiManager = apiManager;
        this.bus        = bus;
    }

    /**
     * Starts an email change. Not-found is the one overridden outcome that posts nothing of the
     * ChangeEmailRequestEvent family, so a listener waiting on this tag sees only bad-request,
     * network, unexpected or success events.
     */
    @Override
    public void changeEmailRequest(long tag, ChangeEmailRequest request) {
        Call<Void> call = apiService.changeEmail(request);
        // Each handler forwards the Long tag it receives, unchanged, into its event; the anonymous
        // class reads bus from this instance, so the service must stay reachable until the reply
        // arrives.
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new ChangeEmailRequestEvent.BadRequestError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new ChangeEmailRequestEvent.NetworkError(tag));
            }

            // Calling only super keeps ApiRequestCallback's handling for a not-found reply, so
            // this override behaves exactly as if it were absent and posts nothing on the bus.
            @Override
            public void onNotFound(Long tag) {
                super.onNotFound(tag);
            }

            @Override
            public void onUnexpectedError(Long tag, Error err) {
                bus.post(new ChangeEmailRequestEvent.UnexpectedError(tag, err));
            }

            @Override
            public void onSuccess(Long tag, Void result) {
                bus.post(new ChangeEmailRequestEvent.Successful(tag));
            }
        });

        // Handing r over is the step that makes the request happen; the method returns right
        // after, so the outcome can only be learned from the bus.
        apiManager.request(r);
    }

    /**
     * Same shape as changeEmailRequest but with ChangeGsmNoRequestEvent types, so a subscriber to
     * one family never receives the other's events even when tags coincide.
     */
    @Override
    public void changeGsmNoRequest(long tag, ChangeGsmNoRequest request) {
        Call<Void> call = apiService.changeGsmNo(request);
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new ChangeGsmNoRequestEvent.BadRequestError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new ChangeGsmNoRequestEvent.NetworkError(tag));
            }

            // Defers to the base handling, so a not-found reply yields no ChangeGsmNoRequestEvent.
            @Override
            public void onNotFound(Long tag) {
                super.onNotFound(tag);
            }

            @Override
            public void onUnexpectedError(Long tag, Error err) {
                bus.post(new ChangeGsmNoRequestEvent.UnexpectedError(tag, err));
            }

            @Override
            public void onSuccess(Long tag, Void result) {
                bus.post(new ChangeGsmNoRequestEvent.Successful(tag));
            }
        });
        apiManager.request(r);
    }

    /**
     * Takes a boxed Long tag, unlike most of the change and confirm methods. It has no onNotFound
     * override at all, which ends the same way as the super-only overrides elsewhere: a not-found
     * reply posts no ChangePasswordEvent.
     */
    @Override
    public void changePassword(Long tag, PasswordChangeRequest request) {
        Call<Void> call = apiService.changeUserPassword(request);
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new ChangePasswordEvent.BadRequestError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new ChangePasswordEvent.NetworkError(tag));
            }

            @Override
            public void onUnexpectedError(Long tag, Error err) {
                bus.post(new ChangePasswordEvent.UnexpectedError(tag, err));
            }

            @Override
            public void onSuccess(Long tag, Void result) {
                bus.post(new ChangePasswordEvent.Successful(tag));
            }
        });

        apiManager.request(r);
    }

    /**
     * Completes an email change by sending the ConfirmChangeEmailRequest as given; outcomes map
     * one-to-one onto ConfirmChangeEmailEvent types, except not-found, which stays with the base
     * handling.
     */
    @Override
    public void confirmChangeEmail(long tag, ConfirmChangeEmailRequest request) {
        Call<Void> call = apiService.confirmChangeEmail(request);
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new ConfirmChangeEmailEvent.BadRequestError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new ConfirmChangeEmailEvent.NetworkError(tag));
            }

            @Override
            public void onNotFound(Long tag) {
                // Super-only override, so a not-found reply posts no ConfirmChangeEmailEvent.
                super.onNotFound(tag);
            }

            @Override
            public void onUnexpectedError(Long tag, Error err) {
                bus.post(new ConfirmChangeEmailEvent.UnexpectedError(tag, err));
            }

            @Override
            public void onSuccess(Long tag, Void result) {
                bus.post(new ConfirmChangeEmailEvent.Successful(tag));
            }
        });

        apiManager.request(r);
    }

    /**
     * Completes a GsmNo change; the event mapping matches confirmChangeEmail, with
     * ConfirmChangeGsmNoEvent types and not-found left to the base handling.
     */
    @Override
    public void confirmChangeGsmNo(long tag, ConfirmChangeGsmNoRequest request) {
        Call<Void> call = apiService.confirmChangeGsmNo(request);
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new ConfirmChangeGsmNoEvent.BadRequestError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new ConfirmChangeGsmNoEvent.NetworkError(tag));
            }

            @Override
            public void onNotFound(Long tag) {
                super.onNotFound(tag);
            }

            @Override
            public void onUnexpectedError(Long tag, Error err) {
                bus.post(new ConfirmChangeGsmNoEvent.UnexpectedError(tag, err));
            }

            @Override
            public void onSuccess(Long tag, Void result) {
                bus.post(new ConfirmChangeGsmNoEvent.Successful(tag));
            }
        });
        apiManager.request(r);
    }

    /**
     * Creates a receiver address and posts CreateAddressEvent, the same family createSenderAddress
     * posts, so a listener can tell receiver from sender creations only by the tag it chose.
     */
    @Override
    public void createReceiverAddress(long tag, ReceiverAddressUpdateCreateRequest request) {
        Call<AddressUpdateCreateResponse> call = apiService.createUserReceiverAddress(request);
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<AddressUpdateCreateResponse>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new CreateAddressEvent.BadRequestError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new CreateAddressEvent.NetworkError(tag));
            }

            @Override
            public void onUnexpectedError(Long tag, Error err) {
                bus.post(new CreateAddressEvent.UnexpectedError(tag, err));
            }

            @Override
            public void onSuccess(Long tag, AddressUpdateCreateResponse result) {
                // The AddressUpdateCreateResponse from the server is passed into the event as
                // received; nothing here reads or checks it.
                bus.post(new CreateAddressEvent.Successful(tag, result));
            }
        });

        apiManager.request(r);
    }

    /**
     * Mirrors createReceiverAddress for sender addresses, posting the shared CreateAddressEvent
     * types; there is no onNotFound override, so a not-found reply posts nothing of that family.
     */
    @Override
    public void createSenderAddress(long tag, SenderAddressUpdateCreateRequest request) {
        Call<AddressUpdateCreateResponse> call = apiService.createUserSenderAddress(request);
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<AddressUpdateCreateResponse>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new CreateAddressEvent.BadRequestError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new CreateAddressEvent.NetworkError(tag));

            }

            @Override
            public void onUnexpectedError(Long tag, Error err) {
                bus.post(new CreateAddressEvent.UnexpectedError(tag, err));
            }

            @Override
            public void onSuccess(Long tag, AddressUpdateCreateResponse result) {
                bus.post(new CreateAddressEvent.Successful(tag, result));
            }
        });

        apiManager.request(r);
    }

    @Override
    public void deleteReceiverAddress(long tag, long customerId, long addressId, long receiverId) {
        // apiService takes customerId before addressId, in this method's parameter order.
        // Swapping them silently targets another customer's or another address's
        // record.
        Call<Void> call = apiService.deleteUserReceiverAddress(customerId, addressId, receiverId);
        // All five overridden outcomes, not-found included, map onto DeleteReceiverAddressEvent
        // types.
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new DeleteReceiverAddressEvent.BadRequestError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new DeleteReceiverAddressEvent.NetworkError(tag));
            }

            @Override
            public void onNotFound(Long tag) {
                // A not-found reply gets its own event rather than falling into the
                // unexpected-error path, so a listener can tell a missing address apart from a
                // failed call.
                bus.post(new DeleteReceiverAddressEvent.NotFoundError(tag));
            }

            @Override
            public void onUnexpectedError(Long tag, Error result) {
                bus.post(new DeleteReceiverAddressEvent.UnexpectedError(tag, result));
            }

            @Override
            public void onSuccess(Long tag, Void result) {
                bus.post(new DeleteReceiverAddressEvent.Successful(tag));
            }
        });

        apiManager.request(r);
    }

    /**
     * Deletes a sender address with the same five-outcome mapping as deleteReceiverAddress,
     * posting DeleteSenderAddressEvent types.
     */
    @Override
    public void deleteSenderAddress(long tag, long customerId, long addressId, long senderId) {
        // The argument order is the same here as well: customerId, then addressId, then senderId.
        Call<Void> call = apiService.deleteUserSenderAddress(customerId, addressId, senderId);
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new DeleteSenderAddressEvent.BadRequestError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new DeleteSenderAddressEvent.NetworkError(tag));
            }

            @Override
            public void onNotFound(Long tag) {
                // Not-found is reported separately here as well, as
                // DeleteSenderAddressEvent.NotFoundError.
                bus.post(new DeleteSenderAddressEvent.NotFoundError(tag));
            }

            @Override
            public void onUnexpectedError(Long tag, Error result) {
                bus.post(new DeleteSenderAddressEvent.UnexpectedError(tag, result));
            }

            @Override
            public void onSuccess(Long tag, Void result) {
                bus.post(new DeleteSenderAddressEvent.Successful(tag));
            }
        });

        apiManager.request(r);
    }

    /**
     * Looks up the GsmNo for a TckNo; tckNo goes to apiService unchanged, with no check in this
     * method, and on success the UserGsmNoByTckNoResponse is carried in the event as received.
     */
    @Override
    public void getGsmNoByTckNo(long tag, String tckNo) {
        Call<UserGsmNoByTckNoResponse> call = apiService.userGsmNoByTckNo(tckNo);
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<UserGsmNoByTckNoResponse>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new GetGsmNoByTckNoEvent.BadRequestError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new GetGsmNoByTckNoEvent.NetworkError(tag));
            }

            @Override
            public void onNotFound(Long tag) {
                // A not-found reply has its own event, so "no match for this TckNo" is
                // distinguishable from a bad request or an unexpected error.
                bus.post(new GetGsmNoByTckNoEvent.NotFoundError(tag));
            }

            @Override
            public void onUnexpectedError(Long tag, Error result) {
                bus.post(new GetGsmNoByTckNoEvent.UnexpectedError(tag, result));
            }

            @Override
            public void onSuccess(Long tag, UserGsmNoByTckNoResponse result) {
                bus.post(new GetGsmNoByTckNoEvent.Successful(tag, result));
            }
        });

        apiManager.request(r);
    }

    /**
     * Fetches one receiver address by the two ids; bad request and not-found come back as separate
     * GetReceiverAddressDetailsEvent types.
     */
    @Override
    public void getReceiverAddressDetails(long tag, long customerId, long addressId) {
        // The call takes customerId first and addressId second, in the order of this method's
        // parameters.
        Call<ReceiverAddressDetails> call = apiService.userReceiverAddressDetail(customerId, addressId);
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<ReceiverAddressDetails>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new GetReceiverAddressDetailsEvent.BadRequestError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new GetReceiverAddressDetailsEvent.NetworkError(tag));
            }

            @Override
            public void onNotFound(Long tag) {
                bus.post(new GetReceiverAddressDetailsEvent.NotFoundError(tag));
            }

            @Override
            public void onUnexpectedError(Long tag, Error result) {
                bus.post(new GetReceiverAddressDetailsEvent.UnexpectedError(tag, result));
            }

            @Override
            public void onSuccess(Long tag, ReceiverAddressDetails result) {
                // The ReceiverAddressDetails result is forwarded without inspection.
                bus.post(new GetReceiverAddressDetailsEvent.Successful(tag, result));
            }
        });
        apiManager.request(r);
    }

    /**
     * Fetches the whole receiver address list and takes no ids. Only network, unexpected and
     * success are overridden, so bad-request and not-found replies stay with ApiRequestCallback
     * and post no GetReceiverAddressListEvent.
     */
    @Override
    public void getReceiverAddressList(Long tag) {
        Call<List<ReceiverAddress>> call = apiService.userReceiverAddresses();
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<List<ReceiverAddress>>() {
            @Override
            public void onNetworkError(Long tag) {
                bus.post(new GetReceiverAddressListEvent.NetworkError(tag));
            }

            @Override
            public void onUnexpectedError(Long tag, Error result) {
                bus.post(new GetReceiverAddressListEvent.UnexpectedError(tag, result));
            }

            @Override
            public void onSuccess(Long tag, List<ReceiverAddress> result) {
                // An empty list is still posted as Successful; nothing here filters or checks the
                // result.
                bus.post(new GetReceiverAddressListEvent.Successful(tag, result));
            }
        });
        apiManager.request(r);
    }

    /**
     * Fetches one sender address; the mapping matches getReceiverAddressDetails, with
     * GetSenderAddressDetailsEvent types.
     */
    @Override
    public void getSenderAddressDetails(long tag, long customerId, long addressId) {
        // Again customerId comes before addressId, as in this method's parameter order.
        Call<SenderAddressDetails> call = apiService.userSenderAddressDetail(customerId, addressId);
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<SenderAddressDetails>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new GetSenderAddressDetailsEvent.BadRequestError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new GetSenderAddressDetailsEvent.NetworkError(tag));
            }

            @Override
            public void onNotFound(Long tag) {
                bus.post(new GetSenderAddressDetailsEvent.NotFoundError(tag));
            }

            @Override
            public void onUnexpectedError(Long tag, Error result) {
                bus.post(new GetSenderAddressDetailsEvent.UnexpectedError(tag, result));
            }

            @Override
            public void onSuccess(Long tag, SenderAddressDetails result) {
                bus.post(new GetSenderAddressDetailsEvent.Successful(tag, result));
            }
        });
        apiManager.request(r);
    }

    /**
     * Sender counterpart of getReceiverAddressList, with the same three overridden outcomes and
     * GetSenderAddressListEvent types.
     */
    @Override
    public void getSenderAddressList(Long tag) {
        Call<List<SenderAddress>> call = apiService.userSenderAddresses();
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<List<SenderAddress>>() {
            @Override
            public void onNetworkError(Long tag) {
                bus.post(new GetSenderAddressListEvent.NetworkError(tag));
            }

            @Override
            public void onUnexpectedError(Long tag, Error result) {
                bus.post(new GetSenderAddressListEvent.UnexpectedError(tag, result));
            }

            @Override
            public void onSuccess(Long tag, List<SenderAddress> result) {
                // Posted with whatever list the server returned, including an empty one.
                bus.post(new GetSenderAddressListEvent.Successful(tag, result));
            }
        });
        apiManager.request(r);
    }

    /**
     * Fetches the current user's details with no argument besides the tag; bad-request and
     * not-found replies post no GetUserDetailsEvent.
     */
    @Override
    public void getUserDetails(Long tag) {
        Call<UserDetails> call = apiService.userDetails();
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<UserDetails>() {
            @Override
            public void onNetworkError(Long tag) {
                bus.post(new GetUserDetailsEvent.NetworkError(tag));
            }

            @Override
            public void onUnexpectedError(Long tag, Error result) {
                bus.post(new GetUserDetailsEvent.UnexpectedError(tag, result));
            }

            @Override
            public void onSuccess(Long tag, UserDetails result) {
                bus.post(new GetUserDetailsEvent.Successful(tag, result));
            }
        });
        apiManager.request(r);
    }

    @Override
    public void resetPassword(Long tag, String value, PasswordResetType type) {
        // type.text supplies the string sent with value; a null type throws NullPointerException
        // at this line, before any call is built or any event posted.
        Call<Void> call = apiService.requestResetUserPassword(value, type.text);
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                // A bad request is posted as InvalidGsmNoError for every PasswordResetType, so
                // this event does not reveal which type was requested.
                bus.post(new ResetPasswordEvent.InvalidGsmNoError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new ResetPasswordEvent.NetworkError(tag));
            }

            @Override
            public void onNotFound(Long tag) {
                bus.post(new ResetPasswordEvent.NotFoundError(tag));
            }

            @Override
            public void onUnexpectedError(Long tag, Error err) {
                bus.post(new ResetPasswordEvent.UnexpectedError(tag, err));
            }

            @Override
            public void onSuccess(Long tag, Void result) {
                bus.post(new ResetPasswordEvent.Successful(tag));
            }
        });
        apiManager.request(r);
    }

    /**
     * Builds the request body from the two ids itself instead of taking a prepared request from
     * the caller.
     */
    @Override
    public void setAddressAsPrimary(long tag, long customerId, long addressId) {
        AddressSetPrimaryRequest request = new AddressSetPrimaryRequest();
        request.customerId = customerId;
        request.addressId = addressId;
        // The body is filled in before apiService builds the call from it.
        Call<Void> call = apiService.userSetPrimaryAddress(request);
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new SetAddressAsPrimaryEvent.BadRequest(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new SetAddressAsPrimaryEvent.NetworkError(tag));
            }

            @Override
            public void onNotFound(Long tag) {
                bus.post(new SetAddressAsPrimaryEvent.NotFoundError(tag));
            }

            @Override
            public void onUnexpectedError(Long tag, Error err) {
                bus.post(new SetAddressAsPrimaryEvent.UnexpectedError(tag, err));
            }

            @Override
            public void onSuccess(Long tag, Void result) {
                // The ids come from the method's parameters, captured by the anonymous class
                // because the Void response carries none; for example setAddressAsPrimary(7, 12,
                // 34) posts Successful(7, 12, 34) on success.
                bus.post(new SetAddressAsPrimaryEvent.Successful(tag, customerId, addressId));
            }
        });
        apiManager.request(r);
    }

    /**
     * Sends the UpdateAcknowledgementRequest as given; not-found is the one outcome left to the
     * base handling, as in the change and confirm methods.
     */
    @Override
    public void updateAcknowledgement(long tag, UpdateAcknowledgementRequest request) {
        Call<Void> call = apiService.updateAcknowledgement(request);
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new UpdateAcknowledgementRequestEvent.BadRequestError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new UpdateAcknowledgementRequestEvent.NetworkError(tag));
            }

            @Override
            public void onNotFound(Long tag) {
                // Super-only override, so a not-found reply posts no
                // UpdateAcknowledgementRequestEvent.
                super.onNotFound(tag);
            }

            @Override
            public void onUnexpectedError(Long tag, Error err) {
                bus.post(new UpdateAcknowledgementRequestEvent.UnexpectedError(tag, err));
            }

            @Override
            public void onSuccess(Long tag, Void result) {
                bus.post(new UpdateAcknowledgementRequestEvent.Successful(tag));
            }
        });
        apiManager.request(r);
    }

    /**
     * Reports existence through the event type rather than a value: Exists on success, NotFound on
     * a not-found reply, and InvalidEmailError on a bad request.
     */
    @Override
    public void userExistsByEmail(Long tag, String email) {
        Call<Void> call = apiService.userExistsByEmail(email);
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new UserExistsByEmailEvent.InvalidEmailError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new UserExistsByEmailEvent.NetworkError(tag));
            }

            @Override
            public void onNotFound(Long tag) {
                // Absence is reported through the not-found path as a normal answer, separate from
                // the network and unexpected error events.
                bus.post(new UserExistsByEmailEvent.NotFound(tag));
            }

            @Override
            public void onUnexpectedError(Long tag, Error err) {
                bus.post(new UserExistsByEmailEvent.UnexpectedError(tag, err));
            }

            @Override
            public void onSuccess(Long tag, Void result) {
                // The Void result carries nothing; the type of the event alone is the answer.
                bus.post(new UserExistsByEmailEvent.Exists(tag));
            }
        });
        apiManager.request(r);
    }

    /**
     * Same existence mapping as userExistsByEmail, with InvalidGsmNoError for a bad request and
     * UserExistsByGsmNoEvent types throughout.
     */
    @Override
    public void userExistsByGsmNo(Long tag, String gsmNo) {
        Call<Void> call = apiService.userExistsByGsmNo(gsmNo);
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new UserExistsByGsmNoEvent.InvalidGsmNoError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new UserExistsByGsmNoEvent.NetworkError(tag));
            }

            @Override
            public void onNotFound(Long tag) {
                bus.post(new UserExistsByGsmNoEvent.NotFound(tag));
            }

            @Override
            public void onUnexpectedError(Long tag, Error err) {
                bus.post(new UserExistsByGsmNoEvent.UnexpectedError(tag, err));
            }

            @Override
            public void onSuccess(Long tag, Void result) {
                bus.post(new UserExistsByGsmNoEvent.Exists(tag));
            }
        });
        apiManager.request(r);
    }

    /**
     * Same existence mapping for a TckNo string, with InvalidTckNoError for a bad request and
     * UserExistsByTckNoEvent types throughout.
     */
    @Override
    public void userExistsByTckNo(Long tag, String tckNo) {
        Call<Void> call = apiService.userExistsByTckNo(tckNo);
        final ApiManager.ApiRequest r = new ApiManager.ApiRequest(call, tag, new ApiRequestCallback<Void>() {
            @Override
            public void onBadRequest(Long tag, Error error) {
                bus.post(new UserExistsByTckNoEvent.InvalidTckNoError(tag, error));
            }

            @Override
            public void onNetworkError(Long tag) {
                bus.post(new UserExistsByTckNoEvent.NetworkError(tag));
            }

            @Override
            public void onNotFound(Long tag) {
                // A not-found reply here means no user matched the TckNo, reported as NotFound
                // rather than as an error event.
                bus.post(new UserExistsByTckNoEvent.NotFound(tag));
            }

            @Override
            public void onUnexpectedError(Long tag, Error err) {
                bus.post(new UserExistsByTckNoEvent.UnexpectedError(tag, err));
            }

            @Override
            public void onSuccess(Long tag, Void result) {
                bus.post(new UserExistsByTckNoEvent.Exists(tag));
            }
        });
        apiManager.request(r);
    }
}
