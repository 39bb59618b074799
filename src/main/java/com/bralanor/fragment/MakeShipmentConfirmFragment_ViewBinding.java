/*
 * Connects MakeShipmentConfirmFragment to its layout. The constructor resolves about thirty
 * required views by id, casting each to its field type, and wires five debounced click targets to
 * fragment methods. It then preloads the integer, colors, drawables and strings the fragment reads
 * later. unbind nulls every view field, removes all five listeners from the views recorded here,
 * and then lets BaseFragment_ViewBinding clear its own bindings. Binding must happen before the
 * fragment touches any of these fields, and unbind may be called only once.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binds the shipment summary screen: addresses, date, method, payment and price rows, the terms
 * row and the confirm button.
 */
public class MakeShipmentConfirmFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set for the lifetime of the binding. unbind nulls it to mark the binding as cleared.
   */
  private MakeShipmentConfirmFragment target;

  /**
   * One recorded view per click target. Back and credit-card change have no fragment field, so
   * these are their only references for unbinding.
   */
  private View confirmButtonBoundView;
  private View termsTextBoundView;
  private View termsBtnBoundView;
  private View backBoundView;
  private View creditCardChangeBtnBoundView;

  /**
   * super runs first, so BaseFragment's views are already bound when the fields below are
   * assigned.
   */
  public MakeShipmentConfirmFragment_ViewBinding(final MakeShipmentConfirmFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Plain View lookups like this skip the type cast, so any widget type at the id is accepted.
    // Typed lookups throw when the widget class differs.
    target.rootView = Utils.findRequiredView(source, R.id.make_shipment_confirm_root, "field 'rootView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.fromTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_from_text, "field 'fromTextView'", TextView.class);
    target.toTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_to_text, "field 'toTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_date_text, "field 'dateTextView'", TextView.class);
    target.shipmentTypeIconImageView = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_shipment_type_icon, "field 'shipmentTypeIconImageView'", ImageView.class);
    target.methodTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_method_text, "field 'methodTextView'", TextView.class);
    target.methodInfoTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_method_info_text, "field 'methodInfoTextView'", TextView.class);
    target.paymentInfoTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_payment_info_text, "field 'paymentInfoTextView'", TextView.class);
    // The field's type comes from the flexbox library, so the layout must place a FlexboxLayout at
    // this id or the cast fails at bind time.
    target.complementaryProductsFlexBox = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_complementary_flex_box, "field 'complementaryProductsFlexBox'", FlexboxLayout.class);
    target.priceInfoProgressBar = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_price_info_progress_bar, "field 'priceInfoProgressBar'", ProgressBar.class);
    target.creditCardPromptTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_credit_card_prompt_text, "field 'creditCardPromptTextView'", TextView.class);
    target.creditCardSelectionContainerView = Utils.findRequiredView(source, R.id.make_shipment_confirm_credit_card_select_container, "field 'creditCardSelectionContainerView'");
    target.creditCardIconImageView = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_credit_card_icon, "field 'creditCardIconImageView'", ImageView.class);
    target.creditCardNameTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_credit_card_text, "field 'creditCardNameTextView'", TextView.class);
    target.paymentMethodInfoContainerView = Utils.findRequiredView(source, R.id.make_shipment_confirm_payment_method_container, "field 'paymentMethodInfoContainerView'");
    target.paymentMethodIconImageView = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_payment_method_icon, "field 'paymentMethodIconImageView'", ImageView.class);
    target.paymentMethodTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_payment_method_text, "field 'paymentMethodTextView'", TextView.class);
    target.paymentMethodSeparatorView = Utils.findRequiredView(source, R.id.make_shipment_confirm_payment_method_separator, "field 'paymentMethodSeparatorView'");
    target.totalPriceContainerView = Utils.findRequiredView(source, R.id.make_shipment_confirm_total_price_container, "field 'totalPriceContainerView'");
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_total_price, "field 'totalPriceTextView'", TextView.class);
    target.totalVatContainerView = Utils.findRequiredView(source, R.id.make_shipment_confirm_total_vat_container, "field 'totalVatContainerView'");
    target.totalVatTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_total_vat, "field 'totalVatTextView'", TextView.class);
    target.grandTotalContainerView = Utils.findRequiredView(source, R.id.make_shipment_confirm_grand_total_container, "field 'grandTotalContainerView'");
    target.grandTotalTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_confirm_grand_total, "field 'grandTotalTextView'", TextView.class);
    target.additionalServicesContainerView = Utils.findRequiredView(source, R.id.make_shipment_confirm_additional_services_container, "field 'additionalServicesContainerView'");
    target.confirmButtonContainerView = Utils.findRequiredView(source, R.id.make_shipment_confirm_confirm_button_container, "field 'confirmButtonContainerView'");
    // A single lookup serves both the field and the click handler. The description names both so a
    // missing id reports which bindings failed.
    view = Utils.findRequiredView(source, R.id.make_shipment_confirm_confirm_button, "field 'confirmButton' and method 'confirm'");
    target.confirmButton = Utils.castView(view, R.id.make_shipment_confirm_confirm_button, "field 'confirmButton'", Button.class);
    confirmButtonBoundView = view;
    // Debounced: after one click, further clicks are ignored until a posted re-enable runs. This
    // keeps a quick double tap from calling confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
    target.termsContainerView = Utils.findRequiredView(source, R.id.make_shipment_confirm_terms_container, "field 'termsContainerView'");
    // The terms text is both a field and a click target. Its listener calls termsClicked, while
    // the image button below calls termsButtonClicked, so the two can be handled differently.
    view = Utils.findRequiredView(source, R.id.make_shipment_confirm_terms_text, "field 'termsTextView' and method 'termsClicked'");
    target.termsTextView = Utils.castView(view, R.id.make_shipment_confirm_terms_text, "field 'termsTextView'", TextView.class);
    termsTextBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_shipment_confirm_terms_btn, "field 'termsImageButton' and method 'termsButtonClicked'");
    target.termsImageButton = Utils.castView(view, R.id.make_shipment_confirm_terms_btn, "field 'termsImageButton'", ImageButton.class);
    termsBtnBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsButtonClicked(p0);
      }
    });
    // Back has no fragment field. It is looked up only to attach backButtonClicked.
    view = Utils.findRequiredView(source, R.id.make_shipment_confirm_back, "method 'backButtonClicked'");
    backBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });
    // The change-card control is likewise listener-only, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.make_shipment_confirm_credit_card_change_btn, "method 'changeCreditCardButtonClicked'");
    creditCardChangeBtnBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCreditCardButtonClicked(p0);
      }
    });

    // Resources are read from the source view's context, so they follow its theme and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read as an integer resource in milliseconds, as the resource name shows. It is stored
    // unconverted.
    target.animDuration = res.getInteger(R.integer.activity_animation_duration_ms);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.gray80Color = ContextCompat.getColor(context, R.color.gray_80);
    target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
    // Each getDrawable call here is made once per binding. The fragment reuses these same objects
    // whenever it shows an icon.
    target.bottomRoundWhiteBackgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_bottom_round_white);
    // The checked and unchecked drawables are loaded as a pair for the fragment to swap between.
    // Both must exist or the binding fails at construction.
    target.checkSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_checkbox_checked);
    target.checkUnselectedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_checkbox_unchecked);
    target.turkcellIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_turkcell_payment_logo_green);
    target.branchIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_pick_up_from_branch_icon_green);
    target.parcelIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_parcel);
    target.documentIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_document);
    // Strings are resolved through the context's Resources, so they follow the locale in force
    // when the binding is created.
    target.deliveryMethodString = res.getString(R.string.make_shipment_confirm_delivery_method_prefix);
    target.parcelExtraInfoString = res.getString(R.string.make_shipment_parcel_extra_info);
    // Loaded alongside the full extra-info string as a separate resource. Both are stored
    // unchanged for the fragment to use.
    target.parcelExtraInfoBoldPartString = res.getString(R.string.make_shipment_parcel_extra_info_bold_part);
    target.turkcellBillMethodString = res.getString(R.string.turkish_bill_payment_method);
    target.cashAtBranchMethodString = res.getString(R.string.cash_at_branch_method);
    target.termsString = res.getString(R.string.make_shipment_confirm_terms);
    // The terms text and its bold part are likewise two separate resources. Both are handed to the
    // fragment as loaded.
    target.termsStringBoldPart = res.getString(R.string.make_shipment_confirm_terms_bold_part);
    target.requestSuccessfulMessageString = res.getString(R.string.make_shipment_confirm_request_successful_message);
  }

  @Override
  public void unbind() {
    MakeShipmentConfirmFragment target = this.target;
    // Throws on a second call. this.target is nulled next, before any other cleanup, to make that
    // check reliable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled. The animation duration, colors, drawables and strings remain
    // set on the fragment.
    target.rootView = null;
    target.progressBar = null;
    target.fromTextView = null;
    target.toTextView = null;
    target.dateTextView = null;
    target.shipmentTypeIconImageView = null;
    target.methodTextView = null;
    target.methodInfoTextView = null;
    target.paymentInfoTextView = null;
    target.complementaryProductsFlexBox = null;
    target.priceInfoProgressBar = null;
    target.creditCardPromptTextView = null;
    target.creditCardSelectionContainerView = null;
    target.creditCardIconImageView = null;
    target.creditCardNameTextView = null;
    target.paymentMethodInfoContainerView = null;
    target.paymentMethodIconImageView = null;
    target.paymentMethodTextView = null;
    target.paymentMethodSeparatorView = null;
    target.totalPriceContainerView = null;
    target.totalPriceTextView = null;
    target.totalVatContainerView = null;
    target.totalVatTextView = null;
    target.grandTotalContainerView = null;
    target.grandTotalTextView = null;
    target.additionalServicesContainerView = null;
    target.confirmButtonContainerView = null;
    target.confirmButton = null;
    target.termsContainerView = null;
    target.termsTextView = null;
    target.termsImageButton = null;

    // Each listener captures target. Removing them breaks the reference chain from these views
    // back to the fragment.
    confirmButtonBoundView.setOnClickListener(null);
    confirmButtonBoundView = null;
    termsTextBoundView.setOnClickListener(null);
    termsTextBoundView = null;
    termsBtnBoundView.setOnClickListener(null);
    termsBtnBoundView = null;
    backBoundView.setOnClickListener(null);
    backBoundView = null;
    creditCardChangeBtnBoundView.setOnClickListener(null);
    creditCardChangeBtnBoundView = null;

    // Called last, so the base class clears its bindings only after this subclass has finished.
    super.unbind();
  }
}
