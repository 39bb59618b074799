/*
 * Binds the Butter Knife fields of DeliveredShipmentsFragment to views found in the inflated
 * layout, wires the back button to backButtonClicked and resolves the gray color. Each required
 * lookup throws if the id is missing or the view has the wrong type, and the message names the
 * field. unbind reverses this only once: it clears the view fields and the click listener, then
 * lets the base class unbind its own bindings.
 */
package com.bralanor.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class DeliveredShipmentsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DeliveredShipmentsFragment target;

  /**
   * Kept only so that unbind can remove the back button's click listener.
   */
  private View view7f080194;

  public DeliveredShipmentsFragment_ViewBinding(final DeliveredShipmentsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rootView = Utils.findRequiredView(source, R.id.delivered_shipments_vw_root, "field 'rootView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.delivered_shipments_prog_bar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.delivered_shipments_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.delivered_shipments_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyHistoryInfoView = Utils.findRequiredView(source, R.id.credit_cards_vw_empty_history_info, "field 'emptyHistoryInfoView'");
    view = Utils.findRequiredView(source, R.id.delivered_shipments_btn_back, "method 'backButtonClicked'");
    view7f080194 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click's reset
    // has run on the main thread, so a fast double tap pops the back stack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backButtonClicked();
      }
    });
    // Looked up with the source view's context at bind time.
    target.gray124Color = ContextCompat.getColor(source.getContext(), R.color.gray_124);
  }

  @Override
  public void unbind() {
    DeliveredShipmentsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.emptyHistoryInfoView = null;

    view7f080194.setOnClickListener(null);
    view7f080194 = null;

    super.unbind();
  }
}
