/*
 * Wires the add-new-parcel button of ParcelBasketAddNewItemViewHolder to addNewParcelButtonClicked
 * through a debouncing click listener; the holder has no bound fields, so nothing else is looked
 * up. unbind detaches the listener and drops the button reference, and a second call throws
 * IllegalStateException.
 */
package com.bralanor.adapter.holder.pricing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class ParcelBasketAddNewItemViewHolder_ViewBinding implements Unbinder {
  private ParcelBasketAddNewItemViewHolder target;

  /**
   * Kept only so unbind can remove the listener from this button.
   */
  private View addNewParcelButtonView;

  public ParcelBasketAddNewItemViewHolder_ViewBinding(final ParcelBasketAddNewItemViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.parcel_basket_add_new_item_btn, "method 'addNewParcelButtonClicked'");
    addNewParcelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewParcelButtonClicked();
      }
    });
  }

  public void unbind() {
    // Checks the field directly because no holder fields need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addNewParcelButtonView.setOnClickListener(null);
    addNewParcelButtonView = null;
  }
}
