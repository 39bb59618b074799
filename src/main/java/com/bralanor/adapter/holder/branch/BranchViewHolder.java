/*
 * Renders one branch as a row within a list and passes taps to a listener. display first sets the
 * container background, the top and bottom spacers and the separator from the row's position. It
 * then fills the name and address, and shows an open or closed label with its matching indicator
 * based on the isOpen flag. The branch is kept weakly. itemClicked passes that branch, but not the
 * holder, to onBranchSelected.
 */
package com.bralanor.adapter.holder.branch;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.model.domain.Branch;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

public class BranchViewHolder extends RecyclerView.ViewHolder {
    @BindDrawable(R.drawable.round_white_bg)
    Drawable roundWhiteBgDrawable;
    @BindDrawable(R.drawable.round_top_white_bg)
    Drawable roundTopWhiteBgDrawable;
    @BindDrawable(R.drawable.round_bottom_white_bg)
    Drawable roundBottomWhiteBgDrawable;
    @BindDrawable(R.drawable.flat_white_bg)
    Drawable flatWhiteBgDrawable;
    @BindDrawable(R.drawable.branch_status_open_indicator)
    Drawable openIndicatorDrawable;
    @BindDrawable(R.drawable.branch_status_closed_indicator)
    Drawable closedIndicatorDrawable;

    @BindView(R.id.branch_list_item_vw_top_spacer)
    View topSpacerView;
    @BindView(R.id.branch_list_item_vw_bottom_spacer)
    View bottomSpacerView;
    @BindView(R.id.branch_list_item_vw_container)
    View containerView;
    @BindView(R.id.branch_list_item_txt_name)
    TextView nameTextView;
    @BindView(R.id.branch_list_item_txt_address)
    TextView addressTextView;
    @BindView(R.id.branch_list_item_txt_status)
    TextView statusTextView;
    @BindView(R.id.branch_list_item_vw_separator)
    View separatorView;

    @BindString(R.string.branch_list_status_open)
    String openStatusString;
    @BindString(R.string.branch_list_status_closed)
    String closedStatusString;

    private WeakReference<Branch> branchWeakReference;
    private final WeakReference<Listener> listenerWeakReference;

    public BranchViewHolder(Listener listener, View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.listenerWeakReference = new WeakReference<>(listener);
    }

    public void display(Branch branch, boolean isFirst, boolean isLast) {
        // This is the single-row case. It must be tested before the one-sided cases because both
        // flags are true. The row is fully rounded with spacers on both sides, and the separator
        // is made INVISIBLE, so it is not drawn but still takes up space.
        if (isFirst && isLast) {
            containerView.setBackgroundDrawable(roundWhiteBgDrawable);

            topSpacerView.setVisibility(View.VISIBLE);
            bottomSpacerView.setVisibility(View.VISIBLE);

            separatorView.setVisibility(View.INVISIBLE);
        } else if (isFirst) {
            containerView.setBackgroundDrawable(roundTopWhiteBgDrawable);

            topSpacerView.setVisibility(View.VISIBLE);
            bottomSpacerView.setVisibility(View.GONE);

            separatorView.setVisibility(View.INVISIBLE);
        } else if (isLast) {
            containerView.setBackgroundDrawable(roundBottomWhiteBgDrawable);
            topSpacerView.setVisibility(View.GONE);
            bottomSpacerView.setVisibility(View.VISIBLE);

            separatorView.setVisibility(View.VISIBLE);
        } else {
            // Middle rows use a flat background and no spacers. With three branches the rows come
            // out top-rounded, flat, bottom-rounded, and only the second and third rows show the
            // separator.
            containerView.setBackgroundDrawable(flatWhiteBgDrawable);

            topSpacerView.setVisibility(View.GONE);
            bottomSpacerView.setVisibility(View.GONE);

            separatorView.setVisibility(View.VISIBLE);
        }

        nameTextView.setText(branch.name);
        addressTextView.setText(branch.address);

        // The label text and the indicator background always change together, so a recycled row
        // never mixes open text with a closed indicator.
        if (branch.isOpen) {
            statusTextView.setText(openStatusString);
            statusTextView.setBackgroundDrawable(openIndicatorDrawable);
        } else {
            statusTextView.setText(closedStatusString);
            statusTextView.setBackgroundDrawable(closedIndicatorDrawable);
        }

        branchWeakReference = new WeakReference<>(branch);
    }

    @OnClick(R.id.branch_list_item_vw_container)
    void itemClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        // Only the branch is reported; BranchProductViewHolder also passes itself.
        listenerWeakReference.get().onBranchSelected(branchWeakReference.get());
    }

    public interface Listener {
        void onBranchSelected(Branch clickedBranch);
    }
}
