/*
 * Connects a shipment list row's layout to its ShipmentViewHolder. It looks up each required child
 * view, sends clicks on the select and delete buttons to the holder's handler methods, and loads
 * dimensions and drawables from the row's context. The constructor must run before the holder uses
 * any bound field. unbind() reverses the view and listener wiring once: it clears the holder's
 * view fields and detaches both click listeners.
 */
package com.bralanor.adapter.holder.shipment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class ShipmentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null by unbind(), which is how a second unbind() call is
   * detected.
   */
  private ShipmentViewHolder target;

  /**
   * Holds the select button so unbind() can detach its click listener.
   */
  private View view7f080477;

  /**
   * Holds the delete button for the same reason; no field on the holder receives this view.
   */
  private View view7f080476;

  public ShipmentViewHolder_ViewBinding(final ShipmentViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a layout without one of
    // these ids fails here rather than later with a null field.
    target.rootView = Utils.findRequiredView(source, R.id.shipment_list_item_vw_root, "field 'rootView'");
    view = Utils.findRequiredView(source, R.id.shipment_list_item_btn_select, "field 'selectButton' and method 'selectButtonClicked'");
    // The same view serves as a typed field and as a click source, so it is found once and then
    // cast to ImageButton; a different widget type in the layout throws at this point.
    target.selectButton = Utils.castView(view, R.id.shipment_list_item_btn_select, "field 'selectButton'", ImageButton.class);
    view7f080477 = view;
    // The debouncing listener drops repeated clicks arriving in quick succession before passing
    // the view on to the holder's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectButtonClicked(p0);
      }
    });
    target.containerView = Utils.findRequiredView(source, R.id.shipment_list_item_vw_container, "field 'containerView'");
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.shipment_list_item_img_icon, "field 'iconImageView'", ImageView.class);
    target.receiverTitleTextView = Utils.findRequiredViewAsType(source, R.id.shipment_list_item_txt_receiver_title, "field 'receiverTitleTextView'", TextView.class);
    target.receiverTextView = Utils.findRequiredViewAsType(source, R.id.shipment_list_item_txt_receiver, "field 'receiverTextView'", TextView.class);
    target.codeTitleTextView = Utils.findRequiredViewAsType(source, R.id.shipment_list_item_txt_code_title, "field 'codeTitleTextView'", TextView.class);
    target.codeTextView = Utils.findRequiredViewAsType(source, R.id.shipment_list_item_txt_code, "field 'codeTextView'", TextView.class);
    target.statusTitleTextView = Utils.findRequiredViewAsType(source, R.id.shipment_list_item_txt_status_title, "field 'statusTitleTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.shipment_list_item_txt_status, "field 'statusTextView'", TextView.class);
    target.fromTextView = Utils.findRequiredViewAsType(source, R.id.shipment_list_item_txt_from, "field 'fromTextView'", TextView.class);
    target.toTextView = Utils.findRequiredViewAsType(source, R.id.shipment_list_item_txt_to, "field 'toTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shipment_list_item_btn_delete, "method 'deleteButtonClicked'");
    view7f080476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteButtonClicked(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize returns a whole pixel count, while the next two calls use getDimension
    // and keep a float value.
    target.selectModeMargin = res.getDimensionPixelSize(R.dimen.tracking_history_item_select_mode_margin_left);
    target.deleteButtonVisibleWidth = res.getDimension(R.dimen.tracking_history_item_delete_btn_visible_width);
    target.containerViewRightPadding = res.getDimension(R.dimen.common_padding);
    target.courierIconDrawable = ContextCompat.getDrawable(context, R.drawable.main_kurye_icon);
    target.searchIconDrawable = ContextCompat.getDrawable(context, R.drawable.main_search_icon_blue);
    target.sendItemDrawable = ContextCompat.getDrawable(context, R.drawable.main_giden_gonderi_icon);
    target.receiveItemDrawable = ContextCompat.getDrawable(context, R.drawable.main_gelen_gonderi_icon);
    target.checkSelectDrawable = ContextCompat.getDrawable(context, R.drawable.common_check_select);
    target.checkUnselectDrawable = ContextCompat.getDrawable(context, R.drawable.common_check_unselect);
  }

  @Override
  public void unbind() {
    ShipmentViewHolder target = this.target;
    // A second call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views and listeners are released; the dimension and drawable values stay on the holder.
    target.rootView = null;
    target.selectButton = null;
    target.containerView = null;
    target.iconImageView = null;
    target.receiverTitleTextView = null;
    target.receiverTextView = null;
    target.codeTitleTextView = null;
    target.codeTextView = null;
    target.statusTitleTextView = null;
    target.statusTextView = null;
    target.fromTextView = null;
    target.toTextView = null;

    view7f080477.setOnClickListener(null);
    view7f080477 = null;
    view7f080476.setOnClickListener(null);
    view7f080476 = null;
  }
}
