/*
 * Handles the code entry step of a GSM number or email change. The mode, the new value and the
 * injected UserService are set before onViewCreated, which fills in the title and info text for
 * that mode. Pressing continue or DONE validates the code, switches to a loading state, and sends
 * a request tagged with a time-based requestCode. Bus events whose responseCode does not match are
 * ignored; matching ones leave the loading state and then either save the change or show a
 * snackbar.
 */
package com.bralanor.fragment;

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

import com.bralanor.android.R;
import com.bralanor.api.service.UserService;
import com.bralanor.event.PersonalDetailsChangedEvent;
import com.bralanor.model.domain.UserDetails;
import com.bralanor.model.request.ConfirmChangeEmailRequest;
import com.bralanor.model.request.ConfirmChangeGsmNoRequest;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import org.greenrobot.eventbus.Subscribe;

/**
 * Second step of changing the GSM number or the email address: the user enters the code that was
 * sent for the new value. On success the stored user details take the new value and the screen
 * returns to the personal info screen.
 */
public class ConfirmChangeGsmNoOrEmailFragment extends BaseFragment {
    /**
     * Tint used for the progress bar so it stays visible while shown.
     */
    @BindColor(R.color.white) int whiteColor;

    @BindDrawable(R.drawable.edit_text_bg) Drawable editTextBgDrawable;
    @BindDrawable(R.drawable.edit_text_error_bg) Drawable editTextErrorBgDrawable;

    /**
     * Titles and info formats for each mode; the info formats take the new value as their one
     * argument.
     */
    @BindString(R.string.change_gsm_no_title) String gsmNoTitle;
    @BindString(R.string.confirm_change_gsm_no_info) String gsmNoInfoFormat;
    @BindString(R.string.change_email_title) String emailTitle;
    @BindString(R.string.confirm_change_email_info) String emailInfoFormat;
    /**
     * Restored to the button when loading ends, because enterLoadingState clears it.
     */
    @BindString(R.string.confirm_change_confirm) String buttonText;

    @BindView(R.id.confirm_change_gsm_no_or_email_txt_title) TextView titleTextView;
    @BindView(R.id.confirm_change_gsm_no_or_email_txt_info) TextView infoTextView;
    @BindView(R.id.confirm_change_gsm_no_or_email_edit_code) EditText codeEditText;
    @BindView(R.id.confirm_change_gsm_no_or_email_txt_validation_error) TextView validationErrorTextView;
    @BindView(R.id.confirm_change_gsm_no_or_email_btn_continue) Button button;
    @BindView(R.id.confirm_change_gsm_no_or_email_prog_bar) ProgressBar progressBar;

    /**
     * Required; the extra injector throws if it is missing.
     */
    Mode mode;

    /**
     * The new number, set in GSM_NO mode.
     */
    long gsmNo;

    /**
     * The new address, set in EMAIL mode.
     */
    String email;

    UserService userService;

    /**
     * Time in milliseconds of the latest request; only events carrying this value are handled, so
     * replies to older requests are dropped.
     */
    private long requestCode;

    @Override
    int getLayoutId() {
        return R.layout.fragment_confirm_change_gsm_no_or_email;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clearValidationErrors();

        // mutate gives this progress bar its own drawable state, so the tint does not spread to
        // other views that share the same drawable.
        progressBar.getIndeterminateDrawable().mutate().setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(View.GONE);

        switch (mode) {
            case GSM_NO:
                titleTextView.setText(gsmNoTitle);
                // For example, gsmNo 5321234567 is turned into the string "5321234567" and placed
                // in gsmNoInfoFormat.
                infoTextView.setText(String.format(gsmNoInfoFormat, String.valueOf(gsmNo)));
                break;
            case EMAIL:
                titleTextView.setText(emailTitle);
                infoTextView.setText(String.format(emailInfoFormat, email));
                break;
        }
    }

    @OnClick(R.id.confirm_change_gsm_no_or_email_btn_back)
    public void backButtonClicked(View v) {
        UiUtil.temporarilyDisableClick(v);
        // Pops only this screen, returning to the step that asked for the new value.
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.confirm_change_gsm_no_or_email_btn_continue)
    public void buttonClicked(View v) {
        UiUtil.temporarilyDisableClick(v);
        // Nothing is sent when the trimmed code is empty.
        if (!validate()) return;

        enterLoadingState();
        // A new requestCode per submit means replies to any earlier submit no longer match and are
        // ignored.
        requestCode = System.currentTimeMillis();
        switch (mode) {
            case GSM_NO:
                ConfirmChangeGsmNoRequest gsmNoRequest = new ConfirmChangeGsmNoRequest();
                gsmNoRequest.gsmNo = gsmNo;
                // The code is read after validate, so it is already trimmed.
                gsmNoRequest.validationCode = codeEditText.getText().toString();
                userService.confirmChangeGsmNo(requestCode, gsmNoRequest);
                break;
            case EMAIL:
                ConfirmChangeEmailRequest emailRequest = new ConfirmChangeEmailRequest();
                emailRequest.email = email;
                emailRequest.validationCode = codeEditText.getText().toString();
                userService.confirmChangeEmail(requestCode, emailRequest);
                break;
        }
    }

    @OnEditorAction(R.id.confirm_change_gsm_no_or_email_edit_code)
    boolean onEditorAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            buttonClicked(button);
        }
        return true;
    }

    /**
     * Locks input and clears the button label while the progress bar is visible, so the user
     * cannot edit or resubmit during the request.
     */
    private void enterLoadingState() {
        progressBar.setVisibility(View.VISIBLE);
        codeEditText.setEnabled(false);
        button.setText("");
        button.setEnabled(false);
    }

    private void exitLoadingState() {
        progressBar.setVisibility(View.GONE);
        codeEditText.setEnabled(true);
        button.setText(buttonText);
        button.setEnabled(true);
    }

    private boolean validate() {
        // Trims the text in place, so "  1234 " becomes "1234", while input made only of spaces
        // becomes empty and fails the check.
        codeEditText.setText(codeEditText.getText().toString().trim());
        codeEditText.clearFocus();

        boolean valid = codeEditText.getText().length() != 0;
        if (!valid) {
            validationErrorTextView.setVisibility(View.VISIBLE);
            codeEditText.setBackgroundDrawable(editTextErrorBgDrawable);
        } else {
            validationErrorTextView.setVisibility(View.INVISIBLE);
            codeEditText.setBackgroundDrawable(editTextBgDrawable);
        }
        return valid;
    }

    /**
     * Run when the view is created, so the screen starts with no error shown.
     */
    private void clearValidationErrors() {
        validationErrorTextView.setVisibility(View.INVISIBLE);
        codeEditText.setBackgroundDrawable(editTextBgDrawable);
    }

    /**
     * Stores the confirmed value in the cached user details, tells the personal info screen to
     * redraw from them, and leaves both steps of the change.
     */
    private void changeConfirmed() {
        // Only the field for the current mode is overwritten; the rest of the cached details stay
        // as they were.
        UserDetails userDetails = sharedPrefsWrapper.getUserDetails();
        switch (mode) {
            case GSM_NO:
                userDetails.gsm = gsmNo;
                break;
            case EMAIL:
                userDetails.email = email;
                break;
        }
        sharedPrefsWrapper.setUserDetails(userDetails);
        // Posted after the details are saved, so screens that reload on this event read the new
        // value.
        bus.post(new PersonalDetailsChangedEvent());

        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the ChangeGsmNoOrEmailFragment
        // entry is popped along with everything above it.
        getFragmentManager().popBackStack(ChangeGsmNoOrEmailFragment.class.getSimpleName(), 1);
    }

    @Subscribe
    public void confirmChangeGsmNoSuccessful(UserService.ConfirmChangeGsmNoEvent.Successful event) {
        // Each handler first compares the responseCode to the latest requestCode; replies to other
        // screens or to earlier submits stop here.
        if (event.responseCode != requestCode) return;

        exitLoadingState();
        // The views are restored first, and then the change is saved and the screen is closed.
        changeConfirmed();
    }

    @Subscribe
    public void confirmChangeGsmNoBadRequestError(UserService.ConfirmChangeGsmNoEvent.BadRequestError event) {
        if (event.responseCode != requestCode) return;

        exitLoadingState();
        // The server's error is passed to the snackbar along with a common bad-request message.
        showSnackbar(Snackbar.Type.INFO, event.error, Snackbar.Message.COMMON_BAD_REQUEST_ERROR, false, true);
    }

    @Subscribe
    public void confirmChangeGsmNoNetworkError(UserService.ConfirmChangeGsmNoEvent.NetworkError event) {
        if (event.responseCode != requestCode) return;

        exitLoadingState();
        // No error object comes with a network failure, so null is passed.
        showSnackbar(Snackbar.Type.INFO, null, Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Subscribe
    public void confirmChangeGsmNoUnexpectedError(UserService.ConfirmChangeGsmNoEvent.UnexpectedError event) {
        if (event.responseCode != requestCode) return;

        exitLoadingState();
        showSnackbar(Snackbar.Type.INFO, event.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    @Subscribe
    public void confirmChangeEmailSuccessful(UserService.ConfirmChangeEmailEvent.Successful event) {
        // The email handlers behave like the GSM ones; only one kind ever matches, because
        // buttonClicked sends a single request per submit.
        if (event.responseCode != requestCode) return;

        exitLoadingState();
        changeConfirmed();
    }

    @Subscribe
    public void confirmChangeEmailBadRequestError(UserService.ConfirmChangeEmailEvent.BadRequestError event) {
        if (event.responseCode != requestCode) return;

        exitLoadingState();
        showSnackbar(Snackbar.Type.INFO, event.error, Snackbar.Message.COMMON_BAD_REQUEST_ERROR, false, true);
    }

    @Subscribe
    public void confirmChangeEmailNetworkError(UserService.ConfirmChangeEmailEvent.NetworkError event) {
        if (event.responseCode != requestCode) return;

        exitLoadingState();
        showSnackbar(Snackbar.Type.INFO, null, Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Subscribe
    public void confirmChangeEmailUnexpectedError(UserService.ConfirmChangeEmailEvent.UnexpectedError event) {
        if (event.responseCode != requestCode) return;

        exitLoadingState();
        showSnackbar(Snackbar.Type.INFO, event.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    /**
     * Picks the request type, the texts shown, and which user-details field changeConfirmed
     * writes.
     */
    public enum Mode {
        GSM_NO,
        EMAIL
    }
}
