/*
 * Shows a county's branches as branch_list_item rows. Each row reports a tap through
 * onBranchSelected, and this adapter forwards the branch to the weakly held listener under the
 * same method name. The adapter keeps no selection state; the list is read on every call, so the
 * caller changes it and then notifies.
 */
package com.bralanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.branch.BranchViewHolder;
import com.bralanor.android.R;
import com.bralanor.model.domain.Branch;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Lists the branches of one county, one row each, and passes the tapped branch on to the listener.
 */
public class BranchRecyclerViewAdapter extends RecyclerView.Adapter<BranchViewHolder> implements BranchViewHolder.Listener {

    private final WeakReference<Listener> listenerWeakReference;
    private final List<Branch> branchList;

    public BranchRecyclerViewAdapter(Listener listener, List<Branch> branchList) {
        this.listenerWeakReference = new WeakReference<>(listener);
        // Stored by reference, so changes the caller makes to its list show up after the next
        // notify.
        this.branchList = branchList;
    }

    @Override
    public int getItemCount() {
        return branchList.size();
    }

    @Override
    public long getItemId(int position) {
        // The branch id is a String, so the row index serves as the id; it only stays stable while
        // the list is not reordered.
        return position;
    }

    @Override
    public void onBranchSelected(Branch clickedBranch) {
        // Forwarded as is. Because the listener is held weakly, the adapter never keeps the screen
        // alive.
        listenerWeakReference.get().onBranchSelected(clickedBranch);
    }

    @Override
    public void onBindViewHolder(@NonNull BranchViewHolder holder, int position) {
        // The first and last flags let the row draw the list's edges. A single branch gets both
        // flags set to true.
        holder.display(branchList.get(position), position == 0, position == branchList.size() - 1);
    }

    @NonNull
    @Override
    public BranchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.branch_list_item, parent, false);
        return new BranchViewHolder(this, view);
    }

    public interface Listener {
        void onBranchSelected(Branch branch);
    }
}
