/*
 * Wires the fragment's views, listeners and resources when constructed. Each required view is
 * found in the source view, cast and stored on the fragment, and the focus and click listeners
 * forward to the fragment's annotated handlers. The color, drawables and strings are read from the
 * source view's context. Views that carry listeners are also kept in this object's own fields, so
 * unbind() can detach the listeners, null the fragment's view fields and then call the base
 * unbind().
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class SignUpPage2PersonalFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private SignUpPage2PersonalFragment target;

  /**
   * References to the views that received listeners, kept only so unbind() can remove those
   * listeners.
   */
  private View view7f0804ad;
  private View view7f0804ae;
  private View view7f0804af;
  private View view7f0804b2;
  private View view7f0804a7;

  public SignUpPage2PersonalFragment_ViewBinding(final SignUpPage2PersonalFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id isn't in the source view; the quoted text names the field
    // and method for that error message. castView likewise throws if the view isn't an EditText.
    view = Utils.findRequiredView(source, R.id.sign_up_edit_name, "field 'nameEditText' and method 'nameEditTextFocusChanged'");
    target.nameEditText = Utils.castView(view, R.id.sign_up_edit_name, "field 'nameEditText'", EditText.class);
    view7f0804ad = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.nameEditTextFocusChanged(hasFocus);
      }
    });
    target.invalidNameTextView = Utils.findRequiredViewAsType(source, R.id.sign_up_txt_invalid_name, "field 'invalidNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_up_edit_surname, "field 'surnameEditText' and method 'surnameEditTextFocusChanged'");
    target.surnameEditText = Utils.castView(view, R.id.sign_up_edit_surname, "field 'surnameEditText'", EditText.class);
    view7f0804ae = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.surnameEditTextFocusChanged(hasFocus);
      }
    });
    target.invalidSurnameTextView = Utils.findRequiredViewAsType(source, R.id.sign_up_txt_invalid_surname, "field 'invalidSurnameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_up_edit_tck_no, "field 'tckNoEditText' and method 'tckNoEditTextFocusChanged'");
    target.tckNoEditText = Utils.castView(view, R.id.sign_up_edit_tck_no, "field 'tckNoEditText'", EditText.class);
    view7f0804af = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.tckNoEditTextFocusChanged(hasFocus);
      }
    });
    target.invalidTckNoTextView = Utils.findRequiredViewAsType(source, R.id.sign_up_txt_invalid_tck_no, "field 'invalidTckNoTextView'", TextView.class);
    target.birthDateEditText = Utils.findRequiredViewAsType(source, R.id.sign_up_edit_birth_date, "field 'birthDateEditText'", EditText.class);
    target.invalidBirthYearTextView = Utils.findRequiredViewAsType(source, R.id.sign_up_txt_invalid_birth_year, "field 'invalidBirthYearTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.sign_up_page_2_prog_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.sign_up_page_2_btn_continue, "field 'continueButton' and method 'continueButtonClicked'");
    target.continueButton = Utils.castView(view, R.id.sign_up_page_2_btn_continue, "field 'continueButton'", Button.class);
    view7f0804b2 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession; the fragment's own
    // temporarilyDisableClick comes on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueButtonClicked(v);
      }
    });
    // The birth-date button is looked up only to attach its click listener; the fragment keeps no
    // field for it.
    view = Utils.findRequiredView(source, R.id.sign_up_btn_birth_date, "method 'birthDateButtonClicked'");
    view7f0804a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.birthDateButtonClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved once per binding from the source view's context; unbind() does not clear these
    // values.
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.editTextBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_bg);
    target.editTextErrorBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_error_bg);
    target.continueButtonText = res.getString(R.string.common_continue);
    target.invalidTckNoError = res.getString(R.string.validation_invalid_tck_no);
    target.tckNoInUseError = res.getString(R.string.validation_tck_no_in_use);
  }

  /**
   * Throws IllegalStateException on a second call, since target is already null by then.
   */
  @Override
  public void unbind() {
    SignUpPage2PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.invalidNameTextView = null;
    target.surnameEditText = null;
    target.invalidSurnameTextView = null;
    target.tckNoEditText = null;
    target.invalidTckNoTextView = null;
    target.birthDateEditText = null;
    target.invalidBirthYearTextView = null;
    target.progressBar = null;
    target.continueButton = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the fragment after unbinding.
    view7f0804ad.setOnFocusChangeListener(null);
    view7f0804ad = null;
    view7f0804ae.setOnFocusChangeListener(null);
    view7f0804ae = null;
    view7f0804af.setOnFocusChangeListener(null);
    view7f0804af = null;
    view7f0804b2.setOnClickListener(null);
    view7f0804b2 = null;
    view7f0804a7.setOnClickListener(null);
    view7f0804a7 = null;

    super.unbind();
  }
}
