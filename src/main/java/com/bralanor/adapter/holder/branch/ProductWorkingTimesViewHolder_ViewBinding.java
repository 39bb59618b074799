/*
 * Fills a ProductWorkingTimesViewHolder's fields from its item layout and clears them again on
 * unbind. The constructor looks up eight views by id, checks that the text fields are TextViews,
 * and reads one color and one drawable through the item view's context. unbind detaches the holder
 * and nulls only the view fields, so the color int and the drawable field keep their values.
 */
package com.bralanor.adapter.holder.branch;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class ProductWorkingTimesViewHolder_ViewBinding implements Unbinder {
  private ProductWorkingTimesViewHolder target;

  /**
   * Each required lookup throws an IllegalStateException naming the field if the id is absent from
   * source, so a layout missing any of these ids fails here and not later in the holder.
   */
  public ProductWorkingTimesViewHolder_ViewBinding(ProductWorkingTimesViewHolder target, View source) {
    this.target = target;

    target.topSpacerView = Utils.findRequiredView(source, R.id.branch_product_working_time_item_vw_top_spacer, "field 'topSpacerView'");
    target.headerView = Utils.findRequiredView(source, R.id.branch_product_working_time_item_vw_header, "field 'headerView'");
    target.destinationTextView = Utils.findRequiredViewAsType(source, R.id.branch_product_working_time_item_txt_destination, "field 'destinationTextView'", TextView.class);
    target.branchBeginTimeTextView = Utils.findRequiredViewAsType(source, R.id.branch_product_working_time_item_txt_branch_begin_time, "field 'branchBeginTimeTextView'", TextView.class);
    target.branchEndTimeTextView = Utils.findRequiredViewAsType(source, R.id.branch_product_working_time_item_txt_branch_end_time, "field 'branchEndTimeTextView'", TextView.class);
    target.pickupBeginTimeTextView = Utils.findRequiredViewAsType(source, R.id.branch_product_working_time_item_txt_pickup_begin_time, "field 'pickupBeginTimeTextView'", TextView.class);
    target.pickupEndTimeTextView = Utils.findRequiredViewAsType(source, R.id.branch_product_working_time_item_txt_pickup_end_time, "field 'pickupEndTimeTextView'", TextView.class);
    target.bottomSpacerView = Utils.findRequiredView(source, R.id.branch_product_working_time_item_vw_bottom_spacer, "field 'bottomSpacerView'");

    // Resources are resolved through the item view's own context, so the color and drawable follow
    // that context's theme and configuration.
    Context context = source.getContext();
    target.gray193Color = ContextCompat.getColor(context, R.color.gray_193);

    target.orangeTopRoundBgDrawable = ContextCompat.getDrawable(context, R.drawable.orange_bg_top_round);
  }

  /**
   * The binding may be unbound only once, because target is cleared before the fields are.
   */
  @Override
  public void unbind() {
    ProductWorkingTimesViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topSpacerView = null;
    target.headerView = null;
    target.destinationTextView = null;
    target.branchBeginTimeTextView = null;
    target.branchEndTimeTextView = null;
    target.pickupBeginTimeTextView = null;
    target.pickupEndTimeTextView = null;
    target.bottomSpacerView = null;
  }
}
