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

import com.bralanor.model.domain.Branch;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

/**
 * Row holder for one branch, with a card look that depends on where the row sits in the list.
 */
public class BranchViewHolder extends RecyclerView.d0 {
    @BindDrawable
    Drawable roundWhiteBgDrawable;
    @BindDrawable
    Drawable roundTopWhiteBgDrawable;
    @BindDrawable
    Drawable roundBottomWhiteBgDrawable;
    @BindDrawable
    Drawable flatWhiteBgDrawable;
    @BindDrawable
    Drawable openIndicatorDrawable;
    @BindDrawable
    Drawable closedIndicatorDrawable;

    @BindView
    View topSpacerView;
    @BindView
    View bottomSpacerView;
    @BindView
    View containerView;
    @BindView
    TextView nameTextView;
    @BindView
    TextView addressTextView;
    @BindView
    TextView statusTextView;
    @BindView
    View separatorView;

    @BindString
    String openStatusString;
    @BindString
    String closedStatusString;

    private WeakReference<Branch> branchWeakReference;
    private final WeakReference<Listener> listenerWeakReference;

    public BranchViewHolder(Listener listener, View itemView) {
        super(itemView);

        ButterKnife.b(this, itemView);

        this.listenerWeakReference = new WeakReference<>(listener);
    }

    /**
     * Single rows get both spacers and full rounding; the first row gets the top spacer, the last
     * row the bottom spacer, and middle rows get a flat background.
     */
    public void display(Branch branch, boolean isFirst, boolean isLast) {
        if (isFirst && isLast) {
            containerView.setBackgroundDrawable(roundWhiteBgDrawable);

            topSpacerView.setVisibility(View.VISIBLE);
            bottomSpacerView.setVisibility(View.VISIBLE);

            // INVISIBLE rather than GONE keeps the separator's space, so row height stays the same
            // whether or not it shows.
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
            containerView.setBackgroundDrawable(flatWhiteBgDrawable);

            topSpacerView.setVisibility(View.GONE);
            bottomSpacerView.setVisibility(View.GONE);

            separatorView.setVisibility(View.VISIBLE);
        }

        nameTextView.setText(branch.name);
        addressTextView.setText(branch.address);

        // Open and closed status each set their text and their indicator background together.
        if (branch.isOpen) {
            statusTextView.setText(openStatusString);
            statusTextView.setBackgroundDrawable(openIndicatorDrawable);
        } else {
            statusTextView.setText(closedStatusString);
            statusTextView.setBackgroundDrawable(closedIndicatorDrawable);
        }

        branchWeakReference = new WeakReference<>(branch);
    }

    @OnClick
    void itemClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        // Only the branch is passed on, not the holder.
        listenerWeakReference.get().onBranchSelected(branchWeakReference.get());
    }

    public interface Listener {
        void onBranchSelected(Branch clickedBranch);
    }
}
