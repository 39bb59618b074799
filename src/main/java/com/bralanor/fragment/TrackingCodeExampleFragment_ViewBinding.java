/*
 * Connects only the close button of TrackingCodeExampleFragment. The constructor routes the
 * button's clicks through a debouncing listener to closeButtonClicked. unbind removes that
 * listener, releases the view and then runs the superclass unbind. A second unbind throws
 * IllegalStateException.
 */
package com.bralanor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class TrackingCodeExampleFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TrackingCodeExampleFragment target;

  private View view7f080537;

  public TrackingCodeExampleFragment_ViewBinding(final TrackingCodeExampleFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tracking_code_example_btn_close, "method 'closeButtonClicked'");
    // The view is kept only so unbind can detach its listener.
    view7f080537 = view;
    view.setOnClickListener(
    		new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeButtonClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TrackingCodeExampleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f080537.setOnClickListener(null);
    view7f080537 = null;

    super.unbind();
  }
}
