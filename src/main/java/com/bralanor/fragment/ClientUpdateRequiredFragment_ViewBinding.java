/*
 * Wires the update button of ClientUpdateRequiredFragment to updateButtonClicked through a
 * debounced click listener, and detaches it in unbind.
 */
package com.bralanor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class ClientUpdateRequiredFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ClientUpdateRequiredFragment target;

  private View updateButtonView;

  public ClientUpdateRequiredFragment_ViewBinding(final ClientUpdateRequiredFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the layout lacks the button id.
    View view = Utils.findRequiredView(source, R.id.client_update_required_btn_update, "method 'updateButtonClicked'");
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the fragment can disable it briefly.
        target.updateButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;

    super.unbind();
  }
}
