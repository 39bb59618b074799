/*
 * Plain holder for a static row that binds no data, identified by row type 0.
 */
package com.bralanor.adapter.holder.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NoAddressFoundViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public NoAddressFoundViewHolder(View itemView) {
        super(itemView);
    }
}
