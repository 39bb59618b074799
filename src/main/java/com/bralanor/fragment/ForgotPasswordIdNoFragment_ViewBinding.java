/*
 * Connects ForgotPasswordIdNoFragment to its layout. It finds the ID edit text, error text,
 * continue button, progress bar and back button, and forwards editor-action, focus, text-change
 * and click callbacks to the fragment. It also loads the color, both backgrounds and the button
 * text. The edit text gets three listeners. The text watcher is kept in a field because removing
 * it needs that same instance. unbind nulls the fragment's view fields, detaches every listener
 * and then unbinds the base class; a second call throws.
 */
package com.bralanor.fragment;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class ForgotPasswordIdNoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ForgotPasswordIdNoFragment target;

  private View tckNoEditTextView;

  private TextWatcher tckNoTextWatcher;

  private View continueButtonView;

  private View backButtonView;

  public ForgotPasswordIdNoFragment_ViewBinding(final ForgotPasswordIdNoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves the field and all three callbacks on the edit text.
    view = Utils.findRequiredView(source, R.id.forgot_password_id_no_edit_tck_no, "field 'tckNoEditText', method 'tckNoEditorAction', method 'tckNoEditTextFocusChanged', and method 'tckNoChanged'");
    target.tckNoEditText = Utils.castView(view, R.id.forgot_password_id_no_edit_tck_no, "field 'tckNoEditText'", EditText.class);
    tckNoEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded. The fragment's return value tells the TextView whether
        // the action was consumed.
        return target.tckNoEditorAction(p1);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.tckNoEditTextFocusChanged(p1);
      }
    });
    // Only onTextChanged forwards to the fragment. It also fires on programmatic setText, such as
    // the trim in validate().
    tckNoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.tckNoChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(tckNoTextWatcher);
    target.invalidTckNoTextView = Utils.findRequiredViewAsType(source, R.id.forgot_password_id_no_txt_invalid_tck_no, "field 'invalidTckNoTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forgot_password_id_no_btn_continue, "field 'continueButton' and method 'continueButtonClicked'");
    target.continueButton = Utils.castView(view, R.id.forgot_password_id_no_btn_continue, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // Rapid repeat taps are collapsed, so one request is sent per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueButtonClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.forgot_password_id_no_prog_bar, "field 'progressBar'", ProgressBar.class);
    // The back button has no fragment field, so only backButtonView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.forgot_password_id_no_btn_back, "method 'backButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });

    Resources res = source.getContext().getResources();
    target.whiteColor = ContextCompat.getColor(source.getContext(), R.color.white);
    // The normal and error backgrounds are swapped onto the edit text during validation.
    target.editTextBgDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.edit_text_bg);
    target.editTextErrorBgDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.edit_text_error_bg);
    target.continueButtonText = res.getString(R.string.common_continue);
  }

  @Override
  public void unbind() {
    ForgotPasswordIdNoFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tckNoEditText = null;
    target.invalidTckNoTextView = null;
    target.continueButton = null;
    target.progressBar = null;

    ((TextView) tckNoEditTextView).setOnEditorActionListener(null);
    tckNoEditTextView.setOnFocusChangeListener(null);
    ((TextView) tckNoEditTextView).removeTextChangedListener(tckNoTextWatcher);
    // The watcher is removed before this field is nulled. Nulling it first would pass null to the
    // removal and leave the watcher attached.
    tckNoTextWatcher = null;
    tckNoEditTextView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // The base class is unbound last, the reverse of the constructor's order.
    super.unbind();
  }
}
