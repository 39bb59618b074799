/*
 * Uses ButterKnife to bind ConfirmationDialogFragment's message view and its two buttons, sending
 * each button's clicks to the matching fragment method, and undoes all of it in unbind.
 */
package com.bralanor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class ConfirmationDialogFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ConfirmationDialogFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View confirmButtonView;

  private View cancelButtonView;

  public ConfirmationDialogFragment_ViewBinding(final ConfirmationDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks the message id or the view is not a TextView.
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_dialog_txt_message, "field 'messageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirmation_dialog_btn_confirm, "method 'confirmButtonClicked'");
    confirmButtonView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmation_dialog_btn_cancel, "method 'cancelButtonClicked'");
    cancelButtonView = view;
    // Cancel gets its own debounced listener, separate from confirm's.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmationDialogFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;

    // Both listeners are removed so neither anonymous class keeps the fragment reachable.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    super.unbind();
  }
}
