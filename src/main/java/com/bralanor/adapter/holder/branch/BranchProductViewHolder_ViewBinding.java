/*
 * Binds a BranchProductViewHolder to its row. It stores the name and description text views in the
 * holder and routes clicks on the root button to onItemClicked through a debouncing listener.
 * unbind clears those fields and the listener, and throws if it is called a second time.
 */
package com.bralanor.adapter.holder.branch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class BranchProductViewHolder_ViewBinding implements Unbinder {
  private BranchProductViewHolder target;

  /**
   * Remembered only so unbind can remove the click listener.
   */
  private View view7f0800bc;

  public BranchProductViewHolder_ViewBinding(final BranchProductViewHolder target, View source) {
    this.target = target;

    View view;
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.branch_product_item_txt_name, "field 'nameTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.branch_product_item_txt_description, "field 'descriptionTextView'", TextView.class);
    // The root button has no holder field; it is found only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.branch_product_item_btn_root, "method 'onItemClicked'");
    view7f0800bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BranchProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.nameTextView = null;
    target.descriptionTextView = null;

    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
  }
}
