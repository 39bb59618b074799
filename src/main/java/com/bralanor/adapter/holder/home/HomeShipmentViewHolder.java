/*
 * Renders one home-list row from one of three models, a Shipment, a ShipmentTrackingDetails or an
 * AwbShipmentTracking, each through its own display overload. Each overload stores its model and
 * nulls the other two fields, and itemClicked relies on that when it picks which listener overload
 * to call. A row shows a code title, a code, a title-cased status and an icon. Shipment rows hide
 * the arrow and show the spacer, and the two tracking kinds do the reverse. The listener and the
 * context are held weakly, and each display call reads the context to look up its title string.
 */
package com.bralanor.adapter.holder.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bralanor.adapter.HomeShipmentRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.model.domain.AwbShipmentTracking;
import com.bralanor.model.domain.Shipment;
import com.bralanor.model.domain.ShipmentTrackingDetails;
import com.bralanor.util.TextUtil;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class HomeShipmentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.home_shipment_list_item_vw_root)
    View rootView;

    @BindView(R.id.home_shipment_list_item_img_icon)
    ImageView iconImageView;

    @BindView(R.id.home_shipment_list_item_txt_code_title)
    TextView codeTitleTextView;

    @BindView(R.id.home_shipment_list_item_txt_code)
    TextView codeTextView;

    @BindView(R.id.home_shipment_list_item_txt_status)
    TextView statusTextView;

    @BindView(R.id.home_shipment_list_item_img_arrow)
    ImageView arrowImageView;

    @BindView(R.id.home_shipment_list_item_vw_spacer)
    View spacerView;

    /**
     * Used for a Shipment whose pickupType is "1"; any other Shipment gets sendItemDrawable.
     */
    @BindDrawable(R.drawable.main_kurye_icon)
    Drawable courierIconDrawable;

    /**
     * Shown for tracking entries whose channel is ADDED_TO_LIST or null, and for every AWB entry.
     */
    @BindDrawable(R.drawable.main_search_icon_blue)
    Drawable searchIconDrawable;

    @BindDrawable(R.drawable.main_giden_gonderi_icon)
    Drawable sendItemDrawable;

    @BindDrawable(R.drawable.main_gelen_gonderi_icon)
    Drawable receiveItemDrawable;

    /**
     * After any display call, only the model passed to it is kept; the display overloads clear the
     * other two of these three fields.
     */
    private Shipment shipment;

    private AwbShipmentTracking awbShipmentTracking;

    private ShipmentTrackingDetails shipmentTrackingDetails;

    private final WeakReference<Listener> listenerWeakReference;

    private final WeakReference<Context> contextWeakReference;

    /**
     * The listener overload that runs is fixed at compile time by the argument's declared type, so
     * the branch taken in itemClicked decides which method is called.
     */
    public interface Listener {
        void onHistoryItemSelected(@NonNull HomeShipmentViewHolder sender, @NonNull Shipment shipment);

        void onHistoryItemSelected(@NonNull HomeShipmentViewHolder sender, @NonNull ShipmentTrackingDetails shipmentTrackingDetails);

        void onHistoryItemSelected(@NonNull HomeShipmentViewHolder sender, AwbShipmentTracking awbShipmentTracking);

        /**
         * Receives shipmentTrackingDetails even on Shipment and AWB rows, where that field is
         * null.
         */
        void onHistoryItemLongClick(@NonNull HomeShipmentViewHolder sender, ShipmentTrackingDetails shipmentTrackingDetails);
    }

    /**
     * The adapter is taken as the listener, so it must implement Listener to fit the weak
     * reference field.
     */
    public HomeShipmentViewHolder(@NonNull HomeShipmentRecyclerViewAdapter listener, @NonNull Context context, @NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.listenerWeakReference = new WeakReference<>(listener);
        this.contextWeakReference = new WeakReference<>(context);
    }

    public void display(@NonNull Shipment shipment, @NonNull Locale locale) {
        this.shipment = shipment;
        this.shipmentTrackingDetails = null;
        this.awbShipmentTracking = null;

        // A campaign title marks this as a Shipment row, while both tracking kinds use the
        // shipment code title.
        codeTitleTextView.setText(contextWeakReference.get().getResources().getString(R.string.home_shipment_list_campaign_code_title));
        // String.valueOf turns the code into text whatever its declared type.
        codeTextView.setText(String.valueOf(shipment.campaignCode));

        // The status comes from the last event description and is title-cased by the rules of the
        // given locale.
        statusTextView.setText(TextUtil.toTitleCase(shipment.lastEventDescriptionDetail, locale));

        arrowImageView.setVisibility(View.GONE);
        spacerView.setVisibility(View.VISIBLE);

        // equals is called on pickupType, so it must not be null; example: "1" gives the courier
        // icon, while "2" or any other value gives the send icon.
        if (shipment.pickupType.equals("1")) {
            iconImageView.setImageDrawable(courierIconDrawable);
        } else {
            iconImageView.setImageDrawable(sendItemDrawable);
        }
    }

    @OnClick(R.id.home_shipment_list_item_vw_root)
    void itemClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        // The checks follow the order shipment, then tracking details; AWB is the fallback when
        // both are null.
        if (shipment != null) {
            listenerWeakReference.get().onHistoryItemSelected(this, shipment);
        } else if (shipmentTrackingDetails != null) {
            listenerWeakReference.get().onHistoryItemSelected(this, shipmentTrackingDetails);
        } else {
            listenerWeakReference.get().onHistoryItemSelected(this, awbShipmentTracking);
        }
    }

    @OnLongClick(R.id.home_shipment_list_item_vw_root)
    void itemLongClick(View view) {
        // Long clicks go through the same click-disabling call as taps.
        UiUtil.temporarilyDisableClick(view);

        listenerWeakReference.get().onHistoryItemLongClick(this, shipmentTrackingDetails);
    }

    public void display(@NonNull ShipmentTrackingDetails shipmentTrackingDetails, @NonNull Locale locale) {
        this.shipmentTrackingDetails = shipmentTrackingDetails;
        this.shipment = null;
        this.awbShipmentTracking = null;

        // Falls back to ADDED_TO_LIST because switching on a null enum throws
        // NullPointerException; with the fallback a null channel shows the search icon.
        Shipment.RequestChannel requestChannel = shipmentTrackingDetails.requestChannel != null ? shipmentTrackingDetails.requestChannel : Shipment.RequestChannel.ADDED_TO_LIST;

        codeTitleTextView.setText(contextWeakReference.get().getResources().getString(R.string.home_shipment_list_shipment_code_title));
        codeTextView.setText(String.valueOf(shipmentTrackingDetails.id));

        statusTextView.setText(TextUtil.toTitleCase(shipmentTrackingDetails.shipmentStatus, locale));

        arrowImageView.setVisibility(View.VISIBLE);
        spacerView.setVisibility(View.GONE);

        // A channel without a case here leaves whatever icon the recycled holder showed before.
        switch (requestChannel) {
            case ADDED_TO_LIST:
                iconImageView.setImageDrawable(searchIconDrawable);
                break;

            // Sender-side channels get the outgoing icon.
            case BIK:
            case SENDER_GSM_NO:
            case SENDER_TCK_NO:
                iconImageView.setImageDrawable(sendItemDrawable);
                break;

            // Receiver-side channels get the incoming icon.
            case RECEIVER_GSM_NO:
            case RECEIVER_TCK_NO:
                iconImageView.setImageDrawable(receiveItemDrawable);
                break;
        }
    }

    public void display(@NonNull AwbShipmentTracking awbShipmentTracking, @NonNull Locale locale) {
        this.shipmentTrackingDetails = null;
        this.shipment = null;
        this.awbShipmentTracking = awbShipmentTracking;

        // AWB entries always get the search icon, so no channel check is needed.
        iconImageView.setImageDrawable(searchIconDrawable);

        codeTitleTextView.setText(contextWeakReference.get().getResources().getString(R.string.home_shipment_list_shipment_code_title));
        codeTextView.setText(String.valueOf(awbShipmentTracking.id));

        statusTextView.setText(TextUtil.toTitleCase(awbShipmentTracking.shipmentStatus, locale));

        // Same arrow and spacer layout as tracking-detail rows.
        arrowImageView.setVisibility(View.VISIBLE);
        spacerView.setVisibility(View.GONE);
    }

}
