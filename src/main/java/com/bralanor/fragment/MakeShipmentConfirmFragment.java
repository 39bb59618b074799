/*
 * Shows the final confirmation screen for a shipment and submits it. The fields for addresses,
 * date, shipment type, parcels, services and payment method must be set before onViewCreated,
 * because that method reads them to fill the summary views and then requests a price summary.
 * Service replies arrive as EventBus events. One requestCode field holds the code of whichever
 * request was sent last, so only replies to that request change the screen. On confirm, the
 * fragment builds a ShipmentRequest. A successful creation posts a ShipmentEvent and shows a
 * success dialog. When that dialog finishes, the fragment tells the attached activity through its
 * Listener.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.bralanor.android.R;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.event.CreditCardSelectedEvent;
import com.bralanor.event.ShipmentEvent;
import com.bralanor.model.app.ParcelSize;
import com.bralanor.model.app.PaymentMethod;
import com.bralanor.model.domain.ComplementaryService;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentRepeatInfo;
import com.bralanor.model.domain.ShipmentServiceItem;
import com.bralanor.model.domain.ShipmentType;
import com.bralanor.model.request.ShipmentRequest;
import com.bralanor.model.request.ShipmentSummaryRequest;
import com.bralanor.util.FormatUtil;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.DataViewState;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the listener for both the summary and create-shipment service events, and for the
 * success dialog it opens itself.
 */
public class MakeShipmentConfirmFragment extends BaseFragment
        implements ShipmentService.GetShipmentSummaryEvent.Listener, ShipmentService.CreateShipmentEvent.Listener,
        MakeShipmentSuccessInfoDialogFragment.Listener {

    /**
     * Delay used before notifying the activity once the success dialog has been popped, so the
     * notice comes after the pop animation finishes.
     */
    @BindInt(R.integer.activity_animation_duration_ms)
    int animDuration;
    @BindColor(R.color.white)
    int whiteColor;
    @BindColor(R.color.gray_80)
    int gray80Color;
    @BindColor(R.color.gray_124)
    int gray124Color;
    @BindDrawable(R.drawable.bg_bottom_round_white)
    Drawable bottomRoundWhiteBackgroundDrawable;
    @BindDrawable(R.drawable.ic_checkbox_checked)
    Drawable checkSelectedDrawable;
    @BindDrawable(R.drawable.ic_checkbox_unchecked)
    Drawable checkUnselectedDrawable;
    @BindDrawable(R.drawable.ic_turkcell_payment_logo_green)
    Drawable turkcellIconDrawable;
    @BindDrawable(R.drawable.ic_pick_up_from_branch_icon_green)
    Drawable branchIconDrawable;
    @BindDrawable(R.drawable.ic_parcel)
    Drawable parcelIconDrawable;
    @BindDrawable(R.drawable.ic_document)
    Drawable documentIconDrawable;

    @BindView(R.id.make_shipment_confirm_root)
    View rootView;
    @BindView(R.id.make_shipment_confirm_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.make_shipment_confirm_from_text)
    TextView fromTextView;
    @BindView(R.id.make_shipment_confirm_to_text)
    TextView toTextView;
    @BindView(R.id.make_shipment_confirm_date_text)
    TextView dateTextView;

    @BindView(R.id.make_shipment_confirm_shipment_type_icon)
    ImageView shipmentTypeIconImageView;

    @BindView(R.id.make_shipment_confirm_method_text)
    TextView methodTextView;
    @BindView(R.id.make_shipment_confirm_method_info_text)
    TextView methodInfoTextView;
    @BindView(R.id.make_shipment_confirm_payment_info_text)
    TextView paymentInfoTextView;
    @BindView(R.id.make_shipment_confirm_complementary_flex_box)
    FlexboxLayout complementaryProductsFlexBox;
    @BindString(R.string.make_shipment_confirm_delivery_method_prefix)
    String deliveryMethodString;
    @BindString(R.string.make_shipment_parcel_extra_info)
    String parcelExtraInfoString;
    @BindString(R.string.make_shipment_parcel_extra_info_bold_part)
    String parcelExtraInfoBoldPartString;
    @BindView(R.id.make_shipment_confirm_price_info_progress_bar)
    ProgressBar priceInfoProgressBar;

    /**
     * Formats the date as eight digits, year then month then day, for the summary and create
     * requests. dateFormat gives the readable form shown on screen.
     */
    private final SimpleDateFormat serviceDateFormat = new SimpleDateFormat("yyyyMMdd", LocaleUtil.getTurkishLocale());
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy EEEE", LocaleUtil.getTurkishLocale());

    @BindView(R.id.make_shipment_confirm_credit_card_prompt_text)
    TextView creditCardPromptTextView;
    @BindView(R.id.make_shipment_confirm_credit_card_select_container)
    View creditCardSelectionContainerView;
    @BindView(R.id.make_shipment_confirm_credit_card_icon)
    ImageView creditCardIconImageView;
    @BindView(R.id.make_shipment_confirm_credit_card_text)
    TextView creditCardNameTextView;
    @BindView(R.id.make_shipment_confirm_payment_method_container)
    View paymentMethodInfoContainerView;
    @BindView(R.id.make_shipment_confirm_payment_method_icon)
    ImageView paymentMethodIconImageView;
    @BindView(R.id.make_shipment_confirm_payment_method_text)
    TextView paymentMethodTextView;
    @BindView(R.id.make_shipment_confirm_payment_method_separator)
    View paymentMethodSeparatorView;
    @BindString(R.string.turkish_bill_payment_method)
    String turkcellBillMethodString;
    @BindString(R.string.cash_at_branch_method)
    String cashAtBranchMethodString;

    @BindView(R.id.make_shipment_confirm_total_price_container)
    View totalPriceContainerView;
    @BindView(R.id.make_shipment_confirm_total_price)
    TextView totalPriceTextView;
    @BindView(R.id.make_shipment_confirm_total_vat_container)
    View totalVatContainerView;
    @BindView(R.id.make_shipment_confirm_total_vat)
    TextView totalVatTextView;
    @BindView(R.id.make_shipment_confirm_grand_total_container)
    View grandTotalContainerView;
    @BindView(R.id.make_shipment_confirm_grand_total)
    TextView grandTotalTextView;

    @BindView(R.id.make_shipment_confirm_additional_services_container)
    View additionalServicesContainerView;
    @BindView(R.id.make_shipment_confirm_confirm_button_container)
    View confirmButtonContainerView;
    @BindView(R.id.make_shipment_confirm_confirm_button)
    Button confirmButton;
    @BindView(R.id.make_shipment_confirm_terms_container)
    View termsContainerView;
    @BindView(R.id.make_shipment_confirm_terms_text)
    TextView termsTextView;
    @BindView(R.id.make_shipment_confirm_terms_btn)
    ImageButton termsImageButton;
    @BindString(R.string.make_shipment_confirm_terms)
    String termsString;
    @BindString(R.string.make_shipment_confirm_terms_bold_part)
    String termsStringBoldPart;
    @BindString(R.string.make_shipment_confirm_request_successful_message)
    String requestSuccessfulMessageString;

    /**
     * Filled from the extras under matching keys. parcelSizeCountMap may stay null for non-parcel
     * shipments, and shipmentRepeatInfo may stay null for a first-time shipment.
     */
    SenderAddressDetails senderAddressDetails;
    ReceiverAddressDetails receiverAddressDetails;
    LocalDate date;
    ShipmentType shipmentType;
    Map<ParcelSize, Integer> parcelSizeCountMap;
    ShipmentServiceItem serviceItem;
    List<ComplementaryService> complementaryServices;
    long pickupServiceId;
    long deliveryServiceId;
    List<Long> otherServiceIds;
    PaymentMethod paymentMethod;
    ShipmentRepeatInfo shipmentRepeatInfo;

    /**
     * Used for both the price summary call and the create call. It must be set before
     * onViewCreated, which calls getShipmentSummary.
     */
    ShipmentService shipmentService;

    /**
     * The activity, its inflater and its listener role are held weakly; each use calls get() and
     * relies on the activity still being attached.
     */
    private WeakReference<Listener> listenerWeakReference;
    private WeakReference<LayoutInflater> layoutInflaterWeakReference;
    private WeakReference<Activity> activityWeakReference;

    /**
     * Matters only for credit-card payment. confirm refuses to proceed with that method until this
     * flag is true.
     */
    private boolean termsAccepted = false;
    /**
     * Set from System.currentTimeMillis() just before each summary or create call. Each event
     * handler compares it with the response code and ignores replies to older requests. For
     * example, a summary reply with code 100 that arrives after a confirm set the field to 250 is
     * dropped.
     */
    private long requestCode = 0; // To track live request
    /**
     * Moves from SHOULD_RELOAD to LOADING, then to LOADED or ERROR. snackbarClicked retries the
     * summary only in the ERROR state.
     */
    private DataViewState priceInfoState = DataViewState.SHOULD_RELOAD;

    @Override
    int getLayoutId() {
        return R.layout.fragment_make_shipment_confirm;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A cast failure here surfaces as a RuntimeException, so the hosting activity must
        // implement Listener.
        try {
            activityWeakReference = new WeakReference<Activity>(activity);
            layoutInflaterWeakReference = new WeakReference<LayoutInflater>(LayoutInflater.from(activity));
            listenerWeakReference = new WeakReference<Listener>((MakeShipmentConfirmFragment.Listener) activity);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UiUtil.setProgressBarColor(priceInfoProgressBar, gray124Color);
        UiUtil.setProgressBarColor(progressBar, whiteColor);

        // Shows the sender as "county / city"; toTextView does the same for the receiver.
        fromTextView.setText(
                String.format(LocaleUtil.getTurkishLocale(), "%s / %s",
                        senderAddressDetails.countyName,
                        senderAddressDetails.cityName));
        toTextView.setText(
                String.format(LocaleUtil.getTurkishLocale(), "%s / %s",
                        receiverAddressDetails.countyName,
                        receiverAddressDetails.cityName));
        dateTextView.setText(dateFormat.format(date.toDate()));

        // Setup method info & shipment type icon
        final Resources resources = activityWeakReference.get().getResources();
        // Only parcel shipments get a trailing colon, because only they are followed by per-size
        // counts.
        final String shipmentTypeString = shipmentType.equals(ShipmentType.PARCEL) ?
                resources.getString(shipmentType.getLabelStringResourceId()) + ":" :
                resources.getString(shipmentType.getLabelStringResourceId());
        final StringBuilder methodInfoStringBuilder = new StringBuilder();
        methodInfoStringBuilder.append(shipmentTypeString);
        // Walks the sizes from X_SMALL to XX_LARGE and adds each non-zero count as " <count and
        // size name>". Every size read here must have an entry in parcelSizeCountMap, since its
        // Integer is unboxed into an int.
        if (shipmentType.equals(ShipmentType.PARCEL)) {
            shipmentTypeIconImageView.setImageDrawable(parcelIconDrawable);
            final String parcelSizeCountString = resources.getString(R.string.make_shipment_parcel_size_count_info);
            int totalCount = 0;
            int currentCount = parcelSizeCountMap.get(ParcelSize.X_SMALL);
            totalCount += currentCount;
            if (currentCount > 0) {
                methodInfoStringBuilder.append(" ");
                methodInfoStringBuilder.append(
                        String.format(sharedPrefsWrapper.getApplicationLocale(), parcelSizeCountString,
                                currentCount, ParcelSize.X_SMALL.getName(activityWeakReference.get())));
            }
            currentCount = parcelSizeCountMap.get(ParcelSize.SMALL);
            totalCount += currentCount;
            if (currentCount > 0) {
                // A comma is needed only if an earlier size was already written. totalCount
                // exceeds currentCount exactly then. Example: X_SMALL 0, SMALL 2, MEDIUM 1: at
                // SMALL, total 2 equals current 2, so no comma; at MEDIUM, total 3 is greater than
                // 1, so the comma goes before the medium entry.
                if (totalCount > currentCount) {
                    methodInfoStringBuilder.append(",");
                }
                methodInfoStringBuilder.append(" ");
                methodInfoStringBuilder.append(
                        String.format(sharedPrefsWrapper.getApplicationLocale(), parcelSizeCountString,
                                currentCount, ParcelSize.SMALL.getName(activityWeakReference.get())));
            }
            currentCount = parcelSizeCountMap.get(ParcelSize.MEDIUM);
            totalCount += currentCount;
            if (currentCount > 0) {
                if (totalCount > currentCount) {
                    methodInfoStringBuilder.append(",");
                }
                methodInfoStringBuilder.append(" ");
                methodInfoStringBuilder.append(
                        String.format(sharedPrefsWrapper.getApplicationLocale(), parcelSizeCountString,
                                currentCount, ParcelSize.MEDIUM.getName(activityWeakReference.get())));
            }
            currentCount = parcelSizeCountMap.get(ParcelSize.LARGE);
            totalCount += currentCount;
            if (currentCount > 0) {
                if (totalCount > currentCount) {
                    methodInfoStringBuilder.append(",");
                }
                methodInfoStringBuilder.append(" ");
                methodInfoStringBuilder.append(
                        String.format(sharedPrefsWrapper.getApplicationLocale(), parcelSizeCountString,
                                currentCount, ParcelSize.LARGE.getName(activityWeakReference.get())));
            }
            currentCount = parcelSizeCountMap.get(ParcelSize.X_LARGE);
            totalCount += currentCount;
            if (currentCount > 0) {
                if (totalCount > currentCount) {
                    methodInfoStringBuilder.append(",");
                }
                methodInfoStringBuilder.append(" ");
                methodInfoStringBuilder.append(
                        String.format(sharedPrefsWrapper.getApplicationLocale(), parcelSizeCountString,
                                currentCount, ParcelSize.X_LARGE.getName(activityWeakReference.get())));
            }
            currentCount = parcelSizeCountMap.get(ParcelSize.XX_LARGE);
            totalCount += currentCount;
            if (currentCount > 0) {
                if (totalCount > currentCount) {
                    methodInfoStringBuilder.append(",");
                }
                methodInfoStringBuilder.append(" ");
                methodInfoStringBuilder.append(
                        String.format(sharedPrefsWrapper.getApplicationLocale(), parcelSizeCountString,
                                currentCount, ParcelSize.XX_LARGE.getName(activityWeakReference.get())));
            }
        } else {
            // Document shipments show the document icon and no parcel counts, and the payment info
            // text is hidden.
            shipmentTypeIconImageView.setImageDrawable(documentIconDrawable);
            paymentInfoTextView.setVisibility(View.GONE);
        }
        // The type label was appended first, so indexOf finds it at index 0, and only that prefix
        // is coloured gray.
        final String methodInfoString = methodInfoStringBuilder.toString();
        final SpannableString methodInfoSpannableString = new SpannableString(methodInfoString);
        methodInfoSpannableString.setSpan(
                new ForegroundColorSpan(gray80Color), methodInfoString.indexOf(shipmentTypeString),
                methodInfoString.indexOf(shipmentTypeString) + shipmentTypeString.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        methodInfoTextView.setText(methodInfoSpannableString);

        // Colours only the delivery-method prefix; the service name after the space keeps the
        // default colour.
        final String methodString = deliveryMethodString + " " + serviceItem.name;
        final SpannableString methodSpannableString = new SpannableString(methodString);
        methodSpannableString.setSpan(new ForegroundColorSpan(gray80Color), methodString.indexOf(deliveryMethodString),
                methodString.indexOf(deliveryMethodString) + deliveryMethodString.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        methodTextView.setText(methodSpannableString);

        final LayoutInflater layoutInflater = layoutInflaterWeakReference.get();
        // If the inflater has already been cleared, no complementary service chips are added and
        // the rest of setup continues.
        if (layoutInflater != null) {
            // Adds one inflated chip, showing the service name, per complementary service to the
            // flex box, in list order.
            for (ComplementaryService service : complementaryServices) {
                final View complementaryProductItemView =
                        layoutInflater.inflate(R.layout.complementary_product_flex_box_item,
                                complementaryProductsFlexBox, false);
                final TextView complementaryProductNameTextView = (TextView) complementaryProductItemView
                        .findViewById(R.id.complementary_product_flex_box_item_txt_name);
                complementaryProductNameTextView.setText(service.name);
                complementaryProductsFlexBox.addView(complementaryProductItemView);
            }
        }

        // Setup terms
        final SpannableString termsSpannableString = new SpannableString(termsString);
        // Only the bold-part substring inside the terms text is coloured. If the substring is not
        // found, indexOf returns -1 and the span bounds fall outside the text.
        termsSpannableString.setSpan(new ForegroundColorSpan(gray80Color),
                termsString.indexOf(termsStringBoldPart),
                termsString.indexOf(termsStringBoldPart) + termsStringBoldPart.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        termsTextView.setText(termsSpannableString);

        // Prepare card selection and payment options based on previous input
        switch (paymentMethod) {
            case CREDIT_CARD:
                additionalServicesContainerView.setBackgroundDrawable(bottomRoundWhiteBackgroundDrawable);
                paymentMethodSeparatorView.setVisibility(View.GONE);
                paymentMethodInfoContainerView.setVisibility(View.GONE);
                break;
            case TURKCELL_BILL:
                paymentMethodTextView.setText(turkcellBillMethodString);
                creditCardPromptTextView.setVisibility(View.GONE);
                creditCardSelectionContainerView.setVisibility(View.GONE);
                paymentMethodIconImageView.setImageDrawable(turkcellIconDrawable);
                termsContainerView.setVisibility(View.GONE);
                break;
            case CASH_AT_BRANCH:
                paymentMethodTextView.setText(cashAtBranchMethodString);
                creditCardPromptTextView.setVisibility(View.GONE);
                creditCardSelectionContainerView.setVisibility(View.GONE);
                paymentMethodIconImageView.setImageDrawable(branchIconDrawable);
                termsContainerView.setVisibility(View.GONE);
                break;
        }

        // Hides the confirm spinner. getShipmentSummary then hides the totals and the confirm
        // button until a summary reply arrives.
        progressBar.setVisibility(View.GONE);
        getShipmentSummary();
    }

    @OnClick(R.id.make_shipment_confirm_back)
    void backButtonClicked(View backView) {
        // Makes the back button unclickable before popping, so repeated taps cannot pop more than
        // one back-stack entry.
        backView.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.make_shipment_confirm_credit_card_change_btn)
    void changeCreditCardButtonClicked(View changeButton) {
        UiUtil.temporarilyDisableClick(changeButton);
        // Passes this fragment to the activity so it can open the card chooser. The chosen card
        // comes back through onCreditCardSelected.
        listenerWeakReference.get().onChangeCardClicked(this);
    }

    @Subscribe
    public void onCreditCardSelected(CreditCardSelectedEvent event) {
        // Shows the icon for the card type and the card name in upper case, using the app's
        // locale.
        creditCardIconImageView
                .setImageDrawable(activityWeakReference.get().getResources().getDrawable(event.creditCard.type.getIconImageResourceId()));
        creditCardNameTextView.setText(event.creditCard.name.toUpperCase(sharedPrefsWrapper.getApplicationLocale()));
    }

    @OnClick(R.id.make_shipment_confirm_terms_btn)
    void termsButtonClicked(View termsButton) {
        // Toggles acceptance and swaps the checkbox image to match.
        if (termsAccepted) {
            termsAccepted = false;
            termsImageButton.setImageDrawable(checkUnselectedDrawable);
        } else {
            termsAccepted = true;
            termsImageButton.setImageDrawable(checkSelectedDrawable);
        }
    }

    @OnClick(R.id.make_shipment_confirm_terms_text)
    void termsClicked(View termsLabel) {
        UiUtil.temporarilyDisableClick(termsLabel);
        // Asks the activity to show the terms; the acceptance state here is unchanged.
        listenerWeakReference.get().onTermsClicked(this);
    }

    @OnClick(R.id.make_shipment_confirm_confirm_button)
    void confirm(View confirmButton) {
        if (paymentMethod.equals(PaymentMethod.CREDIT_CARD)) {
            if (!termsAccepted) {
                showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.MAKE_SHIPMENT_ACCEPT_TERMS_WARNING, false, true);
                return;
            }
        }
        this.confirmButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // A new code marks this create request as the live one, so any summary reply still in
        // flight is ignored afterwards.
        requestCode = System.currentTimeMillis();
        final ShipmentRequest shipmentRequest = new ShipmentRequest();
        shipmentRequest.date = serviceDateFormat.format(date.toDate());
        shipmentRequest.pickupProductId = pickupServiceId;
        shipmentRequest.deliveryProductId = deliveryServiceId;
        shipmentRequest.otherProductIds = otherServiceIds;
        shipmentRequest.shipmentType = shipmentType;
        // Repeats each size's parcel once per count. For example, {SMALL: 2, MEDIUM: 1} yields
        // three entries: two SMALL and one MEDIUM. The entries follow the map's key iteration
        // order.
        if (shipmentRequest.shipmentType.equals(ShipmentType.PARCEL)) {
            shipmentRequest.parcels = new ArrayList<>();
            for (ParcelSize size : parcelSizeCountMap.keySet()) {
                final int currentSizeCount = parcelSizeCountMap.get(size);
                for (int i = 0; i < currentSizeCount; i++) {
                    shipmentRequest.parcels.add(size.getMaxParcel());
                }
            }
        } else {
            shipmentRequest.parcels = null;
        }
        shipmentRequest.senderAddressId = senderAddressDetails.addressId;
        shipmentRequest.senderCustomerId = senderAddressDetails.customerId;
        shipmentRequest.receiverAddressId = receiverAddressDetails.addressId;
        shipmentRequest.receiverCustomerId = receiverAddressDetails.customerId;
        shipmentRequest.productId = serviceItem.productId;
        shipmentRequest.productGroupId = serviceItem.productGroupId;
        // The request always carries empty content from this screen.
        shipmentRequest.content = "";

        this.confirmButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        shipmentService.createShipment(requestCode, shipmentRequest);
    }

    @Override
    @Subscribe
    public void createShipmentSuccessful(ShipmentService.CreateShipmentEvent.Successful successful) {
        if (requestCode != successful.responseCode) {
            return;
        }
        // Report shipment success
        if (shipmentRepeatInfo != null) {
            bus.post(new ShipmentEvent.RepeatShipmentCreated());
        } else {
            bus.post(new ShipmentEvent.ShipmentCreated());
        }
        displayConfirmedMessage(successful.response.campaignKey);
    }

    @Override
    @Subscribe
    public void createShipmentBadRequestError(ShipmentService.CreateShipmentEvent.BadRequestError error) {
        if (requestCode != error.responseCode) {
            return;
        }
        confirmButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, error.error, Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Override
    @Subscribe
    public void createShipmentUnexpectedError(ShipmentService.CreateShipmentEvent.UnexpectedError error) {
        if (requestCode != error.responseCode) {
            return;
        }
        confirmButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, error.error, Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Override
    @Subscribe
    public void createShipmentNetworkError(ShipmentService.CreateShipmentEvent.NetworkError error) {
        if (requestCode != error.responseCode) {
            return;
        }
        confirmButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, false, true);
    }

    /**
     * Adds the success dialog over main_fragment_container and pushes it onto the back stack,
     * which lets makeShipmentSuccessfulInfoDialogFinished remove it with a single pop. The
     * campaign code is passed in the arguments under "campaignCode".
     */
    private void displayConfirmedMessage(String campaignCode) {
        progressBar.setVisibility(View.GONE);
        final Bundle args = new Bundle();
        args.putString("campaignCode", campaignCode);
        final MakeShipmentSuccessInfoDialogFragment infoDialogFragment = new MakeShipmentSuccessInfoDialogFragment();
        infoDialogFragment.setArguments(args);
        infoDialogFragment.setListener(this);
        final FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.empty, R.anim.empty, R.anim.fade_out);
        transaction.add(R.id.main_fragment_container, infoDialogFragment, InfoDialogFragment.class.getSimpleName());
        transaction.addToBackStack(MakeShipmentSuccessInfoDialogFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    @Subscribe
    public void getShipmentSummarySuccessful(ShipmentService.GetShipmentSummaryEvent.Successful successful) {
        if (requestCode != successful.responseCode) {
            return;
        }
        priceInfoState = DataViewState.LOADED;
        totalPriceContainerView.setVisibility(View.VISIBLE);
        totalVatContainerView.setVisibility(View.VISIBLE);
        grandTotalContainerView.setVisibility(View.VISIBLE);
        priceInfoProgressBar.setVisibility(View.INVISIBLE);
        confirmButtonContainerView.setVisibility(View.VISIBLE);
        totalPriceTextView.setText(FormatUtil.formatTurkishCurrency(successful.response.totalPrice));
        totalVatTextView.setText(FormatUtil.formatTurkishCurrency(successful.response.totalVat));
        grandTotalTextView.setText(FormatUtil.formatTurkishCurrency(successful.response.totalPriceWithVat));
    }

    @Override
    @Subscribe
    public void getShipmentSummaryBadRequestError(ShipmentService.GetShipmentSummaryEvent.BadRequestError error) {
        if (requestCode != error.responseCode) {
            return;
        }
        priceInfoState = DataViewState.ERROR;
        priceInfoProgressBar.setVisibility(View.INVISIBLE);
        showShipmentSummaryError(error.error);
    }

    @Override
    @Subscribe
    public void getShipmentSummaryUnexpectedError(ShipmentService.GetShipmentSummaryEvent.UnexpectedError error) {
        if (requestCode != error.responseCode) {
            return;
        }
        priceInfoState = DataViewState.ERROR;
        priceInfoProgressBar.setVisibility(View.INVISIBLE);
        showShipmentSummaryError(error.error);
    }

    @Override
    @Subscribe
    public void getShipmentSummaryNetworkError(ShipmentService.GetShipmentSummaryEvent.NetworkError error) {
        if (requestCode != error.responseCode) {
            return;
        }
        priceInfoState = DataViewState.ERROR;
        priceInfoProgressBar.setVisibility(View.INVISIBLE);
        showShipmentSummaryError(null);
    }

    /**
     * Reloads the summary only after a summary failure; other snackbars just get the base-class
     * handling.
     */
    @Override
    public void snackbarClicked(View snackbar) {
        super.snackbarClicked(snackbar);
        if (priceInfoState.equals(DataViewState.ERROR)) {
            getShipmentSummary();
        }
    }

    private void showShipmentSummaryError(com.bralanor.model.response.Error error) {
        showSnackbar(Snackbar.Type.ERROR, error, Snackbar.Message.MAKE_SHIPMENT_PRICE_INFO_ERROR, true, false);
    }

    /**
     * Builds the same fields as the create request, except content, so the price shown matches
     * what confirm will submit.
     */
    private void getShipmentSummary() {
        final ShipmentSummaryRequest shipmentSummaryRequest = new ShipmentSummaryRequest();
        shipmentSummaryRequest.date = serviceDateFormat.format(date.toDate());
        shipmentSummaryRequest.pickupProductId = pickupServiceId;
        shipmentSummaryRequest.deliveryProductId = deliveryServiceId;
        shipmentSummaryRequest.otherProductIds = otherServiceIds;
        shipmentSummaryRequest.shipmentType = shipmentType;
        if (shipmentSummaryRequest.shipmentType.equals(ShipmentType.PARCEL)) {
            shipmentSummaryRequest.parcels = new ArrayList<>();
            for (ParcelSize size : parcelSizeCountMap.keySet()) {
                final int currentSizeCount = parcelSizeCountMap.get(size);
                for (int i = 0; i < currentSizeCount; i++) {
                    shipmentSummaryRequest.parcels.add(size.getMaxParcel());
                }
            }
        } else {
            shipmentSummaryRequest.parcels = null;
        }
        shipmentSummaryRequest.senderAddressId = senderAddressDetails.addressId;
        shipmentSummaryRequest.senderCustomerId = senderAddressDetails.customerId;
        shipmentSummaryRequest.receiverAddressId = receiverAddressDetails.addressId;
        shipmentSummaryRequest.receiverCustomerId = receiverAddressDetails.customerId;
        shipmentSummaryRequest.productId = serviceItem.productId;
        shipmentSummaryRequest.productGroupId = serviceItem.productGroupId;

        // Hides the totals and the confirm button while loading, so confirm cannot run against a
        // stale or missing price.
        totalPriceContainerView.setVisibility(View.INVISIBLE);
        totalVatContainerView.setVisibility(View.INVISIBLE);
        grandTotalContainerView.setVisibility(View.INVISIBLE);
        priceInfoProgressBar.setVisibility(View.VISIBLE);
        confirmButtonContainerView.setVisibility(View.INVISIBLE);
        // A new code replaces the current one, so replies to any earlier summary request are
        // dropped.
        requestCode = System.currentTimeMillis();
        shipmentService.getShipmentSummary(requestCode, shipmentSummaryRequest);
        priceInfoState = DataViewState.LOADING;
    }

    @Override
    public void makeShipmentSuccessfulInfoDialogFinished(MakeShipmentSuccessInfoDialogFragment successInfoDialogFragment) {
        // Pops the success dialog. The activity is notified only after animDuration, once the pop
        // animation has run.
        getFragmentManager().popBackStack();
        final WeakReference<MakeShipmentConfirmFragment> fragmentWeakReference =
                new WeakReference<MakeShipmentConfirmFragment>(this);
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                fragmentWeakReference.get().complete();
            }
        }, animDuration);
    }

    /**
     * Chooses the listener callback by whether this screen confirmed a repeat shipment.
     */
    private void complete() {
        if (shipmentRepeatInfo != null) {
            listenerWeakReference.get().onRepeatRequestCompleted(this);
        } else {
            listenerWeakReference.get().onRequestCompleted(this);
        }
    }

    /**
     * Interface for listening credit card selection, terms condition clicks and shipment requests.
     */
    public interface Listener {
        /**
         * Called when the terms label is tapped.
         */
        void onTermsClicked(MakeShipmentConfirmFragment confirmFragment);

        /**
         * Called when the user asks to change the payment card. The result is expected back as a
         * CreditCardSelectedEvent.
         */
        void onChangeCardClicked(MakeShipmentConfirmFragment confirmFragment);

        /**
         * Called after the success dialog closes when shipmentRepeatInfo was set.
         */
        void onRepeatRequestCompleted(MakeShipmentConfirmFragment confirmFragment);

        /**
         * Called after the success dialog closes for a shipment that is not a repeat.
         */
        void onRequestCompleted(MakeShipmentConfirmFragment confirmFragment);
    }
}
