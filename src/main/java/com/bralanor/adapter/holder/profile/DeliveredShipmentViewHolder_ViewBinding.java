/*
 * Connects DeliveredShipmentViewHolder's view fields and its repeat click handler to the views of
 * one row, and later disconnects them. The constructor looks up each id in the source view, stores
 * the matching view in the holder's package-visible fields, and wires the repeat view's click to
 * repeatShipment through a debouncing listener. unbind reverses this: it clears the target, nulls
 * every field it set and detaches the click listener. It may run only once per binding.
 */
package com.bralanor.adapter.holder.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class DeliveredShipmentViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as a sign that it has
     * already run.
     */
    private DeliveredShipmentViewHolder target;

    /**
     * Kept apart from target.repeatView so unbind can still remove the click listener after the
     * target's fields have been nulled.
     */
    private View repeatView;

    public DeliveredShipmentViewHolder_ViewBinding(DeliveredShipmentViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: ButterKnife's Utils throws when the id is absent from source
        // or the view has another type, and it names the field in the message.
        target.senderAddressTextView = Utils.findRequiredViewAsType(source, R.id.delivered_shipment_txt_sender_address, "field 'senderAddressTextView'", TextView.class);
        target.senderAddressCityCountyTextView = Utils.findRequiredViewAsType(source, R.id.delivered_shipment_txt_sender_address_city_county, "field 'senderAddressCityCountyTextView'", TextView.class);
        target.receiverAddressTextView = Utils.findRequiredViewAsType(source, R.id.delivered_shipment_txt_receiver_address, "field 'receiverAddressTextView'", TextView.class);
        target.receiverAddressCityCountyTextView = Utils.findRequiredViewAsType(source, R.id.delivered_shipment_txt_receiver_address_city_county, "field 'receiverAddressCityCountyTextView'", TextView.class);
        target.shipmentCodeTitleTextView = Utils.findRequiredViewAsType(source, R.id.delivered_shipment_txt_shipment_code_title, "field 'shipmentCodeTitleTextView'", TextView.class);
        target.shipmentCodeTextView = Utils.findRequiredViewAsType(source, R.id.delivered_shipment_txt_shipment_code, "field 'shipmentCodeTextView'", TextView.class);
        target.shipmentDateTextView = Utils.findRequiredViewAsType(source, R.id.delivered_shipment_txt_shipment_date, "field 'shipmentDateTextView'", TextView.class);
        target.collectionServiceTextView = Utils.findRequiredViewAsType(source, R.id.delivered_shipment_txt_collection_service, "field 'collectionServiceTextView'", TextView.class);
        target.paymentTypeTextView = Utils.findRequiredViewAsType(source, R.id.delivered_shipment_txt_payment_type, "field 'paymentTypeTextView'", TextView.class);
        target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.delivered_shipment_txt_total_price, "field 'totalPriceTextView'", TextView.class);
        View view;
        // One view backs both a field and a click handler, so it is looked up once, with a
        // description that names both.
        view = Utils.findRequiredView(source, R.id.delivered_pickup_vw_repeat, "field 'repeatView' and method 'repeatShipment'");
        target.repeatView = view;
        repeatView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly; a click that
        // gets through reaches doClick, which forwards it to the holder's repeatShipment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.repeatShipment(clickedView);
            }
        });
        target.bottomSpacer = Utils.findRequiredView(source, R.id.delivered_shipment_vw_bottom_spacer, "field 'bottomSpacer'");
    }

    @Override
    public void unbind() {
        DeliveredShipmentViewHolder target = this.target;
        // A second unbind fails at once instead of running the clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes the check above trip on any later call.
        this.target = null;

        target.senderAddressTextView = null;
        target.senderAddressCityCountyTextView = null;
        target.receiverAddressTextView = null;
        target.receiverAddressCityCountyTextView = null;
        target.shipmentCodeTitleTextView = null;
        target.shipmentCodeTextView = null;
        target.shipmentDateTextView = null;
        target.collectionServiceTextView = null;
        target.paymentTypeTextView = null;
        target.totalPriceTextView = null;
        target.repeatView = null;
        target.bottomSpacer = null;

        // Removing the listener also drops the anonymous listener's hold on the holder through the
        // captured target.
        repeatView.setOnClickListener(null);
        repeatView = null;
    }
}
