/*
 * Shows cities as city_county_list_item rows. Each row reports a tap through onCitySelected, and
 * this adapter forwards the city to the weakly held listener's citySelected. The adapter keeps no
 * selection state, so what a tap does is decided entirely by the listener.
 */
package com.bralanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.geo.CityItemViewHolder;
import com.bralanor.android.R;
import com.bralanor.model.domain.City;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Lists cities one row each and passes the tapped city on to the listener. The list is the
 * caller's own (filtered) list, so the caller changes it in place and then notifies.
 */
public class CityRecyclerViewAdapter extends RecyclerView.Adapter<CityItemViewHolder> implements CityItemViewHolder.Listener {

    private final WeakReference<Listener> listenerWeakReference;
    private final List<City> cityList;

    public CityRecyclerViewAdapter(Listener listener, List<City> cityList) {
        this.listenerWeakReference = new WeakReference<>(listener);
        // Stored by reference rather than copied, so changes the caller makes to its filtered list
        // appear after it notifies.
        this.cityList = cityList;
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    @Override
    public long getItemId(int position) {
        // Takes the stable id from the city id, so ids must be unique within the list.
        return cityList.get(position).id;
    }

    @Override
    public void onCitySelected(@NonNull City city) {
        // The listener is held weakly so the adapter does not keep the screen alive. A tap
        // therefore relies on the screen still being reachable.
        listenerWeakReference.get().citySelected(city);
    }

    @Override
    public void onBindViewHolder(@NonNull CityItemViewHolder holder, int position) {
        // The first and last flags let a row style the list edges. For a one-item list both flags
        // are true.
        holder.display(cityList.get(position), position == 0, position == cityList.size() - 1);
    }

    @NonNull
    @Override
    public CityItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is shared with the county list, so a change to it affects both lists.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_county_list_item, parent, false);
        return new CityItemViewHolder(this, view);
    }

    public interface Listener {
        void citySelected(City city);
    }
}
