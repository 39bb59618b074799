/*
 * Shows one destination's working times in a list row. These are the branch shipment start and end
 * times and the pickup start and end times, copied as given from a ProductWorkingTime. There is no
 * click handling or listener: ButterKnife.bind fills the fields in the constructor, and display
 * does the rest. The header styling and the two spacers depend only on whether the row is first or
 * last.
 */
package com.bralanor.adapter.holder.branch;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralanor.android.R;
import com.bralanor.model.domain.ProductWorkingTime;

public class ProductWorkingTimesViewHolder extends RecyclerView.ViewHolder {
    @BindDrawable(R.drawable.orange_bg_top_round)
    Drawable orangeTopRoundBgDrawable;

    @BindColor(R.color.gray_193)
    int gray193Color;

    @BindView(R.id.branch_product_working_time_item_vw_top_spacer)
    View topSpacerView;
    @BindView(R.id.branch_product_working_time_item_vw_bottom_spacer)
    View bottomSpacerView;
    @BindView(R.id.branch_product_working_time_item_vw_header)
    View headerView;

    @BindView(R.id.branch_product_working_time_item_txt_destination)
    TextView destinationTextView;
    @BindView(R.id.branch_product_working_time_item_txt_branch_begin_time)
    TextView branchBeginTimeTextView;
    @BindView(R.id.branch_product_working_time_item_txt_branch_end_time)
    TextView branchEndTimeTextView;
    @BindView(R.id.branch_product_working_time_item_txt_pickup_begin_time)
    TextView pickupBeginTimeTextView;
    @BindView(R.id.branch_product_working_time_item_txt_pickup_end_time)
    TextView pickupEndTimeTextView;

    public ProductWorkingTimesViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void display(ProductWorkingTime productWorkingTime, boolean isFirstElement,
                        boolean isLastElement) {
        destinationTextView.setText(productWorkingTime.destination);

        branchBeginTimeTextView.setText(productWorkingTime.branchShipmentStartTime);
        branchEndTimeTextView.setText(productWorkingTime.branchShipmentEndTime);

        pickupBeginTimeTextView.setText(productWorkingTime.pickupStartTime);
        pickupEndTimeTextView.setText(productWorkingTime.pickupEndTime);

        // Only the first row gets the top spacer and the top-rounded orange header background.
        if (isFirstElement) {
            topSpacerView.setVisibility(View.VISIBLE);

            headerView.setBackgroundDrawable(orangeTopRoundBgDrawable);
        } else {
            topSpacerView.setVisibility(View.GONE);

            // Other rows drop the orange drawable and take the plain gray color, so a recycled
            // first row does not keep its header style.
            headerView.setBackgroundDrawable(null);
            headerView.setBackgroundColor(gray193Color);
        }

        // The first and last checks are independent, so a one-row list gets both spacers and the
        // orange header.
        if (isLastElement) bottomSpacerView.setVisibility(View.VISIBLE);
        else bottomSpacerView.setVisibility(View.GONE);
    }
}
