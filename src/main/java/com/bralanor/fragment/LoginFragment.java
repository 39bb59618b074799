/*
 * Runs the login screen and a chain of service calls whose results arrive as bus events. A login
 * tap validates the fields, locks the form and sends the credentials. Success stores the session
 * token and requests user details, which are saved to preferences before the stored shipment
 * queries are added to the tracking list. Whatever that call returns, the queries are cleared,
 * LoginEvent.Complete is posted and the host is told login succeeded. Login or user-detail
 * failures unlock the form and show an error snackbar, an expired password goes to the host
 * instead, and push registration results are only logged.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.bralanor.android.R;
import com.bralanor.api.service.AuthService;
import com.bralanor.api.service.PushNotificationService;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.api.service.UserService;
import com.bralanor.event.LoginEvent;
import com.bralanor.model.domain.UserDetails;
import com.bralanor.model.request.LoginRequest;
import com.bralanor.util.UiUtil;
import com.bralanor.util.ValidationUtil;
import com.bralanor.widget.CustomFont;
import com.bralanor.widget.CustomTypefaceSpan;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

import com.orhanobut.logger.Logger;

public class LoginFragment extends BaseFragment implements AuthService.LoginEvent.Listener,
        UserService.GetUserDetailsEvent.Listener,
        PushNotificationService.RegisterEvent.Listener,
        ShipmentService.AddToShipmentTrackingListEvent.Listener {

    @BindView(R.id.login_txt_info) TextView infoTextView;

    @BindView(R.id.login_edit_username) EditText usernameEditText;

    @BindView(R.id.login_txt_invalid_username) TextView invalidUsernameTextView;

    @BindView(R.id.login_edit_password) EditText passwordEditText;

    @BindView(R.id.login_txt_invalid_password) TextView invalidPasswordTextView;

    @BindView(R.id.login_btn_login) Button loginButton;

    @BindView(R.id.login_btn_forgot_password) Button forgotPasswordButton;

    @BindColor(R.color.white) int whiteColor;

    @BindView(R.id.login_prog_bar) ProgressBar progressBar;

    @BindDrawable(R.drawable.edit_text_bg) Drawable editTextBgDrawable;
    @BindDrawable(R.drawable.edit_text_error_bg) Drawable editTextErrorBgDrawable;

    @BindString(R.string.login_info) String infoText;
    @BindString(R.string.login_info_email) String infoTextEmail;
    @BindString(R.string.login_info_tck_no) String infoTextTckNo;
    @BindString(R.string.login_info_gsm_no) String infoTextGsmNo;
    @BindString(R.string.login_login) String loginButtonText;

    /**
     * Optional email used to prefill the username field in onViewCreated;
     * LoginFragment$$ExtraInjector sets it from an extra when one is present.
     */
    String email;

    /**
     * Host activity set in onAttach; every navigation outcome of this screen is reported through
     * it.
     */
    private WeakReference<LoginFragmentListener> listenerWeakReference;

    /**
     * Timestamps from System.currentTimeMillis used as request codes; a response event whose
     * responseCode differs came from another request on the shared bus and is ignored.
     */
    private long userInfoRequestCode;
    private long shipmentListAddRequestCode;

    AuthService authService;
    UserService userService;
    ShipmentService shipmentService;
    PushNotificationService pushNotificationService;

    @OnClick(R.id.login_btn_back) public void backButtonClicked(View view) {
        // Disabling the button keeps repeated taps from reporting the cancel more than once.
        view.setClickable(false);
        listenerWeakReference.get().onLoginCancelled(this);
    }

    @OnFocusChange(R.id.login_edit_username) public void emailEditTextFocusChanged(boolean hasFocus) {
        // Revalidates on leaving a field only while its error label is shown, so the error clears
        // as soon as the input is fixed, without flagging a field that has not yet been submitted.
        if (!hasFocus && invalidUsernameTextView.getVisibility() == View.VISIBLE) {
            validate();
        }
    }

    @OnFocusChange(R.id.login_edit_password) public void passwordEditTextFocusChanged(boolean hasFocus) {
        if (!hasFocus && invalidPasswordTextView.getVisibility() == View.VISIBLE) {
            validate();
        }
    }

    @OnEditorAction(R.id.login_edit_password) boolean onEditorAction(int actionId) {
        // The keyboard's send action acts as a login tap; true is returned for every action, so
        // each one is reported as handled.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            loginButtonClicked(loginButton);
        }
        return true;
    }

    @OnClick(R.id.login_btn_forgot_password) public void forgotPasswordButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        listenerWeakReference.get().onForgotPassword(this);
    }

    @OnClick(R.id.login_btn_login) public void loginButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        // Invalid input leaves the form enabled, and validate has already shown the error labels.
        if (!validate()) {
            return;
        }

        // Locking the form before the request prevents edits and a second login while the call is
        // in flight; the error handlers unlock it.
        enterLoadingState();

        final LoginRequest param = new LoginRequest();
        param.email = usernameEditText.getText().toString();
        param.password = passwordEditText.getText().toString();
        // Passes null where the other calls pass a request code, so the login result handlers do
        // not filter events by request.
        authService.login(null, param);
    }

    @OnClick(R.id.login_btn_sign_up) void signUpButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        listenerWeakReference.get().onSignUpClicked(this);
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host activity that does not implement LoginFragmentListener makes the cast throw,
            // and that is rethrown as a RuntimeException.
            listenerWeakReference = new WeakReference<>((LoginFragmentListener) activity);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting from a cleared, unlocked form also restores the login button label, which
        // enterLoadingState blanks.
        clearValidationErrors();
        exitLoadingState();

        // mutate gives this progress bar its own drawable state, so the white tint does not spread
        // to other views sharing the same drawable.
        progressBar.getIndeterminateDrawable()
                .mutate()
                .setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN);

        if (email != null) {
            usernameEditText.setText(email);
        }

        Typeface lightTypeface =
                CustomFont.PROXIMA_NOVA_LIGHT.asTypeface(getActivity());
        Typeface semiBoldTypeface =
                CustomFont.PROXIMA_NOVA_SEMIBOLD.asTypeface(getActivity());

        // A light typeface covers the info text and a semi-bold one marks each of the phrases
        // infoTextEmail, infoTextTckNo and infoTextGsmNo within it. Each phrase must occur in
        // infoText, since indexOf would return -1 and setSpan rejects a negative start. For
        // example, a phrase found at index 12 with length 5 is spanned from 12 to 17.
        SpannableString ss = new SpannableString(infoText);
        ss.setSpan(new CustomTypefaceSpan("", lightTypeface),
                0,
                infoText.length() - 1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new CustomTypefaceSpan("", semiBoldTypeface),
                infoText.indexOf(infoTextEmail),
                infoText.indexOf(infoTextEmail) + infoTextEmail.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new CustomTypefaceSpan("", semiBoldTypeface),
                infoText.indexOf(infoTextTckNo),
                infoText.indexOf(infoTextTckNo) + infoTextTckNo.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new CustomTypefaceSpan("", semiBoldTypeface),
                infoText.indexOf(infoTextGsmNo),
                infoText.indexOf(infoTextGsmNo) + infoTextGsmNo.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        infoTextView.setText(ss);
    }

    @Override int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override @Subscribe public void loginSuccessful(AuthService.LoginEvent.Successful response) {
        // Saves the token, then tags the user details request with a fresh timestamp so only its
        // own response is handled.
        sharedPrefsWrapper.setSessionToken(response.sessionToken.sessionToken);
        userInfoRequestCode = System.currentTimeMillis();
        userService.getUserDetails(userInfoRequestCode);
    }

    @Override @Subscribe public void loginNetworkError(AuthService.LoginEvent.NetworkError e) {
        exitLoadingState();
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Override @Subscribe public void loginInvalidCredentialsError(AuthService.LoginEvent.InvalidCredentialsError e) {
        exitLoadingState();
        showSnackbar(Snackbar.Type.ERROR, e.error, Snackbar.Message.LOGIN_INVALID_CREDENTIALS, false, true);
    }

    @Override @Subscribe public void loginUnexpectedError(AuthService.LoginEvent.UnexpectedError e) {
        exitLoadingState();
        showSnackbar(Snackbar.Type.ERROR, e.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    @Override @Subscribe public void getUserDetailsSuccessful(UserService.GetUserDetailsEvent.Successful response) {
        // Ignores details fetched for a different request code.
        if (response.responseCode != userInfoRequestCode) {
            return;
        }

        final UserDetails userDetails = response.userDetails;
        // An expired password stops the chain before anything is saved, unlocks the form and hands
        // control to the host.
        if (userDetails.passwordExpired) {
            exitLoadingState();
            listenerWeakReference.get().onPasswordExpired(this);
            return;
        }

        sharedPrefsWrapper.setUserDetails(userDetails);
        sharedPrefsWrapper.setIsAdmin(response.userDetails.admin);
        sharedPrefsWrapper.setNotificationEnabled(response.userDetails.notificationEnabled);
        // Only after all details are stored is the user marked logged in and the fetch date
        // recorded.
        sharedPrefsWrapper.setLoggedIn(true);
        sharedPrefsWrapper.setLastUserInfoFetchDate(new Date());

        // Sends the shipment queries saved in preferences with a new request code; the login
        // finishes in whichever of the four tracking list handlers receives the matching response.
        shipmentListAddRequestCode = System.currentTimeMillis();
        shipmentService.addToShipmentTrackingList(shipmentListAddRequestCode,
                sharedPrefsWrapper.getShipmentQueries());
    }

    @Override @Subscribe public void getUserDetailsNetworkError(UserService.GetUserDetailsEvent.NetworkError e) {
        exitLoadingState();
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Override @Subscribe public void getUserDetailsUnexpectedError(UserService.GetUserDetailsEvent.UnexpectedError e) {
        exitLoadingState();
        showSnackbar(Snackbar.Type.ERROR, e.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    @Subscribe public void setRegisterEmail(LoginEvent.RegisterComplete event) {
        // Prefills the username with the email from a completed registration; a null email leaves
        // the field as it is.
        if (event.email != null) {
            usernameEditText.setText(event.email);
        }
    }

    @Override @Subscribe public void addToShipmentTrackingListSuccessful(
            ShipmentService.AddToShipmentTrackingListEvent.Successful response) {
        // All four tracking list outcomes, errors included, finish the login the same way: the
        // saved queries are replaced with an empty list, LoginEvent.Complete is posted, then the
        // host is told.
        if (response.responseCode != shipmentListAddRequestCode) {
            return;
        }

        // Clear the search history.
        sharedPrefsWrapper.setShipmentQueries(new ArrayList<Long>());

        bus.post(new LoginEvent.Complete());
        listenerWeakReference.get().onLoginSuccessful(this);
    }

    @Override @Subscribe public void addToShipmentTrackingListBadRequest(
            ShipmentService.AddToShipmentTrackingListEvent.BadRequestError response) {
        if (response.responseCode != shipmentListAddRequestCode) {
            return;
        }

        // Clear the search history.
        sharedPrefsWrapper.setShipmentQueries(new ArrayList<Long>());

        bus.post(new LoginEvent.Complete());
        listenerWeakReference.get().onLoginSuccessful(this);
    }

    @Override @Subscribe public void addToShipmentTrackingListNetworkError(
            ShipmentService.AddToShipmentTrackingListEvent.NetworkError response) {
        if (response.responseCode != shipmentListAddRequestCode) {
            return;
        }

        // Clear the search history.
        sharedPrefsWrapper.setShipmentQueries(new ArrayList<Long>());

        bus.post(new LoginEvent.Complete());
        listenerWeakReference.get().onLoginSuccessful(this);
    }

    @Override @Subscribe public void addToShipmentTrackingListUnexpectedError(
            ShipmentService.AddToShipmentTrackingListEvent.UnexpectedError response) {
        if (response.responseCode != shipmentListAddRequestCode) {
            return;
        }

        // Clear the search history.
        sharedPrefsWrapper.setShipmentQueries(new ArrayList<Long>());

        bus.post(new LoginEvent.Complete());
        listenerWeakReference.get().onLoginSuccessful(this);
    }

    @Override @Subscribe public void registrationSuccessful(PushNotificationService.RegisterEvent.Successful response) {
        // Push registration outcomes are only logged and never affect the login flow.
        Logger.i("Push notification registration OK.");
    }

    @Override @Subscribe public void registrationNetworkError(PushNotificationService.RegisterEvent.NetworkError response) {
        Logger.i("Push notification registration NETWORK ERR.");
    }

    @Override @Subscribe public void registrationBadRequestError(PushNotificationService.RegisterEvent.BadRequestError response) {
        Logger.i("Push notification registration BAD REQUEST.");
    }

    @Override @Subscribe public void registrationUnexpectedError(PushNotificationService.RegisterEvent.UnexpectedError response) {
        Logger.i("Push notification registration UNEXPECTED ERR.");
    }

    /**
     * Hides both error labels with INVISIBLE rather than GONE, so the layout keeps their space.
     */
    private void clearValidationErrors() {
        invalidUsernameTextView.setVisibility(View.INVISIBLE);
        usernameEditText.setBackgroundDrawable(editTextBgDrawable);
        invalidPasswordTextView.setVisibility(View.INVISIBLE);
        passwordEditText.setBackgroundDrawable(editTextBgDrawable);
    }

    private boolean validate() {
        // Both fields are trimmed and written back, so surrounding spaces are removed from the
        // text that loginButtonClicked later sends, password included.
        usernameEditText.setText(usernameEditText.getText().toString().trim());
        usernameEditText.clearFocus();

        passwordEditText.setText(passwordEditText.getText().toString().trim());
        passwordEditText.clearFocus();

        // The username only has to be non-empty after trimming; for example, "  " becomes "" and
        // fails.
        boolean isValid = usernameEditText.getText().toString().length() != 0;
        if (!isValid) {
            invalidUsernameTextView.setVisibility(View.VISIBLE);
            usernameEditText.setBackgroundDrawable(editTextErrorBgDrawable);
        } else {
            invalidUsernameTextView.setVisibility(View.INVISIBLE);
            usernameEditText.setBackgroundDrawable(editTextBgDrawable);
        }

        // Both fields are always checked, so both error labels update even when the username has
        // already failed.
        final boolean isValidPassword = ValidationUtil.isValidPassword(passwordEditText.getText());
        if (!isValidPassword) {
            invalidPasswordTextView.setVisibility(View.VISIBLE);
            passwordEditText.setBackgroundDrawable(editTextErrorBgDrawable);
            isValid = false;
        } else {
            invalidPasswordTextView.setVisibility(View.INVISIBLE);
            passwordEditText.setBackgroundDrawable(editTextBgDrawable);
        }

        return isValid;
    }

    private void enterLoadingState() {
        progressBar.setVisibility(View.VISIBLE);

        usernameEditText.setEnabled(false);
        passwordEditText.setEnabled(false);

        forgotPasswordButton.setEnabled(false);
        // The button label is cleared while loading; exitLoadingState restores it from
        // loginButtonText.
        loginButton.setText("");
        loginButton.setEnabled(false);
    }

    private void exitLoadingState() {
        progressBar.setVisibility(View.GONE);

        usernameEditText.setEnabled(true);
        passwordEditText.setEnabled(true);

        forgotPasswordButton.setEnabled(true);

        loginButton.setText(loginButtonText);
        loginButton.setEnabled(true);
    }

    /**
     * Callbacks the host activity must implement; each passes this fragment as its only argument.
     */
    public static interface LoginFragmentListener {

        void onLoginCancelled(LoginFragment loginFragment);

        void onLoginSuccessful(LoginFragment loginFragment);

        void onSignUpClicked(LoginFragment loginFragment);

        void onForgotPassword(LoginFragment loginFragment);

        void onPasswordExpired(LoginFragment loginFragment);
    }
}
