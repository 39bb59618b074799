/*
 * Connects a PriceDetailsFragment to its inflated layout with Butter Knife. The constructor looks
 * up each view by id into the fragment's fields and attaches click listeners, and unbind reverses
 * all of it. Both R.id.price_details_btn_finish and R.id.price_details_btn_finish_top call
 * finishButtonClicked, and the back button calls backButtonClicked. The three clickable views are
 * kept in their own fields so that unbind can remove their listeners. The superclass binding runs
 * first in the constructor and last in unbind.
 */
package com.bralanor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class PriceDetailsFragment_ViewBinding extends BaseFragment_ViewBinding
{
  private PriceDetailsFragment target;
  private View view7f0803c9;
  private View view7f0803c8;
  private View view7f0803ca;

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the field,
   * when the id is missing from source or the view has the wrong type, so every bound view must
   * exist in the layout.
   */
  public PriceDetailsFragment_ViewBinding(final PriceDetailsFragment target, View source)
  {
    super(target, source);

    // Kept until unbind, which uses it both as the object to clear and as the sign that the
    // bindings are still active.
    this.target = target;

    target.productNameTextView = ((TextView)Utils.findRequiredViewAsType(source, R.id.price_details_txt_product_name, "field 'productNameTextView'", TextView.class));
    target.standartAmountTextView = ((TextView)Utils.findRequiredViewAsType(source, R.id.price_details_txt_standart_amount, "field 'standartAmountTextView'", TextView.class));
    target.complementaryAmountTextView = ((TextView)Utils.findRequiredViewAsType(source, R.id.price_details_txt_complementary_amount, "field 'complementaryAmountTextView'", TextView.class));
    target.totalAmountTextView = ((TextView)Utils.findRequiredViewAsType(source, R.id.price_details_txt_total_amount, "field 'totalAmountTextView'", TextView.class));
    target.vatAmountTextView = ((TextView)Utils.findRequiredViewAsType(source, R.id.price_details_txt_vat_amount, "field 'vatAmountTextView'", TextView.class));
    target.grandTotalTextView = ((TextView)Utils.findRequiredViewAsType(source, R.id.price_details_txt_grand_total_amount, "field 'grandTotalTextView'", TextView.class));
    target.pickupComplementaryProductContainer = Utils.findRequiredView(source, R.id.price_details_vw_pickup_complementary_product_container, "field 'pickupComplementaryProductContainer'");
    target.pickupComplementaryProductRecyclerView = ((RecyclerView)Utils.findRequiredViewAsType(source, R.id.price_details_pickup_complementary_product_recycler_view, "field 'pickupComplementaryProductRecyclerView'", RecyclerView.class));
    target.deliveryComplementaryProductContainer = Utils.findRequiredView(source, R.id.price_details_vw_delivery_complementary_product_container, "field 'deliveryComplementaryProductContainer'");
    target.deliveryComplementaryProductRecyclerView = ((RecyclerView)Utils.findRequiredViewAsType(source, R.id.price_details_delivery_complementary_product_recycler_view, "field 'deliveryComplementaryProductRecyclerView'", RecyclerView.class));
    target.otherComplementaryProductContainer = Utils.findRequiredView(source, R.id.price_details_vw_other_complementary_product_container, "field 'otherComplementaryProductContainer'");
    target.otherComplementaryProductRecyclerView = ((RecyclerView)Utils.findRequiredViewAsType(source, R.id.price_details_other_complementary_product_recycler_view, "field 'otherComplementaryProductRecyclerView'", RecyclerView.class));
    target.smsComplementaryProductContainer = Utils.findRequiredView(source, R.id.price_details_vw_sms_complementary_product_container, "field 'smsComplementaryProductContainer'");
    target.smsComplementaryProductRecyclerView = ((RecyclerView)Utils.findRequiredViewAsType(source, R.id.price_details_sms_complementary_product_recycler_view, "field 'smsComplementaryProductRecyclerView'", RecyclerView.class));
    target.packagingComplementaryProductContainer = Utils.findRequiredView(source, R.id.price_details_vw_packaging_complementary_product_container, "field 'packagingComplementaryProductContainer'");
    target.packagingComplementaryProductRecyclerView = ((RecyclerView)Utils.findRequiredViewAsType(source, R.id.price_details_packaging_complementary_product_recycler_view, "field 'packagingComplementaryProductRecyclerView'", RecyclerView.class));
    // The finish button is looked up once as a plain View, so the same object serves both the
    // finishButton field, after a checked cast, and the click binding.
    View view = Utils.findRequiredView(source, R.id.price_details_btn_finish, "field 'finishButton' and method 'finishButtonClicked'");
    target.finishButton = ((Button)Utils.castView(view, R.id.price_details_btn_finish, "field 'finishButton'", Button.class));
    view7f0803c9 = view;
    // DebouncingOnClickListener forwards to doClick, but clicks that arrive in rapid succession
    // are collapsed into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.finishButtonClicked(p0);
      }
    });
    // The back button has a click binding but no field.
    view = Utils.findRequiredView(source, R.id.price_details_btn_back, "method 'backButtonClicked'");
    view7f0803c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_details_btn_finish_top, "method 'finishButtonClicked'");
    view7f0803ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.finishButtonClicked(p0);
      }
    });
  }

  /**
   * A second call to unbind throws, because target is cleared first and checked on entry. Fields
   * are nulled so the fragment no longer refers to views of the destroyed layout, and each stored
   * clickable view drops its listener, which also releases that listener's reference to the
   * fragment.
   */
  public void unbind()
  {
    PriceDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productNameTextView = null;
    target.standartAmountTextView = null;
    target.complementaryAmountTextView = null;
    target.totalAmountTextView = null;
    target.vatAmountTextView = null;
    target.grandTotalTextView = null;
    target.pickupComplementaryProductContainer = null;
    target.pickupComplementaryProductRecyclerView = null;
    target.deliveryComplementaryProductContainer = null;
    target.deliveryComplementaryProductRecyclerView = null;
    target.otherComplementaryProductContainer = null;
    target.otherComplementaryProductRecyclerView = null;
    target.smsComplementaryProductContainer = null;
    target.smsComplementaryProductRecyclerView = null;
    target.packagingComplementaryProductContainer = null;
    target.packagingComplementaryProductRecyclerView = null;
    target.finishButton = null;

    view7f0803c9.setOnClickListener(null);
    view7f0803c9 = null;
    view7f0803c8.setOnClickListener(null);
    view7f0803c8 = null;
    view7f0803ca.setOnClickListener(null);
    view7f0803ca = null;

    super.unbind();
  }
}
