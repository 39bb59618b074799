/*
 * Screen for changing the user's password, in NORMAL or PASSWORD_EXPIRED mode. A click validates
 * the three fields, stores a fresh requestCode and calls userService.changePassword. Every bus
 * handler ignores events whose responseCode differs from requestCode, so only the latest request's
 * outcome is acted on. In NORMAL mode a success pops this screen. In PASSWORD_EXPIRED the chain is
 * changePassword, then getUserDetails, then addToShipmentTrackingList, each under a new
 * requestCode; any reply to the last step posts LoginEvent.Complete and pops the back stack
 * through LoginFragment.
 */
package com.bralanor.fragment;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bralanor.android.R;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.api.service.UserService;
import com.bralanor.event.ChangePasswordEvent;
import com.bralanor.event.LoginEvent;
import com.bralanor.model.request.PasswordChangeRequest;
import com.bralanor.util.UiUtil;
import com.bralanor.util.ValidationUtil;
import com.bralanor.widget.Snackbar;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class ChangePasswordFragment extends BaseFragment implements
        UserService.ChangePasswordEvent.Listener,
        UserService.GetUserDetailsEvent.Listener,
        ShipmentService.AddToShipmentTrackingListEvent.Listener {

    /**
     * Both services are set by ChangePasswordFragment_MembersInjector. Requests pass requestCode,
     * and results come back as bus events rather than return values.
     */
    UserService userService;
    ShipmentService shipmentService;

    @BindColor(R.color.white) int whiteColor;
    @BindColor(R.color.yk_blue) int ykBlueColor;
    @BindColor(R.color.yk_orange) int ykOrangeColor;

    @BindDrawable(R.drawable.edit_text_bg) Drawable editTextBgDrawable;
    @BindDrawable(R.drawable.edit_text_error_bg) Drawable editTextErrorBgDrawable;
    @BindDrawable(R.drawable.yk_blue_button_bg) Drawable ykBlueButtonBgDrawable;
    @BindDrawable(R.drawable.yk_orange_button_bg) Drawable ykOrangeButtonBgDrawable;

    @BindString(R.string.change_password_same_as_old_password_error) String newPasswordSameAsOldError;
    @BindString(R.string.change_password_content_error) String newPasswordContentError;
    @BindString(R.string.change_password_mix_max_error) String newPasswordLengthError;

    @BindView(R.id.change_password_vw_status_bar) View statusBar;
    @BindView(R.id.change_password_vw_action_bar) View actionBar;
    @BindView(R.id.change_password_prog_bar) ProgressBar progressBar;
    @BindView(R.id.change_password_btn_back) ImageButton backButton;
    @BindView(R.id.change_password_txt_warning) TextView warningTextView;
    @BindView(R.id.change_password_edit_password) EditText passwordEditText;
    @BindView(R.id.change_password_edit_new_password) EditText newPasswordEditText;
    @BindView(R.id.change_password_edit_new_password_repeat) EditText newPasswordRepeatEditText;
    @BindView(R.id.change_password_txt_invalid_password) TextView passwordValidationTextView;
    @BindView(R.id.change_password_txt_invalid_new_password) TextView newPasswordValidationTextView;
    @BindView(R.id.change_password_txt_invalid_new_password_repeat) TextView newPasswordRepeatValidationTextView;
    @BindView(R.id.change_password_vw_change_password_container) View changePasswordButtonContainerView;
    @BindView(R.id.change_password_btn_change_password) Button changePasswordButton;

    /**
     * NORMAL unless ChangePasswordFragment$$ExtraInjector finds a "mode" extra and overwrites it.
     */
    public Mode mode = Mode.NORMAL;

    /**
     * Timestamp of the request currently awaited. Each new call replaces it, so replies to earlier
     * calls are ignored; it stays zero until the first request is sent.
     */
    private long requestCode;

    @Override int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts from an idle form: no errors shown, inputs enabled and the progress bar hidden.
        clearValidationErrors();
        exitLoadingState();

        // mutate gives this progress bar its own drawable state, so tinting it white does not
        // change other views that share the drawable.
        progressBar.getIndeterminateDrawable().mutate().setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN);

        if (mode.equals(Mode.PASSWORD_EXPIRED)) {
            warningTextView.setVisibility(View.VISIBLE);
        } else {
            warningTextView.setVisibility(View.GONE);
        }
    }

    /**
     * A field is re-checked on blur only while its error is showing, so an error disappears once
     * corrected but none appears before the first submit; the two handlers below follow the same
     * rule.
     */
    @OnFocusChange(R.id.change_password_edit_password) void passwordFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            if (passwordValidationTextView.getVisibility() == View.VISIBLE) {
                validatePassword();
            }
        }
    }

    @OnFocusChange(R.id.change_password_edit_new_password) void newPasswordFocusChanged(boolean hasFocus) {
        if (!hasFocus && newPasswordValidationTextView.getVisibility() == View.VISIBLE) {
            validateNewPassword();
        }
    }

    @OnFocusChange(R.id.change_password_edit_new_password_repeat) void newPasswordRepeatFocusChanged(boolean hasFocus) {
        if (!hasFocus && newPasswordRepeatValidationTextView.getVisibility() == View.VISIBLE) {
            validateNewPasswordRepeat();
        }
    }

    /**
     * In PASSWORD_EXPIRED the stored session token is cleared before leaving, so backing out
     * without a new password does not keep the session.
     */
    @OnClick(R.id.change_password_btn_back) void backButtonClicked(View clickedView) {
        UiUtil.temporarilyDisableClick(clickedView);

        if (mode.equals(Mode.PASSWORD_EXPIRED)) {
            sharedPrefsWrapper.setSessionToken(null);
        }

        getFragmentManager().popBackStack();
    }

    @Override @Subscribe public void changePasswordSuccessful(UserService.ChangePasswordEvent.Successful event) {
        if (event.responseCode != requestCode) {
            return;
        }

        // The loading state is kept on this path; the spinner stays up until the user details
        // reply arrives.
        if (mode.equals(Mode.PASSWORD_EXPIRED)) {
            requestCode = System.currentTimeMillis();
            userService.getUserDetails(requestCode);
        } else {
            // NORMAL mode ends here: other subscribers are told of the change, then this screen is
            // popped.
            bus.post(new ChangePasswordEvent.Successful());
            getFragmentManager().popBackStack();
        }
    }

    /**
     * A bad-request reply is shown as a wrong current password, via
     * CHANGE_PASSWORD_WRONG_PASSWORD.
     */
    @Override @Subscribe public void changePasswordBadRequestError(UserService.ChangePasswordEvent.BadRequestError event) {
        if (event.responseCode != requestCode) {
            return;
        }

        exitLoadingState();

        // reset all the fields
        passwordEditText.setText("");
        newPasswordEditText.setText("");
        newPasswordRepeatEditText.setText("");

        showSnackbar(Snackbar.Type.INFO, event.error, Snackbar.Message.CHANGE_PASSWORD_WRONG_PASSWORD, false, true);
    }

    @Override @Subscribe public void changePasswordNetworkError(UserService.ChangePasswordEvent.NetworkError event) {
        if (event.responseCode != requestCode) {
            return;
        }

        exitLoadingState();

        showSnackbar(Snackbar.Type.INFO, null, Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Override @Subscribe public void changePasswordUnexpectedError(UserService.ChangePasswordEvent.UnexpectedError event) {
        if (event.responseCode != requestCode) {
            return;
        }

        exitLoadingState();

        showSnackbar(Snackbar.Type.INFO, event.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    /**
     * Old error markers are cleared first, then validate() shows the current ones. On failure no
     * request is sent and requestCode keeps its old value.
     */
    @OnClick(R.id.change_password_btn_change_password) void changePasswordButtonClicked(View clickedView) {
        UiUtil.temporarilyDisableClick(clickedView);

        clearValidationErrors();

        if (!validate()) {
            return;
        }

        // The millisecond clock serves as the request tag. The same value goes to the service and
        // is matched against event.responseCode in the handlers.
        requestCode = System.currentTimeMillis();

        enterLoadingState();

        PasswordChangeRequest changeRequest = new PasswordChangeRequest();
        // The repeat field is not sent; validateNewPasswordRepeat has already required it to equal
        // the new password.
        changeRequest.oldPassword = passwordEditText.getText().toString();
        changeRequest.newPassword = newPasswordEditText.getText().toString();
        userService.changePassword(requestCode, changeRequest);
    }

    @Override @Subscribe public void getUserDetailsSuccessful(UserService.GetUserDetailsEvent.Successful event) {
        if (event.responseCode != requestCode) {
            return;
        }

        exitLoadingState();

        // The profile is stored and the user marked logged in before the shipment step, so a
        // failure in that step still leaves the login in place.
        sharedPrefsWrapper.setUserDetails(event.userDetails);
        sharedPrefsWrapper.setIsAdmin(event.userDetails.admin);
        sharedPrefsWrapper.setNotificationEnabled(event.userDetails.notificationEnabled);
        sharedPrefsWrapper.setLoggedIn(true);

        requestCode = System.currentTimeMillis();
        // Sends the shipment queries held in shared prefs under a new requestCode; every reply to
        // this request finishes the login.
        shipmentService.addToShipmentTrackingList(requestCode, sharedPrefsWrapper.getShipmentQueries());
    }

    @Override @Subscribe public void getUserDetailsNetworkError(UserService.GetUserDetailsEvent.NetworkError event) {
        if (event.responseCode != requestCode) {
            return;
        }

        exitLoadingState();

        showSnackbar(Snackbar.Type.INFO, null, Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Override @Subscribe public void getUserDetailsUnexpectedError(UserService.GetUserDetailsEvent.UnexpectedError event) {
        if (event.responseCode != requestCode) {
            return;
        }

        exitLoadingState();

        showSnackbar(Snackbar.Type.INFO, event.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    @Override @Subscribe public void addToShipmentTrackingListSuccessful(ShipmentService.AddToShipmentTrackingListEvent.Successful event) {
        if (requestCode != event.responseCode) {
            return;
        }

        // Only a success replaces the stored query list with an empty one. The three error
        // handlers below leave it unchanged and still finish the login.
        sharedPrefsWrapper.setShipmentQueries(new ArrayList<>());

        bus.post(new LoginEvent.Complete());
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so entries are popped down to and
        // including the one named after LoginFragment's simple name, if such an entry exists.
        getFragmentManager().popBackStack(LoginFragment.class.getSimpleName(), 1);
    }

    @Override @Subscribe public void addToShipmentTrackingListBadRequest(ShipmentService.AddToShipmentTrackingListEvent.BadRequestError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        bus.post(new LoginEvent.Complete());
        getFragmentManager().popBackStack(LoginFragment.class.getSimpleName(), 1);
    }

    @Override @Subscribe public void addToShipmentTrackingListNetworkError(ShipmentService.AddToShipmentTrackingListEvent.NetworkError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        bus.post(new LoginEvent.Complete());
        getFragmentManager().popBackStack(LoginFragment.class.getSimpleName(), 1);
    }

    @Override @Subscribe public void addToShipmentTrackingListUnexpectedError(ShipmentService.AddToShipmentTrackingListEvent.UnexpectedError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        bus.post(new LoginEvent.Complete());
        getFragmentManager().popBackStack(LoginFragment.class.getSimpleName(), 1);
    }

    private boolean validate() {
        // every field is validated so that all errors are shown at once
        boolean isValid = validatePassword();
        // &= still evaluates its right side after isValid turns false, which is what keeps the
        // later validators running.
        isValid &= validateNewPassword();
        isValid &= validateNewPasswordRepeat();

        return isValid;
    }

    /**
     * The current password only has to be non-empty; a single character passes.
     */
    private boolean validatePassword() {
        if (passwordEditText.getText().toString().length() < 1) {
            passwordValidationTextView.setVisibility(View.VISIBLE);
            passwordEditText.setBackgroundDrawable(editTextErrorBgDrawable);

            return false;
        }

        passwordValidationTextView.setVisibility(View.INVISIBLE);
        passwordEditText.setBackgroundDrawable(editTextBgDrawable);

        return true;
    }

    private boolean validateNewPassword() {
        // Length must be 6 to 8 inclusive, so 5 or 9 characters fail here before the other checks.
        // The error text is set anew on each failure, so the shared text view always shows the
        // latest reason.
        if (newPasswordEditText.getText().toString().length() < 6 || newPasswordEditText.getText().toString().length() > 8) {
            newPasswordValidationTextView.setText(newPasswordLengthError);
            newPasswordValidationTextView.setVisibility(View.VISIBLE);
            newPasswordEditText.setBackgroundDrawable(editTextErrorBgDrawable);

            return false;
        }

        if (newPasswordEditText.getText().toString().equals(passwordEditText.getText().toString())) {
            newPasswordValidationTextView.setText(newPasswordSameAsOldError);
            newPasswordValidationTextView.setVisibility(View.VISIBLE);
            newPasswordEditText.setBackgroundDrawable(editTextErrorBgDrawable);

            return false;
        }

        // Content rules live in ValidationUtil.isValidNewPassword; this branch only shows the
        // matching message.
        if (!ValidationUtil.isValidNewPassword(newPasswordEditText.getText().toString())) {
            newPasswordValidationTextView.setText(newPasswordContentError);
            newPasswordValidationTextView.setVisibility(View.VISIBLE);
            newPasswordEditText.setBackgroundDrawable(editTextErrorBgDrawable);

            return false;
        }

        newPasswordValidationTextView.setVisibility(View.INVISIBLE);
        newPasswordEditText.setBackgroundDrawable(editTextBgDrawable);

        return true;
    }

    /**
     * Compares against the new password's current text, so an empty repeat passes when the new
     * password is also empty. In that case validateNewPassword's length check rejects the form
     * instead.
     */
    private boolean validateNewPasswordRepeat() {
        if (!newPasswordRepeatEditText.getText().toString().equals(newPasswordEditText.getText().toString())) {
            newPasswordRepeatValidationTextView.setVisibility(View.VISIBLE);
            newPasswordRepeatEditText.setBackgroundDrawable(editTextErrorBgDrawable);

            return false;
        }

        newPasswordRepeatValidationTextView.setVisibility(View.INVISIBLE);
        newPasswordRepeatEditText.setBackgroundDrawable(editTextBgDrawable);

        return true;
    }

    /**
     * Resets every field to the normal background and hides all three error texts with INVISIBLE,
     * which keeps their layout space reserved.
     */
    private void clearValidationErrors() {
        passwordEditText.setBackgroundDrawable(editTextBgDrawable);
        passwordValidationTextView.setVisibility(View.INVISIBLE);
        newPasswordEditText.setBackgroundDrawable(editTextBgDrawable);
        newPasswordValidationTextView.setVisibility(View.INVISIBLE);
        newPasswordRepeatEditText.setBackgroundDrawable(editTextBgDrawable);
        newPasswordRepeatValidationTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Disables the inputs and hides the change button while a request is pending, so no second
     * submit is possible until exitLoadingState runs.
     */
    private void enterLoadingState() {
        progressBar.setVisibility(View.VISIBLE);
        passwordEditText.setEnabled(false);
        newPasswordEditText.setEnabled(false);
        newPasswordRepeatEditText.setEnabled(false);
        changePasswordButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Called from onViewCreated, from every error handler of the first two requests, and from
     * getUserDetailsSuccessful. Shipment-list replies never call it because each of them pops this
     * screen.
     */
    private void exitLoadingState() {
        progressBar.setVisibility(View.INVISIBLE);
        passwordEditText.setEnabled(true);
        newPasswordEditText.setEnabled(true);
        newPasswordRepeatEditText.setEnabled(true);
        changePasswordButton.setVisibility(View.VISIBLE);
    }

    public enum Mode { NORMAL, PASSWORD_EXPIRED }
}
