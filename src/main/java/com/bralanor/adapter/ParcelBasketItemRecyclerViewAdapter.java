/*
 * Shows the items of a ParcelBasket followed by one add-new row, and edits the basket in place
 * when a row's delete, minus or plus button is pressed. Each edit changes the shared basket,
 * redraws the whole list, then tells the listener the basket was updated. Because of that order,
 * the listener always sees the basket already changed. An empty basket shows no rows at all, not
 * even the add-new row.
 */
package com.bralanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.pricing.ParcelBasketAddNewItemViewHolder;
import com.bralanor.adapter.holder.pricing.ParcelBasketItemViewHolder;
import com.bralanor.android.R;
import com.bralanor.model.app.ParcelBasket;
import com.bralanor.model.app.ParcelBasketItem;
import com.bralanor.util.SharedPrefsWrapper;

import java.lang.ref.WeakReference;

public class ParcelBasketItemRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ParcelBasketItemViewHolder.Listener, ParcelBasketAddNewItemViewHolder.Listener {

    private static final int ITEM_VIEW_TYPE = 0;
    private static final int ADD_NEW_ITEM_VIEW_TYPE = 1;
    /**
     * The caller's basket, shared by reference; the button handlers below change it directly, so
     * its owner sees every edit.
     */
    private final ParcelBasket parcelBasket;
    private final WeakReference<Listener> listenerWeakReference;
    private final WeakReference<SharedPrefsWrapper> sharedPrefsWrapperWeakReference;

    public ParcelBasketItemRecyclerViewAdapter(Listener listener, ParcelBasket parcelBasket, SharedPrefsWrapper sharedPrefsWrapper) {
        this.parcelBasket = parcelBasket;
        this.listenerWeakReference = new WeakReference<>(listener);
        this.sharedPrefsWrapperWeakReference = new WeakReference<>(sharedPrefsWrapper);
    }

    @Override
    public int getItemCount() {
        // With 2 items the list has 3 rows (2 items plus the add-new row); with 0 items it has 0
        // rows.
        return this.parcelBasket.items.size() > 0 ? this.parcelBasket.items.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Item rows come first; with 2 items, positions 0 and 1 are items and position 2 is the
        // add-new row.
        if (position < this.parcelBasket.items.size()) {
            return ITEM_VIEW_TYPE;
        }
        return ADD_NEW_ITEM_VIEW_TYPE;
    }

    @Override
    public void onAddNewParcelButtonClicked(ParcelBasketAddNewItemViewHolder viewHolder) {
        // Only relays the tap; adding an item is left to the listener.
        this.listenerWeakReference.get().onAddNewParcelButtonClicked(this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindParcelBasketItemViewHolder(holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder viewHolder;
        if (viewType == ITEM_VIEW_TYPE) {
            viewHolder = createParcelBasketItemViewHolder(parent, sharedPrefsWrapperWeakReference.get());
        } else if (viewType == ADD_NEW_ITEM_VIEW_TYPE) {
            viewHolder = createParcelBasketAddNewItemViewHolder(parent);
        } else {
            // getItemViewType returns only 0 or 1, so this branch is reached only for a view type
            // it never produces.
            throw new RuntimeException("Unexpected view type: " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onDeleteButtonClickedAt(ParcelBasketItem parcelBasketItem) {
        // Deletes the whole item, unlike minus, which works on the item's parcel.
        this.parcelBasket.removeItem(parcelBasketItem);
        // notifyDataSetChanged makes RecyclerView re-read getItemCount, so removing the last item
        // also removes the add-new row.
        notifyDataSetChanged();
        this.listenerWeakReference.get().onParcelBasketUpdated(ParcelBasketItemRecyclerViewAdapter.this);
    }

    @Override
    public void onMinusButtonClickedAt(ParcelBasketItem parcelBasketItem) {
        // Goes through the item's parcel rather than the item itself, then refreshes and notifies
        // in the same order as delete.
        this.parcelBasket.removeParcel(parcelBasketItem.parcel);
        notifyDataSetChanged();
        this.listenerWeakReference.get().onParcelBasketUpdated(this);
    }

    @Override
    public void onPlusButtonClickedAt(ParcelBasketItem parcelBasketItem) {
        // Mirrors minus: adds through the item's parcel, refreshes every row, then tells the
        // listener.
        this.parcelBasket.addParcel(parcelBasketItem.parcel);
        notifyDataSetChanged();
        this.listenerWeakReference.get().onParcelBasketUpdated(this);
    }

    private RecyclerView.ViewHolder createParcelBasketAddNewItemViewHolder(@NonNull ViewGroup parent) {
        final RecyclerView.ViewHolder viewHolder;
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.parcel_basket_add_new_item, parent, false);
        viewHolder = new ParcelBasketAddNewItemViewHolder(this, itemView);
        return viewHolder;
    }


    /**
     * The prefs wrapper is passed in already read from its weak reference by onCreateViewHolder.
     */
    private RecyclerView.ViewHolder createParcelBasketItemViewHolder(@NonNull ViewGroup parent, SharedPrefsWrapper sharedPrefsWrapper) {
        final RecyclerView.ViewHolder viewHolder;
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.parcel_basket_item, parent, false);
        viewHolder = new ParcelBasketItemViewHolder(this, itemView, sharedPrefsWrapper);
        return viewHolder;
    }

    // The "add new" row has nothing to bind
    private void bindParcelBasketItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For item holders, position indexes basket.items directly, because item rows always come
        // before the add-new row.
        if (holder instanceof ParcelBasketItemViewHolder) {
            final ParcelBasketItem item = this.parcelBasket.items.get(position);
            final ParcelBasketItemViewHolder parcelBasketItemViewHolder = (ParcelBasketItemViewHolder) holder;
            // The holder also receives its position along with the item.
            parcelBasketItemViewHolder.display(item, position);
        }
    }

    /**
     * onParcelBasketUpdated fires after every delete, minus or plus, once the list has already
     * been refreshed.
     */
    public interface Listener {
        void onAddNewParcelButtonClicked(ParcelBasketItemRecyclerViewAdapter adapter);

        void onParcelBasketUpdated(ParcelBasketItemRecyclerViewAdapter adapter);
    }

}
