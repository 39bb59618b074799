/*
 * Shows geocode search results as a plain list, one row per address in the caller's list. A tap on
 * a row goes from the holder to this adapter and on to the screen's listener as a selection. The
 * listener is held through a weak reference.
 */
package com.bralanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.address.GeocodeSearchItemViewHolder;
import com.bralanor.android.R;
import com.bralanor.model.domain.GeocodeSearchAddress;

import java.lang.ref.WeakReference;
import java.util.List;

public class GeocodeSearchRecyclerViewAdapter extends RecyclerView.Adapter<GeocodeSearchItemViewHolder> implements GeocodeSearchItemViewHolder.Listener {

    private final WeakReference<Listener> listenerWeakReference;
    /**
     * Kept by reference; the list's owner changes the rows by changing this list.
     */
    private final List<GeocodeSearchAddress> addressList;

    public GeocodeSearchRecyclerViewAdapter(Listener listener, List<GeocodeSearchAddress> addressList) {
        this.listenerWeakReference = new WeakReference<>(listener);
        this.addressList = addressList;
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from each address's own id field.
        return addressList.get(position).id;
    }

    @Override
    public void onGeocodeSearchAddressClicked(GeocodeSearchItemViewHolder viewHolder, GeocodeSearchAddress geocodeSearchAddress) {
        // The holder's click callback is renamed to a selection here, and the adapter replaces the
        // holder as the first argument.
        listenerWeakReference.get().onGeocodeSearchAddressSelected(this, geocodeSearchAddress);
    }

    @Override
    public void onBindViewHolder(@NonNull GeocodeSearchItemViewHolder holder, int position) {
        // First and last flags follow position; with one address both are true.
        holder.display(addressList.get(position), position == 0, position == addressList.size() - 1);
    }

    @NonNull
    @Override
    public GeocodeSearchItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.geocode_search_list_item, parent, false);
        // The view comes first here, unlike the other holders in this package that take the
        // listener first.
        return new GeocodeSearchItemViewHolder(view, this);
    }

    public interface Listener {
        void onGeocodeSearchAddressSelected(GeocodeSearchRecyclerViewAdapter adapter, GeocodeSearchAddress geocodeSearchAddress);
    }
}
