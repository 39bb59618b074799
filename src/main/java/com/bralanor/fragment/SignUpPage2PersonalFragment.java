/*
 * Collects name, surname, TCK number and birth date on the second sign-up page, checks them
 * locally, then checks them through two asynchronous service calls before handing them to the
 * listener. Continue runs validate(), enters the loading state and asks UserService whether the
 * TCK number is already taken. The answer arrives as an event in one of the @Subscribe handlers.
 * NotFound chains into a MernisService validation request, and only that request's Successful
 * event reaches onPersonalInfoCompleted. Every other handler leaves the loading state and shows an
 * error. The listener reference must be set before the view is created, because onViewCreated
 * already calls it through exitLoadingState.
 */
package com.bralanor.fragment;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bralanor.android.R;
import com.bralanor.api.service.MernisService;
import com.bralanor.api.service.UserService;
import com.bralanor.model.request.MernisValidationRequest;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;
import com.bralanor.util.ValidationUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.LocalDate;

import org.greenrobot.eventbus.Subscribe;

public class SignUpPage2PersonalFragment extends BaseFragment implements
  UserService.UserExistsByTckNoEvent.Listener,
  MernisService.MernisValidationEvent.Listener, DatePickerFragment.DatePickerFragmentListener {
    /**
     * Held weakly. Every loading transition and result is reported through get(), and most error
     * handlers cast the referent to SignUpContainerFragment to show snackbars, so the referent
     * must be of that type.
     */
    WeakReference<SignUpPage2PersonalFragmentListener> listenerWeakReference;

    @BindView(R.id.sign_up_edit_name) EditText nameEditText;
    @BindView(R.id.sign_up_txt_invalid_name) TextView invalidNameTextView;

    @BindView(R.id.sign_up_edit_surname) EditText surnameEditText;
    @BindView(R.id.sign_up_txt_invalid_surname) TextView invalidSurnameTextView;

    @BindView(R.id.sign_up_edit_tck_no) EditText tckNoEditText;
    @BindView(R.id.sign_up_txt_invalid_tck_no) TextView invalidTckNoTextView;

    @BindView(R.id.sign_up_edit_birth_date) EditText birthDateEditText;
    @BindView(R.id.sign_up_txt_invalid_birth_year) TextView invalidBirthYearTextView;

    @BindView(R.id.sign_up_page_2_prog_bar) ProgressBar progressBar;
    @BindView(R.id.sign_up_page_2_btn_continue) Button continueButton;

    @BindDrawable(R.drawable.edit_text_bg) Drawable editTextBgDrawable;
    @BindDrawable(R.drawable.edit_text_error_bg) Drawable editTextErrorBgDrawable;

    @BindString(R.string.common_continue) String continueButtonText;

    @BindColor(R.color.white) int whiteColor;

    @BindString(R.string.validation_invalid_tck_no) String invalidTckNoError;
    @BindString(R.string.validation_tck_no_in_use) String tckNoInUseError;

    /**
     * Stays null until a date is picked. validate() checks this field, not the birth-date text, so
     * the form can't pass until a date has been chosen in the picker.
     */
    private LocalDate birthDate = null;

    /**
     * Only formats the picked date for display; the LocalDate value itself is what gets sent and handed
     * on.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    /**
     * Assigned by SignUpPage2PersonalFragment_MembersInjector. Results of both services come back
     * through the event handlers below, not as return values.
     */
    UserService userService;
    MernisService mernisService;

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts with no errors shown and all controls enabled; exitLoadingState also reports
        // onLoadingEnd to the listener at this point.
        clearValidationErrors();
        exitLoadingState();

        // mutate() gives this progress bar its own drawable state, so the white tint doesn't
        // spread to other views sharing the same drawable.
        progressBar.getIndeterminateDrawable().mutate().setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * On losing focus, upper-cases the name with the Turkish locale, so a lowercase i becomes a
     * dotted capital İ rather than I. validate() runs again only while the name error is already
     * shown. Because validate() checks every field, it can also raise or clear the other fields'
     * errors.
     */
    @OnFocusChange(R.id.sign_up_edit_name)
    public void nameEditTextFocusChanged(boolean focused) {
        if (!focused) {
            nameEditText.setText(nameEditText.getText().toString().toUpperCase(LocaleUtil.getTurkishLocale()));
            if (invalidNameTextView.getVisibility() == View.VISIBLE) {
                validate();
            }
        }
    }

    /**
     * Same as the name handler: Turkish upper-casing on focus loss, and re-validation only while
     * the surname error is visible.
     */
    @OnFocusChange(R.id.sign_up_edit_surname)
    public void surnameEditTextFocusChanged(boolean focused) {
        if (!focused) {
            surnameEditText.setText(surnameEditText.getText().toString().toUpperCase(LocaleUtil.getTurkishLocale()));
            if (invalidSurnameTextView.getVisibility() == View.VISIBLE) {
                validate();
            }
        }
    }

    /**
     * The TCK number gets no case change; it is only re-validated while its error is showing.
     */
    @OnFocusChange(R.id.sign_up_edit_tck_no)
    public void tckNoEditTextFocusChanged(boolean focused) {
        if (!focused) {
            if (invalidTckNoTextView.getVisibility() == View.VISIBLE) {
                validate();
            }
        }
    }

    /**
     * Opens the picker preset to the current birthDate, which is null before the first pick; the
     * chosen date comes back through onDateSelected.
     */
    @OnClick(R.id.sign_up_btn_birth_date)
    public void birthDateButtonClicked() {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setListener(this);
        datePickerFragment.setInitialDate(this.birthDate);
        datePickerFragment.show(getFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSelected(DatePickerFragment datePickerFragment, LocalDate date) {
        // Setting this clears the null that validate() rejects, but the birth-date error label
        // itself stays until the next validate().
        this.birthDate = date;
        birthDateEditText.setText(this.dateFormat.format(date.toDate()));
    }

    @OnClick(R.id.sign_up_page_2_btn_continue)
    public void continueButtonClicked(View view) {
        // validate() runs before any request, so field errors show without a network call.
        UiUtil.temporarilyDisableClick(view);

        if (!validate()) {
            return;
        }

        // Disables the text inputs while the requests run, so the text read later in the event
        // handlers is the text that was just validated.
        enterLoadingState();

        // The result arrives later through the @Subscribe handlers below, and one of them must call
        // exitLoadingState.
        userService.userExistsByTckNo(null, tckNoEditText.getText().toString());
    }

    /**
     * Tells the listener loading began, shows the spinner and disables the inputs and the button.
     * The button label is cleared here and restored from continueButtonText by exitLoadingState.
     */
    private void enterLoadingState() {
        listenerWeakReference.get().onLoadingBegin(this);

        progressBar.setVisibility(View.VISIBLE);
        nameEditText.setEnabled(false);
        surnameEditText.setEnabled(false);
        tckNoEditText.setEnabled(false);
        birthDateEditText.setEnabled(false);
        continueButton.setText("");
        continueButton.setEnabled(false);
    }

    /**
     * Reverses enterLoadingState step by step. Called on view creation and by every handler that
     * ends the request chain.
     */
    private void exitLoadingState() {
        listenerWeakReference.get().onLoadingEnd(this);

        progressBar.setVisibility(View.GONE);
        nameEditText.setEnabled(true);
        surnameEditText.setEnabled(true);
        tckNoEditText.setEnabled(true);
        birthDateEditText.setEnabled(true);
        continueButton.setText(continueButtonText);
        continueButton.setEnabled(true);
    }

    /**
     * Hides all four error labels and restores the normal backgrounds. INVISIBLE rather than GONE
     * keeps each label's space, so the layout doesn't shift when a label appears.
     */
    private void clearValidationErrors() {
        invalidNameTextView.setVisibility(View.INVISIBLE);
        nameEditText.setBackgroundDrawable(editTextBgDrawable);
        invalidSurnameTextView.setVisibility(View.INVISIBLE);
        surnameEditText.setBackgroundDrawable(editTextBgDrawable);
        invalidTckNoTextView.setVisibility(View.INVISIBLE);
        tckNoEditText.setBackgroundDrawable(editTextBgDrawable);

        invalidBirthYearTextView.setVisibility(View.INVISIBLE);
        birthDateEditText.setBackgroundDrawable(editTextBgDrawable);
    }

    /**
     * Checks all four fields without stopping at the first failure, so every error shows at once,
     * and returns true only if all pass. Each text field is trimmed and the trimmed text written
     * back, e.g. "  ALI " becomes "ALI", so later reads of the fields get trimmed values.
     */
    private boolean validate() {
        boolean validForm = true;

        String name = nameEditText.getText().toString().trim();
        nameEditText.setText(name);
        if (!ValidationUtil.isValidName(name)) {
            validForm = false;

            invalidNameTextView.setVisibility(View.VISIBLE);
            nameEditText.setBackgroundDrawable(editTextErrorBgDrawable);
        } else {
            invalidNameTextView.setVisibility(View.INVISIBLE);
            nameEditText.setBackgroundDrawable(editTextBgDrawable);
        }

        String surname = surnameEditText.getText().toString().trim();
        surnameEditText.setText(surname);
        if (!ValidationUtil.isValidSurname(surname)) {
            validForm = false;

            invalidSurnameTextView.setVisibility(View.VISIBLE);
            surnameEditText.setBackgroundDrawable(editTextErrorBgDrawable);
        } else {
            invalidSurnameTextView.setVisibility(View.INVISIBLE);
            surnameEditText.setBackgroundDrawable(editTextBgDrawable);
        }

        String tckNo = tckNoEditText.getText().toString().trim();
        tckNoEditText.setText(tckNo);
        if (!ValidationUtil.isValidTckNo(tckNo)) {
            validForm = false;

            invalidTckNoTextView.setVisibility(View.VISIBLE);
            // The TCK error label is shared with the in-use message from userByTckNoExists, so its
            // text is set back to the format error here.
            invalidTckNoTextView.setText(invalidTckNoError);
            tckNoEditText.setBackgroundDrawable(editTextErrorBgDrawable);
        } else {
            invalidTckNoTextView.setVisibility(View.INVISIBLE);
            tckNoEditText.setBackgroundDrawable(editTextBgDrawable);
        }

        if (birthDate == null) {
            validForm = false;

            invalidBirthYearTextView.setVisibility(View.VISIBLE);
            birthDateEditText.setBackgroundDrawable(editTextErrorBgDrawable);
        } else {
            invalidBirthYearTextView.setVisibility(View.INVISIBLE);
            birthDateEditText.setBackgroundDrawable(editTextBgDrawable);
        }

        return validForm;
    }

    /**
     * Ends loading and flags the TCK field inline; unlike the other failure handlers it shows no
     * snackbar.
     */
    @Override
    @Subscribe
    public void userByTckNoInvalidTckNoError(UserService.UserExistsByTckNoEvent.InvalidTckNoError error) {
        exitLoadingState();

        tckNoEditText.setBackgroundDrawable(editTextErrorBgDrawable);
        invalidTckNoTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Network failure of the existence check. The snackbar goes through the container fragment
     * with null as its second argument, while the unexpected-error handlers pass error.error
     * there.
     */
    @Override
    @Subscribe
    public void userByTckNoNetworkError(UserService.UserExistsByTckNoEvent.NetworkError error) {
        exitLoadingState();

        ((SignUpContainerFragment) listenerWeakReference.get()).showSnackbar(Snackbar.Type.ERROR,
          null , Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Override
    @Subscribe
    public void userByTckNoUnexpectedError(UserService.UserExistsByTckNoEvent.UnexpectedError error) {
        exitLoadingState();

        ((SignUpContainerFragment) listenerWeakReference.get()).showSnackbar(Snackbar.Type.ERROR,
          error.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    /**
     * The TCK number is already registered: switches the shared label to the in-use text, marks
     * the field and also shows a snackbar.
     */
    @Override
    @Subscribe
    public void userByTckNoExists(UserService.UserExistsByTckNoEvent.Exists error) {
        exitLoadingState();

        invalidTckNoTextView.setVisibility(View.VISIBLE);
        invalidTckNoTextView.setText(tckNoInUseError);
        tckNoEditText.setBackgroundDrawable(this.editTextErrorBgDrawable);

        ((SignUpContainerFragment) listenerWeakReference.get()).showSnackbar(Snackbar.Type.ERROR,
          null, Snackbar.Message.SIGN_UP_USER_WITH_TCK_NO_EXISTS, false, true);
    }

    // TCK number is not yet registered, so verify the identity data next; loading state stays on.
    @Override
    @Subscribe
    public void userByTckNoNotFound(UserService.UserExistsByTckNoEvent.NotFound notFound) {
        // Builds the request from the still-disabled, trimmed text fields and the picked
        // LocalDate. The outcome arrives as a MernisValidationEvent in one of the handlers below.
        MernisValidationRequest mernisValidationRequest = new MernisValidationRequest();
        mernisValidationRequest.name = nameEditText.getText().toString();
        mernisValidationRequest.surname = surnameEditText.getText().toString();
        mernisValidationRequest.tckNo = tckNoEditText.getText().toString();
        mernisValidationRequest.birthDate = birthDate;

        mernisService.mernisValidation(null, mernisValidationRequest);
    }

    /**
     * Each MernisService failure ends loading and shows a snackbar. Only this case and the
     * unexpected-error case pass error.error along.
     */
    @Override
    @Subscribe
    public void mernisValidationInvalidRequest(MernisService.MernisValidationEvent.InvalidRequestError error) {
        exitLoadingState();

        ((SignUpContainerFragment) listenerWeakReference.get()).showSnackbar(Snackbar.Type.ERROR,
          error.error, Snackbar.Message.SIGN_UP_MERNIS_VALIDATION_BAD_REQUEST, false, true);
    }

    @Override
    @Subscribe
    public void mernisValidationNetworkError(MernisService.MernisValidationEvent.NetworkError error) {
        exitLoadingState();

        ((SignUpContainerFragment) listenerWeakReference.get()).showSnackbar(Snackbar.Type.ERROR, null,
          Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Override
    @Subscribe
    public void mernisValidationUnexpectedError(MernisService.MernisValidationEvent.UnexpectedError error) {
        exitLoadingState();

        ((SignUpContainerFragment) listenerWeakReference.get()).showSnackbar(Snackbar.Type.ERROR,
          error.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
    }

    /**
     * The identity data didn't match (NotFound event). The fields keep what was entered so the
     * user can correct it.
     */
    @Override
    @Subscribe
    public void mernisValidationFailed(MernisService.MernisValidationEvent.NotFound error) {
        exitLoadingState();

        ((SignUpContainerFragment) listenerWeakReference.get()).showSnackbar(Snackbar.Type.ERROR,
          null, Snackbar.Message.SIGN_UP_MERNIS_VALIDATION_ERROR, false, true);
    }

    /**
     * The only path to completion: ends loading, then hands the fields' text and the picked date
     * to the listener.
     */
    @Override
    @Subscribe
    public void mernisValidationSuccessful(MernisService.MernisValidationEvent.Successful event) {
        exitLoadingState();

        listenerWeakReference.get().onPersonalInfoCompleted(
          this,
          nameEditText.getText().toString(),
          surnameEditText.getText().toString(),
          tckNoEditText.getText().toString(),
          birthDate
        );
    }

    /**
     * Layout for this page. SignUpPage2PersonalFragment_ViewBinding looks up its ids as required
     * views, so this layout must contain all of them.
     */
    @Override
    int getLayoutId() {
        return R.layout.fragment_sign_up_page_2_personal;
    }

    /**
     * Implemented by the host. onLoadingEnd is also called once on view creation without a
     * preceding onLoadingBegin. onPersonalInfoCompleted fires only after MernisService reports
     * success.
     */
    public interface SignUpPage2PersonalFragmentListener {
        void onLoadingBegin(SignUpPage2PersonalFragment fragment);
        void onLoadingEnd(SignUpPage2PersonalFragment fragment);

        void onPersonalInfoCompleted(SignUpPage2PersonalFragment signUpPage2PersonalFragment, String name, String surname, String tckNo, LocalDate birthDate);
    }
}
