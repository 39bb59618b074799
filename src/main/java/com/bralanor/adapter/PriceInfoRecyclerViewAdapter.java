/*
 * Lists price options, one row per PriceInfo in the caller's list, all drawn with the same
 * shipment type. A tap on a row goes from the holder through this adapter to the screen's
 * listener. The listener is held through a weak reference.
 */
package com.bralanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.pricing.PriceInfoViewHolder;
import com.bralanor.android.R;
import com.bralanor.model.domain.PriceInfo;
import com.bralanor.model.domain.ShipmentType;

import java.lang.ref.WeakReference;
import java.util.List;

public class PriceInfoRecyclerViewAdapter extends RecyclerView.Adapter<PriceInfoViewHolder> implements PriceInfoViewHolder.Listener {

    private final WeakReference<Listener> listenerWeakReference;
    private final List<PriceInfo> priceInfoList;
    /**
     * One value shared by every row and passed to each bind.
     */
    private final ShipmentType shipmentType;

    public PriceInfoRecyclerViewAdapter(Listener listener, List<PriceInfo> priceInfoList, ShipmentType shipmentType) {
        this.listenerWeakReference = new WeakReference<>(listener);
        this.priceInfoList = priceInfoList;
        this.shipmentType = shipmentType;
    }

    @Override
    public int getItemCount() {
        return priceInfoList.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from each price entry's productId.
        return priceInfoList.get(position).productId;
    }

    @Override
    public void onPriceInfoSelected(PriceInfo priceInfo) {
        // Forwards only the PriceInfo; unlike the other listeners here, this one does not receive
        // the adapter.
        listenerWeakReference.get().onPriceInfoSelected(priceInfo);
    }

    @Override
    public void onBindViewHolder(PriceInfoViewHolder holder, int position) {
        // First and last flags follow position; with one entry both are true.
        holder.display(priceInfoList.get(position), shipmentType, position == 0, position == priceInfoList.size() - 1);
    }

    @Override
    public PriceInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.price_info_list_item, parent, false);
        // The holder gets the parent's context at creation, so this adapter stores no context of
        // its own.
        return new PriceInfoViewHolder(parent.getContext(), this, view);
    }

    public interface Listener {
        void onPriceInfoSelected(PriceInfo priceInfo);
    }
}
