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

import com.bralanor.model.domain.GeocodeSearchAddress;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

/**
 * Row holder for one geocode search result, styled by its position in the list.
 */
public class GeocodeSearchItemViewHolder extends RecyclerView.d0 {
    @BindDrawable
    Drawable roundTopWhiteBgDrawable;
    @BindDrawable
    Drawable roundBottomWhiteBgDrawable;
    @BindDrawable
    Drawable roundWhiteBgDrawable;

    @BindColor
    int whiteColor;

    @BindView
    View containerView;
    @BindView
    TextView addressTextView;
    @BindView
    View separatorView;
    @BindView
    View bottomSpacer;

    private WeakReference<GeocodeSearchAddress> addressWeakReference;
    private final WeakReference<Listener> listenerWeakReference;

    public GeocodeSearchItemViewHolder(View itemView,
                                Listener listener) {
        super(itemView);

        ButterKnife.b(this, itemView);

        listenerWeakReference = new WeakReference<>(listener);
    }

    /**
     * The isFirst/isLast pair picks the rounded corners: a single row is rounded all round, the
     * first row only on top, the last only at the bottom, and middle rows get a plain white fill.
     */
    public void display(GeocodeSearchAddress geocodeSearchAddress, boolean isFirst, boolean isLast) {
        addressWeakReference = new WeakReference<>(geocodeSearchAddress);

        addressTextView.setText(geocodeSearchAddress.toString());

        // Separators show only between rows, so the last row hides its own, and the bottom spacer
        // appears only under the last row.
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

    /**
     * Like the other holders, a click after the listener or address has been collected would pass
     * null or fail.
     */
    @OnClick void onClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        listenerWeakReference.get().onGeocodeSearchAddressClicked(this, addressWeakReference.get());
    }

    public interface Listener {
        void onGeocodeSearchAddressClicked(GeocodeSearchItemViewHolder clickedViewHolder,
                                           GeocodeSearchAddress clickedGeocodeSearchAddress);
    }
}
