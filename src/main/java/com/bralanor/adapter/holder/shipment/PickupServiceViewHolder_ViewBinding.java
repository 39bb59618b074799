/*
 * Connects a PickupServiceViewHolder to its option layout. The constructor fills the check button,
 * name and price fields and loads the checked and unchecked drawables. It sends clicks on both the
 * check button and the root view to the same onClick. unbind clears the three view fields and both
 * listeners, and it may run once per binding.
 */
package com.bralanor.adapter.holder.shipment;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class PickupServiceViewHolder_ViewBinding implements Unbinder {
    private PickupServiceViewHolder target;
    
    /**
     * Kept so unbind can remove the listeners from both clickable views.
     */
    private View checkButtonView;
    private View rootView;
    
    public PickupServiceViewHolder_ViewBinding(final PickupServiceViewHolder target, View source) {
        this.target = target;
        
        View view;
        // One lookup provides both the checkImageButton field and the click source; castView
        // checks that it is an ImageButton.
        view = Utils.findRequiredView(source, R.id.shipment_pickup_service_item_btn_check, "field 'checkImageButton' and method 'onClick'");
        target.checkImageButton = Utils.castView(view, R.id.shipment_pickup_service_item_btn_check, "field 'checkImageButton'", ImageButton.class);
        checkButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.shipment_pickup_service_item_txt_name, "field 'nameTextView'", TextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.shipment_pickup_service_item_txt_price, "field 'priceTextView'", TextView.class);
        // The root view exists here only as a second tap target. The holder's onClick applies the
        // editable and isSelected guards for either source.
        view = Utils.findRequiredView(source, R.id.shipment_pickup_service_item_vw_root, "method 'onClick'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick();
            }
        });
        Context context = source.getContext();
        target.uncheckedDrawable = ContextCompat.getDrawable(context, R.drawable.common_check_unselect);
        target.checkedDrawable = ContextCompat.getDrawable(context, R.drawable.common_check_select);
    }
    
    public void unbind() {
        PickupServiceViewHolder target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so any repeat call trips the guard.
        this.target = null;
        
        target.checkImageButton = null;
        target.nameTextView = null;
        target.priceTextView = null;
        
        // Detaching the listeners drops the anonymous classes holding target.
        checkButtonView.setOnClickListener(null);
        checkButtonView = null;
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
