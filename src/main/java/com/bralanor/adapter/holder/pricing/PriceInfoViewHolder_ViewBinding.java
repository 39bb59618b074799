/*
 * Binds PriceInfoViewHolder's nine views by id and routes its select button to itemClicked through
 * a debouncing listener; no resources are resolved. unbind clears every bound view field, detaches
 * the button listener and throws IllegalStateException if called a second time.
 */
package com.bralanor.adapter.holder.pricing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class PriceInfoViewHolder_ViewBinding implements Unbinder {
  private PriceInfoViewHolder target;

  /**
   * Kept so unbind can detach the listener; the holder itself has no field for this button.
   */
  private View selectButtonView;

  public PriceInfoViewHolder_ViewBinding(final PriceInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type.
    target.productNameTextView = Utils.findRequiredViewAsType(source, R.id.price_info_list_item_txt_product_name, "field 'productNameTextView'", TextView.class);
    target.productDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.price_info_list_item_txt_product_description, "field 'productDescriptionTextView'", TextView.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.price_info_list_item_img_arrow, "field 'arrowImageView'", ImageView.class);
    target.productUnavailableContainerView = Utils.findRequiredView(source, R.id.price_info_list_item_vw_product_unavailable_container, "field 'productUnavailableContainerView'");
    target.listPriceTextView = Utils.findRequiredViewAsType(source, R.id.price_info_list_item_txt_list_price, "field 'listPriceTextView'", TextView.class);
    target.campaignPriceTextView = Utils.findRequiredViewAsType(source, R.id.price_info_list_item_txt_campaign_price, "field 'campaignPriceTextView'", TextView.class);
    target.priceContainerSeparatorView = Utils.findRequiredView(source, R.id.price_info_list_item_vw_price_container_separator, "field 'priceContainerSeparatorView'");
    target.priceContainerView = Utils.findRequiredView(source, R.id.price_info_list_item_vw_price_container, "field 'priceContainerView'");
    target.bottomMarginView = Utils.findRequiredView(source, R.id.price_info_list_item_vw_bottom_margin, "field 'bottomMarginView'");
    View view = Utils.findRequiredView(source, R.id.price_info_list_item_btn_select, "method 'itemClicked'");
    selectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so itemClicked can disable that button.
        target.itemClicked(p0);
      }
    });
  }

  public void unbind() {
    PriceInfoViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productNameTextView = null;
    target.productDescriptionTextView = null;
    target.arrowImageView = null;
    target.productUnavailableContainerView = null;
    target.listPriceTextView = null;
    target.campaignPriceTextView = null;
    target.priceContainerSeparatorView = null;
    target.priceContainerView = null;
    target.bottomMarginView = null;

    // Detaching the listener drops the anonymous class's reference to the holder.
    selectButtonView.setOnClickListener(null);
    selectButtonView = null;
  }
}
