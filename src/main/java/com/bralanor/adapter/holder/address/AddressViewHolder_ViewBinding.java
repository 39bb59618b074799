/*
 * Connects an AddressViewHolder to its inflated row. The constructor looks up each required child
 * view by id and stores it in the holder's fields. It also installs the container's click handler
 * and loads the two icon drawables through the row's context. unbind reverses the view part: it
 * clears the view fields and the click listener so the holder stops referring to the row. unbind
 * may run only once.
 */
package com.bralanor.adapter.holder.address;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class AddressViewHolder_ViewBinding implements Unbinder {
  private AddressViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same container view.
   */
  private View view7f08006d;

  public AddressViewHolder_ViewBinding(final AddressViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the row or has the wrong type, so
    // the layout must contain every id used here.
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.address_list_item_img_icon, "field 'iconImageView'", ImageView.class);
    target.primaryImageView = Utils.findRequiredViewAsType(source, R.id.address_list_item_img_primary, "field 'primaryImageView'", ImageView.class);
    target.shortNameTextView = Utils.findRequiredViewAsType(source, R.id.address_list_item_txt_short_name, "field 'shortNameTextView'", TextView.class);
    target.countyCityTextView = Utils.findRequiredViewAsType(source, R.id.address_list_item_txt_county_city, "field 'countyCityTextView'", TextView.class);
    target.fullAddressTextView = Utils.findRequiredViewAsType(source, R.id.address_list_item_txt_full_address, "field 'fullAddressTextView'", TextView.class);
    target.bottomSpacerView = Utils.findRequiredView(source, R.id.address_list_item_vw_bottom_spacer, "field 'bottomSpacerView'");
    // The container is looked up only to attach its click handler, since the holder has no field
    // for it.
    view = Utils.findRequiredView(source, R.id.address_list_item_vw_container, "method 'itemClicked'");
    view7f08006d = view;
    // Taps pass through ButterKnife's debouncing listener before they reach itemClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.itemClicked(clickedView);
      }
    });
    Context context = source.getContext();
    // Both icons are resolved through the row's own context.
    target.homeIcon = ContextCompat.getDrawable(context, R.drawable.common_home_icon);
    target.workIcon = ContextCompat.getDrawable(context, R.drawable.common_work_icon);
  }

  @Override
  public void unbind() {
    AddressViewHolder target = this.target;
    // A second unbind is rejected because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.primaryImageView = null;
    target.shortNameTextView = null;
    target.countyCityTextView = null;
    target.fullAddressTextView = null;
    target.bottomSpacerView = null;

    // Detaches the click handler so the container no longer calls into the holder.
    view7f08006d.setOnClickListener(null);
    view7f08006d = null;
  }
}
