/*
 * Connects a PickupRequestHistoryItemViewHolder to its row layout. The constructor assigns every
 * view field by id, routes cancel-button taps through a debouncing listener to
 * cancelButtonClicked, and resolves the colours, icons and three strings from the row view's
 * context. It runs inside ButterKnife.bind, before the holder's constructor calls
 * setProgressBarColor, which reads cancelProgressBar and whiteColor set here. unbind undoes the
 * view assignments and the click listener, and can succeed only once.
 */
package com.bralanor.adapter.holder.pickup;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class PickupRequestHistoryItemViewHolder_ViewBinding implements Unbinder {
  private PickupRequestHistoryItemViewHolder target;

  private View cancelButtonClickView;

  public PickupRequestHistoryItemViewHolder_ViewBinding(final PickupRequestHistoryItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.pickup_request_list_item_txt_status, "field 'statusTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.pickup_request_list_item_txt_date, "field 'dateTextView'", TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.pickup_request_list_item_img_icon, "field 'iconImageView'", ImageView.class);
    target.shortNameTextView = Utils.findRequiredViewAsType(source, R.id.pickup_request_list_item_txt_short_name, "field 'shortNameTextView'", TextView.class);
    target.countyCityTextView = Utils.findRequiredViewAsType(source, R.id.pickup_request_list_item_txt_county_city, "field 'countyCityTextView'", TextView.class);
    target.fullAddressTextView = Utils.findRequiredViewAsType(source, R.id.pickup_request_list_item_txt_full_address, "field 'fullAddressTextView'", TextView.class);
    target.shipmentTypeImageView = Utils.findRequiredViewAsType(source, R.id.pickup_request_list_item_img_shipment_type, "field 'shipmentTypeImageView'", ImageView.class);
    target.shipmentTypeTextView = Utils.findRequiredViewAsType(source, R.id.pickup_request_list_item_txt_shipment_type, "field 'shipmentTypeTextView'", TextView.class);
    target.cancelButtonContainerView = Utils.findRequiredView(source, R.id.pickup_request_list_item_vw_cancel_button_container, "field 'cancelButtonContainerView'");
    // One lookup of the button serves as the field, the click source and the reference unbind
    // keeps.
    view = Utils.findRequiredView(source, R.id.pickup_request_list_item_btn_cancel, "field 'cancelButton' and method 'cancelButtonClicked'");
    // castView checks that the found view is a Button before it is stored in the typed field.
    target.cancelButton = Utils.castView(view, R.id.pickup_request_list_item_btn_cancel, "field 'cancelButton'", Button.class);
    // Kept separately because unbind nulls target.cancelButton before it detaches the listener.
    cancelButtonClickView = view;
    // Repeat taps in quick succession are dropped before doClick. The tapped view is forwarded,
    // and the holder passes it on to UiUtil.temporarilyDisableClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelButtonClicked(clickedView);
      }
    });
    target.cancelProgressBar = Utils.findRequiredViewAsType(source, R.id.pickup_request_list_item_prog_bar_cancel, "field 'cancelProgressBar'", ProgressBar.class);
    target.parcelInfoView = Utils.findRequiredView(source, R.id.pickup_request_list_item_vw_parcel_info, "field 'parcelInfoView'");
    target.parcelTotalCountTextView = Utils.findRequiredViewAsType(source, R.id.pickup_request_list_item_txt_parcel_count, "field 'parcelTotalCountTextView'", TextView.class);
    target.parcelTotalWeightTextView = Utils.findRequiredViewAsType(source, R.id.pickup_request_list_item_txt_parcel_weight, "field 'parcelTotalWeightTextView'", TextView.class);
    // Everything below resolves against the row view's own context and its resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Each colour is resolved to an int once here, and display reuses these values for every row.
    target.gray193Color = ContextCompat.getColor(context, R.color.gray_193);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.errorColor = ContextCompat.getColor(context, R.color.validation_error);
    target.homeIcon = ContextCompat.getDrawable(context, R.drawable.common_home_icon);
    target.workIcon = ContextCompat.getDrawable(context, R.drawable.common_work_icon);
    target.parcelIcon = ContextCompat.getDrawable(context, R.drawable.fiyat_hesapla_pack_icon_gray);
    target.documentIcon = ContextCompat.getDrawable(context, R.drawable.fiyat_hesapla_file_icon_gray);
    target.addressError = res.getString(R.string.pickup_request_history_address_error);
    target.documentShipmentType = res.getString(R.string.pricing_shipment_type_document);
    target.parcelShipmentType = res.getString(R.string.pricing_shipment_type_parcel);
  }

  @Override
  public void unbind() {
    PickupRequestHistoryItemViewHolder target = this.target;
    // target is nulled on the next line, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared here; the colours, drawables and strings keep their values.
    target.statusTextView = null;
    target.dateTextView = null;
    target.iconImageView = null;
    target.shortNameTextView = null;
    target.countyCityTextView = null;
    target.fullAddressTextView = null;
    target.shipmentTypeImageView = null;
    target.shipmentTypeTextView = null;
    target.cancelButtonContainerView = null;
    target.cancelButton = null;
    target.cancelProgressBar = null;
    target.parcelInfoView = null;
    target.parcelTotalCountTextView = null;
    target.parcelTotalWeightTextView = null;

    // Detaching the listener drops the anonymous class's reference to the holder.
    cancelButtonClickView.setOnClickListener(null);
    cancelButtonClickView = null;
  }
}
