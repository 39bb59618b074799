/*
 * Butter Knife binding for BranchMapFragment. The constructor finds every view field in the
 * inflated root and attaches debounced click listeners to six views, each forwarding to one of the
 * fragment's handler methods. It also loads colors, pixel dimensions and strings from resources
 * into fields. Some views are both a field and a click target; others are click targets only and
 * are held just by this binding. unbind nulls the view fields, removes all six listeners and then
 * lets BaseFragment_ViewBinding clear its part, leaving the resource values in place.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class BranchMapFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Null after unbind, and checked to reject a second unbind.
   */
  private BranchMapFragment target;

  /**
   * Views that got listeners here, kept so unbind can remove them; back, call and share have no
   * matching fragment field.
   */
  private View viewBranchMapVwBtnBack;

  private View viewBranchDetailsBtnSelectCity;

  private View viewBranchDetailsVwHeader;

  private View viewBranchDetailsImgBtnClose;

  private View viewBranchDetailsImgBtnCall;

  private View viewBranchDetailsImgBtnShare;

  public BranchMapFragment_ViewBinding(final BranchMapFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field and a listener, so each such view is looked up
    // only once.
    View view;
    // Each required lookup throws if the id is missing from the layout, and the message names the
    // field.
    target.rootView = Utils.findRequiredView(source, R.id.branch_map_vw_root, "field 'rootView'");
    target.containerView = Utils.findRequiredView(source, R.id.branch_map_vw_container, "field 'containerView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.branch_map_vw_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noBranchFoundContainerView = Utils.findRequiredView(source, R.id.branch_map_vw_no_branch_found_container, "field 'noBranchFoundContainerView'");
    target.noBranchFoundTextView = Utils.findRequiredViewAsType(source, R.id.branch_map_txt_no_branch_found, "field 'noBranchFoundTextView'", TextView.class);
    target.branchDetailsView = Utils.findRequiredView(source, R.id.branch_details_vw_container, "field 'branchDetailsView'");
    target.selectCityButtonContainerView = Utils.findRequiredView(source, R.id.branch_details_vw_map_select_progress_bar_container, "field 'selectCityButtonContainerView'");
    // Found as a plain View first, then castView checks that it is a Button and throws if not.
    view = Utils.findRequiredView(source, R.id.branch_details_btn_select_city, "field 'selectCityButton' and method 'selectCityButtonClicked'");
    target.selectCityButton = Utils.castView(view, R.id.branch_details_btn_select_city, "field 'selectCityButton'", Button.class);
    viewBranchDetailsBtnSelectCity = view;
    // The debouncing listener ignores a click that comes too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCityButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.branch_details_vw_header, "field 'branchDetailsHeaderView' and method 'branchDetailsSwipeButtonClicked'");
    // No cast is needed, because the View from findRequiredView is assigned directly.
    target.branchDetailsHeaderView = view;
    viewBranchDetailsVwHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.branchDetailsSwipeButtonClicked(p0);
      }
    });
    target.branchDetailsProgBarContainerView = Utils.findRequiredView(source, R.id.branch_details_vw_progress_bar_container, "field 'branchDetailsProgBarContainerView'");
    target.branchDetailsProgBar = Utils.findRequiredViewAsType(source, R.id.branch_details_progress_bar, "field 'branchDetailsProgBar'", ProgressBar.class);
    // castView throws if this view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.branch_details_img_btn_close, "field 'branchDetailsCloseButton' and method 'branchDetailsCloseButtonClicked'");
    target.branchDetailsCloseButton = Utils.castView(view, R.id.branch_details_img_btn_close, "field 'branchDetailsCloseButton'", ImageButton.class);
    viewBranchDetailsImgBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.branchDetailsCloseButtonClicked(p0);
      }
    });
    target.branchDetailsNameTextView = Utils.findRequiredViewAsType(source, R.id.branch_details_txt_branch_name, "field 'branchDetailsNameTextView'", TextView.class);
    target.branchDetailsContentView = Utils.findRequiredView(source, R.id.branch_details_vw_content, "field 'branchDetailsContentView'");
    target.branchDetailsDistanceView = Utils.findRequiredView(source, R.id.branch_details_vw_distance, "field 'branchDetailsDistanceView'");
    target.branchDetailsDrivingDistanceTextView = Utils.findRequiredViewAsType(source, R.id.branch_details_txt_driving_distance, "field 'branchDetailsDrivingDistanceTextView'", TextView.class);
    target.branchDetailsWalkingDistanceTextView = Utils.findRequiredViewAsType(source, R.id.branch_details_txt_walking_distance, "field 'branchDetailsWalkingDistanceTextView'", TextView.class);
    target.branchDetailsAddressTextView = Utils.findRequiredViewAsType(source, R.id.branch_details_txt_address, "field 'branchDetailsAddressTextView'", TextView.class);
    target.branchProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.branch_details_product_list_recycler, "field 'branchProductsRecyclerView'", RecyclerView.class);
    // Found only to attach a listener; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.branch_map_vw_btn_back, "method 'backButtonClicked'");
    viewBranchMapVwBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });
    // Click-only, like the back button; the view is kept only in this binding.
    view = Utils.findRequiredView(source, R.id.branch_details_img_btn_call, "method 'branchDetailsCallButtonClicked'");
    viewBranchDetailsImgBtnCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.branchDetailsCallButtonClicked(p0);
      }
    });
    // Also click-only, with the same reason for keeping the view here.
    view = Utils.findRequiredView(source, R.id.branch_details_img_btn_share, "method 'branchDetailsShareButtonClicked'");
    viewBranchDetailsImgBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.branchDetailsShareButtonClicked(p0);
      }
    });

    // Resources come from the context of the bound view.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.gray124Color = ContextCompat.getColor(context, R.color.common_gray_124);
    target.whiteColor = ContextCompat.getColor(context, R.color.common_white);
    // getDimensionPixelSize converts the dimension to whole pixels for the current display, so a
    // nonzero size never rounds down to zero.
    target.branchDetailsHintHeight = res.getDimensionPixelSize(R.dimen.branch_details_hint_height);
    target.branchDetailsStateChangeThreshold = res.getDimensionPixelSize(R.dimen.branch_details_state_change_threshold);
    target.commonPadding = res.getDimensionPixelSize(R.dimen.common_padding);
    // Loaded as raw resource strings; no formatting happens here.
    target.mapRouteItemNameFormat = res.getString(R.string.map_route_item_name);
    target.confirmDirectionsMessage = res.getString(R.string.confirm_directions);
    target.noMapFoundString = res.getString(R.string.no_map_found);
    target.zoomLevelTooLowString = res.getString(R.string.zoom_level_too_low);
    target.chooserTitle = res.getString(R.string.share_route_chooser_title);
  }

  @Override
  public void unbind() {
    BranchMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the color, dimension and string fields set in the
    // constructor keep their values.
    target.rootView = null;
    target.containerView = null;
    target.progressBar = null;
    target.noBranchFoundContainerView = null;
    target.noBranchFoundTextView = null;
    target.branchDetailsView = null;
    target.selectCityButtonContainerView = null;
    target.selectCityButton = null;
    target.branchDetailsHeaderView = null;
    target.branchDetailsProgBarContainerView = null;
    target.branchDetailsProgBar = null;
    target.branchDetailsCloseButton = null;
    target.branchDetailsNameTextView = null;
    target.branchDetailsContentView = null;
    target.branchDetailsDistanceView = null;
    target.branchDetailsDrivingDistanceTextView = null;
    target.branchDetailsWalkingDistanceTextView = null;
    target.branchDetailsAddressTextView = null;
    target.branchProductsRecyclerView = null;

    // The anonymous listeners hold the fragment, so removing them stops the views from keeping it
    // reachable.
    viewBranchMapVwBtnBack.setOnClickListener(null);
    viewBranchMapVwBtnBack = null;
    viewBranchDetailsBtnSelectCity.setOnClickListener(null);
    viewBranchDetailsBtnSelectCity = null;
    viewBranchDetailsVwHeader.setOnClickListener(null);
    viewBranchDetailsVwHeader = null;
    viewBranchDetailsImgBtnClose.setOnClickListener(null);
    viewBranchDetailsImgBtnClose = null;
    viewBranchDetailsImgBtnCall.setOnClickListener(null);
    viewBranchDetailsImgBtnCall = null;
    viewBranchDetailsImgBtnShare.setOnClickListener(null);
    viewBranchDetailsImgBtnShare = null;

    // The superclass clears BaseFragment's bindings last, after this class's own.
    super.unbind();
  }
}
