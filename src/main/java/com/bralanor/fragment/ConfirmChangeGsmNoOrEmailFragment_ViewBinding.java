/*
 * Links ConfirmChangeGsmNoOrEmailFragment to its inflated layout using ButterKnife. The
 * constructor finds six views, attaches a debounced click listener to continue and to back and an
 * editor-action listener to the code field, and reads colors, drawables and strings from the
 * view's context. unbind sets the view fields to null and removes the listeners, then lets
 * BaseFragment_ViewBinding clear its own part.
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
 * Binds the confirmation code screen's views, listeners and resources onto the fragment, and
 * clears them again in unbind.
 */
public class ConfirmChangeGsmNoOrEmailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set back to null by unbind, which marks the binding as cleared.
   */
  private ConfirmChangeGsmNoOrEmailFragment target;

  /**
   * Views that got listeners are kept so unbind can remove those listeners.
   */
  private View codeEditTextBoundView;
  private View buttonBoundView;
  private View backButtonBoundView;

  public ConfirmChangeGsmNoOrEmailFragment_ViewBinding(final ConfirmChangeGsmNoOrEmailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.confirm_change_gsm_no_or_email_txt_title, "field 'titleTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.confirm_change_gsm_no_or_email_txt_info, "field 'infoTextView'", TextView.class);
    // One lookup serves both the field and the editor listener; castView then checks that it is an
    // EditText.
    view = Utils.findRequiredView(source, R.id.confirm_change_gsm_no_or_email_edit_code, "field 'codeEditText' and method 'onEditorAction'");
    target.codeEditText = Utils.castView(view, R.id.confirm_change_gsm_no_or_email_edit_code, "field 'codeEditText'", EditText.class);
    codeEditTextBoundView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded; the fragment's return value tells the text view whether
        // the action was handled.
        return target.onEditorAction(p1);
      }
    });
    target.validationErrorTextView = Utils.findRequiredViewAsType(source, R.id.confirm_change_gsm_no_or_email_txt_validation_error, "field 'validationErrorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_change_gsm_no_or_email_btn_continue, "field 'button' and method 'buttonClicked'");
    // The continue button is both a field, which the loading state changes, and a click target.
    target.button = Utils.castView(view, R.id.confirm_change_gsm_no_or_email_btn_continue, "field 'button'", Button.class);
    buttonBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.confirm_change_gsm_no_or_email_prog_bar, "field 'progressBar'", ProgressBar.class);
    // The back button is only a click target, so no field is set for it.
    view = Utils.findRequiredView(source, R.id.confirm_change_gsm_no_or_email_btn_back, "method 'backButtonClicked'");
    backButtonBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });

    // Resources come from the layout's context, so they match its configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat gives the same color and drawable lookups on every supported API level.
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.editTextBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_bg);
    target.editTextErrorBgDrawable = ContextCompat.getDrawable(context, R.drawable.edit_text_error_bg);
    target.gsmNoTitle = res.getString(R.string.change_gsm_no_title);
    target.gsmNoInfoFormat = res.getString(R.string.confirm_change_gsm_no_info);
    target.emailTitle = res.getString(R.string.change_email_title);
    target.emailInfoFormat = res.getString(R.string.confirm_change_email_info);
    // Every resource field is filled here, so onViewCreated can use them.
    target.buttonText = res.getString(R.string.confirm_change_confirm);
  }

  @Override
  public void unbind() {
    ConfirmChangeGsmNoOrEmailFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the view fields to null keeps the fragment from holding a destroyed view tree.
    target.titleTextView = null;
    target.infoTextView = null;
    target.codeEditText = null;
    target.validationErrorTextView = null;
    target.button = null;
    target.progressBar = null;

    ((TextView) codeEditTextBoundView).setOnEditorActionListener(null);
    codeEditTextBoundView = null;
    buttonBoundView.setOnClickListener(null);
    buttonBoundView = null;
    backButtonBoundView.setOnClickListener(null);
    backButtonBoundView = null;

    // The base class is cleared last, after this class's own fields.
    super.unbind();
  }
}
