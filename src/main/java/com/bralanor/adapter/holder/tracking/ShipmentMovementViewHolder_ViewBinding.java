/*
 * Connects a shipment movement row's layout to its ShipmentMovementViewHolder. It looks up each
 * required view and makes the container both a field and the click source that calls itemClicked.
 * It also loads the four row backgrounds from the row's context. unbind() clears the view fields
 * and detaches the container's listener, and it may be called once.
 */
package com.bralanor.adapter.holder.tracking;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class ShipmentMovementViewHolder_ViewBinding implements Unbinder {
  private ShipmentMovementViewHolder target;

  /**
   * Holds the container so unbind() can remove its click listener.
   */
  private View view7f080495;

  public ShipmentMovementViewHolder_ViewBinding(final ShipmentMovementViewHolder target,
      View source) {
    this.target = target;

    target.topSpacerView = Utils.findRequiredView(source, R.id.shipment_movement_vw_top_spacer, "field 'topSpacerView'");
    View view;
    // A single lookup fills containerView and becomes the click source, because both the field and
    // the handler use the same id.
    view = Utils.findRequiredView(source, R.id.shipment_movements_vw_container, "field 'containerView' and method 'itemClicked'");
    target.containerView = view;
    view7f080495 = view;
    // Repeated clicks in quick succession are dropped before itemClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClicked(p0);
      }
    });
    target.orderNoTextView = Utils.findRequiredViewAsType(source, R.id.shipment_movement_txt_order_no, "field 'orderNoTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.shipment_movement_txt_date, "field 'dateTextView'", TextView.class);
    target.branchTextView = Utils.findRequiredViewAsType(source, R.id.shipment_movement_txt_branch, "field 'branchTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.shipment_movement_txt_description, "field 'descriptionTextView'", TextView.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.shipment_movement_img_arrow, "field 'arrowImageView'", ImageView.class);
    target.bottomSpacerView = Utils.findRequiredView(source, R.id.shipment_movement_vw_bottom_spacer, "field 'bottomSpacerView'");
    Context context = source.getContext();
    // Loaded once for each binding; display() chooses among them for each row.
    target.roundWhiteBgDrawable = ContextCompat.getDrawable(context, R.drawable.round_white_bg);
    target.roundTopWhiteBgDrawable = ContextCompat.getDrawable(context, R.drawable.round_top_white_bg);
    target.flatWhiteBgDrawable = ContextCompat.getDrawable(context, R.drawable.flat_white_bg);
    target.roundBottomWhiteBgDrawable = ContextCompat.getDrawable(context, R.drawable.round_bottom_white_bg);
  }

  @Override
  public void unbind() {
    ShipmentMovementViewHolder target = this.target;
    // A second unbind() throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The drawables are left in place; only views and the listener are released.
    target.topSpacerView = null;
    target.containerView = null;
    target.orderNoTextView = null;
    target.dateTextView = null;
    target.branchTextView = null;
    target.descriptionTextView = null;
    target.arrowImageView = null;
    target.bottomSpacerView = null;

    view7f080495.setOnClickListener(null);
    view7f080495 = null;
  }
}
