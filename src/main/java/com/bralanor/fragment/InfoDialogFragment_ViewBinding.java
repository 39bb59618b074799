package com.bralanor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class InfoDialogFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InfoDialogFragment target;

  private View okButtonView;

  private View rootView;

  public InfoDialogFragment_ViewBinding(final InfoDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.info_dialog_img_icon, "field 'iconImageView'", ImageView.class);
    target.exclamationIconTextView = Utils.findRequiredViewAsType(source, R.id.info_dialog_txt_exclamation_icon, "field 'exclamationIconTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.info_dialog_txt_message, "field 'messageTextView'", TextView.class);
    // The OK view is looked up once and used both for the okButton field and for the click
    // handler.
    view = Utils.findRequiredView(source, R.id.info_dialog_btn_ok, "field 'okButton' and method 'okButtonClicked'");
    target.okButton = Utils.castView(view, R.id.info_dialog_btn_ok, "field 'okButton'", Button.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okButtonClicked(p0);
      }
    });
    // The root view gets only a click handler, with no field, and routes to the same
    // okButtonClicked as the OK button.
    view = Utils.findRequiredView(source, R.id.info_dialog_vw_root, "method 'okButtonClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoDialogFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.exclamationIconTextView = null;
    target.messageTextView = null;
    target.okButton = null;

    // Listeners are detached from the stored views so the anonymous handlers no longer hold the
    // fragment.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    rootView.setOnClickListener(null);
    rootView = null;

    // Base bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
