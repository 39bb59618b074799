/*
 * Plain holder for a static row that binds no data; VIEW_TYPE 3 is the row type it stands for.
 */
package com.bralanor.adapter.holder.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PickupRequestAddressPickInfoViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 3;

    public PickupRequestAddressPickInfoViewHolder(View itemView) {
        super(itemView);
    }
}
