/*
 * Renders one pickup request in the history list and lets the user ask to cancel it. The
 * constructor binds views and resources, builds a number format from the app locale held in
 * SharedPrefsWrapper, and tints the cancel progress bar white. display writes the status, the
 * requested date, the address, the shipment type and the parcel totals. It shows the cancel
 * button, a progress bar in its place, or nothing, depending on the status and the
 * isBeingCancelled flag. It stores the request only when an address exists, and a cancel click
 * passes that request and this holder to the Listener.
 */
package com.bralanor.adapter.holder.pickup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.model.domain.AddressFunction;
import com.bralanor.model.domain.ShipmentPickupOrderInfo;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.SharedPrefsWrapper;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

public class PickupRequestHistoryItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Differs from the header's 10, so an adapter can tell the two row kinds apart by view type.
     */
    public static final int VIEW_TYPE = 11;

    @BindView(R.id.pickup_request_list_item_txt_status)
    TextView statusTextView;

    @BindView(R.id.pickup_request_list_item_txt_date)
    TextView dateTextView;

    @BindView(R.id.pickup_request_list_item_img_icon)
    ImageView iconImageView;

    @BindView(R.id.pickup_request_list_item_txt_short_name)
    TextView shortNameTextView;

    @BindView(R.id.pickup_request_list_item_txt_county_city)
    TextView countyCityTextView;

    @BindView(R.id.pickup_request_list_item_txt_full_address)
    TextView fullAddressTextView;

    @BindView(R.id.pickup_request_list_item_img_shipment_type)
    ImageView shipmentTypeImageView;

    @BindView(R.id.pickup_request_list_item_txt_shipment_type)
    TextView shipmentTypeTextView;

    @BindView(R.id.pickup_request_list_item_vw_cancel_button_container)
    View cancelButtonContainerView;

    @BindView(R.id.pickup_request_list_item_btn_cancel)
    Button cancelButton;

    @BindView(R.id.pickup_request_list_item_prog_bar_cancel)
    ProgressBar cancelProgressBar;

    @BindView(R.id.pickup_request_list_item_vw_parcel_info)
    View parcelInfoView;

    @BindView(R.id.pickup_request_list_item_txt_parcel_count)
    TextView parcelTotalCountTextView;

    @BindView(R.id.pickup_request_list_item_txt_parcel_weight)
    TextView parcelTotalWeightTextView;

    @BindDrawable(R.drawable.common_home_icon)
    Drawable homeIcon;

    @BindDrawable(R.drawable.common_work_icon)
    Drawable workIcon;

    @BindDrawable(R.drawable.fiyat_hesapla_pack_icon_gray)
    Drawable parcelIcon;

    @BindDrawable(R.drawable.fiyat_hesapla_file_icon_gray)
    Drawable documentIcon;

    @BindString(R.string.pickup_request_history_address_error)
    String addressError;

    @BindString(R.string.pricing_shipment_type_document)
    String documentShipmentType;

    @BindString(R.string.pricing_shipment_type_parcel)
    String parcelShipmentType;

    @BindColor(R.color.gray_193)
    int gray193Color;

    @BindColor(R.color.white)
    int whiteColor;

    @BindColor(R.color.validation_error)
    int errorColor;

    private final WeakReference<Context> contextWeakReference;
    private final DecimalFormat format;
    private final WeakReference<Listener> listenerWeakReference;
    /**
     * Day without padding, full month name and four-digit year, always in the Turkish locale from
     * LocaleUtil whatever the app locale is.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy",
            LocaleUtil.getTurkishLocale());
    /**
     * Set only on the address branch of display.
     */
    private WeakReference<ShipmentPickupOrderInfo> pickupRequestWeakReference;

    public PickupRequestHistoryItemViewHolder(Context context,
                                              Listener listener, View itemView,
                                              SharedPrefsWrapper sharedPrefsWrapper) {
        super(itemView);
        this.contextWeakReference = new WeakReference<>(context);
        // Must come before setProgressBarColor below, because it fills both cancelProgressBar and
        // whiteColor.
        ButterKnife.bind(this, itemView);
        // The cast relies on getNumberInstance returning a DecimalFormat for the app locale.
        this.format = (DecimalFormat) NumberFormat.getNumberInstance(
                sharedPrefsWrapper.getApplicationLocale());
        // Keeps at least one integer digit and at most one fraction digit, with DecimalFormat's
        // default HALF_EVEN rounding: 2.0 gives "2", 2.25 gives "2.2" and 0.46 gives "0.5". The
        // decimal separator follows the app locale.
        format.applyPattern("0.#");
        this.listenerWeakReference = new WeakReference<>(listener);
        // The tint is set once here because it does not change from row to row.
        UiUtil.setProgressBarColor(cancelProgressBar, whiteColor);
    }

    @OnClick(R.id.pickup_request_list_item_btn_cancel)
    void cancelButtonClicked(View b) {
        UiUtil.temporarilyDisableClick(b);
        // The cancel container is visible only on the address branch, after
        // pickupRequestWeakReference is set, so a click reports the request the row shows now.
        listenerWeakReference.get().onCancelPickupRequest(PickupRequestHistoryItemViewHolder.this,
                pickupRequestWeakReference.get());
    }

    public void display(ShipmentPickupOrderInfo requestInfo) {
        statusTextView.setText(contextWeakReference.get().getResources().
                getString(requestInfo.callStatus.labelResourceId()));
        // Any failure while formatting, including a null requestedPickupDate, shows "-" instead.
        try {
            dateTextView.setText(dateFormat.format(requestInfo.requestedPickupDate.toDate()));
        } catch (Throwable t) {
            dateTextView.setText("-");
        }
        // Without address details, the row shows the error text in errorColor, blanks the name and
        // full address, and hides cancelling. The icons, the shipment type and the parcel views
        // are not touched on this branch.
        if (requestInfo.addressDetails == null) {
            shortNameTextView.setText("");
            countyCityTextView.setTextColor(errorColor);
            countyCityTextView.setText(addressError);
            fullAddressTextView.setText("");
            cancelButtonContainerView.setVisibility(View.GONE);
        } else {
            if (requestInfo.addressDetails.addressFunction.equals(AddressFunction.WORK)) {
                iconImageView.setImageDrawable(workIcon);
            } else {
                iconImageView.setImageDrawable(homeIcon);
            }
            shortNameTextView.setText(requestInfo.addressDetails.shortName);
            // The colour is reset because a recycled row may last have shown the error colour.
            countyCityTextView.setTextColor(gray193Color);
            // Renders as "countyName / cityName".
            countyCityTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s",
                    requestInfo.addressDetails.countyName, requestInfo.addressDetails.cityName));
            fullAddressTextView.setText(requestInfo.addressDetails.fullAddressText);
            pickupRequestWeakReference = new WeakReference<>(requestInfo);
            // While a cancel is in progress, the button becomes INVISIBLE rather than GONE, so it
            // keeps its space and the progress bar takes its place without changing the row's
            // layout.
            if (requestInfo.callStatus.canCancel()) {
                cancelButtonContainerView.setVisibility(View.VISIBLE);
                if (requestInfo.isBeingCancelled) {
                    cancelButton.setVisibility(View.INVISIBLE);
                    cancelProgressBar.setVisibility(View.VISIBLE);
                } else {
                    cancelButton.setVisibility(View.VISIBLE);
                    cancelProgressBar.setVisibility(View.INVISIBLE);
                }
            } else {
                cancelButtonContainerView.setVisibility(View.GONE);
            }
            // Parcel totals appear only for PARCEL, and DOCUMENT hides them.
            switch (requestInfo.shipmentType) {
                case DOCUMENT:
                    shipmentTypeImageView.setImageDrawable(documentIcon);
                    shipmentTypeTextView.setText(documentShipmentType);
                    parcelInfoView.setVisibility(View.GONE);
                    break;
                case PARCEL:
                    shipmentTypeImageView.setImageDrawable(parcelIcon);
                    shipmentTypeTextView.setText(parcelShipmentType);
                    parcelInfoView.setVisibility(View.VISIBLE);
                    // The count is shown as a plain number and the weight goes through format with
                    // " kg" appended, for example a totalKg of 12.25 gives "12.2 kg" in a locale
                    // that uses a dot.
                    parcelTotalCountTextView.setText(String.valueOf(requestInfo.totalCargo));
                    parcelTotalWeightTextView.setText(
                            format.format(requestInfo.totalKg).concat(" kg"));
                    break;
            }
        }
    }

    public interface Listener {
        void onCancelPickupRequest(PickupRequestHistoryItemViewHolder vh,
                                   ShipmentPickupOrderInfo pickupRequest);
    }

}
