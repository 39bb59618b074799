/*
 * Connects a SignUpPage1IntroFragment's start button to startButtonClicked and removes that link
 * in unbind; the page binds no view fields, so only the click listener is handled here.
 */
package com.bralanor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class SignUpPage1IntroFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SignUpPage1IntroFragment target;

  /**
   * The only handle on the start button, kept so unbind can remove its listener.
   */
  private View view7f0804b0;

  public SignUpPage1IntroFragment_ViewBinding(final SignUpPage1IntroFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sign_up_page_1_btn_start, "method 'startButtonClicked'");
    view7f0804b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.startButtonClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpPage1IntroFragment target = this.target;
    // A second unbind throws instead of clearing the listener twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view7f0804b0.setOnClickListener(null);
    view7f0804b0 = null;

    super.unbind();
  }
}
