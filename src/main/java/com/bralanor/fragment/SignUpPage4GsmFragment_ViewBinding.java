/*
 * Connects a SignUpPage4GsmFragment to the views of its inflated layout and undoes that link on
 * unbind. The constructor looks up each required view by id and casts it into the fragment's
 * fields. It then attaches focus and click listeners that forward to the fragment's handler
 * methods, and loads colours, drawables and strings from the view's context. Each view that gets a
 * listener is also kept in a field of this binding so unbind can detach it. unbind clears the
 * fragment's view fields, then the listeners, then lets BaseFragment_ViewBinding release its own
 * bindings.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class SignUpPage4GsmFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set until unbind; a null value marks the bindings as already cleared.
   */
  private SignUpPage4GsmFragment target;

  /**
   * This and the following View fields each hold a view that received a listener, kept only so
   * unbind can remove that listener without another lookup.
   */
  private View view7f0804ac;

  private View view7f0804a5;

  private View view7f0804bc;

  private View view7f0804a8;

  private View view7f0804b6;

  private View view7f0804a4;

  private View view7f080515;

  private View view7f0800ec;

  private View view7f080124;

  public SignUpPage4GsmFragment_ViewBinding(final SignUpPage4GsmFragment target, View source) {
    // The base binding runs first, so fields shared through BaseFragment are bound before this
    // page's.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and the description string names the
    // field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.sign_up_edit_gsm, "field 'gsmEditText' and method 'gsmEditTextFocusChanged'");
    // castView checks the found view against EditText and names the field if the type does not
    // match.
    target.gsmEditText = Utils.castView(view, R.id.sign_up_edit_gsm, "field 'gsmEditText'", EditText.class);
    view7f0804ac = view;
    // Only the new focus state is forwarded to the fragment; the view argument is dropped.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.gsmEditTextFocusChanged(p1);
      }
    });
    target.invalidGsmTextView = Utils.findRequiredViewAsType(source, R.id.sign_up_txt_invalid_gsm, "field 'invalidGsmTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_up_btn_accept_terms, "field 'termsButton' and method 'termsButtonClicked'");
    target.termsButton = Utils.castView(view, R.id.sign_up_btn_accept_terms, "field 'termsButton'", ImageButton.class);
    view7f0804a5 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before calling
    // doClick, so rapid taps reach termsButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_txt_accept_terms, "field 'termsTextView' and method 'termsTextClick'");
    target.termsTextView = Utils.castView(view, R.id.sign_up_txt_accept_terms, "field 'termsTextView'", TextView.class);
    view7f0804bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the button handlers, termsTextClick takes no argument, so the clicked view is not
        // passed on.
        target.termsTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_btn_campaigns, "field 'campaignsButton' and method 'campaignsButtonClicked'");
    target.campaignsButton = Utils.castView(view, R.id.sign_up_btn_campaigns, "field 'campaignsButton'", ImageButton.class);
    view7f0804a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.campaignsButtonClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.sign_up_page_4_prog_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.sign_up_page_4_btn_continue, "field 'continueButton' and method 'continueButtonClicked'");
    target.continueButton = Utils.castView(view, R.id.sign_up_page_4_btn_continue, "field 'continueButton'", Button.class);
    view7f0804b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueButtonClicked(p0);
      }
    });
    target.clarificationContentTextView = Utils.findRequiredViewAsType(source, R.id.clarification_txt_content, "field 'clarificationContentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_up_btn_accept_clarification, "field 'clarificationButton' and method 'clarificationButtonClicked'");
    target.clarificationButton = Utils.castView(view, R.id.sign_up_btn_accept_clarification, "field 'clarificationButton'", ImageButton.class);
    view7f0804a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clarificationButtonClicked(p0);
      }
    });
    // The three row layouts are bound only for their clicks: each calls the same handler as the
    // matching terms, campaigns or clarification button, passes the row view rather than the
    // button, and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.termsLinearLayout, "method 'termsButtonClicked'");
    view7f080515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.capmpaignsLinearLayout, "method 'campaignsButtonClicked'");
    view7f0800ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.campaignsButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clarificationLinearLayout, "method 'clarificationButtonClicked'");
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clarificationButtonClicked(p0);
      }
    });

    // Colours, drawables and strings are read once here, from the context of source, so they
    // reflect that context's configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.editTextBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_bg);
    target.editTextErrorBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_error_bg);
    target.registerCheckDrawable = ContextCompat.getDrawable(context, R.drawable.register_check);
    target.registerCheckBgDrawable = ContextCompat.getDrawable(context, R.drawable.sign_up_check_button_bg);
    target.registerCheckBgErrorDrawable = ContextCompat.getDrawable(context, R.drawable.sign_up_check_button_error_bg);
    target.continueButtonText = res.getString(R.string.common_continue);
    target.termsText = res.getString(R.string.sign_up_terms);
    target.termsBoldText = res.getString(R.string.sign_up_terms_bold);
  }

  @Override
  public void unbind() {
    SignUpPage4GsmFragment target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views held as fragment fields are nulled; the three row layouts were never assigned to
    // the fragment.
    target.gsmEditText = null;
    target.invalidGsmTextView = null;
    target.termsButton = null;
    target.termsTextView = null;
    target.campaignsButton = null;
    target.progressBar = null;
    target.continueButton = null;
    target.clarificationContentTextView = null;
    target.clarificationButton = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // a reference to it and from calling back into it.
    view7f0804ac.setOnFocusChangeListener(null);
    view7f0804ac = null;
    view7f0804a5.setOnClickListener(null);
    view7f0804a5 = null;
    view7f0804bc.setOnClickListener(null);
    view7f0804bc = null;
    view7f0804a8.setOnClickListener(null);
    view7f0804a8 = null;
    view7f0804b6.setOnClickListener(null);
    view7f0804b6 = null;
    view7f0804a4.setOnClickListener(null);
    view7f0804a4 = null;
    view7f080515.setOnClickListener(null);
    view7f080515 = null;
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;

    // The base binding is released last, after this page's fields and listeners.
    super.unbind();
  }
}
