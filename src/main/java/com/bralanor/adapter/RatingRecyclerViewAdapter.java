/*
 * Lists rating types, one row each, and relays a rating chosen in a row to the screen's listener.
 * The holder reports the rated type and the value, and this adapter adds itself as the first
 * argument before forwarding. The listener is held through a weak reference.
 */
package com.bralanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.rating.RatingTypeItemViewHolder;
import com.bralanor.android.R;
import com.bralanor.model.domain.RatingType;

import java.lang.ref.WeakReference;
import java.util.List;

public class RatingRecyclerViewAdapter extends RecyclerView.Adapter<RatingTypeItemViewHolder> implements RatingTypeItemViewHolder.Listener {

    private final WeakReference<Listener> listenerWeakReference;
    private final List<RatingType> ratingTypeList;

    public RatingRecyclerViewAdapter(Listener listener, List<RatingType> ratingTypeList) {
        this.listenerWeakReference = new WeakReference<>(listener);
        this.ratingTypeList = ratingTypeList;
    }

    @Override
    public int getItemCount() {
        return ratingTypeList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift if the list changes.
        return position;
    }

    @Override
    public void serviceRated(RatingTypeItemViewHolder viewHolder, RatingType ratingType, int rating) {
        // The rating value is passed through unchanged; no range is checked here.
        listenerWeakReference.get().serviceRated(this, ratingType, rating);
    }

    @Override
    public void onBindViewHolder(RatingTypeItemViewHolder holder, int position) {
        // Unlike the other lists here, no first or last flags are passed, only the rating type.
        holder.display(ratingTypeList.get(position));
    }

    @Override
    public RatingTypeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rating_type_item, parent, false);
        // The holder takes this adapter as its listener, which is how serviceRated above gets
        // called.
        return new RatingTypeItemViewHolder(this, view);
    }

    public interface Listener {
        void serviceRated(RatingRecyclerViewAdapter adapter, RatingType ratingType, int rating);
    }
}
