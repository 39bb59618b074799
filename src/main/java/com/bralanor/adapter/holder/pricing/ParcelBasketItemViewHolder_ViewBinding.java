/*
 * Does the ButterKnife binding for ParcelBasketItemViewHolder. It finds the holder's six text
 * views by id and routes the minus, plus and delete buttons to their holder methods through
 * debouncing listeners. It also reads the title format string from the view's resources. unbind
 * clears the views, detaches all three button listeners and drops the button references; calling
 * it twice throws IllegalStateException.
 */
package com.bralanor.adapter.holder.pricing;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class ParcelBasketItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ParcelBasketItemViewHolder target;

  /**
   * Each button is kept in its own field so unbind can detach its listener.
   */
  private View minusButtonView;

  private View plusButtonView;

  private View deleteButtonView;

  public ParcelBasketItemViewHolder_ViewBinding(final ParcelBasketItemViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // a TextView.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.parcel_basket_item_txt_title, "field 'titleTextView'", TextView.class);
    target.depthTextView = Utils.findRequiredViewAsType(source, R.id.parcel_basket_item_txt_depth, "field 'depthTextView'", TextView.class);
    target.widthTextView = Utils.findRequiredViewAsType(source, R.id.parcel_basket_item_txt_width, "field 'widthTextView'", TextView.class);
    target.heightTextView = Utils.findRequiredViewAsType(source, R.id.parcel_basket_item_txt_height, "field 'heightTextView'", TextView.class);
    target.weightTextView = Utils.findRequiredViewAsType(source, R.id.parcel_basket_item_txt_weight, "field 'weightTextView'", TextView.class);
    target.unitsTextView = Utils.findRequiredViewAsType(source, R.id.parcel_basket_item_txt_units, "field 'unitsTextView'", TextView.class);
    // The local view is reused for each button, so it is saved to its field before the next lookup
    // overwrites it.
    view = Utils.findRequiredView(source, R.id.parcel_basket_item_btn_minus, "method 'minusButtonClicked'");
    minusButtonView = view;
    // The clicked view is not passed on, because the holder's click methods take no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minusButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_basket_item_btn_plus, "method 'plusButtonClicked'");
    plusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_basket_item_btn_delete, "method 'deleteButtonClicked'");
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteButtonClicked();
      }
    });

    Context context = source.getContext();
    Resources resources = context.getResources();
    // Read once at bind time; display formats the row number into it.
    target.titleFormatString = resources.getString(R.string.pricing_parcel_basket_item_title);
  }

  public void unbind() {
    ParcelBasketItemViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.depthTextView = null;
    target.widthTextView = null;
    target.heightTextView = null;
    target.weightTextView = null;
    target.unitsTextView = null;

    // Detaching each listener drops the anonymous classes' references to the holder.
    minusButtonView.setOnClickListener(null);
    minusButtonView = null;
    plusButtonView.setOnClickListener(null);
    plusButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}
