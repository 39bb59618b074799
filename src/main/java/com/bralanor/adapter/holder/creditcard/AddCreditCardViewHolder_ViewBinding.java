/*
 * Wires an AddCreditCardViewHolder to its item layout by setting its top spacer field and routing
 * clicks on the add button to addButtonClicked. unbind must run at most once; it detaches the
 * holder and removes the button's click listener.
 */
package com.bralanor.adapter.holder.creditcard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class AddCreditCardViewHolder_ViewBinding implements Unbinder {
  private AddCreditCardViewHolder target;

  /**
   * Kept only so unbind can remove the click listener it installs.
   */
  private View addButtonView;

  public AddCreditCardViewHolder_ViewBinding(AddCreditCardViewHolder target, View source) {
    this.target = target;

    target.topSpacerView = Utils.findRequiredView(source, R.id.credit_card_list_add_button_item_vw_top_spacer, "field 'topSpacerView'");
    View view;
    view = Utils.findRequiredView(source, R.id.credit_card_list_add_button_item_btn, "method 'addButtonClicked'");
    addButtonView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addButtonClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddCreditCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topSpacerView = null;

    // Clearing the listener stops the button from calling into an unbound holder.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
