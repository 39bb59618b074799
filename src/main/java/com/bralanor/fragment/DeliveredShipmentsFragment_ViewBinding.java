package com.bralanor.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.b.b;
import butterknife.b.c_2;

import com.bralanor.android.R;

import d.f.e.a;

/**
 * Binds the fragment's views, back button click and gray color from the inflated layout.
 */
public class DeliveredShipmentsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DeliveredShipmentsFragment target;

  private View view7f080194;

  public DeliveredShipmentsFragment_ViewBinding(final DeliveredShipmentsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rootView = c_2.c(source, R.id.delivered_shipments_vw_root, "field 'rootView'");
    target.progressBar = c_2.d(source, R.id.delivered_shipments_prog_bar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = c_2.d(source, R.id.delivered_shipments_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = c_2.d(source, R.id.delivered_shipments_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyHistoryInfoView = c_2.c(source, R.id.credit_cards_vw_empty_history_info, "field 'emptyHistoryInfoView'");
    // The back button has no field; it is bound only to route clicks to backButtonClicked and kept
    // so unbind can remove the listener.
    view = c_2.c(source, R.id.delivered_shipments_btn_back, "method 'backButtonClicked'");
    view7f080194 = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View v) {
        target.backButtonClicked();
      }
    });
    target.gray124Color = a.d(source.getContext(), R.color.gray_124);
  }

  @Override
  public void unbind() {
    DeliveredShipmentsFragment target = this.target;
    // A second unbind fails here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.emptyHistoryInfoView = null;

    // The click listener is removed so the button no longer refers to the fragment.
    view7f080194.setOnClickListener(null);
    view7f080194 = null;

    super.unbind();
  }
}
