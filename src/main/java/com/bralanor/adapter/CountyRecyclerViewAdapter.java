/*
 * Shows a city's counties as city_county_list_item rows. Each row reports a tap through
 * onCountySelected, and this adapter forwards the county to the weakly held listener's
 * countySelected. The adapter keeps no selection state; the list is read on every call, so the
 * caller changes it and then notifies.
 */
package com.bralanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.geo.CountyItemViewHolder;
import com.bralanor.android.R;
import com.bralanor.model.domain.County;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Lists the counties of one city, one row each, and passes the tapped county on to the listener.
 * The list is the caller's own, so the caller changes it in place and then notifies.
 */
public class CountyRecyclerViewAdapter extends RecyclerView.Adapter<CountyItemViewHolder> implements CountyItemViewHolder.Listener {

    private final WeakReference<Listener> listenerWeakReference;
    private final List<County> countyList;

    public CountyRecyclerViewAdapter(Listener listener, List<County> countyList) {
        this.listenerWeakReference = new WeakReference<>(listener);
        // Stored by reference rather than copied, so changes the caller makes to its list appear
        // after it notifies.
        this.countyList = countyList;
    }

    @Override
    public int getItemCount() {
        return countyList.size();
    }

    @Override
    public long getItemId(int position) {
        // Takes the stable id from the county id, so ids must be unique within the list.
        return countyList.get(position).id;
    }

    @Override
    public void onCountySelected(@NonNull County county) {
        // The listener is held weakly, so the adapter never keeps the screen alive. A tap
        // therefore relies on the screen still being reachable.
        listenerWeakReference.get().countySelected(county);
    }

    @Override
    public void onBindViewHolder(@NonNull CountyItemViewHolder holder, int position) {
        // The first and last flags let a row style the list edges. For a one-item list both flags
        // are true.
        holder.display(countyList.get(position), position == 0, position == countyList.size() - 1);
    }

    @NonNull
    @Override
    public CountyItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the city list, so a change to it affects both lists.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_county_list_item, parent, false);
        return new CountyItemViewHolder(this, view);
    }

    public interface Listener {
        void countySelected(County county);
    }
}
