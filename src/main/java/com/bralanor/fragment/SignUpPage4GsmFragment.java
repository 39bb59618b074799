/*
 * Runs the phone-number step of sign-up together with consent toggles for the terms, the
 * clarification text and campaigns. Continue runs validate, which needs a valid number plus
 * accepted terms and clarification. Only when these pass does the fragment enter its loading state
 * and call userExistsByGsmNo. The result arrives as one of five UserExistsByGsmNoEvent types on
 * @Subscribe handlers, each leaving the loading state first, and NotFound passes the number and
 * the optional campaigns choice to the listener. onViewCreated also styles the terms text with two
 * typefaces and loads a clarification text chosen by locale from a raw resource.
 */
package com.bralanor.fragment;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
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
import com.bralanor.api.service.UserService;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;
import com.bralanor.util.ValidationUtil;
import com.bralanor.widget.CustomFont;
import com.bralanor.widget.CustomTypefaceSpan;
import com.bralanor.widget.Snackbar;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;

import org.apache.commons.io.IOUtils;

import org.greenrobot.eventbus.Subscribe;

public class SignUpPage4GsmFragment extends BaseFragment implements UserService.UserExistsByGsmNoEvent.Listener {

    UserService userService;

    @BindString(R.string.common_continue)
    String continueButtonText;
    @BindColor(R.color.white)
    int whiteColor;
    @BindDrawable(R.drawable.edit_text_bg)
    Drawable editTextBgDrawable;
    @BindDrawable(R.drawable.edit_text_error_bg)
    Drawable editTextErrorBgDrawable;
    @BindView(R.id.sign_up_edit_gsm)
    EditText gsmEditText;
    @BindView(R.id.sign_up_txt_invalid_gsm)
    TextView invalidGsmTextView;
    @BindView(R.id.sign_up_page_4_prog_bar)
    ProgressBar progressBar;
    @BindView(R.id.sign_up_page_4_btn_continue)
    Button continueButton;

    @BindView(R.id.sign_up_btn_accept_terms)
    ImageButton termsButton;
    @BindView(R.id.sign_up_btn_campaigns)
    ImageButton campaignsButton;
    @BindView(R.id.sign_up_btn_accept_clarification)
    ImageButton clarificationButton;
    @BindView(R.id.sign_up_txt_accept_terms)
    TextView termsTextView;
    @BindView(R.id.clarification_txt_content)
    TextView clarificationContentTextView;

    @BindDrawable(R.drawable.sign_up_check_button_bg)
    Drawable registerCheckBgDrawable;
    @BindDrawable(R.drawable.sign_up_check_button_error_bg)
    Drawable registerCheckBgErrorDrawable;
    @BindDrawable(R.drawable.register_check)
    Drawable registerCheckDrawable;
    @BindString(R.string.sign_up_terms)
    String termsText;
    @BindString(R.string.sign_up_terms_bold)
    String termsBoldText;

    /**
     * Each new instance starts with all three false, and the click handlers flip them; only
     * termsAccepted and clarificationAccepted gate validate, while campaignsAccepted is passed on
     * in onGsmCompleted.
     */
    private boolean termsAccepted = false;
    private boolean campaignsAccepted = false;
    private boolean clarificationAccepted = false;

    /**
     * get() is called without a null check, and several handlers cast the result to
     * SignUpContainerFragment, so the listener must be of that type and stay alive while a request
     * is pending.
     */
    WeakReference<SignUpPage4GsmFragmentListener> listenerWeakReference;

    private void clearValidationErrors() {
        gsmEditText.setBackgroundDrawable(editTextBgDrawable);
        invalidGsmTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Only the number field is locked; the consent buttons stay enabled during loading.
     */
    private void enterLoadingState() {
        listenerWeakReference.get().onLoadingBegin(this);
        progressBar.setVisibility(View.VISIBLE);
        gsmEditText.setEnabled(false);
        continueButton.setText("");
        continueButton.setEnabled(false);
    }

    private void exitLoadingState() {
        listenerWeakReference.get().onLoadingEnd(this);
        progressBar.setVisibility(View.GONE);
        gsmEditText.setEnabled(true);
        continueButton.setText(continueButtonText);
        continueButton.setEnabled(true);
    }

    /**
     * Runs every check without stopping early, so the number error and each missing consent are
     * flagged in one pass; returns true only when all pass.
     */
    private boolean validate() {
        boolean allValid = true;

        String email = gsmEditText.getText().toString().trim();
        // Writes the trimmed number back, so the values sent to userExistsByGsmNo and
        // onGsmCompleted carry no surrounding spaces.
        gsmEditText.setText(email);

        if (!ValidationUtil.isValidGsm(email)) {
            invalidGsmTextView.setVisibility(View.VISIBLE);
            gsmEditText.setBackgroundDrawable(editTextErrorBgDrawable);
            allValid = false;
        } else {
            invalidGsmTextView.setVisibility(View.INVISIBLE);
            gsmEditText.setBackgroundDrawable(editTextBgDrawable);
        }

        // Each missing consent gets the error background on its button and its own showSnackbar
        // call, so with both missing showSnackbar is called twice in one pass.
        if (!termsAccepted) {
            termsButton.setBackgroundDrawable(registerCheckBgErrorDrawable);
            allValid = false;
            ((SignUpContainerFragment) listenerWeakReference.get()).showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.SIGN_UP_TERMS_SHOULD_BE_ACCEPTED, false, true);
        }
        if (!clarificationAccepted) {
            clarificationButton.setBackgroundDrawable(registerCheckBgErrorDrawable);
            allValid = false;
            ((SignUpContainerFragment) listenerWeakReference.get()).showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.SIGN_UP_CLARIFICATION_SHOULD_BE_ACCEPTED, false, true);
        }

        return allValid;
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_sign_up_page_4_gsm;
    }

    @OnClick(R.id.sign_up_page_4_btn_continue)
    public void continueButtonClicked(View button) {
        UiUtil.temporarilyDisableClick(button);

        if (!validate()) {
            return;
        }

        enterLoadingState();
        userService.userExistsByGsmNo(null,
                gsmEditText.getText().toString());
    }

    /**
     * Also bound to the row layout, so tapping the row toggles too. It hides the keyboard, flips
     * the flag and resets the background, which clears an error background set by validate, then
     * shows the check image only while the terms are accepted.
     */
    @OnClick({R.id.sign_up_btn_accept_terms, R.id.termsLinearLayout})
    public void termsButtonClicked(View button) {
        UiUtil.temporarilyDisableClick(button);
        UiUtil.hideKeyboard(getActivity());
        termsAccepted = !termsAccepted;
        termsButton.setBackgroundDrawable(registerCheckBgDrawable);
        if (termsAccepted) {
            termsButton.setImageDrawable(registerCheckDrawable);
        } else {
            termsButton.setImageDrawable(null);
        }
    }

    /**
     * Campaign consent is optional: validate never reads it, and its button never gets the error
     * background.
     */
    @OnClick({R.id.sign_up_btn_campaigns, R.id.capmpaignsLinearLayout})
    public void campaignsButtonClicked(View button) {
        UiUtil.temporarilyDisableClick(button);
        UiUtil.hideKeyboard(getActivity());
        campaignsAccepted = !campaignsAccepted;
        if (campaignsAccepted) {
            campaignsButton.setImageDrawable(registerCheckDrawable);
        } else {
            campaignsButton.setImageDrawable(null);
        }
    }

    /**
     * Tapping the terms text goes to the listener, separate from the toggle on the button and row.
     */
    @OnClick(R.id.sign_up_txt_accept_terms)
    public void termsTextClick() {
        listenerWeakReference.get().termsTextClick();
    }

    @OnClick({R.id.sign_up_btn_accept_clarification, R.id.clarificationLinearLayout})
    public void clarificationButtonClicked(View button) {
        UiUtil.temporarilyDisableClick(button);
        UiUtil.hideKeyboard(getActivity());
        clarificationAccepted = !clarificationAccepted;
        if (clarificationAccepted) {
            clarificationButton.setImageDrawable(registerCheckDrawable);
        } else {
            clarificationButton.setImageDrawable(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clearValidationErrors();
        // Sets the idle state and calls onLoadingEnd, so the listener must be set before the view
        // is created.
        exitLoadingState();

        // mutate() keeps the white tint from carrying over to other views that share this
        // drawable.
        progressBar.getIndeterminateDrawable().mutate().setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN);

        Typeface proximaNovaRegular = CustomFont.PROXIMA_NOVA_REGULAR.asTypeface(getActivity());
        Typeface proximaNovaBold = CustomFont.PROXIMA_NOVA_BOLD.asTypeface(getActivity());

        // The regular span runs from 0 to termsText.length() - 1 with SPAN_EXCLUSIVE_INCLUSIVE, so
        // text inserted at the span's end would extend it.
        SpannableString termsSpannable = new SpannableString(termsText);
        termsSpannable.setSpan(new CustomTypefaceSpan("", proximaNovaRegular), 0, termsText.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The bold span also starts at 0 and takes its end from termsBoldText's length: a
        // 12-character bold string gives end 11, so characters 0 to 10 of termsText get the bold
        // typeface.
        termsSpannable.setSpan(new CustomTypefaceSpan("", proximaNovaBold), 0, termsBoldText.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        termsTextView.setText(termsSpannable);

        // Follows the app locale stored in preferences rather than the device's: the three-letter
        // ISO language code is compared with LocaleUtil.turkishLocaleCode to pick one of two raw
        // resources.
        String appLocale = sharedPrefsWrapper.getApplicationLocale().getISO3Language();
        int clarificationId = (appLocale.equals(LocaleUtil.turkishLocaleCode))
                ? R.raw.uye_aydinlatma_metni : R.raw.member_clarification_text;

        Resources res = getResources();

        InputStream inputStream = res.openRawResource(clarificationId);
        try {
            // Reads the whole resource as UTF-8 text; ScrollingMovementMethod lets the text view
            // scroll its own content when the text is longer than the view.
            String result = IOUtils.toString(inputStream, Charset.forName("UTF-8"));
            clarificationContentTextView.setText(result);
            clarificationContentTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        } catch (Exception e) {

        }
    }

    @OnFocusChange(R.id.sign_up_edit_gsm)
    public void gsmEditTextFocusChanged(boolean focused) {
        // Revalidates only while the number error is visible; validate also rechecks both
        // consents, so this focus loss can show their snackbars too.
        if (!focused && invalidGsmTextView.getVisibility() == View.VISIBLE) {
            validate();
        }
    }

    @Subscribe
    @Override
    public void userByGsmNoExists(UserService.UserExistsByGsmNoEvent.Exists event) {
        // An existing account with this number marks the field invalid and shows a snackbar.
        exitLoadingState();
        invalidGsmTextView.setVisibility(View.VISIBLE);
        gsmEditText.setBackgroundDrawable(editTextErrorBgDrawable);
        ((SignUpContainerFragment) listenerWeakReference.get()).showSnackbar(Snackbar.Type.ERROR,
                null, Snackbar.Message.SIGN_UP_USER_WITH_GSM_NO_EXISTS, false, true);
    }

    @Subscribe
    @Override
    public void userByGsmNoInvalidEmailError(UserService.UserExistsByGsmNoEvent.InvalidGsmNoError event) {
        exitLoadingState();
        gsmEditText.setBackgroundDrawable(editTextErrorBgDrawable);
        invalidGsmTextView.setVisibility(View.VISIBLE);
    }

    @Subscribe
    @Override
    public void userByGsmNoNetworkError(UserService.UserExistsByGsmNoEvent.NetworkError event) {
        exitLoadingState();
        ((SignUpContainerFragment) listenerWeakReference.get()).showSnackbar(Snackbar.Type.ERROR,
                null, Snackbar.Message.COMMON_NETWORK,
                false, true);
    }

    @Subscribe
    @Override
    public void userByGsmNoNotFound(UserService.UserExistsByGsmNoEvent.NotFound event) {
        // The number is unused, so the step completes with the trimmed number and the campaigns
        // choice; the consents were already checked in validate before the request.
        exitLoadingState();
        listenerWeakReference.get()
                .onGsmCompleted(this, gsmEditText.getText().toString(), campaignsAccepted);
    }

    @Subscribe
    @Override
    public void userByGsmNoUnexpectedError(UserService.UserExistsByGsmNoEvent.UnexpectedError event) {
        // Only this handler passes event.error to the snackbar.
        exitLoadingState();
        ((SignUpContainerFragment) listenerWeakReference.get()).showSnackbar(Snackbar.Type.ERROR,
                event.error,
                Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    /**
     * Besides the completion and loading callbacks, termsTextClick receives taps on the terms
     * text; onLoadingBegin is followed by onLoadingEnd when the request's event arrives.
     */
    public interface SignUpPage4GsmFragmentListener {

        void onGsmCompleted(SignUpPage4GsmFragment fragment, String gsm, boolean campaignsAccepted);

        void onLoadingBegin(SignUpPage4GsmFragment fragment);

        void onLoadingEnd(SignUpPage4GsmFragment fragment);

        void termsTextClick();
    }
}
