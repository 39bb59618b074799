/*
 * Wires PricingShipmentTypeFragment's four buttons (document, parcel, back and cancel) to the
 * matching fragment methods through debouncing click listeners, after the base class binds its own
 * views. Each button is kept in a field so unbind can remove its listener. unbind clears target
 * first and throws if called again.
 */
package com.bralanor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class PricingShipmentTypeFragment_ViewBinding extends BaseFragment_ViewBinding {
    private PricingShipmentTypeFragment target;

    private View view7f0803f4;

    private View view7f0803f5;

    private View view7f0803f2;

    private View view7f0803f3;

    public PricingShipmentTypeFragment_ViewBinding(final PricingShipmentTypeFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws if the id is missing from the layout, so all four buttons must
        // be present.
        View view = Utils.findRequiredView(source, R.id.pricing_shipment_type_btn_document, "method 'documentButtonClicked'");
        view7f0803f4 = view;
        // Debouncing drops a repeat click that arrives right after the first, before the handler
        // itself disables the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.documentButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pricing_shipment_type_btn_parcel, "method 'parcelButtonClicked'");
        view7f0803f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.parcelButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pricing_shipment_type_btn_back, "method 'backButtonClicked'");
        view7f0803f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pricing_shipment_type_btn_cancel, "method 'cancelButtonClicked'");
        view7f0803f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelButtonClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PricingShipmentTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Removing each listener breaks the link from the buttons to the fragment, whose target
        // reference was already cleared.
        view7f0803f4.setOnClickListener(null);
        view7f0803f4 = null;
        view7f0803f5.setOnClickListener(null);
        view7f0803f5 = null;
        view7f0803f2.setOnClickListener(null);
        view7f0803f2 = null;
        view7f0803f3.setOnClickListener(null);
        view7f0803f3 = null;

        // The base class's bindings are released last, after this class's own.
        super.unbind();
    }
}
