/*
 * Connects MakeShipmentFragment to its layout. The constructor finds the root, action bar, address
 * card, ViewPager, three progress bars and four address text views, and attaches debounced
 * listeners for choosing sender and receiver and for back. It preloads colors, two pixel sizes and
 * two titles from the source view's context. unbind nulls the view fields, detaches the three
 * listeners, and defers to BaseFragment_ViewBinding last. Binding must precede any fragment code
 * that reads these fields.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

/**
 * Binds the make-shipment map screen: address card, pager and the click targets for choosing the
 * sender and receiver. The pager pages bind themselves through their own view holder bindings.
 */
public class MakeShipmentFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MakeShipmentFragment target;

  /**
   * The three click targets have no fragment fields. These references exist only so unbind can
   * remove their listeners.
   */
  private View selectSenderAddressButtonBoundView;
  private View selectReceiverAddressButtonBoundView;
  private View backButtonBoundView;

  public MakeShipmentFragment_ViewBinding(final MakeShipmentFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Plain View lookup, so no type check: any widget type at this id is accepted.
    target.rootView = Utils.findRequiredView(source, R.id.make_shipment_vw_root, "field 'rootView'");
    target.actionBarView = Utils.findRequiredView(source, R.id.make_shipment_vw_action_bar, "field 'actionBarView'");
    target.addressContainerView = Utils.findRequiredView(source, R.id.make_shipment_vw_address_container, "field 'addressContainerView'");
    // The pager must be an androidx ViewPager, or castView throws at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.make_shipment_pager, "field 'viewPager'", ViewPager.class);
    // Three separate progress bars let repeat info, sender details and receiver details each show
    // their own loading state.
    target.repeatInfoProgressBar = Utils.findRequiredViewAsType(source, R.id.make_shipment_vw_repeat_info_prog_bar, "field 'repeatInfoProgressBar'", ProgressBar.class);
    target.senderAddressDetailsProgressBar = Utils.findRequiredViewAsType(source, R.id.make_shipment_vw_sender_address_prog_bar, "field 'senderAddressDetailsProgressBar'", ProgressBar.class);
    target.receiverAddressDetailsProgressBar = Utils.findRequiredViewAsType(source, R.id.make_shipment_vw_receiver_address_prog_bar, "field 'receiverAddressDetailsProgressBar'", ProgressBar.class);
    target.senderAddressTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_txt_select_sender_address, "field 'senderAddressTextView'", TextView.class);
    target.senderAddressCityCountyTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_txt_sender_address_city_county, "field 'senderAddressCityCountyTextView'", TextView.class);
    target.receiverAddressTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_txt_select_receiver_address, "field 'receiverAddressTextView'", TextView.class);
    target.receiverAddressCityCountyTextView = Utils.findRequiredViewAsType(source, R.id.make_shipment_txt_receiver_address_city_county, "field 'receiverAddressCityCountyTextView'", TextView.class);
    // The description names only the method, because this view is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.make_shipment_btn_select_sender_address, "method 'selectSenderAddressButtonClicked'");
    selectSenderAddressButtonBoundView = view;
    // Debounced so rapid taps call selectSenderAddressButtonClicked once until the posted
    // re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSenderAddressButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_shipment_btn_select_receiver_address, "method 'selectReceiverAddressButtonClicked'");
    selectReceiverAddressButtonBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectReceiverAddressButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_shipment_btn_back, "method 'backButtonClicked'");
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
    target.blueColor = ContextCompat.getColor(context, R.color.blue);
    target.gray80Color = ContextCompat.getColor(context, R.color.gray_80);
    target.gray151Color = ContextCompat.getColor(context, R.color.gray_151);
    target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    // getDimensionPixelSize converts the dimension to whole pixels for the current density. A
    // dimension that would be below one pixel but not zero is rounded up to 1.
    target.commonPadding = res.getDimensionPixelSize(R.dimen.common_padding);
    target.viewPagerPadding = res.getDimensionPixelSize(R.dimen.make_shipment_view_pager_padding);
    // Titles are resolved once per binding in the context's current locale.
    target.selectReceiverAddressTitle = res.getString(R.string.make_shipment_select_receiver_address_title);
    target.selectSenderAddressTitle = res.getString(R.string.make_shipment_select_sender_address_title);
  }

  @Override
  public void unbind() {
    MakeShipmentFragment target = this.target;
    // Guards against a second unbind. target is nulled before cleanup so repeated calls throw
    // instead of repeating work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are cleared. Colors, pixel sizes and titles remain on the fragment after
    // unbinding.
    target.rootView = null;
    target.actionBarView = null;
    target.addressContainerView = null;
    target.viewPager = null;
    target.repeatInfoProgressBar = null;
    target.senderAddressDetailsProgressBar = null;
    target.receiverAddressDetailsProgressBar = null;
    target.senderAddressTextView = null;
    target.senderAddressCityCountyTextView = null;
    target.receiverAddressTextView = null;
    target.receiverAddressCityCountyTextView = null;

    // The bound views are still referenced here, so each listener, and through it the captured
    // target, can be released.
    selectSenderAddressButtonBoundView.setOnClickListener(null);
    selectSenderAddressButtonBoundView = null;
    selectReceiverAddressButtonBoundView.setOnClickListener(null);
    selectReceiverAddressButtonBoundView = null;
    backButtonBoundView.setOnClickListener(null);
    backButtonBoundView = null;

    // Base bindings are cleared after this class finishes its own cleanup.
    super.unbind();
  }
}
