/*
 * Shows a list of shipment tracking movements, inflating one item layout per row and giving each
 * holder its movement plus flags for whether the row is first or last. Taps on a row come back
 * through the holder's listener interface, which this adapter implements. They are then forwarded,
 * with the adapter itself, to an outer listener that is held only weakly, so the adapter does not
 * keep that listener alive.
 */
package com.bralanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.tracking.ShipmentMovementViewHolder;
import com.bralanor.android.R;
import com.bralanor.model.domain.ShipmentTrackingMovement;

import java.lang.ref.WeakReference;
import java.util.List;

public class ShipmentMovementRecyclerViewAdapter extends RecyclerView.Adapter<ShipmentMovementViewHolder> implements ShipmentMovementViewHolder.Listener {

    // Fields
    private final WeakReference<Listener> listenerWeakReference;
    /**
     * Assigned straight from the constructor argument, so the list the caller passed is the one
     * counted and bound.
     */
    private final List<ShipmentTrackingMovement> movementList;

    // Constructor
    public ShipmentMovementRecyclerViewAdapter(Listener listener, List<ShipmentTrackingMovement> movementList) {
        this.listenerWeakReference = new WeakReference<>(listener);
        this.movementList = movementList;
    }

    // RecyclerView.Adapter overridden methods

    @Override
    public int getItemCount() {
        return movementList.size();
    }

    // ShipmentMovementViewHolder.Listener overridden methods

    @Override
    public void onMovementSelected(ShipmentMovementViewHolder shipmentMovementViewHolder, ShipmentTrackingMovement shipmentTrackingMovement) {
        // The holder argument is dropped; the outer listener receives this adapter and the
        // selected movement.
        listenerWeakReference.get().onMovementSelected(this, shipmentTrackingMovement);
    }

    // RecyclerView.Adapter overridden methods

    @Override
    public void onBindViewHolder(ShipmentMovementViewHolder holder, int position) {
        // With 3 movements, position 0 is bound with first set and position 2 with last set; a
        // single movement gets both flags true.
        holder.display(movementList.get(position), position == 0, position == movementList.size()-1);
    }

    @Override
    public ShipmentMovementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shipment_movement_list_item, parent, false);
        return new ShipmentMovementViewHolder(this, view);
    }

    @Override
    public long getItemId(int position) {
        // A row's id is its index, so the id follows the position rather than the movement shown
        // there.
        return position;
    }

    // Listener interface
    public interface Listener {
        public void onMovementSelected(ShipmentMovementRecyclerViewAdapter adapter, ShipmentTrackingMovement shipmentTrackingMovement);
    }
}
