/*
 * Shows one complementary service as a RecyclerView row and reports taps on its select button.
 * ButterKnife.bind in the constructor injects the views plus the colours, strings and drawable the
 * row uses. display then fills the icon, name, price, selection badge and right separator from a
 * ComplementaryService. The context, the listener and the last displayed service are all held
 * through weak references. buttonClicked passes on whichever service the most recent display call
 * stored, so display must run before the button is tapped.
 */
package com.bralanor.adapter.holder.shipment;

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
import com.bralanor.model.domain.ComplementaryService;
import com.bralanor.util.FormatUtil;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

public class ComplementaryServiceViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.complementary_product_list_item_img_icon)
    ImageView iconImageView;
    
    @BindView(R.id.complementary_product_list_item_txt_name)
    TextView nameTextView;
    
    @BindView(R.id.complementary_product_list_item_txt_price)
    TextView priceTextView;
    
    @BindView(R.id.complementary_product_list_item_txt_indicator)
    TextView selectionIndicatorTextView;
    
    @BindView(R.id.complementary_product_list_item_vw_left_separator)
    View leftSeparatorView;
    
    @BindView(R.id.complementary_product_list_item_vw_right_separator)
    View rightSeparatorView;
    
    @BindView(R.id.complementary_product_list_item_vw_indicator)
    View selectionIndicatorView;
    
    @BindDrawable(R.drawable.complementary_product_selected_bg)
    Drawable selectionIndicatorDrawable;
    
    @BindString(R.string.plus_symbol)
    String plusSymbol;
    
    @BindString(R.string.check_symbol)
    String checkSymbol;
    
    @BindColor(R.color.gray_151)
    int gray151Color;
    
    @BindColor(R.color.white)
    int whiteColor;
    
    @BindColor(R.color.transparent)
    int transparentColor;
    
    /**
     * Weak references mean this holder does not itself keep the listener or the context reachable.
     */
    private final WeakReference<ComplementaryServiceViewHolder.Listener> listenerWeakReference;
    private final WeakReference<Context> contextWeakReference;
    /**
     * Replaced on every display call, so a recycled row reports the service it currently shows
     * rather than one it showed earlier.
     */
    private WeakReference<ComplementaryService> complementaryServiceWeakReference;
    
    public ComplementaryServiceViewHolder(Context context, ComplementaryServiceViewHolder.Listener listener, View itemView) {
        super(itemView);
        // display resolves the icon drawable through this context.
        contextWeakReference = new WeakReference(context);
        ButterKnife.bind(this, itemView);
        listenerWeakReference = new WeakReference(listener);
    }
    
    public void display(ComplementaryService complementaryService, ComplementaryService freeService, boolean isLastElement) {
        iconImageView.setImageDrawable(contextWeakReference.get().getResources().getDrawable(complementaryService.iconType.getIconImageResourceId()));
        nameTextView.setText(complementaryService.name);
        // If freeService is non-null and its isPickupProd is true, this row shows campaignPrice;
        // in every other case, including a null freeService, it shows the regular price.
        if (freeService != null && freeService.isPickupProd) {
            priceTextView.setText(FormatUtil.formatTurkishCurrency(complementaryService.campaignPrice));
        } else {
            priceTextView.setText(FormatUtil.formatTurkishCurrency(complementaryService.price));
        }
        
        // A selected row gets the highlight background, the check symbol and white text. The
        // unselected branch removes the drawable and sets a transparent colour, so a recycled row
        // that was selected earlier does not keep its highlight.
        if (complementaryService.selected) {
            selectionIndicatorView.setBackgroundDrawable(selectionIndicatorDrawable);
            selectionIndicatorTextView.setText(checkSymbol);
            selectionIndicatorTextView.setTextColor(whiteColor);
        } else {
            selectionIndicatorView.setBackgroundDrawable(null);
            selectionIndicatorView.setBackgroundColor(transparentColor);
            selectionIndicatorTextView.setText(plusSymbol);
            selectionIndicatorTextView.setTextColor(gray151Color);
        }
        
        // Only the last element shows the right separator. The others use GONE, so the hidden
        // separator takes no layout space.
        if (isLastElement) {
            rightSeparatorView.setVisibility(View.VISIBLE);
        } else {
            rightSeparatorView.setVisibility(View.GONE);
        }
        
        complementaryServiceWeakReference = new WeakReference(complementaryService);
    }
    
    @OnClick(R.id.complementary_product_list_item_btn_select)
    void buttonClicked(View sender) {
        UiUtil.temporarilyDisableClick(sender);
        // The service handed to the listener is the one from the latest display call, read back
        // through its weak reference.
        listenerWeakReference.get().onComplementaryServiceSelected(complementaryServiceWeakReference.get());
    }
    
    /**
     * Implemented by the creator of the holder to learn which service a row's button was tapped
     * for.
     */
    public interface Listener {
        void onComplementaryServiceSelected(ComplementaryService complementaryService);
    }
}
