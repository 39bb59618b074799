/*
 * Binds SignUpPage3EmailFragment's annotated fields and handlers to the inflated view. The
 * constructor finds each view by ID and assigns it to the fragment. It also wires focus,
 * editor-action and click listeners that forward to the fragment's methods, and resolves the
 * colour, drawables and string from the view's context. The views that carry listeners are kept in
 * fields so unbind can detach them. unbind clears the fragment's view fields, those listeners and
 * then the base bindings, and may run only once per instance.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class SignUpPage3EmailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SignUpPage3EmailFragment target;

  private View emailEditTextView;

  private View emailRepeatEditTextView;

  private View continueButtonView;

  public SignUpPage3EmailFragment_ViewBinding(final SignUpPage3EmailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the ID is missing from the layout, with the description string
    // naming the field and methods, so a layout mismatch fails here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.sign_up_edit_email, "field 'emailEditText' and method 'emailEditTextFocusChanged'");
    target.emailEditText = Utils.castView(view, R.id.sign_up_edit_email, "field 'emailEditText'", EditText.class);
    emailEditTextView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.emailEditTextFocusChanged(p1);
      }
    });
    target.invalidEmailTextView = Utils.findRequiredViewAsType(source, R.id.sign_up_txt_invalid_email, "field 'invalidEmailTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_up_edit_email_repeat, "field 'emailRepeatEditText', method 'onEditorAction', and method 'emailRepeatEditTextFocusChanged'");
    target.emailRepeatEditText = Utils.castView(view, R.id.sign_up_edit_email_repeat, "field 'emailRepeatEditText'", EditText.class);
    emailRepeatEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p1);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.emailRepeatEditTextFocusChanged(p1);
      }
    });
    target.invalidEmailRepeatTextView = Utils.findRequiredViewAsType(source, R.id.sign_up_txt_invalid_email_repeat, "field 'invalidEmailRepeatTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.sign_up_page_3_prog_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.sign_up_page_3_btn_continue, "field 'continueButton' and method 'continueButtonClicked'");
    target.continueButton = Utils.castView(view, R.id.sign_up_page_3_btn_continue, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before doClick
    // forwards the view to continueButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueButtonClicked(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Resources are resolved once here, and unbind does not reset these fields.
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.editTextBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_bg);
    target.editTextErrorBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_error_bg);
    target.continueButtonText = res.getString(R.string.common_continue);
  }

  @Override
  public void unbind() {
    SignUpPage3EmailFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.emailEditText = null;
    target.invalidEmailTextView = null;
    target.emailRepeatEditText = null;
    target.invalidEmailRepeatTextView = null;
    target.progressBar = null;
    target.continueButton = null;

    // Removing the listeners means the views no longer hold the anonymous classes that point back
    // at the fragment.
    emailEditTextView.setOnFocusChangeListener(null);
    emailEditTextView = null;
    ((TextView) emailRepeatEditTextView).setOnEditorActionListener(null);
    emailRepeatEditTextView.setOnFocusChangeListener(null);
    emailRepeatEditTextView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    super.unbind();
  }
}
