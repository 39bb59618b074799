/*
 * One screen for changing either the phone number or the email address, chosen by mode. mode
 * selects the title, info, hint and error texts, the validator, and whether a ChangeGsmNoRequest
 * or a ChangeEmailRequest is sent. Continue, or the keyboard Done action, trims and validates the
 * input, enters a loading state and sends the request under a timestamp requestCode. The event
 * handlers ignore results with another code. Failures leave loading and show an info snackbar.
 * Success leaves loading and hands the entered value to the host activity's Listener.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.bralanor.api.service.UserService;
import com.bralanor.model.request.ChangeEmailRequest;
import com.bralanor.model.request.ChangeGsmNoRequest;
import com.bralanor.util.UiUtil;
import com.bralanor.util.ValidationUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;

public class ChangeGsmNoOrEmailFragment extends BaseFragment implements UserService.ChangeEmailRequestEvent.Listener, UserService.ChangeGsmNoRequestEvent.Listener {
    @BindColor(R.color.white) int whiteColor;

    @BindDrawable(R.drawable.edit_text_bg) Drawable editTextBgDrawable;
    @BindDrawable(R.drawable.edit_text_error_bg) Drawable editTextErrorBgDrawable;

    @BindString(R.string.change_gsm_no_title) String gsmNoTitle;
    @BindString(R.string.change_gsm_no_new_gsm_no_info) String gsmNoInfo;
    @BindString(R.string.change_gsm_no_new_gsm_no_hint) String gsmNoHint;
    @BindString(R.string.validation_invalid_gsm) String gsmNoValidationError;
    @BindString(R.string.change_email_title) String emailTitle;
    @BindString(R.string.change_email_new_email_info) String emailInfo;
    @BindString(R.string.change_email_new_email_hint) String emailHint;
    @BindString(R.string.validation_invalid_email) String emailValidationError;
    @BindString(R.string.common_continue) String buttonText;

    @BindView(R.id.change_gsm_no_or_email_txt_title) TextView titleTextView;
    @BindView(R.id.change_gsm_no_or_email_txt_info) TextView infoTextView;
    @BindView(R.id.change_gsm_no_or_email_edit_txt) EditText editText;
    @BindView(R.id.change_gsm_no_or_email_txt_validation_error) TextView validationErrorTextView;
    @BindView(R.id.change_gsm_no_or_email_btn_continue) Button button;
    @BindView(R.id.change_gsm_no_or_email_prog_bar) ProgressBar progressBar;

    /**
     * Filled from the "mode" intent extra by ChangeGsmNoOrEmailFragment$$ExtraInjector; the
     * switches on it would throw NullPointerException if it were still null.
     */
    Mode mode;

    UserService userService;

    private WeakReference<Listener> listenerWeakReference;

    /**
     * Timestamp of the latest change request, matched against each event's responseCode.
     */
    private long requestCode;

    @Override
    int getLayoutId() {
        return R.layout.fragment_change_gsm_no_or_email;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails attach with a RuntimeException when the host activity does not implement
            // Listener.
            this.listenerWeakReference = new WeakReference<>((Listener) activity);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with the error hidden and the normal background.
        clearValidationErrors();

        // mutate gives this progress bar its own copy of the drawable, so the white filter does
        // not recolour other views sharing it.
        progressBar.getIndeterminateDrawable().mutate().setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(View.GONE);

        switch (mode) {
            case GSM_NO:
                titleTextView.setText(gsmNoTitle);
                infoTextView.setText(gsmNoInfo);
                editText.setHint(gsmNoHint);
                // The error text is set now but stays invisible until validate fails.
                validationErrorTextView.setText(gsmNoValidationError);
                break;
            case EMAIL:
                titleTextView.setText(emailTitle);
                infoTextView.setText(emailInfo);
                editText.setHint(emailHint);
                validationErrorTextView.setText(emailValidationError);
                break;
        }
    }

    @OnClick(R.id.change_gsm_no_or_email_btn_back)
    public void backButtonClicked(View v) {
        UiUtil.temporarilyDisableClick(v);
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.change_gsm_no_or_email_btn_continue)
    public void buttonClicked(View v) {
        UiUtil.temporarilyDisableClick(v);
        // Invalid input stops here: nothing is sent and the form stays editable.
        if (!validate()) return;

        // Loading is entered before sending, and every event handler for the matching code leaves
        // it again.
        enterLoadingState();
        switch (mode) {
            case GSM_NO:
                changeGsmNo();
                break;
            case EMAIL:
                changeEmail();
                break;
        }
    }

    @SuppressWarnings("unused")
    @OnEditorAction(R.id.change_gsm_no_or_email_edit_txt)
    boolean onEditorAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            buttonClicked(button);
        }
        return true;
    }

    @SuppressWarnings("unused")
    @OnFocusChange(R.id.change_gsm_no_or_email_btn_continue)
    public void emailEditTextFocusChanged(boolean hasFocus) {
        // Re-checks only while an error is shown, so a corrected value clears the error on focus
        // loss.
        if (!hasFocus && validationErrorTextView.getVisibility() == View.VISIBLE) {
            validate();
        }
    }

    private void enterLoadingState() {
        progressBar.setVisibility(View.VISIBLE);
        editText.setEnabled(false);
        // The text is emptied so only the progress bar is visible on the button.
        button.setText("");
        button.setEnabled(false);
    }

    private void exitLoadingState() {
        progressBar.setVisibility(View.GONE);
        editText.setEnabled(true);
        button.setText(buttonText);
        button.setEnabled(true);
    }

    private boolean validate() {
        // Trims the field in place, so both the request and the success callback use the trimmed
        // value, e.g. " abc " becomes "abc".
        editText.setText(editText.getText().toString().trim());
        editText.clearFocus();

        boolean valid = true;
        switch (mode) {
            case GSM_NO:
                valid = ValidationUtil.isValidGsm(editText.getText());
                break;
            case EMAIL:
                valid = ValidationUtil.isValidEmail(editText.getText());
                break;
        }

        if (!valid) {
            // INVISIBLE rather than GONE keeps the error's space in the layout, so the form does
            // not shift.
            validationErrorTextView.setVisibility(View.VISIBLE);
            editText.setBackgroundDrawable(editTextErrorBgDrawable);
        } else {
            validationErrorTextView.setVisibility(View.INVISIBLE);
            editText.setBackgroundDrawable(editTextBgDrawable);
        }

        return valid;
    }

    private void clearValidationErrors() {
        validationErrorTextView.setVisibility(View.INVISIBLE);
        editText.setBackgroundDrawable(editTextBgDrawable);
    }

    private void changeGsmNo() {
        requestCode = System.currentTimeMillis();
        ChangeGsmNoRequest request = new ChangeGsmNoRequest();
        // Parses the validated, trimmed text as a long.
        request.gsmNo = Long.parseLong(editText.getText().toString());
        userService.changeGsmNoRequest(requestCode, request);
    }

    @Override
    @Subscribe
    public void changeGsmNoRequestBadRequestError(UserService.ChangeGsmNoRequestEvent.BadRequestError event) {
        // Each handler first drops results whose code is not the current requestCode.
        if (event.responseCode != requestCode) return;

        exitLoadingState();
        showSnackbar(Snackbar.Type.INFO, event.error, Snackbar.Message.COMMON_BAD_REQUEST_ERROR, false, true);
    }

    @Override
    @Subscribe
    public void changeGsmNoRequestUnexpectedError(UserService.ChangeGsmNoRequestEvent.UnexpectedError event) {
        if (event.responseCode != requestCode) return;

        exitLoadingState();
        showSnackbar(Snackbar.Type.INFO, event.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    @Override
    @Subscribe
    public void changeGsmNoRequestNetworkError(UserService.ChangeGsmNoRequestEvent.NetworkError event) {
        if (event.responseCode != requestCode) return;

        exitLoadingState();
        // Network errors carry no error object, so null is passed and only the fixed message
        // applies.
        showSnackbar(Snackbar.Type.INFO, null, Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Override
    @Subscribe
    public void changeGsmNoRequestSuccessful(UserService.ChangeGsmNoRequestEvent.Successful event) {
        if (event.responseCode != requestCode) return;

        exitLoadingState();
        // The text is parsed again; the field is disabled during loading, so it still holds the
        // value that was sent.
        listenerWeakReference.get().onContinueChangeGsmNo(this,
                Long.parseLong(editText.getText().toString()));
    }

    private void changeEmail() {
        requestCode = System.currentTimeMillis();
        ChangeEmailRequest request = new ChangeEmailRequest();
        request.email = editText.getText().toString();
        userService.changeEmailRequest(requestCode, request);
    }

    @Override
    @Subscribe
    public void changeEmailRequestBadRequestError(UserService.ChangeEmailRequestEvent.BadRequestError event) {
        if (event.responseCode != requestCode) return;

        exitLoadingState();
        showSnackbar(Snackbar.Type.INFO, event.error, Snackbar.Message.COMMON_BAD_REQUEST_ERROR, false, true);
    }

    @Override
    @Subscribe
    public void changeEmailRequestUnexpectedError(UserService.ChangeEmailRequestEvent.UnexpectedError event) {
        if (event.responseCode != requestCode) return;

        exitLoadingState();
        showSnackbar(Snackbar.Type.INFO, event.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    @Override
    @Subscribe
    public void changeEmailRequestNetworkError(UserService.ChangeEmailRequestEvent.NetworkError event) {
        if (event.responseCode != requestCode) return;

        exitLoadingState();
        showSnackbar(Snackbar.Type.INFO, null, Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Override
    @Subscribe
    public void changeEmailRequestSuccessful(UserService.ChangeEmailRequestEvent.Successful event) {
        if (event.responseCode != requestCode) return;

        exitLoadingState();
        // Passes the same trimmed email that was sent in the request.
        listenerWeakReference.get().onContinueChangeEmail(this, editText.getText().toString());
    }

    /**
     * The two modes; each switch in this class handles both, so valid is always assigned in
     * validate.
     */
    public enum Mode {
        GSM_NO,
        EMAIL
    }

    /**
     * The host activity must implement this; it receives the new value after the server accepts
     * the change.
     */
    public interface Listener {
        void onContinueChangeGsmNo(ChangeGsmNoOrEmailFragment fragment, long gsmNo);
        void onContinueChangeEmail(ChangeGsmNoOrEmailFragment fragment, String email);
    }
}
