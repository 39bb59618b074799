/*
 * Binds the payment-method fragment to its inflated view. The constructor looks up each required
 * view by id, attaches debounced click listeners that forward to the fragment's handlers, and
 * resolves the color, drawables and strings the fragment uses. unbind reverses this by nulling the
 * view fields, detaching the listeners and clearing the target, then delegates to the BaseFragment
 * binding. The fragment's onViewCreated reads fields set here, so this constructor has to run
 * first, and unbind may be called only once.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class MakeShipmentPaymentMethodFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MakeShipmentPaymentMethodFragment target;

    /**
     * Hold the four clickable views so unbind can remove the listeners set on them.
     */
    private View view7f0802b9;
    private View view7f0802c4;
    private View view7f0802c6;
    private View view7f0802c8;

    public MakeShipmentPaymentMethodFragment_ViewBinding(final MakeShipmentPaymentMethodFragment target, View source) {
        // The BaseFragment binding is constructed first with the same target and view.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when an id is missing from the
        // layout or its view has the wrong type, naming the field in the given description.
        target.fromTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_payment_method_txt_from, "field 'fromTextView'", TextView.class);
        target.toTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_payment_method_txt_to, "field 'toTextView'", TextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_payment_method_txt_date, "field 'dateTextView'", TextView.class);
        target.methodInfoTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_payment_method_txt_type_info, "field 'methodInfoTextView'", TextView.class);
        target.extraInfoTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_payment_method_txt_extra_info, "field 'extraInfoTextView'", TextView.class);
        target.methodTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_payment_method_txt_shipment_method, "field 'methodTextView'", TextView.class);
        target.promptTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_payment_method_txt_prompt, "field 'promptTextView'", TextView.class);
        target.shipmentTypeIconImageView = Utils.findRequiredViewAsType(source, R.id.make_shipment_payment_method_img_type, "field 'shipmentTypeIconImageView'", ImageView.class);
        target.complementaryProductsFlexBox = Utils.findRequiredViewAsType(source, R.id.make_shipment_payment_method_flex_box_complementary_products, "field 'complementaryProductsFlexBox'", FlexboxLayout.class);
        view = Utils.findRequiredView(source, R.id.make_shipment_payment_method_btn_back, "method 'backButtonClicked'");
        view7f0802b9 = view;
        // DebouncingOnClickListener ignores further clicks from any debounced listener until the
        // main thread has processed the current one, so rapid double taps reach the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.make_shipment_payment_method_vw_cash, "method 'onCashSelected'");
        view7f0802c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCashSelected(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.make_shipment_payment_method_vw_credit_card, "method 'onCreditCardSelected'");
        view7f0802c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreditCardSelected(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.make_shipment_payment_method_vw_turkcell, "method 'onTurkcellBillSelected'");
        view7f0802c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTurkcellBillSelected(p0);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Resources are resolved once at bind time from the source view's context, using
        // ContextCompat for the color and the drawables.
        target.gray80Color = ContextCompat.getColor(context, R.color.gray_80);
        target.parcelIconDrawable = ContextCompat.getDrawable(context, R.drawable.fiyat_hesapla_pack_icon_gray);
        target.documentIconDrawable = ContextCompat.getDrawable(context, R.drawable.fiyat_hesapla_file_icon_gray);
        target.parcelExtraInfoString = res.getString(R.string.make_shipment_parcel_extra_info);
        target.parcelExtraInfoBoldPartString = res.getString(R.string.make_shipment_parcel_extra_info_bold_part);
        target.deliveryMethodString = res.getString(R.string.make_shipment_additional_services_method);
    }

    @Override
    public void unbind() {
        MakeShipmentPaymentMethodFragment target = this.target;
        // A second unbind finds the target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fromTextView = null;
        target.toTextView = null;
        target.dateTextView = null;
        target.methodInfoTextView = null;
        target.extraInfoTextView = null;
        target.methodTextView = null;
        target.promptTextView = null;
        target.shipmentTypeIconImageView = null;
        target.complementaryProductsFlexBox = null;

        // Detaching the listeners drops their references to the fragment, which they hold through
        // the captured target.
        view7f0802b9.setOnClickListener(null);
        view7f0802b9 = null;
        view7f0802c4.setOnClickListener(null);
        view7f0802c4 = null;
        view7f0802c6.setOnClickListener(null);
        view7f0802c6 = null;
        view7f0802c8.setOnClickListener(null);
        view7f0802c8 = null;

        // The superclass unbind runs last, after this class has cleared its own bindings.
        super.unbind();
    }
}
