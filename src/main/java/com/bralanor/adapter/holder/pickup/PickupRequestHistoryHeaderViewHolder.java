/*
 * Holds a history header row; VIEW_TYPE 10 sets it apart from item rows, which use 11.
 */
package com.bralanor.adapter.holder.pickup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PickupRequestHistoryHeaderViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 10;

    public PickupRequestHistoryHeaderViewHolder(View itemView) {
        super(itemView);
    }

}
