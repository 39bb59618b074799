/*
 * Binds one pickup service option, backed by a ComplementaryService, to a row, and tracks whether
 * it is selected. The constructor binds the views and shows the name and price. It dims the row
 * when the service cannot be edited and is not already selected. Clicks on the check button or the
 * row root select the option and notify the listener, but only for an editable service. Clearing
 * the selection is left to callers of unselect.
 */
package com.bralanor.adapter.holder.shipment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.model.domain.ComplementaryService;
import com.bralanor.util.FormatUtil;

import java.lang.ref.WeakReference;

public class PickupServiceViewHolder {
    @BindView(R.id.shipment_pickup_service_item_btn_check)
    ImageButton checkImageButton;
    
    @BindView(R.id.shipment_pickup_service_item_txt_name)
    TextView nameTextView;
    
    @BindView(R.id.shipment_pickup_service_item_txt_price)
    TextView priceTextView;
    
    @BindDrawable(R.drawable.common_check_select)
    Drawable checkedDrawable;
    
    @BindDrawable(R.drawable.common_check_unselect)
    Drawable uncheckedDrawable;
    
    // region Private Members
    private final WeakReference<ComplementaryService> serviceWeakReference;
    private final WeakReference<PickupServiceViewHolder.Listener> listenerWeakReference;
    
    /**
     * Starts false; the check image is left as the layout defines it until select or unselect is
     * called.
     */
    private boolean isSelected = false;
    // endregion
    
    
    public PickupServiceViewHolder(Context context, Listener listener, View itemView, ComplementaryService service) {
        listenerWeakReference = new WeakReference<>(listener);
        serviceWeakReference = new WeakReference<>(service);
        
        // Must come before the view accesses below, which would otherwise hit null fields.
        ButterKnife.bind(this, itemView);
        
        nameTextView.setText(service.name);
        // Here the price choice depends on the service's own isPickupProd flag. For example, a
        // service with isPickupProd true shows campaignPrice, otherwise it shows price.
        if (service.isPickupProd) {
            priceTextView.setText(FormatUtil.formatTurkishCurrency(service.campaignPrice));
        } else {
            priceTextView.setText(FormatUtil.formatTurkishCurrency(service.price));
        }
        
        
        // Three outcomes: non-editable and unselected dims all three views to 0.5; non-editable
        // and selected leaves the layout's alpha untouched; editable sets full opacity 1.
        if (!service.editable) {
            if (!service.selected) {
                checkImageButton.setAlpha(0.5f);
                nameTextView.setAlpha(0.5f);
                priceTextView.setAlpha(0.5f);
            }
            
        } else {
            checkImageButton.setAlpha(1);
            nameTextView.setAlpha(1);
            priceTextView.setAlpha(1);
        }
    }
    
    // region Accessors
    public ComplementaryService getService() {
        return serviceWeakReference.get();
    }
    // endregion
    
    
    // region Action
    @OnClick({R.id.shipment_pickup_service_item_btn_check, R.id.shipment_pickup_service_item_vw_root})
    void onClick() {
        // Taps on a non-editable service are ignored entirely, so the user cannot select it. A
        // caller can still invoke select directly.
        if (!serviceWeakReference.get().editable) {
            return;
        }
        
        // An already selected option neither redraws nor notifies the listener again.
        if (!isSelected) {
            select();
            // select runs first, so the listener sees the row already checked.
            listenerWeakReference.get().onSelect(this, serviceWeakReference.get());
        }
    }
    // endregion
    
    
    // region Public Methods
    public void select() {
        isSelected = true;
        checkImageButton.setImageDrawable(checkedDrawable);
    }
    
    public void unselect() {
        isSelected = false;
        checkImageButton.setImageDrawable(uncheckedDrawable);
    }
    // endregion
    
    
    // region Listener
    public interface Listener {
        void onSelect(PickupServiceViewHolder holder, ComplementaryService service);
    }
    // endregion
}
