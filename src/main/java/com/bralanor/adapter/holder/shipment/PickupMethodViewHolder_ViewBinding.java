/*
 * Connects a PickupMethodViewHolder to its option layout. The constructor fills the check button
 * and name fields and loads the checked and unchecked drawables. It points clicks on both the
 * check button and the root view at the same onClick. unbind clears the two view fields and both
 * listeners, and may run only once.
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

public class PickupMethodViewHolder_ViewBinding implements Unbinder {
    private PickupMethodViewHolder target;
    
    /**
     * Both clickable views are kept so unbind can detach their listeners.
     */
    private View checkButtonView;
    private View rootView;
    
    public PickupMethodViewHolder_ViewBinding(final PickupMethodViewHolder target, View source) {
        this.target = target;
        
        View view;
        // The check button is both a field and a click source, so one lookup feeds both castView
        // and the listener.
        view = Utils.findRequiredView(source, R.id.shipment_pickup_service_item_btn_check, "field 'checkImageButton' and method 'onClick'");
        target.checkImageButton = Utils.castView(view, R.id.shipment_pickup_service_item_btn_check, "field 'checkImageButton'", ImageButton.class);
        checkButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.shipment_pickup_service_item_txt_name, "field 'nameTextView'", TextView.class);
        // The root view is looked up only to attach a listener. Both views route to the same
        // onClick, where the holder's isSelected guard decides whether anything happens.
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
        PickupMethodViewHolder target = this.target;
        // A repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above catches any later call.
        this.target = null;
        
        target.checkImageButton = null;
        target.nameTextView = null;
        
        // Removing both listeners releases the anonymous classes that capture target.
        checkButtonView.setOnClickListener(null);
        checkButtonView = null;
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
