/*
 * Wires a GeocodeSearchItemViewHolder to its row. It looks up the container, text, separator and
 * spacer views by id and stores them in the holder, and attaches the container's click handler. It
 * also loads the white color and the three background drawables through the row's context. unbind
 * clears the view fields and the click handler, and it can run only once.
 */
package com.bralanor.adapter.holder.address;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class GeocodeSearchItemViewHolder_ViewBinding implements Unbinder {
  private GeocodeSearchItemViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the container.
   */
  private View view7f0801d8;

  public GeocodeSearchItemViewHolder_ViewBinding(final GeocodeSearchItemViewHolder target, View source) {
    this.target = target;

    View view;
    // The container is both a holder field and the click target, so one lookup serves both.
    target.containerView = Utils.findRequiredView(source, R.id.geocode_search_list_item_vw_container, "field 'containerView' and method 'onClicked'");
    view = target.containerView;
    view7f0801d8 = view;
    // Clicks pass through ButterKnife's debouncing listener before they reach onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.geocode_search_list_item_txt_address, "field 'addressTextView'", TextView.class);
    target.separatorView = Utils.findRequiredView(source, R.id.geocode_search_list_item_vw_separator, "field 'separatorView'");
    target.bottomSpacer = Utils.findRequiredView(source, R.id.geocode_search_list_item_vw_bottom_spacer, "field 'bottomSpacer'");
    Context context = source.getContext();
    // The color is resolved to an int here, and display passes it to setBackgroundColor for middle
    // rows.
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.roundTopWhiteBgDrawable = ContextCompat.getDrawable(context, R.drawable.round_top_white_bg);
    target.roundBottomWhiteBgDrawable = ContextCompat.getDrawable(context, R.drawable.round_bottom_white_bg);
    target.roundWhiteBgDrawable = ContextCompat.getDrawable(context, R.drawable.round_white_bg);
  }

  @Override
  public void unbind() {
    GeocodeSearchItemViewHolder target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.addressTextView = null;
    target.separatorView = null;
    target.bottomSpacer = null;

    // Removes the handler so the container stops calling back into the holder.
    view7f0801d8.setOnClickListener(null);
    view7f0801d8 = null;
  }
}
