/*
 * Binds MakeShipmentSelectMethodFragment's view fields, click handlers and resources from an
 * inflated view, and undoes the view and click bindings on unbind. The constructor first lets the
 * base binding do its part. It then looks up each required view by id, wires the continue and back
 * buttons to the fragment's handlers, and resolves colors, margins and icons from the view's
 * context. The clicked views are kept in fields only so unbind can detach their listeners, and
 * unbind may run only once per binding.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class MakeShipmentSelectMethodFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private MakeShipmentSelectMethodFragment target;

  /**
   * Held so unbind can remove the click listener; the fragment's own continueButton field is
   * nulled separately.
   */
  private View continueButtonView;

  private View backButtonView;

  public MakeShipmentSelectMethodFragment_ViewBinding(final MakeShipmentSelectMethodFragment target,
      View source) {
    // The base binding runs first, so its fields are set before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, and the quoted text
    // names the field in that error message.
    target.methodContainerViewGroup = Utils.findRequiredViewAsType(source, R.id.make_shipment_select_method_vw_method_container, "field 'methodContainerViewGroup'", ViewGroup.class);
    target.fromTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_select_method_txt_from, "field 'fromTextView'", TextView.class);
    target.toTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_select_method_txt_to, "field 'toTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_select_method_txt_date, "field 'dateTextView'", TextView.class);
    target.methodInfoTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_select_method_txt_type_info, "field 'methodInfoTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.make_shipment_select_method_prog_bar, "field 'progressBar'", ProgressBar.class);
    target.shipmentTypeIconImageView = Utils.findRequiredViewAsType(source, R.id.make_shipment_select_method_img_type, "field 'shipmentTypeIconImageView'", ImageView.class);
    // One lookup serves both the button field and its click handler, so the same view is cast and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.make_shipment_select_method_btn_continue, "field 'continueButton' and method 'onContinue'");
    target.continueButton = Utils.castView(view, R.id.make_shipment_select_method_btn_continue, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not run onContinue twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinue(clickedView);
      }
    });
    // The back button has no field on the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.make_shipment_select_method_btn_back, "method 'backButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backButtonClicked(clickedView);
      }
    });

    // Resources come from the view's context, so colors and dimensions follow that context's
    // configuration and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
    target.gray80Color = ContextCompat.getColor(context, R.color.gray_80);
    target.gray151Color = ContextCompat.getColor(context, R.color.gray_151);
    // Dimensions are converted to whole pixels here, so the fragment gets int values ready for
    // layout margins.
    target.continueButtonVisibleMarginBottom = res.getDimensionPixelSize(R.dimen.make_shipment_continue_visible_margin_bottom);
    target.continueButtonHiddenMarginBottom = res.getDimensionPixelSize(R.dimen.make_shipment_continue_hidden_margin_bottom);
    target.parcelIconDrawable = ContextCompat.getDrawable(context, R.drawable.fiyat_hesapla_pack_icon_gray);
    target.documentIconDrawable = ContextCompat.getDrawable(context, R.drawable.fiyat_hesapla_file_icon_gray);
  }

  @Override
  public void unbind() {
    MakeShipmentSelectMethodFragment target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.methodContainerViewGroup = null;
    target.fromTextView = null;
    target.toTextView = null;
    target.dateTextView = null;
    target.methodInfoTextView = null;
    target.progressBar = null;
    target.shipmentTypeIconImageView = null;
    target.continueButton = null;

    // Listeners are detached so the views no longer reach the fragment through their handlers.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // Base fields are released last, after this class's own.
    super.unbind();
  }
}
