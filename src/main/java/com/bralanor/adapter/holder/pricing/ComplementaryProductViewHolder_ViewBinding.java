/*
 * Does the binding that ButterKnife.bind performs for ComplementaryProductViewHolder. It looks up
 * each annotated view by id in the item view and wires the select button to buttonClicked through
 * a debouncing listener. It also resolves colors, a drawable and strings from the view's context
 * into the holder's fields. unbind reverses the view and click wiring once; a second call throws
 * IllegalStateException. The resource fields keep their values after unbind.
 */
package com.bralanor.adapter.holder.pricing;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class ComplementaryProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the guard against unbinding twice.
   */
  private ComplementaryProductViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same button.
   */
  private View selectButtonView;

  public ComplementaryProductViewHolder_ViewBinding(final ComplementaryProductViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception whose message names the field when the id is
    // missing from the layout.
    target.leftSeparatorView = Utils.findRequiredView(source, R.id.complementary_product_list_item_vw_left_separator, "field 'leftSeparatorView'");
    target.rightSeparatorView = Utils.findRequiredView(source, R.id.complementary_product_list_item_vw_right_separator, "field 'rightSeparatorView'");
    // The typed lookup also checks that the found view can be cast to the requested class.
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.complementary_product_list_item_img_icon, "field 'iconImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.complementary_product_list_item_txt_name, "field 'nameTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.complementary_product_list_item_txt_price, "field 'priceTextView'", TextView.class);
    target.selectionIndicatorView = Utils.findRequiredView(source, R.id.complementary_product_list_item_vw_indicator, "field 'selectionIndicatorView'");
    target.selectionIndicatorTextView = Utils.findRequiredViewAsType(source, R.id.complementary_product_list_item_txt_indicator, "field 'selectionIndicatorTextView'", TextView.class);
    // The button is only used for its click, so it is stored here rather than in the holder.
    view = Utils.findRequiredView(source, R.id.complementary_product_list_item_btn_select, "method 'buttonClicked'");
    selectButtonView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // which limits repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so buttonClicked can disable that button.
        target.buttonClicked(p0);
      }
    });

    Context context = source.getContext();
    Resources resources = context.getResources();
    // Colors are resolved once at bind time into plain ints; display applies these stored values.
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.gray151Color = ContextCompat.getColor(context, R.color.gray_151);
    target.transparentColor = ContextCompat.getColor(context, R.color.transparent);

    target.selectionIndicatorDrawable = ContextCompat.getDrawable(context, R.drawable.complementary_product_selected_bg);
    target.plusSymbol = resources.getString(R.string.plus_symbol);
    target.checkSymbol = resources.getString(R.string.check_symbol);
  }

  public void unbind() {
    ComplementaryProductViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftSeparatorView = null;
    target.rightSeparatorView = null;
    target.iconImageView = null;
    target.nameTextView = null;
    target.priceTextView = null;
    target.selectionIndicatorView = null;
    target.selectionIndicatorTextView = null;

    // Detaching the listener drops the anonymous class's reference to the holder.
    selectButtonView.setOnClickListener(null);
    selectButtonView = null;
  }
}
