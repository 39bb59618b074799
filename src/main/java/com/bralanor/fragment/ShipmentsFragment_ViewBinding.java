/*
 * Connects a ShipmentsFragment to its view. The constructor binds the root view, progress bar,
 * swipe-refresh layout, recycler view, empty-history info view and delete button, and routes
 * delete-button clicks to deleteButtonClicked. It also loads a color and a pixel dimension from
 * resources. unbind nulls the view fields and the listener, leaving the resource values in place,
 * then hands over to the base binding.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class ShipmentsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShipmentsFragment target;

  /**
   * Holds the delete button as a plain View so unbind can remove its listener even after
   * target.deleteButton is nulled.
   */
  private View view7f08049a;

  public ShipmentsFragment_ViewBinding(final ShipmentsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.shipments_vw_root, "field 'rootView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.shipments_prog_bar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shipments_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shipments_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyHistoryInfoView = Utils.findRequiredView(source, R.id.shipments_vw_empty_history_info, "field 'emptyHistoryInfoView'");
    // One lookup serves both the field and the click method; castView then checks that the same
    // view is a Button and fails with the quoted description otherwise.
    View view = Utils.findRequiredView(source, R.id.shipments_btn_delete, "field 'deleteButton' and method 'deleteButtonClicked'");
    target.deleteButton = Utils.castView(view, R.id.shipments_btn_delete, "field 'deleteButton'", Button.class);
    view7f08049a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.deleteButtonClicked(clickedView);
      }
    });


    Context context = source.getContext();
    Resources res = context.getResources();
    target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
    // getDimensionPixelSize converts the dimension to whole pixels for the current screen density,
    // rounding so that a nonzero size yields at least one pixel.
    target.deleteButtonHeight = res.getDimensionPixelSize(R.dimen.tracking_delete_button_height);
  }

  @Override
  public void unbind() {
    ShipmentsFragment target = this.target;
    // A second unbind throws instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.emptyHistoryInfoView = null;
    target.deleteButton = null;

    view7f08049a.setOnClickListener(null);
    view7f08049a = null;

    super.unbind();
  }
}
