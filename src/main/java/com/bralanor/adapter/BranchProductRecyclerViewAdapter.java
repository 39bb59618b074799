/*
 * Shows a branch's products as branch_product_item rows. A tap on a row comes back through
 * onProductClicked and goes on to the weakly held listener with the product only; the holder that
 * was tapped is dropped. The list is read on every call, so the caller changes it and then
 * notifies.
 */
package com.bralanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.branch.BranchProductViewHolder;
import com.bralanor.android.R;
import com.bralanor.model.domain.Product;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Lists the products a branch offers and passes the tapped product on to the listener.
 */
public class BranchProductRecyclerViewAdapter extends RecyclerView.Adapter<BranchProductViewHolder> implements BranchProductViewHolder.Listener {

    private final WeakReference<Listener> listenerWeakReference;
    private final List<Product> productList;

    public BranchProductRecyclerViewAdapter(Listener listener, List<Product> productList) {
        this.listenerWeakReference = new WeakReference<>(listener);
        // The list is stored by reference, so item count and bindings follow the caller's list
        // once it notifies.
        this.productList = productList;
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public long getItemId(int position) {
        // The stable id is the product id, so each product should appear only once in the list.
        return productList.get(position).id;
    }

    @Override
    public void onProductClicked(BranchProductViewHolder clickedViewHolder, Product clickedProduct) {
        // Only the product is passed on. The weak reference keeps the adapter from holding the
        // screen alive, so a tap relies on the screen still being reachable.
        listenerWeakReference.get().onProductSelected(clickedProduct);
    }

    @Override
    public void onBindViewHolder(@NonNull BranchProductViewHolder holder, int position) {
        holder.display(productList.get(position));
    }

    @NonNull
    @Override
    public BranchProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.branch_product_item, parent, false);
        return new BranchProductViewHolder(this, view);
    }

    public interface Listener {
        void onProductSelected(Product product);
    }
}
