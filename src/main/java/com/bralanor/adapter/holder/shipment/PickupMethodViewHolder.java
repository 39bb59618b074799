/*
 * Binds one pickup method option, backed by a ComplementaryProduct, to a row view, and tracks
 * whether that option is selected. The constructor binds the views and shows the product name. A
 * click on the check button or the row root selects the option and notifies the listener. The
 * selection stays set until a caller invokes unselect, since nothing in this class clears it on
 * its own.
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
import com.bralanor.model.domain.ComplementaryProduct;

import java.lang.ref.WeakReference;

public class PickupMethodViewHolder {
    @BindView(R.id.shipment_pickup_service_item_btn_check)
    ImageButton checkImageButton;
    
    @BindView(R.id.shipment_pickup_service_item_txt_name)
    TextView nameTextView;
    
    @BindDrawable(R.drawable.common_check_select)
    Drawable checkedDrawable;
    
    @BindDrawable(R.drawable.common_check_unselect)
    Drawable uncheckedDrawable;
    
    // region Private Members
    private final WeakReference<ComplementaryProduct> productWeakReference;
    private final WeakReference<PickupMethodViewHolder.Listener> listenerWeakReference;
    
    /**
     * Starts false, and the constructor sets no check image. The layout's own image therefore
     * shows until select or unselect is first called.
     */
    private boolean isSelected = false;
    // endregion
    
    
    public PickupMethodViewHolder(Context context, Listener listener, View itemView, ComplementaryProduct product) {
        listenerWeakReference = new WeakReference<>(listener);
        productWeakReference = new WeakReference<>(product);
        
        // Must precede the setText call below, because nameTextView stays null until bind fills
        // it.
        ButterKnife.bind(this, itemView);
        
        nameTextView.setText(product.name);
    }
    
    // region Accessors
    public ComplementaryProduct getProduct() {
        return productWeakReference.get();
    }
    // endregion
    
    
    // region Action
    @OnClick({R.id.shipment_pickup_service_item_btn_check, R.id.shipment_pickup_service_item_vw_root})
    void onClick() {
        // Guard: tapping an already selected option neither redraws it nor notifies the listener
        // again.
        if (!isSelected) {
            // select runs before the callback, so the row already shows as checked when the
            // listener reacts.
            select();
            listenerWeakReference.get().onSelect(this, productWeakReference.get());
        }
    }
    // endregion
    
    
    // region Public Methods
    public void select() {
        isSelected = true;
        checkImageButton.setImageDrawable(checkedDrawable);
    }
    
    /**
     * This is the only path back to the unselected state; onClick never clears the selection.
     */
    public void unselect() {
        isSelected = false;
        checkImageButton.setImageDrawable(uncheckedDrawable);
    }
    // endregion
    
    
    // region Listener
    public interface Listener {
        void onSelect(PickupMethodViewHolder holder, ComplementaryProduct product);
    }
    // endregion
}
