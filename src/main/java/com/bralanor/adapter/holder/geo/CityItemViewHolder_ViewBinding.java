/*
 * Connects a CityItemViewHolder to its row layout. The constructor looks up each view by id and
 * stores it in the holder's fields, routes taps on the select button to itemClicked through a
 * debouncing listener, and loads the four background drawables from the view's context. unbind
 * undoes the view wiring once: it clears the holder's view fields and the button's listener, and a
 * second call throws IllegalStateException. The drawable fields stay set after unbind.
 */
package com.bralanor.adapter.holder.geo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class CityItemViewHolder_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private CityItemViewHolder target;

    /**
     * Kept so that unbind can detach the click listener after the holder's own fields are cleared.
     */
    private View selectView;

    public CityItemViewHolder_ViewBinding(final CityItemViewHolder target, View view) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout; the quoted text names the
        // field in that error.
        target.topSpacerView = Utils.findRequiredView(view, R.id.city_county_list_item_vw_top_spacer, "field 'topSpacerView'");
        target.contentView = Utils.findRequiredView(view, R.id.city_county_list_item_vw_content, "field 'contentView'");
        // The typed lookup also checks that the view is a TextView before it is assigned.
        target.nameTextView = Utils.findRequiredViewAsType(view, R.id.city_county_list_item_txt_name, "field 'nameTextView'", TextView.class);
        target.separatorView = Utils.findRequiredView(view, R.id.city_county_list_item_vw_separator, "field 'separatorView'");
        target.bottomSpacerView = Utils.findRequiredView(view, R.id.city_county_list_item_vw_bottom_spacer, "field 'bottomSpacerView'");

        View view1;
        view1 = Utils.findRequiredView(view, R.id.city_county_list_item_btn_select, "method 'itemClicked'");
        selectView = view1;
        // The debouncing listener drops a repeated click that arrives before the first has been
        // handled, so a double tap selects only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.itemClicked(p0);
            }

        });

        // Drawables are loaded through the item view's context, so they come from the same
        // resources and theme as the layout.
        Context context = view.getContext();
        target.roundWhiteBgDrawable = ContextCompat.getDrawable(context, R.drawable.round_white_bg);
        target.roundTopWhiteBgDrawable = ContextCompat.getDrawable(context, R.drawable.round_top_white_bg);
        target.roundBottomWhiteBgDrawable = ContextCompat.getDrawable(context, R.drawable.round_bottom_white_bg);
        target.flatWhiteBgDrawable = ContextCompat.getDrawable(context, R.drawable.flat_white_bg);
    }

    @Override
    public void unbind() {
        CityItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips even if a later step throws.
        this.target = null;

        target.topSpacerView = null;
        target.contentView = null;
        target.nameTextView = null;
        target.separatorView = null;
        target.bottomSpacerView = null;

        // Detaching the listener drops the anonymous class's reference to the holder.
        selectView.setOnClickListener(null);
        selectView = null;
    }

}
