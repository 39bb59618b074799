/*
 * Shows a summary of the shipment being created: route, date, shipment type with parcel counts,
 * the chosen service and its price. It then requests the complementary services available for that
 * shipment. The user picks one pickup service, at most one delivery service and any number of
 * other services, and everything is handed to the host activity. onAttach stores the weak
 * references that the later steps read, and onViewCreated fills the header and starts
 * getComplementaryProducts. Event-bus handlers, matched by requestCode, receive the result; the
 * success handler resolves preselections before displayComplementaryProducts builds the views.
 * Selection state lives in the ComplementaryService flags and in selectedPickupService, and
 * onContinueClicked reads both.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.adapter.ComplementaryServiceRecyclerViewAdapter;
import com.bralanor.adapter.holder.shipment.PickupServiceViewHolder;
import com.bralanor.android.R;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.model.app.Parcel;
import com.bralanor.model.app.ParcelSize;
import com.bralanor.model.domain.ComplementaryService;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentRepeatInfo;
import com.bralanor.model.domain.ShipmentServiceItem;
import com.bralanor.model.domain.ShipmentType;
import com.bralanor.model.request.ShipmentComplementaryServicesRequest;
import com.bralanor.util.FormatUtil;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

import org.greenrobot.eventbus.Subscribe;

public class MakeShipmentAdditionalServicesFragment extends BaseFragment
        implements ShipmentService.GetShipmentComplementaryServicesEvent.Listener,
        ComplementaryServiceRecyclerViewAdapter.Listener, PickupServiceViewHolder.Listener {

    /**
     * Formats the shipment date as day, full month name, year and weekday in the Turkish locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy EEEE", LocaleUtil.getTurkishLocale());

    /**
     * Set in onAttach; the header and view-building code dereference the activity without a null
     * check, so they rely on onAttach having run first.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Listener> listenerWeakReference;
    private WeakReference<LayoutInflater> layoutInflaterWeakReference;

    /**
     * Collects every pickup row built in displayComplementaryProducts so that onSelect can clear
     * the highlight on all of them before marking one.
     */
    private List<PickupServiceViewHolder> viewHolders = new ArrayList<>();

    private List<ComplementaryService> pickupServices = new ArrayList<>();
    /**
     * Stays null until the response preselects a pickup service or the user taps a row, and
     * onContinueClicked does nothing while it is null.
     */
    private ComplementaryService selectedPickupService = null;
    private List<ComplementaryService> deliveryServices = new ArrayList<>();
    private List<ComplementaryService> otherServices = new ArrayList<>();

    private ComplementaryServiceRecyclerViewAdapter deliveryRecyclerViewAdapter;
    private LinearLayoutManager deliveryLinearLayoutManager;
    private ComplementaryServiceRecyclerViewAdapter otherRecyclerViewAdapter;
    private LinearLayoutManager otherLinearLayoutManager;

    /**
     * Token of the latest request; each response handler drops events whose responseCode differs,
     * so a late answer to an earlier request, such as one before a retry, is ignored.
     */
    private long requestCode = 0;

    ShipmentService shipmentService;

    /**
     * These seven fields are assigned by the extra injector; all except parcelSizeCountMap and
     * shipmentRepeatInfo are required there, and parcelSizeCountMap is read here only for PARCEL
     * shipments.
     */
    SenderAddressDetails senderAddressDetails;
    ReceiverAddressDetails receiverAddressDetails;
    LocalDate date;
    ShipmentType shipmentType;
    Map<ParcelSize, Integer> parcelSizeCountMap;
    ShipmentServiceItem serviceItem;
    /**
     * When non-null, its pickup, delivery and other product ids preselect matching editable
     * services in the success handler.
     */
    ShipmentRepeatInfo shipmentRepeatInfo;

    @BindDrawable(R.drawable.document_icon)
    Drawable documentIconDrawable;

    @BindDrawable(R.drawable.parcel_icon)
    Drawable parcelIconDrawable;

    @BindColor(R.color.gray_80)
    int gray80Color;
    @BindColor(R.color.gray_124)
    int gray124Color;
    @BindColor(R.color.gray_151)
    int gray151Color;

    @BindString(R.string.make_shipment_delivery_method_string)
    String deliveryMethodString;
    @BindString(R.string.make_shipment_delivery_method_price_string)
    String deliveryMethodPriceString;

    @BindView(R.id.make_shipment_additional_services_btn_continue)
    Button continueButton;
    @BindView(R.id.make_shipment_additional_services_txt_date)
    TextView dateTextView;
    @BindView(R.id.make_shipment_additional_services_vw_delivery_container)
    View deliveryComplementaryProductContainer;
    @BindView(R.id.make_shipment_additional_services_recycler_view_delivery)
    RecyclerView deliveryComplementaryProductRecyclerView;
    @BindView(R.id.make_shipment_additional_services_txt_from)
    TextView fromTextView;
    @BindView(R.id.make_shipment_additional_services_txt_type_info)
    TextView methodInfoTextView;
    @BindView(R.id.make_shipment_additional_services_txt_method_price)
    TextView methodPriceTextView;
    @BindView(R.id.make_shipment_additional_services_txt_method)
    TextView methodTextView;
    @BindView(R.id.make_shipment_additional_services_vw_other_container)
    View otherComplementaryProductContainer;
    @BindView(R.id.make_shipment_additional_services_recycler_view_other)
    RecyclerView otherComplementaryProductRecyclerView;
    @BindView(R.id.make_shipment_additional_services_vw_pickup_container)
    ViewGroup pickupServicesContainerViewGroup;
    @BindView(R.id.make_shipment_additional_services_prog_bar)
    ProgressBar progressBar;
    @BindView(R.id.make_shipment_additional_services_txt_prompt)
    TextView promptTextView;
    @BindView(R.id.make_shipment_additional_services_img_type)
    ImageView shipmentTypeIconImageView;
    @BindView(R.id.make_shipment_additional_services_txt_to)
    TextView toTextView;

    @Override
    int getLayoutId() {
        return R.layout.fragment_make_shipment_additional_services;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UiUtil.setProgressBarColor(progressBar, gray124Color);

        fromTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s",
                senderAddressDetails.countyName, senderAddressDetails.cityName));
        toTextView.setText(String.format(LocaleUtil.getTurkishLocale(), "%s / %s",
                receiverAddressDetails.countyName, receiverAddressDetails.cityName));
        dateTextView.setText(dateFormat.format(date.toDate()));

        // Resources and the parcel size names below come from the activity saved in onAttach.
        Resources resources = activityWeakReference.get().getResources();
        String label;
        // A PARCEL label gets a trailing colon because the size counts follow it; other types show
        // the label alone.
        if (shipmentType.equals(ShipmentType.PARCEL)) {
            label = resources.getString(shipmentType.getLabelStringResourceId()) + ":";
        } else {
            label = resources.getString(shipmentType.getLabelStringResourceId());
        }

        StringBuilder shipmentMethodInfoStringBuilder = new StringBuilder();
        String parcelSizeCountInfoFormat = resources.getString(R.string.make_shipment_parcel_size_count_info);
        shipmentMethodInfoStringBuilder.append(label);

        if (shipmentType.equals(ShipmentType.PARCEL)) {
            shipmentTypeIconImageView.setImageDrawable(parcelIconDrawable);

            // parcelCount is the running total including the current size, so a comma is written
            // only when an earlier size was printed. Example: X_SMALL 0, SMALL 2, MEDIUM 1 gives
            // no comma before SMALL (2 > 2 is false) and a comma before MEDIUM (3 > 1).
            int parcelCount = 0;
            // Each lookup is unboxed to int, so for PARCEL the map is expected to hold an entry
            // for every one of the six sizes read here; sizes with a zero count print nothing.
            int xSmallParcelSizeCount = parcelSizeCountMap.get(ParcelSize.X_SMALL);
            parcelCount += xSmallParcelSizeCount;
            if (xSmallParcelSizeCount > 0) {
                shipmentMethodInfoStringBuilder.append(" ");
                shipmentMethodInfoStringBuilder.append(String.format(sharedPrefsWrapper.getApplicationLocale(),
                        parcelSizeCountInfoFormat, xSmallParcelSizeCount, ParcelSize.X_SMALL
                                .getName(activityWeakReference.get())));
            }
            int smallParcelSizeCount = parcelSizeCountMap.get(ParcelSize.SMALL);
            parcelCount += smallParcelSizeCount;
            if (smallParcelSizeCount > 0) {
                if (parcelCount > smallParcelSizeCount) {
                    shipmentMethodInfoStringBuilder.append(",");
                }
                shipmentMethodInfoStringBuilder.append(" ");
                shipmentMethodInfoStringBuilder.append(String.format(sharedPrefsWrapper.getApplicationLocale(),
                        parcelSizeCountInfoFormat, smallParcelSizeCount, ParcelSize.SMALL
                                .getName(activityWeakReference.get())));
            }
            int mediumParcelSizeCount = parcelSizeCountMap.get(ParcelSize.MEDIUM);
            parcelCount += mediumParcelSizeCount;
            if (mediumParcelSizeCount > 0) {
                if (parcelCount > mediumParcelSizeCount) {
                    shipmentMethodInfoStringBuilder.append(",");
                }
                shipmentMethodInfoStringBuilder.append(" ");
                shipmentMethodInfoStringBuilder.append(String.format(sharedPrefsWrapper.getApplicationLocale(),
                        parcelSizeCountInfoFormat, mediumParcelSizeCount, ParcelSize.MEDIUM
                                .getName(activityWeakReference.get())));
            }
            int largeParcelSizeCount = parcelSizeCountMap.get(ParcelSize.LARGE);
            parcelCount += largeParcelSizeCount;
            if (largeParcelSizeCount > 0) {
                if (parcelCount > largeParcelSizeCount) {
                    shipmentMethodInfoStringBuilder.append(",");
                }
                shipmentMethodInfoStringBuilder.append(" ");
                shipmentMethodInfoStringBuilder.append(String.format(sharedPrefsWrapper.getApplicationLocale(),
                        parcelSizeCountInfoFormat, largeParcelSizeCount, ParcelSize.LARGE
                                .getName(activityWeakReference.get())));
            }
            int xLargeParcelSizeCount = parcelSizeCountMap.get(ParcelSize.X_LARGE);
            parcelCount += xLargeParcelSizeCount;
            if (xLargeParcelSizeCount > 0) {
                if (parcelCount > xLargeParcelSizeCount) {
                    shipmentMethodInfoStringBuilder.append(",");
                }
                shipmentMethodInfoStringBuilder.append(" ");
                shipmentMethodInfoStringBuilder.append(String.format(sharedPrefsWrapper.getApplicationLocale(),
                        parcelSizeCountInfoFormat, xLargeParcelSizeCount, ParcelSize.X_LARGE
                                .getName(activityWeakReference.get())));
            }
            int xxLargeParcelSizeCount = parcelSizeCountMap.get(ParcelSize.XX_LARGE);
            parcelCount += xxLargeParcelSizeCount;
            if (xxLargeParcelSizeCount > 0) {
                if (parcelCount > xxLargeParcelSizeCount) {
                    shipmentMethodInfoStringBuilder.append(",");
                }
                shipmentMethodInfoStringBuilder.append(" ");
                shipmentMethodInfoStringBuilder.append(String.format(sharedPrefsWrapper.getApplicationLocale(),
                        parcelSizeCountInfoFormat, xxLargeParcelSizeCount, ParcelSize.XX_LARGE
                                .getName(activityWeakReference.get())));
            }
        } else {
            shipmentTypeIconImageView.setImageDrawable(documentIconDrawable);
        }
        // From here on this local text shadows the shipmentType field.
        String shipmentType = shipmentMethodInfoStringBuilder.toString();
        SpannableString shipmentTypeSpannableString = new SpannableString(shipmentType);
        // Only the leading label, its first label.length() characters, is colored gray; the size
        // counts keep the view's default color.
        shipmentTypeSpannableString.setSpan(new ForegroundColorSpan(gray80Color), 0,
                label.indexOf(label) + label.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        methodInfoTextView.setText(shipmentTypeSpannableString);

        // The fixed prefix is colored and the service name keeps the default color; the price line
        // below follows the same pattern.
        String shipmentMethodString = deliveryMethodString + " " + serviceItem.name;
        SpannableString shipmentMethodSpannableString = new SpannableString(shipmentMethodString);
        shipmentMethodSpannableString.setSpan(new ForegroundColorSpan(gray80Color), 0,
                shipmentMethodString.indexOf(deliveryMethodString) + deliveryMethodString.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        methodTextView.setText(shipmentMethodSpannableString);

        // Initial price before any pickup choice: the campaign price whenever the service item is
        // a campaign.
        String price = FormatUtil.formatTurkishCurrency(serviceItem.isCampaign
                ? serviceItem.campaignPrice
                : serviceItem.price);
        String shipmentMethodPriceString = deliveryMethodPriceString + " " + price;
        SpannableString shipmentMethodPriceSpannableString = new SpannableString(shipmentMethodPriceString);
        shipmentMethodPriceSpannableString.setSpan(new ForegroundColorSpan(gray80Color), 0,
                shipmentMethodPriceString.indexOf(deliveryMethodPriceString) + deliveryMethodPriceString.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        methodPriceTextView.setText(shipmentMethodPriceSpannableString);

        progressBar.setVisibility(View.VISIBLE);
        getComplementaryProducts();
    }

    @OnClick(R.id.make_shipment_additional_services_btn_back)
    void backButtonClicked(View view) {
        // Disabling the button before popping keeps a quick second tap from popping another back
        // stack entry.
        view.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast to Listener throws if the host activity does not implement it, and the catch
        // turns any failure here into a RuntimeException with a fixed message.
        try {
            this.activityWeakReference = new WeakReference<>(activity);
            this.layoutInflaterWeakReference = new WeakReference<>(LayoutInflater.from(activity));
            this.listenerWeakReference = new WeakReference<>((Listener) activity);

        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override
    protected void onSnackbarDidRetry() {
        super.onSnackbarDidRetry();

        // A retry sends the request again under a fresh requestCode, so any reply to the failed
        // attempt is ignored.
        getComplementaryProducts();
    }

    private void getComplementaryProducts() {
        // Hides every result section and the continue button and shows progress, so each attempt
        // starts from the loading state; displayComplementaryProducts makes them visible again.
        continueButton.setVisibility(View.GONE);
        promptTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        pickupServicesContainerViewGroup.setVisibility(View.GONE);
        deliveryComplementaryProductContainer.setVisibility(View.GONE);
        otherComplementaryProductContainer.setVisibility(View.GONE);

        ShipmentComplementaryServicesRequest request = new ShipmentComplementaryServicesRequest();
        request.date = date;
        request.shipmentType = shipmentType;
        // For PARCEL, one Parcel is sent per counted item, each being the max parcel of its size.
        // For example, {SMALL: 2, LARGE: 1} yields three entries in the map's key order. Other
        // types send null parcels.
        if (shipmentType.equals(ShipmentType.PARCEL)) {
            List<Parcel> parcels = new ArrayList<>();
            for (ParcelSize parcelSize : parcelSizeCountMap.keySet()) {
                for (int ii = 0; ii < parcelSizeCountMap.get(parcelSize); ii++) {
                    parcels.add(parcelSize.getMaxParcel());
                }
            }
            request.parcels = parcels;
        } else {
            request.parcels = null;
        }
        request.receiverAddressId = receiverAddressDetails.addressId;
        request.receiverCustomerId = receiverAddressDetails.customerId;
        request.senderAddressId = senderAddressDetails.addressId;
        request.senderCustomerId = senderAddressDetails.customerId;
        request.productGroupId = serviceItem.productGroupId;
        request.productId = serviceItem.productId;

        // The current time in milliseconds serves as the token, and each new request replaces the
        // previous one.
        requestCode = System.currentTimeMillis();
        shipmentService.getShipmentComplementaryServices(requestCode, request);
    }

    @Subscribe
    @Override
    public void getShipmentComplementaryServicesBadRequestError(ShipmentService.GetShipmentComplementaryServicesEvent.BadRequestError event) {
        if (requestCode != event.responseCode) return; // we're only interested in the response of our request
        progressBar.setVisibility(View.GONE);

        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_BAD_REQUEST_ERROR, true, false);
    }

    @Subscribe
    @Override
    public void getShipmentComplementaryServicesNetworkError(ShipmentService.GetShipmentComplementaryServicesEvent.NetworkError event) {
        if (requestCode != event.responseCode) return; // we're only interested in the response of our request
        progressBar.setVisibility(View.GONE);

        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, true, false);
    }

    @Subscribe
    @Override
    public void getShipmentComplementaryServicesSuccessful(ShipmentService.GetShipmentComplementaryServicesEvent.Successful event) {
        if (requestCode != event.responseCode) return; // we're only interested in the response of our request
        progressBar.setVisibility(View.GONE);

        // prefer the pickup service of the repeated shipment, otherwise keep the one preselected in the response
        pickupServices = event.response.pickupServices;
        // Index of the pickup service to select, or -1. Example: if repeat info names product 7
        // and the editable service at index 1 has product id 7, selected becomes 1.
        int selected = -1;
        if (shipmentRepeatInfo != null) {
            for (int ii = 0; ii < pickupServices.size(); ii++) {
                if (pickupServices.get(ii).productId == shipmentRepeatInfo.pickupProdId && pickupServices.get(ii).editable) {
                    selected = ii;
                    break;
                }
            }
        }
        // A match from the repeat info overrides the selected flags that came with the response.
        if (selected >= 0) {
            for (int ii = 0; ii < pickupServices.size(); ii++) {
                pickupServices.get(ii).selected = (selected == ii);
            }
        } else {
            // Otherwise the response's own flags decide; the loop has no break, so if several are
            // flagged, the last one wins.
            for (int ii = 0; ii < pickupServices.size(); ii++) {
                if (pickupServices.get(ii).selected) {
                    selected = ii;
                }
            }
        }
        // Leaves exactly one pickup service flagged and remembers it; if none was found, the flags
        // stay as returned and selectedPickupService is not changed.
        if (selected >= 0) {
            for (int ii = 0; ii < pickupServices.size(); ii++) {
                pickupServices.get(ii).selected = (ii == selected);
                if (pickupServices.get(ii).selected) {
                    selectedPickupService = pickupServices.get(ii);
                }
            }
        }

        deliveryServices = event.response.deliveryServices;
        // Delivery flags are overridden only when the repeat info names an editable delivery
        // service; otherwise the response's flags stand.
        if (shipmentRepeatInfo != null) {
            selected = -1;
            for (int ii = 0; ii < deliveryServices.size(); ii++) {
                if (shipmentRepeatInfo.deliveryProdId == deliveryServices.get(ii).productId
                        && deliveryServices.get(ii).editable) {
                    selected = ii;
                    break;
                }
            }
            if (selected >= 0) {
                for (int ii = 0; ii < deliveryServices.size(); ii++) {
                    deliveryServices.get(ii).selected = (selected == ii);
                }
            }
        }

        otherServices = event.response.otherServices;
        // Other services are additive: matching editable ones are turned on, and those already
        // flagged by the response stay on.
        if (shipmentRepeatInfo != null) {
            for (int ii = 0; ii < otherServices.size(); ii++) {
                if (shipmentRepeatInfo.otherProdIds.contains(otherServices.get(ii).productId)
                        && otherServices.get(ii).editable) {
                    otherServices.get(ii).selected = true;
                }
            }
        }

        displayComplementaryProducts();
    }

    @Subscribe
    @Override
    public void getShipmentComplementaryServicesUnexpectedError(ShipmentService.GetShipmentComplementaryServicesEvent.UnexpectedError event) {
        if (requestCode != event.responseCode) return; // we're only interested in the response of our request
        progressBar.setVisibility(View.GONE);

        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, true, false);
    }

    private void displayComplementaryProducts() {
        // The continue button is always shown after a success, while each section appears only
        // when its list has items.
        continueButton.setVisibility(View.VISIBLE);
        if (pickupServices.size() > 0) {
            pickupServicesContainerViewGroup.setVisibility(View.VISIBLE);
        }
        if (deliveryServices.size() > 0) {
            deliveryComplementaryProductContainer.setVisibility(View.VISIBLE);
        }
        if (otherServices.size() > 0) {
            otherComplementaryProductContainer.setVisibility(View.VISIBLE);
        }

        LayoutInflater layoutInflater = layoutInflaterWeakReference.get();
        // If the inflater has been collected, no pickup rows are built, but the two list sections
        // still are.
        if (layoutInflater != null) {
            for (ComplementaryService pickupService : pickupServices) {
                View shipmentPickupServiceItemView = layoutInflater.inflate(
                        R.layout.shipment_pickup_service_item, pickupServicesContainerViewGroup, false);
                PickupServiceViewHolder pickupServiceViewHolder = new PickupServiceViewHolder(
                        activityWeakReference.get(), this, shipmentPickupServiceItemView, pickupService);
                viewHolders.add(pickupServiceViewHolder);
                pickupServicesContainerViewGroup.addView(shipmentPickupServiceItemView);

                // Highlights the row of the service chosen in the success handler so the view
                // matches selectedPickupService.
                if (pickupService.selected) {
                    pickupServiceViewHolder.select();
                    selectedPickupService = pickupService;
                }
            }
        }

        deliveryLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        deliveryComplementaryProductRecyclerView.setLayoutManager(deliveryLinearLayoutManager);
        // The adapters receive the same list objects, so flag changes made in the selection
        // callbacks appear after notifyDataSetChanged.
        deliveryRecyclerViewAdapter = new ComplementaryServiceRecyclerViewAdapter(this, deliveryServices);
        deliveryRecyclerViewAdapter.setHasStableIds(true);
        deliveryComplementaryProductRecyclerView.setAdapter(deliveryRecyclerViewAdapter);

        otherLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        otherComplementaryProductRecyclerView.setLayoutManager(otherLinearLayoutManager);
        otherRecyclerViewAdapter = new ComplementaryServiceRecyclerViewAdapter(this, otherServices);
        otherRecyclerViewAdapter.setHasStableIds(true);
        otherComplementaryProductRecyclerView.setAdapter(otherRecyclerViewAdapter);

        promptTextView.setVisibility(View.VISIBLE);

        // With no pickup service selected, updateRecyclerViewAdapters shows the regular price.
        updateRecyclerViewAdapters();
    }

    @Override
    public void onSelect(PickupServiceViewHolder pickupServiceViewHolder, ComplementaryService complementaryService) {
        // Clearing every row before highlighting the tapped one keeps at most one pickup row
        // highlighted.
        for (PickupServiceViewHolder viewHolder : viewHolders) {
            viewHolder.unselect();
        }
        pickupServiceViewHolder.select();
        selectedPickupService = complementaryService;
        updateRecyclerViewAdapters();
    }

    @Override
    public void onComplementaryServiceSelected(ComplementaryService complementaryService) {
        // A non-editable service cannot be toggled; the user gets a warning and its flags stay
        // unchanged.
        if (!complementaryService.editable) {
            showSnackbar(Snackbar.Type.WARNING, null,
                    Snackbar.Message.COMPLEMENTARY_PRODUCT_NOT_EDITABLE, false, true);
            return;
        }

        // Delivery services act as a single choice. Tapping the selected one does nothing; tapping
        // another clears them all and selects it, so a delivery choice can be changed but not
        // removed. Other services toggle independently. contains relies on equals.
        if (deliveryServices.contains(complementaryService)) {
            if (complementaryService.selected) {
                return;
            } else {
                for (ComplementaryService service : deliveryServices) {
                    service.selected = false;
                }
                complementaryService.selected = true;
            }
        } else {
            complementaryService.selected = !complementaryService.selected;
        }
        updateRecyclerViewAdapters();
    }

    private void updateRecyclerViewAdapters() {
        // Both adapters get the current pickup service before they redraw; the adapters exist only
        // after displayComplementaryProducts, which creates the rows that trigger these calls.
        deliveryRecyclerViewAdapter.pickupService = selectedPickupService;
        deliveryRecyclerViewAdapter.notifyDataSetChanged();
        otherRecyclerViewAdapter.pickupService = selectedPickupService;
        otherRecyclerViewAdapter.notifyDataSetChanged();

        // Campaign items with a pickup product selected are priced with the campaign price and all
        // others with the regular price. This overrides the header price set in onViewCreated.
        String price = FormatUtil.formatTurkishCurrency(selectedPickupService != null
                && selectedPickupService.isPickupProd && serviceItem.isCampaign
                ? serviceItem.campaignPrice : serviceItem.price);
        // Rebuilds the price line so that only the prefix, starting at index 0, is colored gray.
        String shipmentMethodPriceString = deliveryMethodPriceString + " " + price;
        SpannableString shipmentMethodPriceSpannableString = new SpannableString(shipmentMethodPriceString);
        shipmentMethodPriceSpannableString.setSpan(new ForegroundColorSpan(gray80Color), 0,
                deliveryMethodPriceString.indexOf(deliveryMethodPriceString) + deliveryMethodPriceString.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        methodPriceTextView.setText(shipmentMethodPriceSpannableString);
    }

    @OnClick(R.id.make_shipment_additional_services_btn_continue)
    public void onContinueClicked() {
        // A pickup service must be chosen first.
        if (selectedPickupService == null) return;
        // Order of the list: the pickup service first, then the first selected delivery service,
        // then the selected other services in list order.
        List<ComplementaryService> selectedServices = new ArrayList<>();
        selectedServices.add(selectedPickupService);
        // Stays 0 when no delivery service is selected.
        long deliveryProductId = 0;
        for (ComplementaryService service : deliveryServices) {
            if (service.selected) {
                selectedServices.add(service);
                deliveryProductId = service.productId;
                break;
            }
        }
        List<Long> otherProductIds = new ArrayList<>();
        for (ComplementaryService service : otherServices) {
            if (service.selected) {
                selectedServices.add(service);
                otherProductIds.add(service.productId);
            }
        }
        // The host activity comes from the weak reference set in onAttach and receives this step's
        // inputs together with the chosen services and their product ids.
        listenerWeakReference.get().onContinue(
                this,
                senderAddressDetails,
                receiverAddressDetails,
                date,
                shipmentType,
                parcelSizeCountMap,
                serviceItem,
                selectedServices,
                selectedPickupService.productId,
                deliveryProductId,
                otherProductIds,
                shipmentRepeatInfo
        );
    }

    /**
     * The host activity must implement this, as the cast in onAttach enforces; the fragment calls
     * it only from onContinueClicked.
     */
    public interface Listener {
        void onContinue(
                MakeShipmentAdditionalServicesFragment makeShipmentAdditionalServicesFragment,
                SenderAddressDetails senderAddressDetails,
                ReceiverAddressDetails receiverAddressDetails,
                LocalDate date,
                ShipmentType shipmentType,
                Map<ParcelSize, Integer> parcelSizeCountMap,
                ShipmentServiceItem serviceItem,
                List<ComplementaryService> services,
                long pickupProductId,
                long deliveryProductId,
                List<Long> otherProductIds,
                ShipmentRepeatInfo shipmentRepeatInfo
        );
    }
}
