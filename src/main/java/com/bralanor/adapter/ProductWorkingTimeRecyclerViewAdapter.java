/*
 * Displays a read-only list of product working times, one row each, with no listener or click
 * handling. Each bind tells the holder whether its row is the first or the last in the list.
 */
package com.bralanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.branch.ProductWorkingTimesViewHolder;
import com.bralanor.android.R;
import com.bralanor.model.domain.ProductWorkingTime;

import java.util.List;

public class ProductWorkingTimeRecyclerViewAdapter extends RecyclerView.Adapter<ProductWorkingTimesViewHolder> {

    private final List<ProductWorkingTime> productWorkingTimeList;

    public ProductWorkingTimeRecyclerViewAdapter(List<ProductWorkingTime> productWorkingTimeList) {
        this.productWorkingTimeList = productWorkingTimeList;
    }

    @Override
    public int getItemCount() {
        return productWorkingTimeList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift if the list changes.
        return position;
    }

    @Override
    public void onBindViewHolder(ProductWorkingTimesViewHolder holder, int position) {
        // With one entry both flags are true; with three, position 1 gets false for both.
        holder.display(productWorkingTimeList.get(position), position == 0, position == productWorkingTimeList.size() - 1);
    }

    @Override
    public ProductWorkingTimesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.branch_product_working_time_item, parent, false);
        return new ProductWorkingTimesViewHolder(view);
    }
}
