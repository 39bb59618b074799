/*
 * Connects a change-password fragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It also attaches click and focus
 * listeners that call the fragment's handler methods, and loads colours, drawables and error
 * strings from the view's context. unbind reverses the view part: it nulls the fragment's view
 * fields, detaches every listener it attached, then hands off to the base binding. Binding happens
 * once per layout, and unbind may run at most once afterwards, because a second call throws.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class ChangePasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound. unbind sets it to null, and a null value is how a repeated unbind is
   * detected.
   */
  private ChangePasswordFragment target;

  /**
   * These fields keep the exact views that received listeners, so unbind can detach the listeners
   * even though it has already nulled the fragment's own references to the same views.
   */
  private View backButtonBoundView;
  private View passwordEditTextBoundView;
  private View newPasswordEditTextBoundView;
  private View newPasswordRepeatEditTextBoundView;
  private View changePasswordButtonBoundView;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    // The base binding runs first, so fields bound by BaseFragment_ViewBinding exist before this
    // subclass binds its own.
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is missing from the layout. The quoted text names the
    // field, and the handler method where there is one, in that error message.
    target.statusBar = Utils.findRequiredView(source, R.id.change_password_vw_status_bar, "field 'statusBar'");
    target.actionBar = Utils.findRequiredView(source, R.id.change_password_vw_action_bar, "field 'actionBar'");
    // Looked up once as a plain View because it serves both the backButton field and the click
    // handler. castView then checks that it really is an ImageButton.
    View backButtonView = Utils.findRequiredView(source, R.id.change_password_btn_back, "field 'backButton' and method 'backButtonClicked'");
    target.backButton = Utils.castView(backButtonView, R.id.change_password_btn_back, "field 'backButton'", ImageButton.class);
    backButtonBoundView = backButtonView;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so the fragment's handler runs
    // once for a burst of taps.
    backButtonView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backButtonClicked(view);
      }
    });
    target.warningTextView = Utils.findRequiredViewAsType(source, R.id.change_password_txt_warning, "field 'warningTextView'", TextView.class);
    View passwordEditTextView = Utils.findRequiredView(source, R.id.change_password_edit_password, "field 'passwordEditText' and method 'passwordFocusChanged'");
    target.passwordEditText = Utils.castView(passwordEditTextView, R.id.change_password_edit_password, "field 'passwordEditText'", EditText.class);
    passwordEditTextBoundView = passwordEditTextView;
    // Only the focus flag reaches the fragment: true when the field gains focus, false when it
    // loses it. The view argument is dropped.
    passwordEditTextView.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean p0) {
        target.passwordFocusChanged(p0);
      }
    });
    target.passwordValidationTextView = Utils.findRequiredViewAsType(source, R.id.change_password_txt_invalid_password, "field 'passwordValidationTextView'", TextView.class);
    // Bound the same way as the current-password field, with a focus handler of its own.
    View newPasswordEditTextView = Utils.findRequiredView(source, R.id.change_password_edit_new_password, "field 'newPasswordEditText' and method 'newPasswordFocusChanged'");
    target.newPasswordEditText = Utils.castView(newPasswordEditTextView, R.id.change_password_edit_new_password, "field 'newPasswordEditText'", EditText.class);
    newPasswordEditTextBoundView = newPasswordEditTextView;
    newPasswordEditTextView.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean p0) {
        target.newPasswordFocusChanged(p0);
      }
    });
    target.newPasswordValidationTextView = Utils.findRequiredViewAsType(source, R.id.change_password_txt_invalid_new_password, "field 'newPasswordValidationTextView'", TextView.class);
    // The repeat field follows the same focus-forwarding pattern.
    View newPasswordRepeatEditTextView = Utils.findRequiredView(source, R.id.change_password_edit_new_password_repeat, "field 'newPasswordRepeatEditText' and method 'newPasswordRepeatFocusChanged'");
    target.newPasswordRepeatEditText = Utils.castView(newPasswordRepeatEditTextView, R.id.change_password_edit_new_password_repeat, "field 'newPasswordRepeatEditText'", EditText.class);
    newPasswordRepeatEditTextBoundView = newPasswordRepeatEditTextView;
    newPasswordRepeatEditTextView.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean p0) {
        target.newPasswordRepeatFocusChanged(p0);
      }
    });
    target.newPasswordRepeatValidationTextView = Utils.findRequiredViewAsType(source, R.id.change_password_txt_invalid_new_password_repeat, "field 'newPasswordRepeatValidationTextView'", TextView.class);
    target.changePasswordButtonContainerView = Utils.findRequiredView(source, R.id.change_password_vw_change_password_container, "field 'changePasswordButtonContainerView'");
    View changePasswordButtonView = Utils.findRequiredView(source, R.id.change_password_btn_change_password, "field 'changePasswordButton' and method 'changePasswordButtonClicked'");
    target.changePasswordButton = Utils.castView(changePasswordButtonView, R.id.change_password_btn_change_password, "field 'changePasswordButton'", Button.class);
    changePasswordButtonBoundView = changePasswordButtonView;
    // A click on the submit button is debounced and forwarded together with the clicked view.
    changePasswordButtonView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.changePasswordButtonClicked(view);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.change_password_prog_bar, "field 'progressBar'", ProgressBar.class);

    // Resources are resolved once from the layout's context. Colours become plain ints, so they do
    // not change later while the fragment holds them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.ykBlueColor = ContextCompat.getColor(context, R.color.yk_blue);
    target.ykOrangeColor = ContextCompat.getColor(context, R.color.yk_orange);
    target.editTextBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_bg);
    target.editTextErrorBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_error_bg);
    target.ykOrangeButtonBgDrawable = ContextCompat.getDrawable(context, R.drawable.yk_orange_button_bg);
    target.ykBlueButtonBgDrawable = ContextCompat.getDrawable(context, R.drawable.yk_blue_button_bg);
    // The three new-password error messages are loaded as strings here, so the fragment reads them
    // from fields rather than from resources.
    target.newPasswordLengthError = res.getString(R.string.change_password_mix_max_error);
    target.newPasswordContentError = res.getString(R.string.change_password_content_error);
    target.newPasswordSameAsOldError = res.getString(R.string.change_password_same_as_old_password_error);
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // This guard makes a second unbind fail loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other cleanup, so a re-entrant unbind hits the guard above.
    this.target = null;

    // Only view fields are nulled. The colours, drawables and strings set in the constructor stay
    // on the fragment.
    target.statusBar = null;
    target.actionBar = null;
    target.backButton = null;
    target.warningTextView = null;
    target.passwordEditText = null;
    target.passwordValidationTextView = null;
    target.newPasswordEditText = null;
    target.newPasswordValidationTextView = null;
    target.newPasswordRepeatEditText = null;
    target.newPasswordRepeatValidationTextView = null;
    target.changePasswordButtonContainerView = null;
    target.changePasswordButton = null;
    target.progressBar = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    backButtonBoundView.setOnClickListener(null);
    backButtonBoundView = null;
    passwordEditTextBoundView.setOnFocusChangeListener(null);
    passwordEditTextBoundView = null;
    newPasswordEditTextBoundView.setOnFocusChangeListener(null);
    newPasswordEditTextBoundView = null;
    newPasswordRepeatEditTextBoundView.setOnFocusChangeListener(null);
    newPasswordRepeatEditTextBoundView = null;
    changePasswordButtonBoundView.setOnClickListener(null);
    changePasswordButtonBoundView = null;

    // The base cleanup runs last, after this subclass has released its own bindings.
    super.unbind();
  }
}
