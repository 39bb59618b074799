/*
 * Backs the address list with two lists owned by the screen: the full address list, and the
 * filtered subset that the rows are drawn from. Item count and view type are worked out from those
 * lists on every call, so the caller only changes the lists and then notifies. A tap goes from
 * AddressViewHolder back through this adapter to the weakly held listener.
 */
package com.bralanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.address.AddressViewHolder;
import com.bralanor.adapter.holder.address.NoAddressFoundViewHolder;
import com.bralanor.android.R;
import com.bralanor.fragment.AddressListFragment;
import com.bralanor.model.domain.Address;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Shows the filtered addresses one row each and passes the tapped address on to the listener.
 * When a search leaves nothing of a non-empty address list, a single "no address found" row is
 * shown instead. Both lists are the caller's own and are changed in place before notifying.
 */
public class AddressRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AddressViewHolder.Listener {

    private final WeakReference<Listener> listenerWeakReference;
    private final List<Address> addressList;
    private final List<Address> filteredAddressList;
    /**
     * Read from the listener, which is the address list screen; its mode is set from the extras
     * before the adapter is created.
     */
    private final AddressListFragment.Mode mode;

    public AddressRecyclerViewAdapter(Listener listener, List<Address> addressList, List<Address> filteredAddressList) {
        this.listenerWeakReference = new WeakReference<>(listener);
        this.addressList = addressList;
        this.filteredAddressList = filteredAddressList;
        // The cast requires the listener to be an AddressListFragment; any other Listener throws
        // ClassCastException here.
        this.mode = ((AddressListFragment) listener).mode;
    }

    /**
     * Example: five addresses and a search that matches none gives true, so one placeholder row is
     * shown. With no addresses at all it gives false, so the list has zero rows.
     */
    private boolean noAddressFound() {
        return filteredAddressList.isEmpty() && !addressList.isEmpty();
    }

    @Override
    public int getItemCount() {
        return noAddressFound() ? 1 : filteredAddressList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, because in the placeholder case the list has exactly one row.
        return noAddressFound() ? NoAddressFoundViewHolder.VIEW_TYPE : AddressViewHolder.VIEW_TYPE;
    }

    @Override
    public long getItemId(int position) {
        // Sender and receiver addresses can share an address id in the receiver modes, so the row
        // index serves as the id; it only stays stable while the list is not reordered.
        return position;
    }

    @Override
    public void onAddressClicked(AddressViewHolder clickedViewHolder, Address clickedAddress) {
        // The listener is held weakly so the adapter does not keep the screen alive. A tap
        // therefore relies on the screen still being reachable.
        listenerWeakReference.get().onAddressSelected(clickedAddress);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder has nothing to bind, so only address rows are filled.
        if (holder instanceof AddressViewHolder) {
            // Only the last row shows its bottom spacer, which closes the list.
            ((AddressViewHolder) holder).display(filteredAddressList.get(position), position == filteredAddressList.size() - 1);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NoAddressFoundViewHolder.VIEW_TYPE) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_address_found_list_item, parent, false);
            return new NoAddressFoundViewHolder(view);
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_list_item, parent, false);
        // Every row gets the mode read in the constructor, so all rows of one adapter share the
        // same mode.
        return new AddressViewHolder(this, view, mode);
    }

    public interface Listener {
        void onAddressSelected(Address address);
    }
}
