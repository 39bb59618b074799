/*
 * Connects a ComplementaryServiceViewHolder to its row layout. The constructor fills the holder's
 * seven view fields and routes the select button's clicks to buttonClicked. It also loads the
 * colours, drawable and strings that display switches between. unbind clears only the view fields
 * and the button listener; the resource fields keep their values. It may run once per binding.
 */
package com.bralanor.adapter.holder.shipment;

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

public class ComplementaryServiceViewHolder_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a null value means the binding is already cleared.
     */
    private ComplementaryServiceViewHolder target;
    
    /**
     * The select button has no field on the holder, so it is kept here for unbind to detach.
     */
    private View selectButtonView;
    
    public ComplementaryServiceViewHolder_ViewBinding(final ComplementaryServiceViewHolder target, View source) {
        this.target = target;
        
        View view;
        // Every required lookup throws if its id is missing from source, with the quoted field
        // name in the error message.
        target.leftSeparatorView = Utils.findRequiredView(source, R.id.complementary_product_list_item_vw_left_separator, "field 'leftSeparatorView'");
        target.rightSeparatorView = Utils.findRequiredView(source, R.id.complementary_product_list_item_vw_right_separator, "field 'rightSeparatorView'");
        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.complementary_product_list_item_img_icon, "field 'iconImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.complementary_product_list_item_txt_name, "field 'nameTextView'", TextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.complementary_product_list_item_txt_price, "field 'priceTextView'", TextView.class);
        target.selectionIndicatorView = Utils.findRequiredView(source, R.id.complementary_product_list_item_vw_indicator, "field 'selectionIndicatorView'");
        target.selectionIndicatorTextView = Utils.findRequiredViewAsType(source, R.id.complementary_product_list_item_txt_indicator, "field 'selectionIndicatorTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.complementary_product_list_item_btn_select, "method 'buttonClicked'");
        selectButtonView = view;
        // Debounced, so a click arriving too soon after a previously handled one is dropped before
        // it reaches buttonClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.buttonClicked(v);
            }
        });
        // Colours are resolved through ContextCompat.getColor against the row's context. They are
        // stored as ints that display passes to setTextColor and setBackgroundColor.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.whiteColor = ContextCompat.getColor(context, R.color.white);
        target.gray151Color = ContextCompat.getColor(context, R.color.gray_151);
        target.transparentColor = ContextCompat.getColor(context, R.color.transparent);
        target.selectionIndicatorDrawable = ContextCompat.getDrawable(context, R.drawable.complementary_product_selected_bg);
        // These are the two symbols display alternates between for unselected and selected rows.
        target.plusSymbol = res.getString(R.string.plus_symbol);
        target.checkSymbol = res.getString(R.string.check_symbol);
    }
    
    public void unbind() {
        ComplementaryServiceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call hits the IllegalStateException above.
        this.target = null;
        
        target.leftSeparatorView = null;
        target.rightSeparatorView = null;
        target.iconImageView = null;
        target.nameTextView = null;
        target.priceTextView = null;
        target.selectionIndicatorView = null;
        target.selectionIndicatorTextView = null;
        
        // Detaching the listener drops the anonymous class that captures target.
        selectButtonView.setOnClickListener(null);
        selectButtonView = null;
    }
}
