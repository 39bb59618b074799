/*
 * Connects a ShipmentHeaderViewHolder to its header layout. The constructor fills the text, delete
 * button and cancel button fields. It routes delete clicks to deleteButtonClicked and cancel
 * clicks to cancelDeleteButtonClicked. unbind clears those fields and both listeners, and it may
 * run only once.
 */
package com.bralanor.adapter.holder.shipment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class ShipmentHeaderViewHolder_ViewBinding implements Unbinder {
    private ShipmentHeaderViewHolder target;
    
    /**
     * Both buttons are kept here so unbind can remove their listeners after clearing the holder's
     * fields.
     */
    private View deleteButtonView;
    private View cancelButtonView;
    
    public ShipmentHeaderViewHolder_ViewBinding(final ShipmentHeaderViewHolder target, View source) {
        this.target = target;
        
        View view;
        target.textView = Utils.findRequiredViewAsType(source, R.id.tracking_history_header_item_txt, "field 'textView'", TextView.class);
        // One lookup feeds both the deleteButton field and its click listener; castView checks the
        // type.
        view = Utils.findRequiredView(source, R.id.tracking_history_header_item_btn_delete, "field 'deleteButton' and method 'deleteButtonClicked'");
        target.deleteButton = Utils.castView(view, R.id.tracking_history_header_item_btn_delete, "field 'deleteButton'", ImageButton.class);
        deleteButtonView = view;
        // Debounced, so a click arriving too soon after a previously handled one does not reach
        // the holder.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.deleteButtonClicked();
            }
        });
        // The cancel button is bound the same way, with castView checking that it is a Button.
        view = Utils.findRequiredView(source, R.id.tracking_history_header_item_btn_cancel, "field 'cancelButton' and method 'cancelDeleteButtonClicked'");
        target.cancelButton = Utils.castView(view, R.id.tracking_history_header_item_btn_cancel, "field 'cancelButton'", Button.class);
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.cancelDeleteButtonClicked();
            }
        });
    }
    
    public void unbind() {
        ShipmentHeaderViewHolder target = this.target;
        // A repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above catches every later call.
        this.target = null;
        
        target.textView = null;
        target.deleteButton = null;
        target.cancelButton = null;
        
        // Removing the listeners releases the anonymous classes that capture target.
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
