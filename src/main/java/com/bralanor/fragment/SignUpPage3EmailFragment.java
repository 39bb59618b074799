/*
 * Runs the email step of sign-up: two fields must hold the same valid address, and then the email
 * is checked against existing users through UserService. Continue, or the send action on the
 * repeat field, runs validate. Only when both fields pass does the fragment enter its loading
 * state and call userExistsByEmail. The result arrives as one of five UserExistsByEmailEvent types
 * on @Subscribe handlers. Each handler first leaves the loading state, then either shows an error
 * or, when no user is found, hands the email to a listener held through a WeakReference, which
 * must be set before the view is created.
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
import butterknife.OnFocusChange;

import com.bralanor.android.R;
import com.bralanor.api.service.UserService;
import com.bralanor.util.UiUtil;
import com.bralanor.util.ValidationUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;

public class SignUpPage3EmailFragment extends BaseFragment implements UserService.UserExistsByEmailEvent.Listener {

    /**
     * Filled by SignUpPage3EmailFragment_MembersInjector.injectUserService, which writes the field
     * directly, so it must not be private.
     */
    UserService userService;

    @BindString(R.string.common_continue)
    String continueButtonText;
    @BindColor(R.color.white)
    int whiteColor;
    @BindDrawable(R.drawable.edit_text_bg)
    Drawable editTextBgDrawable;
    @BindDrawable(R.drawable.edit_text_error_bg)
    Drawable editTextErrorBgDrawable;
    @BindView(R.id.sign_up_edit_email)
    EditText emailEditText;
    @BindView(R.id.sign_up_txt_invalid_email)
    TextView invalidEmailTextView;
    @BindView(R.id.sign_up_edit_email_repeat)
    EditText emailRepeatEditText;
    @BindView(R.id.sign_up_txt_invalid_email_repeat)
    TextView invalidEmailRepeatTextView;
    @BindView(R.id.sign_up_page_3_prog_bar)
    ProgressBar progressBar;
    @BindView(R.id.sign_up_page_3_btn_continue)
    Button continueButton;

    /**
     * Every use calls get() without a null check, and the error handlers cast the result to
     * SignUpContainerFragment, so the listener must be of that type and stay alive while a request
     * is pending.
     */
    WeakReference<SignUpPage3EmailFragmentListener> listenerWeakReference;

    /**
     * Resets both fields to the normal background and hides their error labels; INVISIBLE keeps
     * each label's layout space, so the form does not shift when a label appears.
     */
    private void clearValidationErrors() {
        invalidEmailTextView.setVisibility(View.INVISIBLE);
        emailEditText.setBackgroundDrawable(editTextBgDrawable);

        invalidEmailRepeatTextView.setVisibility(View.INVISIBLE);
        emailRepeatEditText.setBackgroundDrawable(editTextBgDrawable);
    }

    /**
     * Reports the start to the listener, shows the progress bar and locks both fields, so the
     * email read later in userByEmailNotFound is the one that was sent; clearing and disabling the
     * button blocks a second request.
     */
    private void enterLoadingState() {
        listenerWeakReference.get().onLoadingBegin(this);
        progressBar.setVisibility(View.VISIBLE);
        emailEditText.setEnabled(false);
        emailRepeatEditText.setEnabled(false);
        continueButton.setText("");
        continueButton.setEnabled(false);
    }

    /**
     * Reverses enterLoadingState and restores the button label from the bound string; each event
     * handler calls it first, and onViewCreated calls it to set the idle state, which also sends
     * the listener an onLoadingEnd.
     */
    private void exitLoadingState() {
        listenerWeakReference.get().onLoadingEnd(this);
        progressBar.setVisibility(View.GONE);
        emailEditText.setEnabled(true);
        emailRepeatEditText.setEnabled(true);
        continueButton.setText(continueButtonText);
        continueButton.setEnabled(true);
    }

    /**
     * Runs both checks even after the first fails, so both errors show at once; returns true only
     * if both pass.
     */
    private boolean validate() {
        boolean allValid = true;

        String email = emailEditText.getText().toString().trim();
        emailEditText.setText(email);

        if (!ValidationUtil.isValidEmail(email)) {
            invalidEmailTextView.setVisibility(View.VISIBLE);
            emailEditText.setBackgroundDrawable(editTextErrorBgDrawable);
            allValid = false;
        } else {
            invalidEmailTextView.setVisibility(View.INVISIBLE);
            emailEditText.setBackgroundDrawable(editTextBgDrawable);
        }

        String repeat = emailRepeatEditText.getText().toString().trim();

        if (!repeat.equals(email)) {
            invalidEmailRepeatTextView.setVisibility(View.VISIBLE);
            emailRepeatEditText.setBackgroundDrawable(editTextErrorBgDrawable);
            allValid = false;
        } else {
            invalidEmailRepeatTextView.setVisibility(View.INVISIBLE);
            emailRepeatEditText.setBackgroundDrawable(editTextBgDrawable);
        }

        return allValid;
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_sign_up_page_3_email;
    }

    @OnClick(R.id.sign_up_page_3_btn_continue)
    public void continueButtonClicked(View button) {
        UiUtil.temporarilyDisableClick(button);

        if (!validate()) {
            return;
        }

        enterLoadingState();
        userService.userExistsByEmail(null,
                emailEditText.getText().toString());
    }

    @OnEditorAction(R.id.sign_up_edit_email_repeat)
    boolean onEditorAction(int action) {
        // Only the send action submits, but true is returned for every action code, so the event
        // counts as handled whatever it is.
        if (action == EditorInfo.IME_ACTION_SEND) {
            continueButtonClicked(continueButton);
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clearValidationErrors();
        // Sets the idle state and calls onLoadingEnd, which needs listenerWeakReference to be set
        // by now.
        exitLoadingState();
        // mutate() gives this bar its own drawable state, so the white tint does not carry over to
        // other views sharing that drawable.
        progressBar.getIndeterminateDrawable().mutate().setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN);
    }

    @OnFocusChange(R.id.sign_up_edit_email)
    public void emailEditTextFocusChanged(boolean focused) {
        // Revalidates on leaving the field only while its error is showing, so an error clears
        // once it is corrected but none appears before the first Continue; validate rechecks both
        // fields.
        if (!focused && invalidEmailTextView.getVisibility() == View.VISIBLE) {
            validate();
        }
    }

    @OnFocusChange(R.id.sign_up_edit_email_repeat)
    public void emailRepeatEditTextFocusChanged(boolean focused) {
        if (!focused && invalidEmailRepeatTextView.getVisibility() == View.VISIBLE) {
            validate();
        }
    }

    @Subscribe
    @Override
    public void userByEmailExists(UserService.UserExistsByEmailEvent.Exists event) {
        // An existing account blocks the step: the email field is marked invalid and a snackbar
        // gives the reason.
        exitLoadingState();
        invalidEmailTextView.setVisibility(View.VISIBLE);
        emailEditText.setBackgroundDrawable(editTextErrorBgDrawable);
        ((SignUpContainerFragment) listenerWeakReference.get()).showSnackbar(Snackbar.Type.ERROR,
                null, Snackbar.Message.SIGN_UP_USER_WITH_EMAIL_EXISTS, false, true);
    }

    @Subscribe
    @Override
    public void userByEmailInvalidEmailError(UserService.UserExistsByEmailEvent.InvalidEmailError event) {
        // A rejection of the address by the service shows the same inline error as a local
        // failure, with no snackbar.
        exitLoadingState();
        emailEditText.setBackgroundDrawable(editTextErrorBgDrawable);
        invalidEmailTextView.setVisibility(View.VISIBLE);
    }

    @Subscribe
    @Override
    public void userByEmailNetworkError(UserService.UserExistsByEmailEvent.NetworkError event) {
        exitLoadingState();
        ((SignUpContainerFragment) listenerWeakReference.get()).showSnackbar(Snackbar.Type.ERROR,
                null, Snackbar.Message.COMMON_NETWORK,
                false, true);
    }

    @Subscribe
    @Override
    public void userByEmailNotFound(UserService.UserExistsByEmailEvent.NotFound event) {
        // The email is unused, so the step is complete; the text is the value validate trimmed,
        // since the field stayed disabled during the request.
        exitLoadingState();
        listenerWeakReference.get()
                .onEmailCompleted(this, emailEditText.getText().toString());
    }

    @Subscribe
    @Override
    public void userByEmailUnexpectedError(UserService.UserExistsByEmailEvent.UnexpectedError event) {
        // Unlike the other error handlers, this one passes event.error to the snackbar.
        exitLoadingState();
        ((SignUpContainerFragment) listenerWeakReference.get()).showSnackbar(Snackbar.Type.ERROR,
                event.error,
                Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    /**
     * onLoadingBegin is followed by onLoadingEnd once the request's event arrives, and
     * onViewCreated sends one onLoadingEnd on its own; onEmailCompleted comes only from
     * userByEmailNotFound.
     */
    public interface SignUpPage3EmailFragmentListener {

        void onEmailCompleted(SignUpPage3EmailFragment fragment, String email);

        void onLoadingBegin(SignUpPage3EmailFragment fragment);

        void onLoadingEnd(SignUpPage3EmailFragment fragment);
    }
}
