package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.b.b;
import butterknife.b.c_2;

import com.bralanor.android.R;

import d.f.e.a;

public class SignUpPage5ConfirmationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SignUpPage5ConfirmationFragment target;

  private View view7f0804b8;

  public SignUpPage5ConfirmationFragment_ViewBinding(final SignUpPage5ConfirmationFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.progressBar = c_2.d(source, R.id.sign_up_page_5_prog_bar, "field 'progressBar'", ProgressBar.class);
    view = c_2.c(source, R.id.sign_up_page_5_btn_complete, "field 'completeButton' and method 'completeButtonClicked'");
    target.completeButton = c_2.a(view, R.id.sign_up_page_5_btn_complete, "field 'completeButton'", Button.class);
    view7f0804b8 = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View p0) {
        target.completeButtonClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.whiteColor = a.d(context, R.color.white);
    target.completeButtonText = res.getString(R.string.sign_up_complete_registration);
  }

  @Override
  public void unbind() {
    SignUpPage5ConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.completeButton = null;

    view7f0804b8.setOnClickListener(null);
    view7f0804b8 = null;

    super.unbind();
  }
}
