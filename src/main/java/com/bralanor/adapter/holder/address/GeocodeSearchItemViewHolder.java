/*
 * Shows one geocoding search result as a list row and reports taps on it to a listener. display
 * sets the text from the result's toString. It then picks the background, separator and bottom
 * spacer from whether the row is first, last, or the only one in the list. On a tap, the holder
 * passes itself and the result to the listener. Both are read from weak references, set at
 * construction and at each display.
 */
package com.bralanor.adapter.holder.address;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.model.domain.GeocodeSearchAddress;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

public class GeocodeSearchItemViewHolder extends RecyclerView.ViewHolder {
    @BindDrawable(R.drawable.round_top_white_bg)
    Drawable roundTopWhiteBgDrawable;
    @BindDrawable(R.drawable.round_bottom_white_bg)
    Drawable roundBottomWhiteBgDrawable;
    @BindDrawable(R.drawable.round_white_bg)
    Drawable roundWhiteBgDrawable;

    @BindColor(R.color.white)
    int whiteColor;

    @BindView(R.id.geocode_search_list_item_vw_container)
    View containerView;
    @BindView(R.id.geocode_search_list_item_txt_address)
    TextView addressTextView;
    @BindView(R.id.geocode_search_list_item_vw_separator)
    View separatorView;
    @BindView(R.id.geocode_search_list_item_vw_bottom_spacer)
    View bottomSpacer;

    private WeakReference<GeocodeSearchAddress> addressWeakReference;
    private final WeakReference<Listener> listenerWeakReference;

    public GeocodeSearchItemViewHolder(View itemView,
                                Listener listener) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        listenerWeakReference = new WeakReference<>(listener);
    }

    public void display(GeocodeSearchAddress geocodeSearchAddress, boolean isFirst, boolean isLast) {
        addressWeakReference = new WeakReference<>(geocodeSearchAddress);

        // The row text is whatever GeocodeSearchAddress.toString returns.
        addressTextView.setText(geocodeSearchAddress.toString());

        // This is the single-row case. It must be tested before the one-sided branches because
        // both flags are true. It uses the fully rounded background, no separator and the bottom
        // spacer.
        if (isFirst && isLast) {
            containerView.setBackgroundDrawable(roundWhiteBgDrawable);

            separatorView.setVisibility(View.GONE);

            bottomSpacer.setVisibility(View.VISIBLE);
        } else if (isFirst) {
            containerView.setBackgroundDrawable(roundTopWhiteBgDrawable);

            separatorView.setVisibility(View.VISIBLE);

            bottomSpacer.setVisibility(View.GONE);
        } else if (isLast) {
            containerView.setBackgroundDrawable(roundBottomWhiteBgDrawable);

            separatorView.setVisibility(View.GONE);

            bottomSpacer.setVisibility(View.VISIBLE);
        } else {
            containerView.setBackgroundColor(whiteColor);

            separatorView.setVisibility(View.VISIBLE);

            bottomSpacer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.geocode_search_list_item_vw_container) void onClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        // Reports the result from the most recent display call.
        listenerWeakReference.get().onGeocodeSearchAddressClicked(this, addressWeakReference.get());
    }

    public interface Listener {
        void onGeocodeSearchAddressClicked(GeocodeSearchItemViewHolder clickedViewHolder,
                                           GeocodeSearchAddress clickedGeocodeSearchAddress);
    }
}
