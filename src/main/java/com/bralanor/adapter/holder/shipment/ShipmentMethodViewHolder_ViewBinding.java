/*
 * Connects a ShipmentMethodViewHolder to its row layout. It looks up each required view by id and
 * casts it into the holder's fields. It wires the row root and the check button to the holder's
 * onClick, and loads the two check drawables from the row's context. unbind reverses this by
 * nulling the view fields and removing both click listeners. A second unbind call throws.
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

public class ShipmentMethodViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings are already gone.
     */
    private ShipmentMethodViewHolder target;

    /**
     * Kept so unbind can remove the click listeners from these two views.
     */
    private View view7f080483;
    private View view7f080487;

    public ShipmentMethodViewHolder_ViewBinding(final ShipmentMethodViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout, and the description string
        // names the affected field and method in that failure.
        view = Utils.findRequiredView(source, R.id.shipment_method_item_btn_check, "field 'checkImageButton' and method 'onClick'");
        target.checkImageButton = Utils.castView(view, R.id.shipment_method_item_btn_check, "field 'checkImageButton'", ImageButton.class);
        view7f080483 = view;
        // The click is forwarded through ButterKnife's debouncing listener to the holder's
        // onClick, the same target as the root view's click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.shipment_method_item_txt_name, "field 'nameTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.shipment_method_item_txt_description, "field 'descriptionTextView'", TextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.shipment_method_item_txt_price, "field 'priceTextView'", TextView.class);
        // The root view is looked up only to attach the click; no holder field keeps it.
        view = Utils.findRequiredView(source, R.id.shipment_method_item_vw_root, "method 'onClick'");
        view7f080487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });

        // Drawables are resolved from the source view's context, so they follow that context's
        // resources and theme.
        Context context = source.getContext();
        target.uncheckedDrawable = ContextCompat.getDrawable(context, R.drawable.common_check_unselect);
        target.checkedDrawable = ContextCompat.getDrawable(context, R.drawable.common_check_select);
    }

    @Override
    public void unbind() {
        ShipmentMethodViewHolder target = this.target;
        // Calling unbind twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkImageButton = null;
        target.nameTextView = null;
        target.descriptionTextView = null;
        target.priceTextView = null;

        view7f080483.setOnClickListener(null);
        view7f080483 = null;
        view7f080487.setOnClickListener(null);
        view7f080487 = null;
    }
}
