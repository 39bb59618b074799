/*
 * Attaches a BranchViewHolder to its row. Each layout view is looked up by id and stored in the
 * holder, and the container gets a debouncing click handler that forwards to itemClicked. The six
 * background drawables and two status strings are read through the row's context and resources.
 * unbind releases the views and the handler; a second call throws IllegalStateException.
 */
package com.bralanor.adapter.holder.branch;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class BranchViewHolder_ViewBinding implements Unbinder {
  private BranchViewHolder target;

  /**
   * Holds the container so unbind can still clear its click listener after the holder's field has
   * been set to null.
   */
  private View view7f08009a;

  public BranchViewHolder_ViewBinding(final BranchViewHolder target, View source) {
    this.target = target;

    View view;
    target.topSpacerView = Utils.findRequiredView(source, R.id.branch_list_item_vw_top_spacer, "field 'topSpacerView'");
    target.bottomSpacerView = Utils.findRequiredView(source, R.id.branch_list_item_vw_bottom_spacer, "field 'bottomSpacerView'");
    // The container is both a view field and the click target, so a single lookup serves both.
    target.containerView = Utils.findRequiredView(source, R.id.branch_list_item_vw_container, "field 'containerView' and method 'itemClicked'");
    view = target.containerView;
    view7f08009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.itemClicked(clickedView);
      }
    });
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.branch_list_item_txt_name, "field 'nameTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.branch_list_item_txt_address, "field 'addressTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.branch_list_item_txt_status, "field 'statusTextView'", TextView.class);
    target.separatorView = Utils.findRequiredView(source, R.id.branch_list_item_vw_separator, "field 'separatorView'");
    // Drawables and strings are loaded once here, so each display call only swaps in objects that
    // are already loaded.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.roundWhiteBgDrawable = ContextCompat.getDrawable(context, R.drawable.round_white_bg);
    target.roundTopWhiteBgDrawable = ContextCompat.getDrawable(context, R.drawable.round_top_white_bg);
    target.roundBottomWhiteBgDrawable = ContextCompat.getDrawable(context, R.drawable.round_bottom_white_bg);
    target.flatWhiteBgDrawable = ContextCompat.getDrawable(context, R.drawable.flat_white_bg);
    target.openIndicatorDrawable = ContextCompat.getDrawable(context, R.drawable.branch_status_open_indicator);
    target.closedIndicatorDrawable = ContextCompat.getDrawable(context, R.drawable.branch_status_closed_indicator);
    // The status labels come from string resources, so they follow the device locale.
    target.openStatusString = res.getString(R.string.branch_list_status_open);
    target.closedStatusString = res.getString(R.string.branch_list_status_closed);
  }

  @Override
  public void unbind() {
    BranchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.topSpacerView = null;
    target.bottomSpacerView = null;
    target.containerView = null;
    target.nameTextView = null;
    target.addressTextView = null;
    target.statusTextView = null;
    target.separatorView = null;

    // Uses the saved reference because containerView was already set to null above.
    view7f08009a.setOnClickListener(null);
    view7f08009a = null;
  }
}
