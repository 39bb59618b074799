/*
 * Wires a CreditCardViewHolder to its item layout: it sets seven view fields, routes delete-button
 * clicks to deleteButtonClicked, and reads the two dimensions the swipe logic uses. unbind may run
 * once. It nulls the view fields and removes the delete button's click listener; the two float
 * dimensions are left as they were.
 */
package com.bralanor.adapter.holder.creditcard;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

public class CreditCardViewHolder_ViewBinding implements Unbinder {
  private CreditCardViewHolder target;

  /**
   * Retained only so unbind can remove the click listener set below.
   */
  private View deleteButtonView;

  public CreditCardViewHolder_ViewBinding(CreditCardViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.credit_card_list_item_vw_root, "field 'rootView'");
    target.topSpacerView = Utils.findRequiredView(source, R.id.credit_card_list_item_vw_top_spacer, "field 'topSpacerView'");
    target.containerView = Utils.findRequiredView(source, R.id.credit_card_list_item_vw_container, "field 'containerView'");
    // The typed lookups also check the view's class and throw with the field name if the layout
    // holds a different type.
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.credit_card_list_item_img_icon, "field 'iconImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.credit_card_list_item_txt_name, "field 'nameTextView'", TextView.class);
    target.numberTextView = Utils.findRequiredViewAsType(source, R.id.credit_card_list_item_txt_number, "field 'numberTextView'", TextView.class);
    target.checkImageView = Utils.findRequiredViewAsType(source, R.id.credit_card_list_item_img_check, "field 'checkImageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.credit_card_list_item_btn_delete, "method 'deleteButtonClicked'");
    deleteButtonView = view;
    // Debounced, so a rapid double tap on delete reaches the holder once per debounce window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.deleteButtonClicked(clickedView);
      }
    });

    Context context = source.getContext();
    Resources resources = context.getResources();

    // getDimension converts the resource to pixels for the current display density, the same unit
    // as the view x positions the swipe code sets.
    target.deleteButtonVisibleWidth = resources.getDimension(R.dimen.credit_card_list_item_delete_button_width);
    target.containerViewRightPadding = resources.getDimension(R.dimen.common_padding);
  }

  @Override
  public void unbind() {
    CreditCardViewHolder target = this.target;
    // Throwing on a second call catches a double unbind rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.topSpacerView = null;
    target.containerView = null;
    target.iconImageView = null;
    target.nameTextView = null;
    target.numberTextView = null;
    target.checkImageView = null;

    // Removing the listener stops later taps from calling into the detached holder.
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}
