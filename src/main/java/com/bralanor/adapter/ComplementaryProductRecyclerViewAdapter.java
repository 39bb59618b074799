/*
 * Shows one horizontal row of complementary products. The caller owns both the product list and
 * the public pickupProductIsSelected flag: it sets them and then notifies. Every bind reads the
 * flag again, so a change only shows after the next notify. A tap goes from the holder through
 * this adapter to the weakly held listener.
 */
package com.bralanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.pricing.ComplementaryProductViewHolder;
import com.bralanor.android.R;
import com.bralanor.model.domain.ComplementaryProduct;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Lists one group of complementary products in a horizontal row and passes taps on to the
 * listener, which toggles the selection and notifies.
 */
public class ComplementaryProductRecyclerViewAdapter extends RecyclerView.Adapter<ComplementaryProductViewHolder> implements ComplementaryProductViewHolder.Listener {

    /**
     * Set by the caller before notifying; while a pickup product is selected, rows show the
     * discounted campaign price.
     */
    public boolean pickupProductIsSelected;

    private final WeakReference<Listener> listenerWeakReference;
    private final List<ComplementaryProduct> complementaryProductList;

    public ComplementaryProductRecyclerViewAdapter(Listener listener, List<ComplementaryProduct> complementaryProductList) {
        this.listenerWeakReference = new WeakReference<>(listener);
        // Stored by reference, so the count and bindings follow the caller's list for this group.
        this.complementaryProductList = complementaryProductList;
    }

    @Override
    public int getItemCount() {
        return complementaryProductList.size();
    }

    @Override
    public long getItemId(int position) {
        // The product id is a String, so the row index serves as the id; it only stays stable
        // while the list is not reordered.
        return position;
    }

    @Override
    public void onComplementaryProductSelected(ComplementaryProduct complementaryProduct) {
        // Passes the product on without changing anything here; any change to the selection has to
        // come back through the caller's notify.
        listenerWeakReference.get().onComplementaryProductSelected(complementaryProduct);
    }

    /**
     * Reads the flag's value at bind time, so setting pickupProductIsSelected without notifying
     * leaves the prices already shown as they were.
     */
    @Override
    public void onBindViewHolder(@NonNull ComplementaryProductViewHolder holder, int position) {
        // Only the last row draws its right separator, so the row ends with a closing line.
        holder.display(complementaryProductList.get(position), pickupProductIsSelected, position == complementaryProductList.size() - 1);
    }

    @NonNull
    @Override
    public ComplementaryProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the complementary service adapter, so both kinds of row
        // share the same view ids.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.complementary_product_list_item, parent, false);
        // Uses the parent's context, so this adapter keeps no context reference of its own.
        return new ComplementaryProductViewHolder(parent.getContext(), this, view);
    }

    public interface Listener {
        void onComplementaryProductSelected(ComplementaryProduct complementaryProduct);
    }
}
