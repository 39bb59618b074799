/*
 * Binds a SignUpPage5ConfirmationFragment to its progress bar and complete button, routes
 * debounced clicks on the button to completeButtonClicked, and loads the white colour and the
 * button caption from resources. unbind reverses this once: it clears the two view fields, removes
 * the click listener and then releases the base bindings, and a second call throws.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class SignUpPage5ConfirmationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SignUpPage5ConfirmationFragment target;

  /**
   * Kept only so unbind can remove the click listener from the complete button.
   */
  private View view7f0804b8;

  public SignUpPage5ConfirmationFragment_ViewBinding(final SignUpPage5ConfirmationFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.sign_up_page_5_prog_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.sign_up_page_5_btn_complete, "field 'completeButton' and method 'completeButtonClicked'");
    target.completeButton = Utils.castView(view, R.id.sign_up_page_5_btn_complete, "field 'completeButton'", Button.class);
    view7f0804b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completeButtonClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    // This caption is what exitLoadingState puts back after loading has cleared the button text.
    target.completeButtonText = res.getString(R.string.sign_up_complete_registration);
  }

  @Override
  public void unbind() {
    SignUpPage5ConfirmationFragment target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.completeButton = null;

    view7f0804b8.setOnClickListener(null);
    view7f0804b8 = null;

    super.unbind();
  }
}
