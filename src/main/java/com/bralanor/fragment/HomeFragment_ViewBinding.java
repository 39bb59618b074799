/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view
 * under the source root and stores it in the fragment. It then attaches click and editor-action
 * listeners that forward to the fragment's handler methods, and copies one color, three pixel
 * sizes and two strings from resources. unbind must run once afterwards: it nulls the fragment's
 * view fields, removes every listener it set, and then lets the base binding clear its own part.
 * The base constructor runs first, so the base class's bindings exist before the ones added here.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can reach the fragment; set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private HomeFragment target;

  /**
   * These eleven View fields keep each view that got a listener, including views with no fragment
   * field, so unbind can later detach the listener.
   */
  private View view2131231206;

  private View view2131231214;

  private View view2131231212;

  private View view2131231242;

  private View view2131231209;

  private View view2131231239;

  private View view2131231208;

  private View view2131231213;

  private View view2131231207;

  private View view2131231210;

  private View view2131231211;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the quoted string names the
    // field or method and is used in that error message.
    target.rootView = Utils.findRequiredView(source, R.id.home_vw_root, "field 'rootView'");
    target.announcementsProgressBar = Utils.findRequiredViewAsType(source, R.id.home_announcements_prog_bar, "field 'announcementsProgressBar'", ProgressBar.class);
    target.announcementsViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager_announcements, "field 'announcementsViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.home_btn_login_register, "field 'loginButton' and method 'loginRegisterButtonClicked'");
    // castView checks the found view against Button, so a layout that uses another widget type for
    // this id fails here at bind time instead of at first use.
    target.loginButton = Utils.castView(view, R.id.home_btn_login_register, "field 'loginButton'", Button.class);
    view2131231206 = view;
    // DebouncingOnClickListener passes a click on only when no other debounced click was just
    // handled, so a fast double tap calls loginRegisterButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginRegisterButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_edit_tracking_code, "field 'trackingCodeEditText' and method 'trackingCodeEditTextDone'");
    target.trackingCodeEditText = Utils.castView(view, R.id.home_edit_tracking_code, "field 'trackingCodeEditText'", EditText.class);
    view2131231214 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return target.trackingCodeEditTextDone(actionId);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_btn_search_shipment, "field 'searchShipmentButton' and method 'searchShipmentButtonClicked'");
    target.searchShipmentButton = Utils.castView(view, R.id.home_btn_search_shipment, "field 'searchShipmentButton'", ImageButton.class);
    view2131231212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchShipmentButtonClicked(v);
      }
    });
    target.makeShipmentTitleTextView = Utils.findRequiredViewAsType(source, R.id.home_txt_make_shipment_title, "field 'makeShipmentTitleTextView'", TextView.class);
    target.shipmentsTitleTextView = Utils.findRequiredViewAsType(source, R.id.home_txt_shipments_title, "field 'shipmentsTitleTextView'", TextView.class);
    target.shipmentsView = Utils.findRequiredView(source, R.id.home_vw_shipments, "field 'shipmentsView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_shipment_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.shipmentsProgressBar = Utils.findRequiredViewAsType(source, R.id.home_shipments_prog_bar, "field 'shipmentsProgressBar'", ProgressBar.class);
    target.branchesTitle = Utils.findRequiredViewAsType(source, R.id.home_txt_branches_title, "field 'branchesTitle'", TextView.class);
    target.nearestBranchProgressBar = Utils.findRequiredViewAsType(source, R.id.home_nearest_branch_prog_bar, "field 'nearestBranchProgressBar'", ProgressBar.class);
    // This field keeps the plain View type, so no cast is made and any widget type with this id
    // binds.
    view = Utils.findRequiredView(source, R.id.home_vw_nearest_branch, "field 'nearestBranchView' and method 'branchClicked'");
    target.nearestBranchView = view;
    view2131231242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.branchClicked(v);
      }
    });
    target.nearestBranchTitleTextView = Utils.findRequiredViewAsType(source, R.id.home_txt_nearest_branch_title, "field 'nearestBranchTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_btn_nearest_branch_other_branches, "field 'otherBranchesButton' and method 'otherBranchesButtonClicked'");
    target.otherBranchesButton = Utils.castView(view, R.id.home_btn_nearest_branch_other_branches, "field 'otherBranchesButton'", Button.class);
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherBranchesButtonClicked(v);
      }
    });
    target.nearestBranchNameTextView = Utils.findRequiredViewAsType(source, R.id.home_txt_nearest_branch_name, "field 'nearestBranchNameTextView'", TextView.class);
    target.nearestBranchAddressTextView = Utils.findRequiredViewAsType(source, R.id.home_txt_nearest_branch_address, "field 'nearestBranchAddressTextView'", TextView.class);
    target.nearestBranchMapContainerView = Utils.findRequiredView(source, R.id.home_vw_map_container, "field 'nearestBranchMapContainerView'");
    view = Utils.findRequiredView(source, R.id.home_vw_branches, "field 'branchesView' and method 'branchesButtonClicked'");
    target.branchesView = view;
    view2131231239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.branchesButtonClicked(v);
      }
    });
    target.announcementsView = Utils.findRequiredView(source, R.id.home_vw_announcements, "field 'announcementsView'");
    target.announcementsTitleTextView = Utils.findRequiredViewAsType(source, R.id.home_txt_announcements_title, "field 'announcementsTitleTextView'", TextView.class);
    target.rateContainerView = Utils.findRequiredView(source, R.id.home_vw_rate_container, "field 'rateContainerView'");
    target.rateInfoTextView = Utils.findRequiredViewAsType(source, R.id.home_txt_rate_info, "field 'rateInfoTextView'", TextView.class);
    // The last four clickable views have no fragment field, only a handler; the stored View field
    // is the binding's only reference to each.
    view = Utils.findRequiredView(source, R.id.home_btn_nearest_branch_call, "method 'nearestBranchPhoneButtonClicked'");
    view2131231208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nearestBranchPhoneButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_btn_tracking_code_example, "method 'trackingCodeExampleButtonClicked'");
    view2131231213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.trackingCodeExampleButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_btn_make_shipment, "method 'makeShipmentButtonClicked'");
    view2131231207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.makeShipmentButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_btn_rate, "method 'rateButtonClicked'");
    view2131231210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rateButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_btn_rate_close, "method 'closeRateButtonClicked'");
    view2131231211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeRateButtonClicked(v);
      }
    });

    // Resource values are read once here, using the source view's context; the fragment keeps
    // these copies until it is bound again.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns the resolved color int and also works on API levels that lack
    // Context.getColor.
    target.grayColor = ContextCompat.getColor(context, R.color.gray_151);
    // getDimensionPixelSize converts each dimension to whole pixels, rounding, and returns at
    // least 1 for any nonzero size.
    target.shipmentListItemHeight = res.getDimensionPixelSize(R.dimen.home_shipment_list_item_height);
    target.rateContainerViewVisibleTranslateY = res.getDimensionPixelSize(R.dimen.home_rate_container_view_visible_translate_y);
    target.rateContainerViewHiddenBottomMargin = res.getDimensionPixelSize(R.dimen.home_rate_container_view_hidden_bottom_margin);
    target.loginRegisterString = res.getString(R.string.home_login_register);
    target.welcomeString = res.getString(R.string.home_welcome);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before clearing means a second unbind throws
    // IllegalStateException instead of touching the fragment again.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the color, sizes and strings copied in the constructor stay
    // set in the fragment.
    target.rootView = null;
    target.announcementsProgressBar = null;
    target.announcementsViewPager = null;
    target.loginButton = null;
    target.trackingCodeEditText = null;
    target.searchShipmentButton = null;
    target.makeShipmentTitleTextView = null;
    target.shipmentsTitleTextView = null;
    target.shipmentsView = null;
    target.recyclerView = null;
    target.shipmentsProgressBar = null;
    target.branchesTitle = null;
    target.nearestBranchProgressBar = null;
    target.nearestBranchView = null;
    target.nearestBranchTitleTextView = null;
    target.otherBranchesButton = null;
    target.nearestBranchNameTextView = null;
    target.nearestBranchAddressTextView = null;
    target.nearestBranchMapContainerView = null;
    target.branchesView = null;
    target.announcementsView = null;
    target.announcementsTitleTextView = null;
    target.rateContainerView = null;
    target.rateInfoTextView = null;

    // Removing each listener drops the anonymous class that holds the fragment, so a view kept
    // alive elsewhere no longer keeps the fragment reachable.
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
    ((TextView) view2131231214).setOnEditorActionListener(null);
    view2131231214 = null;
    view2131231212.setOnClickListener(null);
    view2131231212 = null;
    view2131231242.setOnClickListener(null);
    view2131231242 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231239.setOnClickListener(null);
    view2131231239 = null;
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131231213.setOnClickListener(null);
    view2131231213 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;

    // Runs last, after every field and listener this class added has been cleared.
    super.unbind();
  }
}
