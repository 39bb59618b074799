/*
 * Renders one city row of a grouped list and reports taps on its select button to a listener.
 * display stores the city, writes its name, and picks the spacers, background and separator from
 * the row's position in its group. itemClicked reads the city that display stored, so display must
 * run before the row can be tapped. The city and the listener are both held through weak
 * references, so the holder keeps neither alive.
 */
package com.bralanor.adapter.holder.geo;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.model.domain.City;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

public class CityItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shown only when the row is first in its group, leaving a gap above the rounded top edge.
     */
    @BindView(R.id.city_county_list_item_vw_top_spacer)
    View topSpacerView;

    @BindView(R.id.city_county_list_item_vw_content)
    View contentView;

    /**
     * display picks one of these four backgrounds: fully rounded for a one-row group, rounded top
     * for the first row, rounded bottom for the last row, and flat for a middle row.
     */
    @BindDrawable(R.drawable.round_white_bg)
    Drawable roundWhiteBgDrawable;

    @BindDrawable(R.drawable.round_top_white_bg)
    Drawable roundTopWhiteBgDrawable;

    @BindDrawable(R.drawable.round_bottom_white_bg)
    Drawable roundBottomWhiteBgDrawable;

    @BindDrawable(R.drawable.flat_white_bg)
    Drawable flatWhiteBgDrawable;

    @BindView(R.id.city_county_list_item_txt_name)
    TextView nameTextView;

    /**
     * Hidden on the last row and on a one-row group, so no divider line sits against a rounded
     * bottom edge.
     */
    @BindView(R.id.city_county_list_item_vw_separator)
    View separatorView;

    @BindView(R.id.city_county_list_item_vw_bottom_spacer)
    View bottomSpacerView;

    /**
     * Replaced on every display call, because a recycled holder shows a different city each time.
     */
    private WeakReference<City> cityWeakReference;

    private final WeakReference<Listener> listenerWeakReference;

    public interface Listener {

        void onCitySelected(@NonNull City city);

    }

    /**
     * ButterKnife.bind fills every annotated view and drawable field, so it must run before
     * display touches them.
     */
    public CityItemViewHolder(@NonNull Listener listener, @NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.listenerWeakReference = new WeakReference<>(listener);
    }

    /**
     * Example: a three-city group passes (true, false), (false, false) and (false, true); a group
     * with one city passes (true, true).
     */
    public void display(@NonNull City city, boolean first, boolean last) {
        this.cityWeakReference = new WeakReference<>(city);

        this.nameTextView.setText(city.name);

        // The combined case is tested first; otherwise the first-only branch would take a lone row
        // and give it a square bottom.
        if (first && last) {
            topSpacerView.setVisibility(View.VISIBLE);
            bottomSpacerView.setVisibility(View.VISIBLE);

            contentView.setBackgroundDrawable(roundWhiteBgDrawable);

            separatorView.setVisibility(View.GONE);
        } else if (first) {
            topSpacerView.setVisibility(View.VISIBLE);
            bottomSpacerView.setVisibility(View.GONE);

            contentView.setBackgroundDrawable(roundTopWhiteBgDrawable);

            separatorView.setVisibility(View.VISIBLE);
        } else if (last) {
            topSpacerView.setVisibility(View.GONE);
            bottomSpacerView.setVisibility(View.VISIBLE);

            contentView.setBackgroundDrawable(roundBottomWhiteBgDrawable);

            separatorView.setVisibility(View.GONE);
        } else {
            topSpacerView.setVisibility(View.GONE);
            bottomSpacerView.setVisibility(View.GONE);

            contentView.setBackgroundDrawable(flatWhiteBgDrawable);

            separatorView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.city_county_list_item_btn_select)
    void itemClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        // The city sent is the one from the latest display call, which is the row now on screen.
        listenerWeakReference.get().onCitySelected(cityWeakReference.get());
    }

}
