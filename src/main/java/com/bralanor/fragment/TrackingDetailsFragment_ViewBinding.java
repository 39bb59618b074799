/*
 * Binds TrackingDetailsFragment to its inflated layout with Butter Knife. The constructor looks up
 * every required view by id, casts it to its field's type and stores it on the fragment. It also
 * attaches debouncing click listeners that forward to the fragment's handler methods, and reads
 * colours, pixel sizes and a string from resources into fields. unbind reverses the view part by
 * clearing the fragment's view fields and the listeners, so the fragment stops referring to the
 * old view tree. The base class handles BaseFragment's bindings; it is called first in the
 * constructor and last in unbind.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class TrackingDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held so unbind can reach the fragment. The first unbind sets it to null, which is how a second
   * call is detected.
   */
  private TrackingDetailsFragment target;

  /**
   * The clickable views are kept here because six of these eight (back, share, movements, delivery
   * times, rate, close rate) have no fragment field, yet unbind still has to remove their
   * listeners.
   */
  private View step6ButtonView;
  private View notMyShipmentButtonView;
  private View backButtonView;
  private View shareButtonView;
  private View movementsButtonView;
  private View deliveryTimesButtonView;
  private View rateButtonView;
  private View closeRateButtonView;

  /**
   * Expects source to be the root of the inflated layout. Every lookup below is required, so a
   * missing id, or a view of a different class, throws IllegalStateException at bind time with the
   * quoted field or method description in the message, rather than leaving a null field.
   */
  public TrackingDetailsFragment_ViewBinding(final TrackingDetailsFragment target, View source) {
    // Base bindings come first, so inherited fields exist before any listener below can call into
    // the fragment.
    super(target, source);

    this.target = target;

    // Reused for each view that needs a listener, whether or not it also gets a field.
    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.tracking_details_prog_bar, "field 'progressBar'", ProgressBar.class);
    // Plain findRequiredView keeps the result as View, matching a container field declared as
    // View, so no type check applies.
    target.notFoundInfoView = Utils.findRequiredView(source, R.id.tracking_details_vw_not_found_info, "field 'notFoundInfoView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.tracking_details_scroll_view, "field 'scrollView'", ScrollView.class);
    target.receiverTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_receiver_name, "field 'receiverTextView'", TextView.class);
    target.shipmentDateTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_shipment_date, "field 'shipmentDateTextView'", TextView.class);
    target.fromTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_from, "field 'fromTextView'", TextView.class);
    target.toTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_to, "field 'toTextView'", TextView.class);
    target.chartImageView = Utils.findRequiredViewAsType(source, R.id.tracking_details_img_chart, "field 'chartImageView'", ImageView.class);
    target.needleImageView = Utils.findRequiredViewAsType(source, R.id.tracking_details_img_needle, "field 'needleImageView'", ImageView.class);
    target.step1Button = Utils.findRequiredViewAsType(source, R.id.tracking_details_btn_step_1, "field 'step1Button'", ImageButton.class);
    target.step2Button = Utils.findRequiredViewAsType(source, R.id.tracking_details_btn_step_2, "field 'step2Button'", ImageButton.class);
    target.step3Button = Utils.findRequiredViewAsType(source, R.id.tracking_details_btn_step_3, "field 'step3Button'", ImageButton.class);
    target.step4Button = Utils.findRequiredViewAsType(source, R.id.tracking_details_btn_step_4, "field 'step4Button'", ImageButton.class);
    target.step5Button = Utils.findRequiredViewAsType(source, R.id.tracking_details_btn_step_5, "field 'step5Button'", ImageButton.class);
    // The view is found once and cast separately because it serves both the step6Button field and
    // the deliveryStepButtonClicked handler. The description names both uses, so an error message
    // points at either one.
    view = Utils.findRequiredView(source, R.id.tracking_details_btn_step_6, "field 'step6Button' and method 'deliveryStepButtonClicked'");
    target.step6Button = Utils.castView(view, R.id.tracking_details_btn_step_6, "field 'step6Button'", ImageButton.class);
    step6ButtonView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled.
    // The anonymous class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, so the fragment's handler receives the step-6 button
        // itself.
        target.deliveryStepButtonClicked(p0);
      }
    });
    target.productNameTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_product_name, "field 'productNameTextView'", TextView.class);
    target.senderTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_sender, "field 'senderTextView'", TextView.class);
    target.documentNumberTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_document_number, "field 'documentNumberTextView'", TextView.class);
    target.lastProcessDateTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_last_process_date, "field 'lastProcessDateTextView'", TextView.class);
    target.deliveredToContainerView = Utils.findRequiredView(source, R.id.tracking_details_vw_delivered_to_container, "field 'deliveredToContainerView'");
    target.deliveredToTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_delivered_to, "field 'deliveredToTextView'", TextView.class);
    target.deliveryUnitContainerView = Utils.findRequiredView(source, R.id.tracking_details_vw_delivery_unit_container, "field 'deliveryUnitContainerView'");
    target.deliveryUnitTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_delivery_unit, "field 'deliveryUnitTextView'", TextView.class);
    target.estimatedDeliveryDateContainerView = Utils.findRequiredView(source, R.id.tracking_details_vw_estimated_delivery_date_container, "field 'estimatedDeliveryDateContainerView'");
    target.estimatedDeliveryDateTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_estimated_delivery_date, "field 'estimatedDeliveryDateTextView'", TextView.class);
    target.deliveryDateContainerView = Utils.findRequiredView(source, R.id.tracking_details_vw_delivery_date_container, "field 'deliveryDateContainerView'");
    target.deliveryDateTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_delivery_date, "field 'deliveryDateTextView'", TextView.class);
    target.requestChannelInfoTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_request_channel_info, "field 'requestChannelInfoTextView'", TextView.class);
    target.movementsContainerView = Utils.findRequiredView(source, R.id.tracking_details_vw_movements_container, "field 'movementsContainerView'");
    target.notMyShipmentContainerView = Utils.findRequiredView(source, R.id.tracking_details_vw_not_my_shipment_container, "field 'notMyShipmentContainerView'");
    target.notMyShipmentProgressBar = Utils.findRequiredViewAsType(source, R.id.not_my_shipment_prog_bar, "field 'notMyShipmentProgressBar'", ProgressBar.class);
    // Same pattern as step 6: one lookup feeds both the notMyShipmentButton field and the
    // notMyShipmentButtonClicked listener.
    view = Utils.findRequiredView(source, R.id.tracking_details_btn_not_my_shipment, "field 'notMyShipmentButton' and method 'notMyShipmentButtonClicked'");
    target.notMyShipmentButton = Utils.castView(view, R.id.tracking_details_btn_not_my_shipment, "field 'notMyShipmentButton'", Button.class);
    notMyShipmentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notMyShipmentButtonClicked(p0);
      }
    });
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_status, "field 'statusTextView'", TextView.class);
    target.abroadScrollView = Utils.findRequiredViewAsType(source, R.id.tracking_details_abroad_scroll_view, "field 'abroadScrollView'", ScrollView.class);
    target.abroadReceiverTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_abroad_receiver, "field 'abroadReceiverTextView'", TextView.class);
    target.abroadDocumentDateTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_abroad_document_date, "field 'abroadDocumentDateTextView'", TextView.class);
    target.abroadCargoTypeTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_abroad_cargo_type, "field 'abroadCargoTypeTextView'", TextView.class);
    target.abroadSourceCityTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_abroad_source_city, "field 'abroadSourceCityTextView'", TextView.class);
    target.abroadSourceCountryTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_abroad_source_country, "field 'abroadSourceCountryTextView'", TextView.class);
    target.abroadDestinationCityTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_abroad_destination_city, "field 'abroadDestinationCityTextView'", TextView.class);
    target.abroadDestinationCountryTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_abroad_destination_country, "field 'abroadDestinationCountryTextView'", TextView.class);
    target.abroadLastProcessedCityCountryTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_abroad_last_process_city_country, "field 'abroadLastProcessedCityCountryTextView'", TextView.class);
    target.abroadShipmentStatusTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_abroad_shipment_status, "field 'abroadShipmentStatusTextView'", TextView.class);
    target.rateContainerView = Utils.findRequiredView(source, R.id.tracking_details_vw_rate_container, "field 'rateContainerView'");
    target.rateInfoTextView = Utils.findRequiredViewAsType(source, R.id.tracking_details_txt_rate_info, "field 'rateInfoTextView'", TextView.class);
    // From here the views are bound only to a method, so no fragment field is written. The lookup
    // is still required, so the layout must contain each of these buttons.
    view = Utils.findRequiredView(source, R.id.tracking_details_btn_back, "method 'backButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tracking_details_btn_share, "method 'shareButtonClicked'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tracking_details_btn_movements, "method 'movementsButtonClicked'");
    movementsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.movementsButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tracking_details_btn_delivery_times, "method 'deliveryTimesButtonClicked'");
    deliveryTimesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deliveryTimesButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tracking_details_btn_rate, "method 'rateButtonClicked'");
    rateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateButtonClicked(p0);
      }
    });
    // This is the last listener; after it, all eight clickable views are recorded in the fields
    // above.
    view = Utils.findRequiredView(source, R.id.tracking_details_btn_rate_close, "method 'closeRateButtonClicked'");
    closeRateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeRateButtonClicked(p0);
      }
    });

    // Resource values are read once here from the view's context, so they reflect that context's
    // theme, density and locale at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the colour through the context's theme where the platform
    // supports it and returns a packed ARGB int.
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
    target.blueColor = ContextCompat.getColor(context, R.color.tracking_details_blue);
    target.greenColor = ContextCompat.getColor(context, R.color.tracking_details_green);
    target.redColor = ContextCompat.getColor(context, R.color.tracking_details_red);
    // getDimensionPixelSize converts the dimension to whole pixels for the current density,
    // rounding, and gives at least one pixel for any non-zero size.
    target.rateContainerViewVisibleTranslateY = res.getDimensionPixelSize(R.dimen.home_rate_container_view_visible_translate_y);
    target.rateContainerViewHiddenBottomMargin = res.getDimensionPixelSize(R.dimen.home_rate_container_view_hidden_bottom_margin);
    target.notMyShipmentButtonTitle = res.getString(R.string.tracking_details_not_my_shipment);
  }

  /**
   * May be called only once per binding.
   */
  @Override
  public void unbind() {
    TrackingDetailsFragment target = this.target;
    // A second unbind fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a later step throws, a repeated call still
    // reports that the bindings are already cleared.
    this.target = null;

    // Only view fields are cleared. The colour, dimension and string fields set in the constructor
    // keep their values, since they hold no reference to the view tree.
    target.progressBar = null;
    target.notFoundInfoView = null;
    target.scrollView = null;
    target.receiverTextView = null;
    target.shipmentDateTextView = null;
    target.fromTextView = null;
    target.toTextView = null;
    target.chartImageView = null;
    target.needleImageView = null;
    target.step1Button = null;
    target.step2Button = null;
    target.step3Button = null;
    target.step4Button = null;
    target.step5Button = null;
    target.step6Button = null;
    target.productNameTextView = null;
    target.senderTextView = null;
    target.documentNumberTextView = null;
    target.lastProcessDateTextView = null;
    target.deliveredToContainerView = null;
    target.deliveredToTextView = null;
    target.deliveryUnitContainerView = null;
    target.deliveryUnitTextView = null;
    target.estimatedDeliveryDateContainerView = null;
    target.estimatedDeliveryDateTextView = null;
    target.deliveryDateContainerView = null;
    target.deliveryDateTextView = null;
    target.requestChannelInfoTextView = null;
    target.movementsContainerView = null;
    target.notMyShipmentContainerView = null;
    target.notMyShipmentProgressBar = null;
    target.notMyShipmentButton = null;
    target.statusTextView = null;
    target.abroadScrollView = null;
    target.abroadReceiverTextView = null;
    target.abroadDocumentDateTextView = null;
    target.abroadCargoTypeTextView = null;
    target.abroadSourceCityTextView = null;
    target.abroadSourceCountryTextView = null;
    target.abroadDestinationCityTextView = null;
    target.abroadDestinationCountryTextView = null;
    target.abroadLastProcessedCityCountryTextView = null;
    target.abroadShipmentStatusTextView = null;
    target.rateContainerView = null;
    target.rateInfoTextView = null;

    // Each setOnClickListener(null) runs before its view field is nulled, because it needs the
    // view. The constructor either set all eight views or threw, so none is null here.
    step6ButtonView.setOnClickListener(null);
    step6ButtonView = null;
    notMyShipmentButtonView.setOnClickListener(null);
    notMyShipmentButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    movementsButtonView.setOnClickListener(null);
    movementsButtonView = null;
    deliveryTimesButtonView.setOnClickListener(null);
    deliveryTimesButtonView = null;
    rateButtonView.setOnClickListener(null);
    rateButtonView = null;
    closeRateButtonView.setOnClickListener(null);
    closeRateButtonView = null;

    // Base bindings are released last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}
