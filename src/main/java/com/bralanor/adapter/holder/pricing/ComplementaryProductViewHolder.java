/*
 * Renders one complementary product in a RecyclerView row: its icon, name, a formatted price and a
 * selection indicator. A selected product shows a check on a filled background; otherwise the row
 * shows a plus on a transparent background. ButterKnife fills the view, color, drawable and string
 * fields in the constructor. display must run before any tap, because the click handler reads the
 * product reference that display stores. A tap on the select button goes through
 * UiUtil.temporarilyDisableClick and then hands the displayed product to the Listener.
 */
package com.bralanor.adapter.holder.pricing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.model.domain.ComplementaryProduct;
import com.bralanor.util.FormatUtil;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

public class ComplementaryProductViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.complementary_product_list_item_vw_left_separator) View leftSeparatorView;
  @BindView(R.id.complementary_product_list_item_vw_right_separator) View rightSeparatorView;
  @BindView(R.id.complementary_product_list_item_img_icon) ImageView iconImageView;
  @BindView(R.id.complementary_product_list_item_txt_name) TextView nameTextView;
  @BindView(R.id.complementary_product_list_item_txt_price) TextView priceTextView;
  @BindView(R.id.complementary_product_list_item_vw_indicator) View selectionIndicatorView;
  @BindView(R.id.complementary_product_list_item_txt_indicator) TextView selectionIndicatorTextView;

  @BindColor(R.color.white) int whiteColor;
  @BindColor(R.color.gray_151) int gray151Color;
  @BindColor(R.color.transparent) int transparentColor;
  @BindDrawable(R.drawable.complementary_product_selected_bg) Drawable selectionIndicatorDrawable;
  @BindString(R.string.plus_symbol) String plusSymbol;
  @BindString(R.string.check_symbol) String checkSymbol;
  /**
   * Context, listener and the displayed product are held weakly, so the holder does not keep them
   * alive; their owners must hold them for as long as the row can be shown or tapped.
   */
  private final WeakReference<Context> contextWeakReference;
  private final WeakReference<Listener> listenerWeakReference;
  private WeakReference<ComplementaryProduct> complementaryProductWeakReference;

  public ComplementaryProductViewHolder(Context context, Listener listener, View view) {
    super(view);
    contextWeakReference = new WeakReference<>(context);
    // Binding needs the item view passed to super; the views and resources it sets are all used by
    // display.
    ButterKnife.bind(this, view);
    listenerWeakReference = new WeakReference<>(listener);
  }

  @OnClick(R.id.complementary_product_list_item_btn_select) void buttonClicked(View button) {
    UiUtil.temporarilyDisableClick(button);
    // The product handed over is the one from the most recent display call, so a recycled holder
    // reports the product it currently shows.
    listenerWeakReference.get().onComplementaryProductSelected(complementaryProductWeakReference.get());
  }

  public void display(ComplementaryProduct complementaryProduct, boolean displayRightDiscountedPrice, boolean displayRightSeparator) {
    // The icon comes from the product's icon type, resolved through the weakly held context's
    // resources.
    iconImageView.setImageDrawable(contextWeakReference.get().getResources().getDrawable(complementaryProduct.iconType.getIconImageResourceId()));
    nameTextView.setText(complementaryProduct.name);
    // The flag picks which price is shown: true formats discountedCampaignPrice, false formats
    // campaignPrice.
    priceTextView.setText(FormatUtil.formatTurkishCurrency(displayRightDiscountedPrice ? complementaryProduct.discountedCampaignPrice : complementaryProduct.campaignPrice));
    // Both branches set background, symbol and text color, so a recycled holder never keeps the
    // previous row's selection look.
    if (complementaryProduct.isSelected) {
      selectionIndicatorView.setBackgroundDrawable(selectionIndicatorDrawable);
      selectionIndicatorTextView.setText(checkSymbol);
      selectionIndicatorTextView.setTextColor(whiteColor);
    } else {
      // The drawable is cleared before the transparent color is applied, replacing the selected
      // background a previous row may have left.
      selectionIndicatorView.setBackgroundDrawable(null);
      selectionIndicatorView.setBackgroundColor(transparentColor);
      selectionIndicatorTextView.setText(plusSymbol);
      selectionIndicatorTextView.setTextColor(gray151Color);
    }

    // The caller decides per row whether the right separator is shown; GONE also removes its space
    // from the layout.
    if (displayRightSeparator) {
      rightSeparatorView.setVisibility(View.VISIBLE);
    } else {
      rightSeparatorView.setVisibility(View.GONE);
    }

    // Stored last, after the views are updated; buttonClicked reads this reference.
    complementaryProductWeakReference = new WeakReference<>(complementaryProduct);
  }

  /**
   * Receives the product whose select button was tapped.
   */
  public interface Listener {
    void onComplementaryProductSelected(ComplementaryProduct complementaryProduct);
  }
}
