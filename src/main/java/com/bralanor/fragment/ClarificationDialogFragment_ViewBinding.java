/*
 * Connects ClarificationDialogFragment to its inflated layout through ButterKnife: it finds the
 * content text view, routes OK clicks to okButtonClicked, and undoes both in unbind.
 */
package com.bralanor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class ClarificationDialogFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ClarificationDialogFragment target;

  private View okButtonView;

  public ClarificationDialogFragment_ViewBinding(final ClarificationDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView, naming the field in the message.
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.clarification_dialog_txt_content, "field 'contentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clarification_dialog_btn_ok, "method 'okButtonClicked'");
    okButtonView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClarificationDialogFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    okButtonView.setOnClickListener(null);
    okButtonView = null;

    super.unbind();
  }
}
