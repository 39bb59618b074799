/*
 * Binds the campaign code text view and routes clicks on both the OK button and the root view to
 * the fragment's okButtonClicked, then detaches them on unbind. Each clicked view is stored so
 * unbind can clear its listener. unbind nulls the target first, so a second call throws.
 */
package com.bralanor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class MakeShipmentSuccessInfoDialogFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MakeShipmentSuccessInfoDialogFragment target;

  private View okButtonView;

  private View rootView;

  public MakeShipmentSuccessInfoDialogFragment_ViewBinding(
      final MakeShipmentSuccessInfoDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.campaignCodeTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_success_info_dialog_txt_campaign_code, "field 'campaignCodeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.make_shipment_success_info_dialog_btn_ok, "method 'okButtonClicked'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.okButtonClicked(clickedView);
      }
    });
    // The root view gets the same handler, so a tap anywhere on the dialog background acts the
    // same as pressing OK.
    view = Utils.findRequiredView(source, R.id.make_shipment_success_info_dialog_vw_root, "method 'okButtonClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.okButtonClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MakeShipmentSuccessInfoDialogFragment target = this.target;
    // A second unbind fails here rather than acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campaignCodeTextView = null;

    okButtonView.setOnClickListener(null);
    okButtonView = null;

    // Listeners are removed from both stored views so that neither one keeps the fragment
    // reachable.
    rootView.setOnClickListener(null);
    rootView = null;

    super.unbind();
  }
}
