/*
 * Shows one horizontal row of complementary services. The caller owns the service list and the
 * public pickupService field: it sets them and then notifies. Each bind passes the current
 * pickupService to the holder together with the service. A tap goes from the holder through this
 * adapter to the weakly held listener, which changes the selection.
 */
package com.bralanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.shipment.ComplementaryServiceViewHolder;
import com.bralanor.android.R;
import com.bralanor.model.domain.ComplementaryService;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Lists one group of complementary services in a horizontal row and passes taps on to the
 * listener, which changes the selection and notifies.
 */
public class ComplementaryServiceRecyclerViewAdapter extends RecyclerView.Adapter<ComplementaryServiceViewHolder> implements ComplementaryServiceViewHolder.Listener {

    /**
     * The pickup service chosen on the same screen, set by the caller before notifying; rows price
     * themselves relative to it.
     */
    public ComplementaryService pickupService;

    private final WeakReference<Listener> listenerWeakReference;
    private final List<ComplementaryService> complementaryServiceList;

    public ComplementaryServiceRecyclerViewAdapter(Listener listener, List<ComplementaryService> complementaryServiceList) {
        this.listenerWeakReference = new WeakReference<>(listener);
        // Stored by reference, so the count and bindings follow the caller's list for this group.
        this.complementaryServiceList = complementaryServiceList;
    }

    @Override
    public int getItemCount() {
        return complementaryServiceList.size();
    }

    @Override
    public long getItemId(int position) {
        // The stable id is the product id, so each service should appear only once in the list.
        return complementaryServiceList.get(position).productId;
    }

    @Override
    public void onComplementaryServiceSelected(ComplementaryService complementaryService) {
        // Passes the service on without changing anything; the adapter keeps no selection state of
        // its own.
        listenerWeakReference.get().onComplementaryServiceSelected(complementaryService);
    }

    /**
     * pickupService is read at bind time and passed on as it is, including null when none is set,
     * so a change only shows after the caller notifies.
     */
    @Override
    public void onBindViewHolder(@NonNull ComplementaryServiceViewHolder holder, int position) {
        holder.display(complementaryServiceList.get(position), pickupService, position == complementaryServiceList.size() - 1);
    }

    @NonNull
    @Override
    public ComplementaryServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the complementary product adapter, so both kinds of row
        // share the same view ids.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.complementary_product_list_item, parent, false);
        // Uses the parent's context, so this adapter keeps no context reference of its own.
        return new ComplementaryServiceViewHolder(parent.getContext(), this, view);
    }

    public interface Listener {
        void onComplementaryServiceSelected(ComplementaryService complementaryService);
    }
}
