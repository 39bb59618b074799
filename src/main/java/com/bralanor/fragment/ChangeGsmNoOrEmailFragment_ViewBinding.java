/*
 * Binds ChangeGsmNoOrEmailFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it on the fragment. It attaches editor-action, click and focus listeners
 * that forward to fragment methods, and copies colors, drawables and strings from resources into
 * fragment fields. The view7f0800f4, view7f0800f3 and view7f0800f2 fields keep the views that
 * carry listeners so unbind can detach them. unbind may run only once and clears the fragment's
 * view fields before the base class unbinds.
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

public class ChangeGsmNoOrEmailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChangeGsmNoOrEmailFragment target;

  private View view7f0800f4;

  private View view7f0800f2;

  private View view7f0800f3;

  /**
   * Every findRequired lookup fails when the id is absent from source, and its quoted text names
   * the field or method in that failure.
   */
  public ChangeGsmNoOrEmailFragment_ViewBinding(
      final ChangeGsmNoOrEmailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.change_gsm_no_or_email_txt_title, "field 'titleTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.change_gsm_no_or_email_txt_info, "field 'infoTextView'", TextView.class);
    // Looked up as a plain View first, so the same reference can be cast into editText and also
    // kept in view7f0800f4 for unbind.
    view = Utils.findRequiredView(source, R.id.change_gsm_no_or_email_edit_txt, "field 'editText' and method 'onEditorAction'");
    target.editText = Utils.castView(view, R.id.change_gsm_no_or_email_edit_txt, "field 'editText'", EditText.class);
    view7f0800f4 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded; the fragment's boolean decides whether the editor
        // action counts as handled.
        return target.onEditorAction(p1);
      }
    });
    target.validationErrorTextView = Utils.findRequiredViewAsType(source, R.id.change_gsm_no_or_email_txt_validation_error, "field 'validationErrorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_gsm_no_or_email_btn_continue, "field 'button', method 'buttonClicked', and method 'emailEditTextFocusChanged'");
    target.button = Utils.castView(view, R.id.change_gsm_no_or_email_btn_continue, "field 'button'", Button.class);
    view7f0800f3 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run buttonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClicked(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.emailEditTextFocusChanged(p1);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.change_gsm_no_or_email_prog_bar, "field 'progressBar'", ProgressBar.class);
  

    view = Utils.findRequiredView(source, R.id.change_gsm_no_or_email_btn_back, "method 'backButtonClicked'");
    view7f0800f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });


    // Colors, drawables and strings are read once, at bind time, from the context of the bound
    // view.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.whiteColor = ContextCompat.getColor(context, R.color.white);

    target.editTextBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_bg);
    target.editTextErrorBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_error_bg);

    target.gsmNoTitle = res.getString(R.string.change_gsm_no_title);
    target.gsmNoInfo = res.getString(R.string.change_gsm_no_new_gsm_no_info);
    target.gsmNoHint = res.getString(R.string.change_gsm_no_new_gsm_no_hint);
    target.gsmNoValidationError = res.getString(R.string.validation_invalid_gsm);
    target.buttonText = res.getString(R.string.common_continue);

    target.emailTitle = res.getString(R.string.change_email_title);
    target.emailInfo = res.getString(R.string.change_email_new_email_info);
    target.emailHint = res.getString(R.string.change_email_new_email_hint);
    target.emailValidationError = res.getString(R.string.validation_invalid_email);
  }

  @Override
  public void unbind() {
    // target is nulled before any other work, so a second unbind hits the null check and throws
    // instead of detaching listeners again.
    ChangeGsmNoOrEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.infoTextView = null;
    target.editText = null;
    target.validationErrorTextView = null;
    target.button = null;
    target.progressBar = null;

    ((TextView) view7f0800f4).setOnEditorActionListener(null);
    view7f0800f4 = null;
    // Both listeners attached to the continue button in the constructor are removed here.
    view7f0800f3.setOnClickListener(null);
    view7f0800f3.setOnFocusChangeListener(null);
    view7f0800f3 = null;
    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;

    // The base class unbinds last, after this class has released the fields it set.
    super.unbind();
  }
}
