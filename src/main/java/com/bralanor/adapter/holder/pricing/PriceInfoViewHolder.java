/*
 * Renders one shipping price option with a heading in the form "shipment type / product" and a
 * description. A valid option shows a struck-through list price with a campaign price; an invalid
 * one shows an unavailable block instead. display stores the PriceInfo weakly, and the select
 * button forwards it to the Listener only when it is valid, so taps on invalid rows are ignored.
 * The caller toggles a bottom margin view for each row.
 */
package com.bralanor.adapter.holder.pricing;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.model.domain.PriceInfo;
import com.bralanor.model.domain.ShipmentType;
import com.bralanor.util.FormatUtil;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class PriceInfoViewHolder extends RecyclerView.ViewHolder {
  /**
   * A single span instance is shared by all holders; a StrikethroughSpan carries no per-text
   * state.
   */
  private static final StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
  @BindView(R.id.price_info_list_item_txt_product_name) TextView productNameTextView;
  @BindView(R.id.price_info_list_item_txt_product_description) TextView productDescriptionTextView;
  @BindView(R.id.price_info_list_item_img_arrow) ImageView arrowImageView;
  @BindView(R.id.price_info_list_item_vw_product_unavailable_container) View productUnavailableContainerView;
  @BindView(R.id.price_info_list_item_txt_list_price) TextView listPriceTextView;
  @BindView(R.id.price_info_list_item_txt_campaign_price) TextView campaignPriceTextView;
  @BindView(R.id.price_info_list_item_vw_price_container_separator) View priceContainerSeparatorView;
  @BindView(R.id.price_info_list_item_vw_price_container) View priceContainerView;
  @BindView(R.id.price_info_list_item_vw_bottom_margin) View bottomMarginView;
  /**
   * Context, listener and price info are held weakly, so their owners must keep them alive while
   * the row is shown.
   */
  private final WeakReference<Context> contextWeakReference;
  private final WeakReference<Listener> listenerWeakReference;
  private WeakReference<PriceInfo> priceInfoWeakReference;

  public PriceInfoViewHolder(Context context, Listener listener, View view) {
    super(view);
    contextWeakReference = new WeakReference<>(context);
    ButterKnife.bind(this, view);
    listenerWeakReference = new WeakReference<>(listener);
  }

  @OnClick(R.id.price_info_list_item_btn_select) void itemClicked(View button) {
    // The button is disabled briefly even when the tap is then ignored for invalid info.
    UiUtil.temporarilyDisableClick(button);
    // Invalid price infos never reach the listener.
    if (!priceInfoWeakReference.get().isValid) return;
    listenerWeakReference.get().onPriceInfoSelected(priceInfoWeakReference.get());
  }

  public void display(PriceInfo priceInfo, ShipmentType shipmentType, boolean disabled, boolean displayBottomMargin) {
    priceInfoWeakReference = new WeakReference<>(priceInfo);

    String productName = priceInfo.productName;
    // A null or empty product name falls back to a default string resource.
    if (productName == null || productName.length() == 0) {
      productName = contextWeakReference.get().getResources().getString(R.string.pricing_price_info_default_product);
    }

    // The shipment label is upper-cased with the device's default locale; for example, label "abc"
    // and name "X" give the heading "ABC / X".
    String shipmentTypeTextUpperCase = contextWeakReference.get().getResources().getString(shipmentType.getLabelStringResourceId()).toUpperCase(Locale.getDefault());
    productNameTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s", shipmentTypeTextUpperCase, productName));
    productDescriptionTextView.setText(priceInfo.productDescription);

    if (priceInfo.isValid) {
      arrowImageView.setVisibility(View.VISIBLE);
      productUnavailableContainerView.setVisibility(View.GONE);
      priceContainerView.setVisibility(View.VISIBLE);
      priceContainerSeparatorView.setVisibility(View.VISIBLE);

      String listPriceText = FormatUtil.formatTurkishCurrency(priceInfo.getTotalPriceIncludingVat());
      // BufferType.SPANNABLE makes getText return a Spannable; the following cast depends on it,
      // and the strike-through then covers the whole text from 0 to its length.
      listPriceTextView.setText(listPriceText, TextView.BufferType.SPANNABLE);
      ((Spannable) listPriceTextView.getText()).setSpan(STRIKE_THROUGH_SPAN, 0, listPriceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      // The list price is always the VAT-inclusive total. The second price is the discounted
      // campaign price when isCampaignDiscount is set, and the plain campaign price otherwise.
      if (priceInfo.isCampaignDiscount) {
        String campaignPriceText = FormatUtil.formatTurkishCurrency(priceInfo.getTotalDiscountedCampaignPriceIncludingVat());
        campaignPriceTextView.setText(campaignPriceText);
      } else {
        String campaignPriceText = FormatUtil.formatTurkishCurrency(priceInfo.getTotalCampaignPriceIncludingVat());
        campaignPriceTextView.setText(campaignPriceText);
      }
    } else {
      // The arrow becomes INVISIBLE and keeps its space, while the price views become GONE and
      // collapse.
      arrowImageView.setVisibility(View.INVISIBLE);
      productUnavailableContainerView.setVisibility(View.VISIBLE);
      priceContainerView.setVisibility(View.GONE);
      priceContainerSeparatorView.setVisibility(View.GONE);
    }

    // The caller decides per row whether the bottom margin is shown.
    if (displayBottomMargin) {
      bottomMarginView.setVisibility(View.VISIBLE);
    } else {
      bottomMarginView.setVisibility(View.GONE);
    }
  }

  public interface Listener {
    void onPriceInfoSelected(PriceInfo priceInfo);
  }
}
