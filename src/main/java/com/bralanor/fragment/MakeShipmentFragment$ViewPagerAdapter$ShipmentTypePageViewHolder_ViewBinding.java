/*
 * Wires the shipment type page's document and parcel buttons to the holder's click methods through
 * debounced listeners. Each button view is kept so unbind can detach its listener. No view is
 * stored on the holder, and a second unbind call throws IllegalStateException.
 */
package com.bralanor.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;
import com.bralanor.fragment.MakeShipmentFragment.ViewPagerAdapter.ShipmentTypePageViewHolder;

public class MakeShipmentFragment$ViewPagerAdapter$ShipmentTypePageViewHolder_ViewBinding implements Unbinder {
    private ShipmentTypePageViewHolder target;

    private View documentButtonView;
    private View parcelButtonView;

    public MakeShipmentFragment$ViewPagerAdapter$ShipmentTypePageViewHolder_ViewBinding(ShipmentTypePageViewHolder target, View source) {
        this.target = target;

        View view;
        // The description names only the method because the view is not stored in a field; a
        // missing id throws with this text.
        view = Utils.findRequiredView(source, R.id.make_shipment_shipment_type_page_btn_document, "method 'onDocumentButtonClicked'");
        documentButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDocumentButtonClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.make_shipment_shipment_type_page_btn_parcel, "method 'onParcelButtonClicked'");
        parcelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onParcelButtonClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Unlike the days binding, the field is cleared directly because there are no holder view
        // fields to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        documentButtonView.setOnClickListener(null);
        documentButtonView = null;
        parcelButtonView.setOnClickListener(null);
        parcelButtonView = null;
    }
}
