/*
 * Shows a summary of a shipment being prepared and lets the user pick how to pay for it. The
 * shipment data arrives in package-private fields filled by the ExtraInjector. onAttach stores the
 * host activity, its LayoutInflater and the activity cast to Listener in weak references.
 * onViewCreated then reads those fields and references to fill in the route, date, shipment type,
 * parcel counts, delivery method and complementary products. Each of the three payment views
 * passes every collected value plus its own PaymentMethod back to the Listener, and the back
 * button pops the fragment back stack.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.bralanor.android.R;
import com.bralanor.model.app.ParcelSize;
import com.bralanor.model.app.PaymentMethod;
import com.bralanor.model.domain.ComplementaryProduct;
import com.bralanor.model.domain.Product;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.ShipmentType;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * Fragment for choosing the payment method of a shipment.
 *
 */
public class MakeShipmentPaymentMethodFragment extends BaseFragment {

    /**
     * The pattern prints the day without padding, the full month name, the four-digit year and the
     * full weekday name, all in the locale from LocaleUtil.getTurkishLocale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy EEEE", LocaleUtil.getTurkishLocale());

    /**
     * These references are set only in onAttach, so onViewCreated and the click handlers depend on
     * attach having run first.
     */
    private WeakReference<LayoutInflater> layoutInflaterWeakReference;
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Listener> listenerWeakReference;

    @BindView(R.id.make_shipment_payment_method_txt_from)
    TextView fromTextView;
    @BindView(R.id.make_shipment_payment_method_txt_to)
    TextView toTextView;
    @BindView(R.id.make_shipment_payment_method_txt_date)
    TextView dateTextView;
    @BindView(R.id.make_shipment_payment_method_txt_type_info)
    TextView methodInfoTextView;
    @BindView(R.id.make_shipment_payment_method_txt_extra_info)
    TextView extraInfoTextView;
    @BindView(R.id.make_shipment_payment_method_txt_shipment_method)
    TextView methodTextView;
    @BindView(R.id.make_shipment_payment_method_txt_prompt)
    TextView promptTextView;
    @BindView(R.id.make_shipment_payment_method_img_type)
    ImageView shipmentTypeIconImageView;
    @BindView(R.id.make_shipment_payment_method_flex_box_complementary_products)
    FlexboxLayout complementaryProductsFlexBox;

    /**
     * The shipment fields below are set by the ExtraInjector; onViewCreated reads
     * senderAddressDetails, receiverAddressDetails, date, shipmentType, shipmentMethod and
     * complementaryProducts without null checks.
     */
    SenderAddressDetails senderAddressDetails;

    ReceiverAddressDetails receiverAddressDetails;

    LocalDate date;

    ShipmentType shipmentType;

    /**
     * Read only for PARCEL shipments, where it must hold an entry for each of SMALL, MEDIUM and
     * LARGE because every lookup result is unboxed to int.
     */
    Map<ParcelSize, Integer> parcelSizeCountMap;

    String other;

    Product shipmentMethod;

    List<ComplementaryProduct> complementaryProducts;

    /**
     * These resources are filled by the ViewBinding constructor from the bound view's context.
     */
    @BindColor(R.color.gray_80) int gray80Color;
    @BindDrawable(R.drawable.fiyat_hesapla_pack_icon_gray) Drawable parcelIconDrawable;
    @BindDrawable(R.drawable.fiyat_hesapla_file_icon_gray) Drawable documentIconDrawable;
    @BindString(R.string.make_shipment_parcel_extra_info) String parcelExtraInfoString;
    @BindString(R.string.make_shipment_parcel_extra_info_bold_part) String parcelExtraInfoBoldPartString;
    @BindString(R.string.make_shipment_additional_services_method) String deliveryMethodString;

    /**
     * Implemented by the host activity; receives the full set of shipment values together with the
     * chosen payment method.
     */
    public interface Listener {
        void onContinue(MakeShipmentPaymentMethodFragment fragment,
                        SenderAddressDetails senderAddressDetails,
                        ReceiverAddressDetails receiverAddressDetails,
                        LocalDate date,
                        ShipmentType shipmentType,
                        Map<ParcelSize, Integer> parcelSizeCountMap,
                        String other,
                        Product shipmentMethod,
                        List<ComplementaryProduct> complementaryProducts,
                        PaymentMethod paymentMethod);
    }

    @OnClick(R.id.make_shipment_payment_method_btn_back)
    void backButtonClicked(View view) {
        // The view is made unclickable before popping so that a repeated tap on it does not
        // request another pop.
        view.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host that does not implement Listener makes the cast throw ClassCastException, which
        // is rethrown as a RuntimeException with a fixed message.
        try {
            this.activityWeakReference = new WeakReference<>(activity);
            this.layoutInflaterWeakReference = new WeakReference<>(LayoutInflater.from(activity));
            this.listenerWeakReference = new WeakReference<>((Listener) activity);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @OnClick(R.id.make_shipment_payment_method_vw_cash)
    void onCashSelected(View cashView) {
        // The three payment handlers are identical apart from the PaymentMethod constant passed to
        // the listener.
        UiUtil.temporarilyDisableClick(cashView);
        listenerWeakReference.get()
                .onContinue(this,
                        senderAddressDetails,
                        receiverAddressDetails,
                        date,
                        shipmentType,
                        parcelSizeCountMap,
                        other,
                        shipmentMethod,
                        complementaryProducts,
                        PaymentMethod.CASH_AT_BRANCH);
    }

    @OnClick(R.id.make_shipment_payment_method_vw_credit_card)
    void onCreditCardSelected(View cashView) {
        UiUtil.temporarilyDisableClick(cashView);
        listenerWeakReference.get()
                .onContinue(this,
                        senderAddressDetails,
                        receiverAddressDetails,
                        date,
                        shipmentType,
                        parcelSizeCountMap,
                        other,
                        shipmentMethod,
                        complementaryProducts,
                        PaymentMethod.CREDIT_CARD);
    }

    @OnClick(R.id.make_shipment_payment_method_vw_turkcell)
    void onTurkcellBillSelected(View cashView) {
        UiUtil.temporarilyDisableClick(cashView);
        listenerWeakReference.get()
                .onContinue(this,
                        senderAddressDetails,
                        receiverAddressDetails,
                        date,
                        shipmentType,
                        parcelSizeCountMap,
                        other,
                        shipmentMethod,
                        complementaryProducts,
                        PaymentMethod.TURKCELL_BILL);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_make_shipment_payment_method;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // from & to
        fromTextView.setText(String.format(LocaleUtil.getTurkishLocale(),
                "%s / %s", senderAddressDetails.countyName, senderAddressDetails.cityName));

        toTextView.setText(String.format(LocaleUtil.getTurkishLocale(),
                "%s / %s", receiverAddressDetails.countyName, receiverAddressDetails.cityName));

        // date
        dateTextView.setText(dateFormat.format(date.toDate()));

        Resources resources = activityWeakReference.get().getResources();

        // shipment method info and extra information
        final String shipmentTypeTitleString;
        // Only the PARCEL title gets a trailing colon, because only that branch appends size
        // counts after it; for other types the title stands alone.
        if (shipmentType.equals(ShipmentType.PARCEL)) {
            shipmentTypeTitleString = resources.getString(shipmentType.getLabelStringResourceId()) + ":";
        } else {
            shipmentTypeTitleString = resources.getString(shipmentType.getLabelStringResourceId());
        }

        // The info line is the title followed by each non-zero size count and then a non-empty
        // other text, each preceded by a space, with a comma added only when something was
        // appended before it. With SMALL 0, MEDIUM 2, LARGE 1 and other set, the result is the
        // title, a space and the medium text, a comma, a space and the large text, then a comma, a
        // space and other.
        StringBuilder parcelSizeAndCountInfoBuilder = new StringBuilder();
        parcelSizeAndCountInfoBuilder.append(shipmentTypeTitleString);

        // The format string is filled with the count and then the localized size name, using the
        // application locale rather than the Turkish locale used for the date.
        final String itemCountAndSizeFormatString = resources.getString(R.string.make_shipment_parcel_size_count_info);

        if (shipmentType.equals(ShipmentType.PARCEL)) {
            shipmentTypeIconImageView.setImageDrawable(parcelIconDrawable);

            int smallParcelCount = parcelSizeCountMap.get(ParcelSize.SMALL);
            ParcelSize small = ParcelSize.SMALL;
            if (smallParcelCount > 0) {
                parcelSizeAndCountInfoBuilder.append(" ");
                parcelSizeAndCountInfoBuilder.append(String.format(sharedPrefsWrapper.getApplicationLocale(),
                        itemCountAndSizeFormatString, smallParcelCount, small.getName(activityWeakReference.get())));
            }

            int mediumParcelCount = parcelSizeCountMap.get(ParcelSize.MEDIUM);
            ParcelSize medium = ParcelSize.MEDIUM;
            if (mediumParcelCount > 0) {
                if (smallParcelCount > 0) {
                    parcelSizeAndCountInfoBuilder.append(",");
                }
                parcelSizeAndCountInfoBuilder.append(" ");
                parcelSizeAndCountInfoBuilder.append(String.format(sharedPrefsWrapper.getApplicationLocale(),
                        itemCountAndSizeFormatString, mediumParcelCount, medium.getName(activityWeakReference.get())));
            }

            int largeParcelCount = parcelSizeCountMap.get(ParcelSize.LARGE);
            ParcelSize large = ParcelSize.LARGE;
            if (largeParcelCount > 0) {
                if (smallParcelCount > 0 || mediumParcelCount > 0) {
                    parcelSizeAndCountInfoBuilder.append(",");
                }
                parcelSizeAndCountInfoBuilder.append(" ");
                parcelSizeAndCountInfoBuilder.append(String.format(sharedPrefsWrapper.getApplicationLocale(),
                        itemCountAndSizeFormatString, largeParcelCount, large.getName(activityWeakReference.get())));
            }

            if (other != null && !other.isEmpty()) {
                if (smallParcelCount > 0 || mediumParcelCount > 0 || largeParcelCount > 0) {
                    parcelSizeAndCountInfoBuilder.append(",");
                }
                parcelSizeAndCountInfoBuilder.append(" ");
                parcelSizeAndCountInfoBuilder.append(other);
            }

            // extra info
            SpannableString extraInfoSpannableString = new SpannableString(parcelExtraInfoString);
            // Colors the text from its start through the end of the first occurrence of the bold
            // part; SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the span end take the color as
            // well.
            extraInfoSpannableString.setSpan(
                    new ForegroundColorSpan(gray80Color),
                    0,
                    parcelExtraInfoString.indexOf(parcelExtraInfoBoldPartString) + parcelExtraInfoBoldPartString.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            extraInfoTextView.setText(extraInfoSpannableString);
        } else {
            shipmentTypeIconImageView.setImageDrawable(documentIconDrawable);
            // Non-parcel shipments hide the extra info and append no counts, so the info line is
            // just the type label.
            extraInfoTextView.setVisibility(View.GONE);
        }

        String shipmentTypeAndInfoString = parcelSizeAndCountInfoBuilder.toString();

        SpannableString shipmentTypeAndInfoSpannableString = new SpannableString(shipmentTypeAndInfoString);
        // A string's indexOf of itself is 0, so the colored range is exactly the title; for a
        // seven-character title including its colon, that is characters 0 to 7, which leaves the
        // counts uncolored.
        shipmentTypeAndInfoSpannableString.setSpan(
                new ForegroundColorSpan(gray80Color),
                0,
                shipmentTypeTitleString.indexOf(shipmentTypeTitleString) + shipmentTypeTitleString.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        methodInfoTextView.setText(shipmentTypeAndInfoSpannableString);

        // delivery method
        String delivereMethodTitleString = deliveryMethodString + " " + shipmentMethod.name;

        SpannableString deliveryMethodInfoSpannableString = new SpannableString(delivereMethodTitleString);
        deliveryMethodInfoSpannableString.setSpan(
                new ForegroundColorSpan(gray80Color),
                0,
                delivereMethodTitleString.indexOf(deliveryMethodString) + deliveryMethodString.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        methodTextView.setText(deliveryMethodInfoSpannableString);

        LayoutInflater layoutInflater = layoutInflaterWeakReference.get();

        // If the inflater has been garbage collected, no complementary product items are added and
        // the box stays empty.
        if (layoutInflater != null) {
            for (ComplementaryProduct complementaryProduct : complementaryProducts) {
                // Inflated with attachToRoot false so the FlexboxLayout's layout params are
                // applied, then added explicitly, giving one item per product in list order.
                View view1 = layoutInflater.inflate(R.layout.complementary_product_flex_box_item,
                        complementaryProductsFlexBox, false);
                ((TextView) view1.findViewById(R.id.complementary_product_flex_box_item_txt_name))
                        .setText(complementaryProduct.name);

                complementaryProductsFlexBox.addView(view1);
            }
        }
    }
}
