/*
 * Lists delivered shipments, one row per entry in the caller's list, and relays a holder's repeat
 * request to the screen's listener. Each holder is built with the context and prefs wrapper taken
 * from weak references at creation time. Each bind tells the holder whether its row is the first
 * or the last in the list.
 */
package com.bralanor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.profile.DeliveredShipmentViewHolder;
import com.bralanor.android.R;
import com.bralanor.model.domain.DeliveredShipment;
import com.bralanor.util.SharedPrefsWrapper;

import java.lang.ref.WeakReference;
import java.util.List;

public class DeliveredShipmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DeliveredShipmentViewHolder.Listener {

    private final WeakReference<Listener> listenerWeakReference;
    private final WeakReference<Context> contextWeakReference;
    private final WeakReference<SharedPrefsWrapper> sharedPrefsWrapperWeakReference;
    /**
     * The caller's list is kept by reference; the row count and bound items follow its current
     * contents.
     */
    private final List<DeliveredShipment> deliveredShipments;

    public DeliveredShipmentRecyclerViewAdapter(Listener listener, Context context, SharedPrefsWrapper sharedPrefsWrapper, List<DeliveredShipment> deliveredShipments) {
        this.listenerWeakReference = new WeakReference<>(listener);
        this.contextWeakReference = new WeakReference<>(context);
        this.sharedPrefsWrapperWeakReference = new WeakReference<>(sharedPrefsWrapper);
        this.deliveredShipments = deliveredShipments;
    }

    @Override
    public int getItemCount() {
        return deliveredShipments.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from each shipment's docId, not from its position.
        return deliveredShipments.get(position).docId;
    }

    /**
     * Passes first and last flags; with a single shipment both are true, and with three, position
     * 1 gets false for both.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DeliveredShipmentViewHolder) holder).display(deliveredShipments.get(position), position == 0, position == deliveredShipments.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivered_shipment_item, parent, false);
        // The weak references are read once here, so the holder keeps whatever they returned at
        // creation.
        return new DeliveredShipmentViewHolder(this, contextWeakReference.get(), sharedPrefsWrapperWeakReference.get(), view);
    }

    @Override
    public void repeatShipment(DeliveredShipmentViewHolder deliveredShipmentViewHolder, DeliveredShipment deliveredShipment) {
        // Swaps the holder for this adapter before forwarding, so the listener sees which adapter
        // the request came from.
        listenerWeakReference.get().repeatShipment(this, deliveredShipment);
    }

    /**
     * Implemented by the screen that hosts the list to act on a repeat request.
     */
    public interface Listener {
        void repeatShipment(DeliveredShipmentRecyclerViewAdapter adapter, DeliveredShipment deliveredShipment);
    }
}
