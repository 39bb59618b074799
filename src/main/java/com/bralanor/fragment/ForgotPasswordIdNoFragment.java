/*
 * Runs the first step of password reset. The user enters an ID number, which is trimmed and
 * validated and then sent to UserService to look up the account's phone number and email. Results
 * come back as @Subscribe event methods. Each of them drops any event whose responseCode does not
 * match the requestCode stored when the request was sent. On success the hosting activity's
 * Listener receives the ID number, phone number and email. Each failure event shows an error
 * snackbar instead. While a request is in flight, input and the button are disabled and the
 * progress bar is shown.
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
import butterknife.OnTextChanged;

import com.bralanor.android.R;
import com.bralanor.api.service.UserService;
import com.bralanor.util.UiUtil;
import com.bralanor.util.ValidationUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;

public class ForgotPasswordIdNoFragment extends BaseFragment
    implements UserService.GetGsmNoByTckNoEvent.Listener {
  // State
  private long requestCode;
  /**
   * A weak reference means the fragment holds no strong reference to its activity.
   */
  private WeakReference<Listener> listenerWeakReference;

  // Bindings
  @BindColor(R.color.white)
  int whiteColor;
  @BindDrawable(R.drawable.edit_text_bg)
  Drawable editTextBgDrawable;
  @BindDrawable(R.drawable.edit_text_error_bg)
  Drawable editTextErrorBgDrawable;
  @BindString(R.string.common_continue)
  String continueButtonText;

  @BindView(R.id.forgot_password_id_no_edit_tck_no)
  EditText tckNoEditText;
  @BindView(R.id.forgot_password_id_no_txt_invalid_tck_no)
  TextView invalidTckNoTextView;
  @BindView(R.id.forgot_password_id_no_btn_continue)
  Button continueButton;
  @BindView(R.id.forgot_password_id_no_prog_bar)
  ProgressBar progressBar;

  // Injected
  UserService userService;

  @Override
  int getLayoutId() {
    return R.layout.fragment_forgot_password_id_no;
  }

  // Listener
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    try {
      // A ClassCastException from an activity that lacks Listener is caught and rethrown with a
      // clearer message.
      listenerWeakReference = new WeakReference<>((Listener) activity);
    } catch (Exception e) {
      throw new RuntimeException(
          "MainActivity should implement listener interface.");
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Each new view starts without error styling and outside the loading state.
    clearValidationErrors();
    exitLoadingState();

    // mutate() gives this progress bar its own drawable state, so the white tint does not spread
    // to other users of the same drawable.
    Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable()
                                                        .mutate();
    indeterminateDrawable.setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN);
  }

  @OnFocusChange(R.id.forgot_password_id_no_edit_tck_no)
  public void tckNoEditTextFocusChanged(boolean hasFocus) {
    // Focus loss re-checks the input only while an error is showing. An untouched field gets no
    // error until continue is pressed.
    if (!hasFocus && invalidTckNoTextView.getVisibility() == View.VISIBLE) {
      validate();
    }
  }

  @OnEditorAction(R.id.forgot_password_id_no_edit_tck_no)
  public boolean tckNoEditorAction(int actionId) {
    // The keyboard's Done key acts like pressing continue. Every action id is reported as handled.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      continueButtonClicked(continueButton);
    }
    return true;
  }

  @OnTextChanged(R.id.forgot_password_id_no_edit_tck_no)
  public void tckNoChanged() {
    // Any edit hides the error styling until the next validation.
    invalidTckNoTextView.setVisibility(View.INVISIBLE);
    tckNoEditText.setBackgroundDrawable(editTextBgDrawable);
  }

  // Events
  @OnClick(R.id.forgot_password_id_no_btn_continue)
  public void continueButtonClicked(View source) {
    UiUtil.temporarilyDisableClick(source);

    // Invalid input stops here, before any loading state or request.
    if (!validate())
      return;

    enterLoadingState();

    // The timestamp tags this request. For example, if a request tagged 1000 is retried at 2000, a
    // late response tagged 1000 no longer matches and is ignored.
    requestCode = System.currentTimeMillis();
    userService.getGsmNoByTckNo(requestCode, tckNoEditText.getText()
                                                  .toString());
  }

  @OnClick(R.id.forgot_password_id_no_btn_back)
  public void backButtonClicked(View source) {
    // Clearing focus fires tckNoEditTextFocusChanged, which re-validates only if an error is
    // visible.
    tckNoEditText.clearFocus();
    UiUtil.temporarilyDisableClick(source);
    UiUtil.hideKeyboard(getActivity());

    getFragmentManager().popBackStack();
  }

  @Override
  @Subscribe
  public void getGsmNoByTckNoSuccessful(
      UserService.GetGsmNoByTckNoEvent.Successful event) {
    // Responses to requests other than the latest are ignored.
    if (requestCode != event.responseCode)
      return;

    exitLoadingState();

    Listener listener = listenerWeakReference.get();
    // The text still matches what was sent, because validate() trimmed it beforehand and the field
    // stays disabled until this event arrives.
    listener.onContinue(this,
                        tckNoEditText.getText()
                                 .toString(),
                        event.response.gsmNo,
                        event.response.email);
  }

  @Override
  @Subscribe
  public void getGsmNoByTckNoBadRequestError(
      UserService.GetGsmNoByTckNoEvent.BadRequestError event) {
    if (requestCode != event.responseCode)
      return;

    exitLoadingState();
    // The bad-request error carries the event's error. The not-found and network cases pass null
    // instead.
    showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_BAD_REQUEST_ERROR, false, true);
  }

  @Override
  @Subscribe
  public void getGsmNoByTckNoNotFoundError(
      UserService.GetGsmNoByTckNoEvent.NotFoundError event) {
    if (requestCode != event.responseCode)
      return;

    exitLoadingState();
    showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.RESET_PASSWORD_USER_NOT_FOUND, false, true);
  }

  @Override
  @Subscribe
  public void getGsmNoByTckNoNetworkError(
      UserService.GetGsmNoByTckNoEvent.NetworkError event) {
    if (requestCode != event.responseCode)
      return;

    exitLoadingState();
    showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, false, true);
  }

  @Override
  @Subscribe
  public void getGsmNoByTckNoUnexpectedError(
      UserService.GetGsmNoByTckNoEvent.UnexpectedError event) {
    if (requestCode != event.responseCode)
      return;

    exitLoadingState();
    showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
  }

  // Internal
  private boolean validate() {
    // Writing the trimmed text back fires tckNoChanged, which hides the error. When clearFocus
    // runs next, the focus handler therefore sees no visible error and does not call validate()
    // again.
    tckNoEditText.setText(tckNoEditText.getText()
                                   .toString()
                                   .trim());
    tckNoEditText.clearFocus();

    boolean valid = true;
    if (!ValidationUtil.isValidTckNo(tckNoEditText.getText()
                                                 .toString())) {
      // Invalid input shows the message and the error background. Valid input resets both.
      invalidTckNoTextView.setVisibility(View.VISIBLE);
      tckNoEditText.setBackgroundDrawable(editTextErrorBgDrawable);
      valid = false;
    } else {
      invalidTckNoTextView.setVisibility(View.INVISIBLE);
      tckNoEditText.setBackgroundDrawable(editTextBgDrawable);
    }
    return valid;
  }

  private void clearValidationErrors() {
    invalidTckNoTextView.setVisibility(View.INVISIBLE);
    tckNoEditText.setBackgroundDrawable(editTextBgDrawable);
  }

  private void enterLoadingState() {
    progressBar.setVisibility(View.VISIBLE);
    tckNoEditText.setEnabled(false);
    // The button is blanked while loading; exitLoadingState restores its text from
    // continueButtonText.
    continueButton.setText("");
    continueButton.setEnabled(false);
  }

  private void exitLoadingState() {
    progressBar.setVisibility(View.GONE);
    tckNoEditText.setEnabled(true);
    continueButton.setText(continueButtonText);
    continueButton.setEnabled(true);
  }

  // Communication with the activity
  public interface Listener {
    /**
     * Called on a successful lookup. The activity decides what comes next.
     */
    void onContinue(ForgotPasswordIdNoFragment source, String tckNo,
                    String gsmNo, String email);
  }
}
