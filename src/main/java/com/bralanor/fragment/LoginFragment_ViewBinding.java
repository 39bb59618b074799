/*
 * Connects LoginFragment to its inflated layout. The constructor looks up each required view,
 * casts the views the fragment keeps as fields, and attaches click, focus and editor-action
 * listeners that forward to fragment methods. It then resolves colors, drawables and strings into
 * fragment fields. unbind clears the view fields, detaches every listener through the stored views
 * and calls the base unbind last; it may run only once per binding.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

/**
 * Binds the login views, listeners and resources onto the fragment, and clears them again in
 * unbind.
 */
public class LoginFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LoginFragment target;

  /**
   * One reference per view that received a listener. The back and sign-up buttons exist only here,
   * since the fragment has no field for them.
   */
  private View backButtonBoundView;
  private View usernameEditTextBoundView;
  private View passwordEditTextBoundView;
  private View loginButtonBoundView;
  private View forgotPasswordButtonBoundView;
  private View signUpButtonBoundView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If login_btn_back is missing from the layout, findRequiredView throws with the method name
    // in the message.
    view = Utils.findRequiredView(source, R.id.login_btn_back, "method 'backButtonClicked'");
    backButtonBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });
    // Views bound only as fields, such as this one, get no stored reference because nothing has to
    // be detached from them later.
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.login_txt_info, "field 'infoTextView'", TextView.class);
    // The username view is fetched once and then cast, because it is both a field and a
    // focus-listener target.
    view = Utils.findRequiredView(source, R.id.login_edit_username, "field 'usernameEditText' and method 'emailEditTextFocusChanged'");
    target.usernameEditText = Utils.castView(view, R.id.login_edit_username, "field 'usernameEditText'", EditText.class);
    usernameEditTextBoundView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Only the focus flag is passed on: true when the field gains focus, false when it loses
        // it.
        target.emailEditTextFocusChanged(p1);
      }
    });
    target.invalidUsernameTextView = Utils.findRequiredViewAsType(source, R.id.login_txt_invalid_username, "field 'invalidUsernameTextView'", TextView.class);
    // The password view is both a field and the target of two listeners on the same object; unbind
    // removes both of them.
    view = Utils.findRequiredView(source, R.id.login_edit_password, "field 'passwordEditText', method 'onEditorAction', and method 'passwordEditTextFocusChanged'");
    target.passwordEditText = Utils.castView(view, R.id.login_edit_password, "field 'passwordEditText'", EditText.class);
    passwordEditTextBoundView = view;
    // The password field is the last one, so its keyboard action is the one that sends the form.
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded. The boolean returned tells the platform whether the
        // action was consumed.
        return target.onEditorAction(p1);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.passwordEditTextFocusChanged(p1);
      }
    });
    target.invalidPasswordTextView = Utils.findRequiredViewAsType(source, R.id.login_txt_invalid_password, "field 'invalidPasswordTextView'", TextView.class);
    // loginButton is a Button field, so castView throws at bind time if the layout puts another
    // view type under this id.
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'loginButton' and method 'loginButtonClicked'");
    target.loginButton = Utils.castView(view, R.id.login_btn_login, "field 'loginButton'", Button.class);
    loginButtonBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginButtonClicked(p0);
      }
    });
    // The progress bar has no listener, so it needs no bound-view reference.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.login_prog_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.login_btn_forgot_password, "field 'forgotPasswordButton' and method 'forgotPasswordButtonClicked'");
    target.forgotPasswordButton = Utils.castView(view, R.id.login_btn_forgot_password, "field 'forgotPasswordButton'", Button.class);
    forgotPasswordButtonBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPasswordButtonClicked(p0);
      }
    });
    // Sign-up is bound only for its click method, so the fragment can reach this view only through
    // the listener's argument.
    view = Utils.findRequiredView(source, R.id.login_btn_sign_up, "method 'signUpButtonClicked'");
    signUpButtonBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUpButtonClicked(p0);
      }
    });

    // Resources are read from the source view's context, so they follow its theme and locale.
    Context context = source.getContext();
    // All resource lookups happen once at bind time, using the source view's context; the fragment
    // reads the stored values afterwards.
    Resources res = context.getResources();
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.editTextBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_bg);
    target.editTextErrorBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_error_bg);
    // The info texts are stored as separate plain Strings, each from its own string resource.
    target.infoText = res.getString(R.string.login_info);
    target.infoTextEmail = res.getString(R.string.login_info_email);
    target.infoTextTckNo = res.getString(R.string.login_info_tck_no);
    target.infoTextGsmNo = res.getString(R.string.login_info_gsm_no);
    target.loginButtonText = res.getString(R.string.login_login);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // target marks the binding as live; clearing it first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled. The colors, drawables and strings set in the constructor
    // stay on the fragment.
    target.infoTextView = null;
    target.usernameEditText = null;
    target.invalidUsernameTextView = null;
    target.passwordEditText = null;
    target.invalidPasswordTextView = null;
    target.loginButton = null;
    target.progressBar = null;
    target.forgotPasswordButton = null;

    // Listeners are detached through the stored views, since the target's fields are already null.
    backButtonBoundView.setOnClickListener(null);
    backButtonBoundView = null;
    // The focus listener is cleared with the same setter that attached it.
    usernameEditTextBoundView.setOnFocusChangeListener(null);
    usernameEditTextBoundView = null;
    ((TextView) passwordEditTextBoundView).setOnEditorActionListener(null);
    // The password view's focus listener is removed after its editor listener, and only then is
    // the reference dropped.
    passwordEditTextBoundView.setOnFocusChangeListener(null);
    passwordEditTextBoundView = null;
    loginButtonBoundView.setOnClickListener(null);
    loginButtonBoundView = null;
    forgotPasswordButtonBoundView.setOnClickListener(null);
    forgotPasswordButtonBoundView = null;
    signUpButtonBoundView.setOnClickListener(null);
    signUpButtonBoundView = null;

    // The base class unbinds last, after this subclass has released everything it bound.
    super.unbind();
  }
}
