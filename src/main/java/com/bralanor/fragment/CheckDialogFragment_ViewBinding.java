/*
 * Connects the check dialog fragment to its layout. It binds the title, message and check-button
 * views, sends check-box clicks to checkButtonClicked and OK clicks to okButtonClicked, and loads
 * the checked and unchecked drawables. unbind nulls the view fields, detaches both click listeners
 * and then runs the base cleanup. It throws if it is called a second time.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class CheckDialogFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CheckDialogFragment target;

  /**
   * Holding the views that got listeners lets unbind detach them. The OK button has no fragment
   * field, so this is its only reference.
   */
  private View checkButtonBoundView;
  private View okButtonBoundView;

  public CheckDialogFragment_ViewBinding(final CheckDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.check_dialog_txt_title, "field 'titleTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.check_dialog_txt_message, "field 'messageTextView'", TextView.class);
    View checkButtonView = Utils.findRequiredView(source, R.id.check_dialog_btn_check, "field 'checkButton' and method 'checkButtonClicked'");
    target.checkButton = Utils.castView(checkButtonView, R.id.check_dialog_btn_check, "field 'checkButton'", ImageButton.class);
    checkButtonBoundView = checkButtonView;
    // Check-box clicks are debounced and forwarded without the view argument, which
    // checkButtonClicked does not take.
    checkButtonView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.checkButtonClicked();
      }
    });
    // The OK button is bound only for its click handler. Its error text therefore names just the
    // method, and unbind nulls no fragment field for it.
    View okButtonView = Utils.findRequiredView(source, R.id.check_dialog_btn_ok, "method 'okButtonClicked'");
    okButtonBoundView = okButtonView;
    okButtonView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.okButtonClicked(view);
      }
    });

    Context context = source.getContext();
    // Both check-box icons are loaded from the layout's context before the fragment's
    // onViewCreated uses them.
    target.checkedDrawable = ContextCompat.getDrawable(context, R.drawable.common_check_select);
    target.uncheckedDrawable = ContextCompat.getDrawable(context, R.drawable.common_check_unselect);
  }

  @Override
  public void unbind() {
    CheckDialogFragment target = this.target;
    // A second unbind throws here, because the constructor's target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.messageTextView = null;
    target.checkButton = null;

    // Detaching both click listeners stops further clicks from reaching the fragment after unbind.
    checkButtonBoundView.setOnClickListener(null);
    checkButtonBoundView = null;
    okButtonBoundView.setOnClickListener(null);
    okButtonBoundView = null;

    super.unbind();
  }
}
