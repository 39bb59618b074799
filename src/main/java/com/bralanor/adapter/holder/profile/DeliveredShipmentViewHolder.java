/*
 * Fills one row of a delivered-shipments list from a DeliveredShipment and reports taps on its
 * repeat control to a Listener. The constructor binds the layout's views through ButterKnife and
 * builds a date formatter in the locale read from SharedPrefsWrapper. display then writes the
 * shipment's parties, code, date, product, payment type and amount into those views. The holder
 * keeps the context, the listener and the last displayed shipment only through weak references.
 * repeatShipment hands the listener that last displayed shipment, so display must have run before
 * the repeat control is tapped.
 */
package com.bralanor.adapter.holder.profile;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.model.domain.DeliveredShipment;
import com.bralanor.util.FormatUtil;
import com.bralanor.util.SharedPrefsWrapper;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;

public class DeliveredShipmentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.delivered_shipment_txt_sender_address)
    TextView senderAddressTextView;

    @BindView(R.id.delivered_shipment_txt_sender_address_city_county)
    TextView senderAddressCityCountyTextView;

    @BindView(R.id.delivered_shipment_txt_receiver_address)
    TextView receiverAddressTextView;

    @BindView(R.id.delivered_shipment_txt_receiver_address_city_county)
    TextView receiverAddressCityCountyTextView;

    @BindView(R.id.delivered_shipment_txt_shipment_code_title)
    TextView shipmentCodeTitleTextView;

    @BindView(R.id.delivered_shipment_txt_shipment_code)
    TextView shipmentCodeTextView;

    @BindView(R.id.delivered_shipment_txt_shipment_date)
    TextView shipmentDateTextView;

    @BindView(R.id.delivered_shipment_txt_collection_service)
    TextView collectionServiceTextView;

    @BindView(R.id.delivered_shipment_txt_payment_type)
    TextView paymentTypeTextView;

    @BindView(R.id.delivered_shipment_txt_total_price)
    TextView totalPriceTextView;

    @BindView(R.id.delivered_pickup_vw_repeat)
    View repeatView;

    @BindView(R.id.delivered_shipment_vw_bottom_spacer)
    View bottomSpacer;

    /**
     * The pattern gives the day number, full month name, four-digit year and full weekday name,
     * spelled in the application locale rather than the device default.
     */
    private final SimpleDateFormat dayFormat;

    private final WeakReference<Context> contextWeakReference;

    private final WeakReference<Listener> listenerWeakReference;

    /**
     * Reassigned on every display call, so a later repeat tap refers to the shipment this recycled
     * row currently shows.
     */
    private WeakReference<DeliveredShipment> deliveredShipmentWeakReference;

    public DeliveredShipmentViewHolder(Listener listener, Context context, SharedPrefsWrapper sharedPrefsWrapper, View itemView) {
        super(itemView);

        // Binding must come before display, since the annotated view fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, itemView);

        contextWeakReference = new WeakReference<>(context);
        listenerWeakReference = new WeakReference<>(listener);
        dayFormat = new SimpleDateFormat("d MMMM yyyy EEEE", sharedPrefsWrapper.getApplicationLocale());
    }

    /**
     * Each flag switches a view between VISIBLE and GONE, so a hidden spacer or repeat control
     * takes no room in the row; repeatable decides the repeat control the same way further down.
     */
    public void display(DeliveredShipment deliveredShipment, boolean focusable, boolean showBottomSpacer) {
        deliveredShipmentWeakReference = new WeakReference<>(deliveredShipment);

        if (showBottomSpacer) {
            bottomSpacer.setVisibility(View.VISIBLE);
        } else {
            bottomSpacer.setVisibility(View.GONE);
        }

        senderAddressTextView.setText(deliveredShipment.senderShortName);
        // Town and city are joined with a slash, so town "X" and city "Y" display as "X/Y"; the
        // receiver line below is built the same way.
        final String senderAddressCityCounty = deliveredShipment.departureTownName + "/" + deliveredShipment.departureCityName;
        senderAddressCityCountyTextView.setText(senderAddressCityCounty);
        receiverAddressTextView.setText(deliveredShipment.receiverShortName);
        final String receiverAddressCityCounty = deliveredShipment.arrivalTownName + "/" + deliveredShipment.arrivalCityName;
        receiverAddressCityCountyTextView.setText(receiverAddressCityCounty);
        // A positive docId selects the shipment-code title and shows docId. Zero or a negative
        // value falls back to the campaign-code title and campaignKey, so docId 0 shows the
        // campaign key instead.
        if (deliveredShipment.docId > 0L) {
            shipmentCodeTitleTextView.setText(contextWeakReference.get().getResources().getString(R.string.delivered_shipment_shipment_code));
            shipmentCodeTextView.setText(String.valueOf(deliveredShipment.docId));
        } else {
            shipmentCodeTitleTextView.setText(contextWeakReference.get().getResources().getString(R.string.delivered_shipment_campaign_code));
            shipmentCodeTextView.setText(String.valueOf(deliveredShipment.campaignKey));
        }
        shipmentDateTextView.setText(dayFormat.format(deliveredShipment.creationDate.toDate()));
        collectionServiceTextView.setText(deliveredShipment.productName);
        paymentTypeTextView.setText(deliveredShipment.paymentType);
        totalPriceTextView.setText(FormatUtil.formatTurkishCurrency(deliveredShipment.amount));

        if (deliveredShipment.repeatable) {
            repeatView.setVisibility(View.VISIBLE);
        } else {
            repeatView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.delivered_pickup_vw_repeat)
    void repeatShipment(View v) {
        // Clicks on the view are briefly disabled through UiUtil before the listener runs, on top
        // of the debouncing that the binding's click listener already applies.
        UiUtil.temporarilyDisableClick(v);

        // Passes this holder and the shipment from the latest display call; both the listener and
        // the shipment are read through their weak references at tap time.
        listenerWeakReference.get().repeatShipment(this, deliveredShipmentWeakReference.get());
    }

    public interface Listener {
        void repeatShipment(DeliveredShipmentViewHolder viewHolder, DeliveredShipment deliveredShipment);
    }
}
