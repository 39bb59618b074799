package com.bralanor.adapter.holder.branch;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralanor.model.domain.ProductWorkingTime;

/**
 * Row holder for one product's working times; it has no click handling.
 */
public class ProductWorkingTimesViewHolder extends RecyclerView.d0 {
    @BindDrawable
    Drawable orangeTopRoundBgDrawable;

    @BindColor
    int gray193Color;

    @BindView
    View topSpacerView;
    @BindView
    View bottomSpacerView;
    @BindView
    View headerView;

    @BindView
    TextView destinationTextView;
    @BindView
    TextView branchBeginTimeTextView;
    @BindView
    TextView branchEndTimeTextView;
    @BindView
    TextView pickupBeginTimeTextView;
    @BindView
    TextView pickupEndTimeTextView;

    public ProductWorkingTimesViewHolder(View itemView) {
        super(itemView);

        ButterKnife.b(this, itemView);
    }

    /**
     * The first element gets the top spacer and rounded orange header, and the last gets the
     * bottom spacer. One element can be both.
     */
    public void display(ProductWorkingTime productWorkingTime, boolean isFirstElement,
                        boolean isLastElement) {
        destinationTextView.setText(productWorkingTime.destination);

        branchBeginTimeTextView.setText(productWorkingTime.branchShipmentStartTime);
        branchEndTimeTextView.setText(productWorkingTime.branchShipmentEndTime);

        pickupBeginTimeTextView.setText(productWorkingTime.pickupStartTime);
        pickupEndTimeTextView.setText(productWorkingTime.pickupEndTime);

        if (isFirstElement) {
            topSpacerView.setVisibility(View.VISIBLE);

            headerView.setBackgroundDrawable(orangeTopRoundBgDrawable);
        } else {
            topSpacerView.setVisibility(View.GONE);

            // The drawable is cleared first so the grey colour replaces whatever background a
            // recycled first row left on the header.
            headerView.setBackgroundDrawable(null);
            headerView.setBackgroundColor(gray193Color);
        }

        if (isLastElement) bottomSpacerView.setVisibility(View.VISIBLE);
        else bottomSpacerView.setVisibility(View.GONE);
    }
}
