/*
 * Connects the fragment's inflated layout to ForgotPasswordConfirmGsmNoFragment: it fills the view
 * fields, routes clicks to handler methods and loads a color and two strings. The constructor
 * looks up each required view by id and keeps each clickable view, so unbind can detach its
 * listener later. Resource values are read once, at bind time. unbind reverses all of this and may
 * run only once.
 */
package com.bralanor.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class ForgotPasswordConfirmGsmNoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Acts as the "still bound" marker: unbind nulls it, and a second unbind throws on the null.
   */
  private ForgotPasswordConfirmGsmNoFragment target;

  /**
   * Clickable views are kept here only so unbind can clear their listeners.
   */
  private View emailButtonView;

  private View smsButtonView;

  /**
   * The back button has no field on the fragment, so this reference is the only way unbind can
   * reach it.
   */
  private View backButtonView;

  public ForgotPasswordConfirmGsmNoFragment_ViewBinding(final ForgotPasswordConfirmGsmNoFragment target,
                                                        View source) {
    // The base class binds its own views first; unbind undoes them last, in the reverse order.
    super(target, source);

    this.target = target;

    View view;
    target.gsmNoTextView = Utils.findRequiredViewAsType(source, R.id.forgot_password_txt_gsm_number, "field 'gsmNoTextView'", TextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.forgot_password_txt_email, "field 'emailTextView'", TextView.class);
    // The quoted description appears in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.forgot_password_confirm_gsm_no_btn_email, "field 'emailButton' and method 'emailButtonClicked'");
    target.emailButton = Utils.castView(view, R.id.forgot_password_confirm_gsm_no_btn_email, "field 'emailButton'", Button.class);
    emailButtonView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap calls
    // emailButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailButtonClicked(p0);
      }
    });
    target.emailProgressBar = Utils.findRequiredViewAsType(source, R.id.forgot_password_confirm_gsm_no_email_prog_bar, "field 'emailProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.forgot_password_confirm_gsm_no_btn_sms, "field 'smsButton' and method 'smsButtonClicked'");
    target.smsButton = Utils.castView(view, R.id.forgot_password_confirm_gsm_no_btn_sms, "field 'smsButton'", Button.class);
    smsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.smsButtonClicked(p0);
      }
    });
    target.smsProgressBar = Utils.findRequiredViewAsType(source, R.id.forgot_password_confirm_gsm_no_sms_prog_bar, "field 'smsProgressBar'", ProgressBar.class);
    // Bound only to a method, so nothing is assigned on the fragment.
    view = Utils.findRequiredView(source, R.id.forgot_password_confirm_gsm_no_btn_back, "method 'backButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });

    Resources res = source.getContext().getResources();
    target.whiteColor = ContextCompat.getColor(source.getContext(), R.color.white);
    target.passwordResetBySmsSuccessfulMessage = res.getString(R.string.reset_password_by_sms_successful);
    target.passwordResetByEmailSuccessfulMessage = res.getString(R.string.reset_password_by_email_successful);
  }

  @Override
  public void unbind() {
    ForgotPasswordConfirmGsmNoFragment target = this.target;
    // Guards against a second unbind after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gsmNoTextView = null;
    target.emailTextView = null;
    target.emailButton = null;
    target.emailProgressBar = null;
    target.smsButton = null;
    target.smsProgressBar = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
    smsButtonView.setOnClickListener(null);
    smsButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    super.unbind();
  }
}
