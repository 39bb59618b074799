/*
 * Connects MakeShipmentAdditionalServicesFragment to its inflated layout. The constructor looks up
 * each required view by id, casts it to the field's type, and installs debounced click listeners
 * that forward to fragment methods. It also loads drawables, colors and strings once from the
 * source view's context. unbind reverses the view part: it nulls the view fields and detaches the
 * listeners, so the fragment stops referencing views after its view is gone. The super constructor
 * runs first to bind BaseFragment's views, and super.unbind runs last.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

/**
 * Binds the additional services screen: shipment summary, the pickup, delivery and other service
 * sections, and the back and continue buttons.
 */
public class MakeShipmentAdditionalServicesFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null exactly while bound. unbind uses it both to reach the fragment and to detect a second
   * call.
   */
  private MakeShipmentAdditionalServicesFragment target;

  /**
   * Listener-bearing views are kept here as well as on the fragment. Unbinding can then detach
   * them even though the fragment fields have already been nulled.
   */
  private View continueButtonBoundView;
  private View backButtonBoundView;

  public MakeShipmentAdditionalServicesFragment_ViewBinding(final MakeShipmentAdditionalServicesFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted description is used
    // only to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.make_shipment_additional_services_btn_continue, "field 'continueButton' and method 'onContinueClicked'");
    // castView throws if the found view is not a Button, so a layout change of widget type fails
    // at bind time rather than at first use.
    target.continueButton = Utils.castView(view, R.id.make_shipment_additional_services_btn_continue, "field 'continueButton'", Button.class);
    continueButtonBoundView = view;
    // DebouncingOnClickListener ignores further clicks until a posted re-enable has run on the
    // main thread. A fast double tap therefore reaches onContinueClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_additional_services_txt_date, "field 'dateTextView'", TextView.class);
    // Bound as a plain View, so no type check applies and any widget at this id is accepted.
    target.deliveryComplementaryProductContainer = Utils.findRequiredView(source, R.id.make_shipment_additional_services_vw_delivery_container, "field 'deliveryComplementaryProductContainer'");
    target.deliveryComplementaryProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.make_shipment_additional_services_recycler_view_delivery, "field 'deliveryComplementaryProductRecyclerView'", RecyclerView.class);
    target.fromTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_additional_services_txt_from, "field 'fromTextView'", TextView.class);
    target.methodInfoTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_additional_services_txt_type_info, "field 'methodInfoTextView'", TextView.class);
    target.methodPriceTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_additional_services_txt_method_price, "field 'methodPriceTextView'", TextView.class);
    target.methodTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_additional_services_txt_method, "field 'methodTextView'", TextView.class);
    target.otherComplementaryProductContainer = Utils.findRequiredView(source, R.id.make_shipment_additional_services_vw_other_container, "field 'otherComplementaryProductContainer'");
    target.otherComplementaryProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.make_shipment_additional_services_recycler_view_other, "field 'otherComplementaryProductRecyclerView'", RecyclerView.class);
    target.pickupServicesContainerViewGroup = Utils.findRequiredViewAsType(source, R.id.make_shipment_additional_services_vw_pickup_container, "field 'pickupServicesContainerViewGroup'", ViewGroup.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.make_shipment_additional_services_prog_bar, "field 'progressBar'", ProgressBar.class);
    target.promptTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_additional_services_txt_prompt, "field 'promptTextView'", TextView.class);
    target.shipmentTypeIconImageView = Utils.findRequiredViewAsType(source, R.id.make_shipment_additional_services_img_type, "field 'shipmentTypeIconImageView'", ImageView.class);
    target.toTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_additional_services_txt_to, "field 'toTextView'", TextView.class);
    // The back button has no fragment field. This binding holds the only reference, used solely to
    // remove its listener later.
    view = Utils.findRequiredView(source, R.id.make_shipment_additional_services_btn_back, "method 'backButtonClicked'");
    backButtonBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });

    // Resources are read from the source view's context, so they follow its theme and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Resources are resolved once per binding. A view re-created under a new configuration gets
    // fresh values only through a new binding.
    target.documentIconDrawable = ContextCompat.getDrawable(context, R.drawable.document_icon);
    target.parcelIconDrawable = ContextCompat.getDrawable(context, R.drawable.parcel_icon);
    target.gray80Color = ContextCompat.getColor(context, R.color.gray_80);
    target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
    target.gray151Color = ContextCompat.getColor(context, R.color.gray_151);
    target.deliveryMethodString = res.getString(R.string.make_shipment_delivery_method_string);
    target.deliveryMethodPriceString = res.getString(R.string.make_shipment_delivery_method_price_string);
  }

  @Override
  public void unbind() {
    MakeShipmentAdditionalServicesFragment target = this.target;
    // this.target is cleared right after the check, so any second unbind call fails here instead
    // of touching already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are reset. The drawables, colors and strings loaded above stay on the
    // fragment.
    target.continueButton = null;
    target.dateTextView = null;
    target.deliveryComplementaryProductContainer = null;
    target.deliveryComplementaryProductRecyclerView = null;
    target.fromTextView = null;
    target.methodInfoTextView = null;
    target.methodPriceTextView = null;
    target.methodTextView = null;
    target.otherComplementaryProductContainer = null;
    target.otherComplementaryProductRecyclerView = null;
    target.pickupServicesContainerViewGroup = null;
    target.progressBar = null;
    target.promptTextView = null;
    target.shipmentTypeIconImageView = null;
    target.toTextView = null;

    // Detaching the listeners drops each anonymous listener's captured reference to target.
    // Nulling the fields alone would leave the views pointing back at the fragment.
    continueButtonBoundView.setOnClickListener(null);
    continueButtonBoundView = null;
    backButtonBoundView.setOnClickListener(null);
    backButtonBoundView = null;

    super.unbind();
  }
}
