/*
 * Builds one scrolling list from up to three sections: shipments mixed with shipment trackings,
 * tracking queries, and abroad AWB queries. A section appears only when its list is non-empty, and
 * each one is led by a header row. getItemCount, getItemViewType and onBindViewHolder walk the
 * sections in the same order, subtracting each earlier section's size plus its header from the
 * position, so the three must stay in step. Each section's display mode lives in a three-slot
 * array that header buttons and item clicks change before calling notifyDataSetChanged. Swipe,
 * delete, select and click events arrive from the holders, update swiped ids or modes, and are
 * passed on to an outer listener held weakly.
 */
package com.bralanor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.shipment.ShipmentHeaderViewHolder;
import com.bralanor.adapter.holder.shipment.ShipmentViewHolder;
import com.bralanor.adapter.holder.shipment.ShipmentViewHolder.DisplayMode;
import com.bralanor.android.R;
import com.bralanor.model.domain.AwbShipmentTracking;
import com.bralanor.model.domain.Shipment;
import com.bralanor.model.domain.ShipmentTrackingDetails;
import com.bralanor.util.SharedPrefsWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both holder listener interfaces, so every row and header reports back here; the
 * adapter then either handles the event itself or hands it to the outer listener.
 */
public class ShipmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ShipmentViewHolder.Listener, ShipmentHeaderViewHolder.Listener {

    // Constants
    private static final int SHIPMENT_TRACKING_HEADER_VIEW_TYPE = 0;
    /**
     * Header types take 0 to 2; onCreateViewHolder treats every other type as an item row.
     */
    private static final int QUERY_TRACKING_HEADER_VIEW_TYPE = 1;
    private static final int ABROAD_TRACKING_HEADER_VIEW_TYPE = 2;

    /**
     * Item types take 3 to 6, and onCreateViewHolder maps them in this order to the item holder
     * modes.
     */
    private static final int SHIPMENT_VIEW_TYPE = 3;
    private static final int SHIPMENT_TRACKING_VIEW_TYPE = 4;
    private static final int TRACKING_VIEW_TYPE = 5;
    private static final int ABROAD_TRACKING_VIEW_TYPE = 6;

    /**
     * Held weakly like the listener; the adapter reads header titles from its resources and passes
     * it to every holder it creates.
     */
    private final WeakReference<Context> contextWeakReference;
    private final WeakReference<Listener> listenerWeakReference;

    /**
     * Mixes Shipment and ShipmentTrackingDetails objects. Shipments are matched by sswDocId and
     * trackings by id wherever rows are bound or swipe marks cleared. A non-Shipment entry gets
     * the shipment-tracking row type.
     */
    private final List<Object> shipmentList;
    /**
     * An id found here makes its row bind with the third display argument set to true; the two
     * other ...IdsToDelete lists do the same for their own sections.
     */
    private List<Long> shipmentTrackingIdsToDelete;

    private final List<ShipmentTrackingDetails> queryTrackingList;
    private List<Long> queryTrackingIdsToDelete;

    private final List<AwbShipmentTracking> abroadQueryTrackingList;
    private List<Long> abroadQueryTrackingIdsToDelete;

    /**
     * Slot 0 is for shipments, 1 for queries and 2 for abroad queries, so at least three entries
     * are needed. The adapter writes into the caller's array, so the caller sees every mode
     * change.
     */
    private final DisplayMode[] historySectionDisplayModes;
    /**
     * Ids of rows currently swiped; one list serves all three sections.
     */
    private final List<Long> swipedItems = new ArrayList<>();

    private final SharedPrefsWrapper sharedPrefsWrapper;

    // Constructor
    public ShipmentRecyclerViewAdapter(
        Context context,
        Listener listener,
        List<Object> shipmentList,
        List<Long> shipmentTrackingIdsToDelete,
        List<ShipmentTrackingDetails> queryTrackingList,
        List<Long> queryTrackingIdsToDelete,
        List<AwbShipmentTracking> abroadQueryTrackingList,
        List<Long> abroadQueryTrackingIdsToDelete,
        DisplayMode[] historySectionDisplayModes,
        SharedPrefsWrapper sharedPrefsWrapper) {

        this.contextWeakReference = new WeakReference<>(context);
        this.listenerWeakReference = new WeakReference<>(listener);
        this.shipmentList = shipmentList;
        this.shipmentTrackingIdsToDelete = shipmentTrackingIdsToDelete;
        this.queryTrackingList = queryTrackingList;
        this.queryTrackingIdsToDelete = queryTrackingIdsToDelete;
        this.abroadQueryTrackingList = abroadQueryTrackingList;
        this.abroadQueryTrackingIdsToDelete = abroadQueryTrackingIdsToDelete;
        this.historySectionDisplayModes = historySectionDisplayModes;
        this.sharedPrefsWrapper = sharedPrefsWrapper;
    }

    // RecyclerView.Adapter overridden methods

    @Override
    public int getItemCount() {
        // Empty sections add nothing, not even a header: 2 shipments, no queries and 3 abroad
        // queries give 3 + 0 + 4 = 7 rows.
        int count = 0;

        if(0 < shipmentList.size()) {
            count += shipmentList.size() + 1; // +1 for header
        }
        if(0 < queryTrackingList.size()) {
            count += queryTrackingList.size() + 1; // +1 for header
        }
        if(0 < abroadQueryTrackingList.size()) {
            count += abroadQueryTrackingList.size() + 1; // +1 for header
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {

        // Each non-empty section spans its size plus one header; a position past that span has the
        // span subtracted and is tried against the next non-empty section.
        if(0 < shipmentList.size()) {
            if(position < shipmentList.size() + 1) {
                // Tracking history header
                if(position == 0) {
                    return SHIPMENT_TRACKING_HEADER_VIEW_TYPE;
                }
                // Shipment or shipment tracking
                else if(shipmentList.get(position - 1) instanceof Shipment) {
                    return SHIPMENT_VIEW_TYPE;
                }
                else {
                    return SHIPMENT_TRACKING_VIEW_TYPE;
                }
            }
            // Update position
            else {
                // With 2 shipments and 3 abroad queries, position 4 becomes 1 here, skips the
                // empty query section and resolves to an abroad item row.
                position -= (shipmentList.size() + 1); // +1 for header
            }
        }

        if(0 < queryTrackingList.size()) {
            if(position < queryTrackingList.size() + 1) {
                // Tracking queries header
                return position == 0 ? QUERY_TRACKING_HEADER_VIEW_TYPE : TRACKING_VIEW_TYPE;
            }
            // Update position
            else {
                position -= (queryTrackingList.size() +  1); // +1 for header
            }
        }

        if(0 < abroadQueryTrackingList.size()) {
            if(position < abroadQueryTrackingList.size() + 1) {
                // Tracking abroad queries header
                return position == 0 ? ABROAD_TRACKING_HEADER_VIEW_TYPE : ABROAD_TRACKING_VIEW_TYPE;
            }
        }

        // Reached when the position lies at or beyond getItemCount; in the 7-row example, position
        // 7 is left at 4 against an abroad span of 4.
        throw new RuntimeException("Unexpected state at position " + position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Walks the sections exactly as getItemViewType does, so the holder cast in each branch
        // matches the holder created for that position's type.
        if(0 < shipmentList.size()) {
            if(position < shipmentList.size() + 1) {
                // Display header
                if(position == 0) {
                    ((ShipmentHeaderViewHolder) holder).display(contextWeakReference.get().getResources().getString(R.string.tracking_history_shipments_title), historySectionDisplayModes[0]);
                    return;
                }
                // Display tracking
                else {
                    // A section in SELECT shows every row in SELECT; otherwise a row shows DELETE
                    // while its id is in swipedItems and NORMAL when it is not.
                    DisplayMode displayMode = DisplayMode.SELECT;

                    if(!historySectionDisplayModes[0].equals(DisplayMode.SELECT)) {
                        if(shipmentList.get(position - 1) instanceof Shipment && swipedItems.contains(((Shipment) shipmentList.get(position - 1)).sswDocId)) {
                            displayMode = DisplayMode.DELETE;
                        }
                        else if (shipmentList.get(position - 1) instanceof ShipmentTrackingDetails && swipedItems.contains(((ShipmentTrackingDetails) shipmentList.get(position - 1)).id)) {
                            displayMode = DisplayMode.DELETE;
                        }
                        else {
                            displayMode = DisplayMode.NORMAL;
                        }
                    }

                    // Shipment
                    if (shipmentList.get(position - 1) instanceof Shipment) {
                        ((ShipmentViewHolder) holder).display((Shipment) shipmentList.get(position - 1), displayMode, shipmentTrackingIdsToDelete.contains(((Shipment) shipmentList.get(position - 1)).sswDocId), sharedPrefsWrapper.getApplicationLocale());
                    }
                    // Shipment tracking
                    else if (shipmentList.get(position - 1) instanceof ShipmentTrackingDetails) {
                        ((ShipmentViewHolder) holder).display((ShipmentTrackingDetails) shipmentList.get(position - 1), displayMode, shipmentTrackingIdsToDelete.contains(((ShipmentTrackingDetails) shipmentList.get(position - 1)).id), sharedPrefsWrapper.getApplicationLocale());
                    }
                    return;
                }
            }
            // Update position
            else {
                position -= (shipmentList.size() + 1); // +1 for header
            }
        }

        // Reached either with the original position when there are no shipments, or with the
        // position already shifted past the shipment section.
        if(0 < queryTrackingList.size()) {
            if (position < queryTrackingList.size() + 1) {
                // Display header
                if (position == 0) {
                    ((ShipmentHeaderViewHolder) holder).display(contextWeakReference.get().getResources().getString(R.string.tracking_history_queries_title), historySectionDisplayModes[1]);
                    return;
                }
                // Display query
                else {
                    DisplayMode displayMode = DisplayMode.SELECT;

                    // Query rows have a single kind, so the swipe check looks only at id.
                    if(!historySectionDisplayModes[1].equals(DisplayMode.SELECT)) {
                        if(swipedItems.contains(queryTrackingList.get(position-1).id)) {
                            displayMode = DisplayMode.DELETE;
                        }
                        else {
                            displayMode = DisplayMode.NORMAL;
                        }
                    }
                    ((ShipmentViewHolder) holder).display(queryTrackingList.get(position - 1), displayMode, queryTrackingIdsToDelete.contains(queryTrackingList.get(position - 1).id), sharedPrefsWrapper.getApplicationLocale());
                    return;
                }
            }
            // Update position
            else {
                position -= (queryTrackingList.size() +  1); // +1 for header
            }
        }

        // Last section, so no position shift follows; a position beyond it binds nothing.
        if(0 < abroadQueryTrackingList.size()) {
            if (position < abroadQueryTrackingList.size() + 1) {
                // Display header
                if (position == 0) {
                    ((ShipmentHeaderViewHolder) holder).display(contextWeakReference.get().getResources().getString(R.string.tracking_history_abroad_queries_title), historySectionDisplayModes[2]);
                    return;
                }
                // Display query
                else {
                    DisplayMode displayMode = DisplayMode.SELECT;

                    if(!historySectionDisplayModes[2].equals(DisplayMode.SELECT)) {
                        if(swipedItems.contains(abroadQueryTrackingList.get(position-1).id)) {
                            displayMode = DisplayMode.DELETE;
                        }
                        else {
                            displayMode = DisplayMode.NORMAL;
                        }
                    }
                    ((ShipmentViewHolder) holder).display(abroadQueryTrackingList.get(position - 1), displayMode, abroadQueryTrackingIdsToDelete.contains(abroadQueryTrackingList.get(position - 1).id), sharedPrefsWrapper.getApplicationLocale());
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The three header types inflate the same layout and differ only in the Mode given to the
        // holder, which later tells header button handlers which section to change.
        if(viewType == SHIPMENT_TRACKING_HEADER_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tracking_history_header_item, parent, false);
            return new ShipmentHeaderViewHolder(this, contextWeakReference.get(), view, ShipmentHeaderViewHolder.Mode.SHIPMENT_TRACKING);
        }
        else if(viewType == QUERY_TRACKING_HEADER_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tracking_history_header_item, parent, false);
            return new ShipmentHeaderViewHolder(this, contextWeakReference.get(), view, ShipmentHeaderViewHolder.Mode.QUERY_TRACKING);
        }
        else if(viewType == ABROAD_TRACKING_HEADER_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tracking_history_header_item, parent, false);
            return new ShipmentHeaderViewHolder(this, contextWeakReference.get(), view, ShipmentHeaderViewHolder.Mode.ABROAD_QUERY_TRACKING);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shipment_list_item, parent, false);
            // Types 3, 4 and 5 map to SHIPMENT, SHIPMENT_TRACKING and QUERY_TRACKING; any other
            // type falls through to ABROAD_QUERY_TRACKING.
            ShipmentViewHolder.Mode mode = viewType == SHIPMENT_VIEW_TYPE ? ShipmentViewHolder.Mode.SHIPMENT : viewType == SHIPMENT_TRACKING_VIEW_TYPE ? ShipmentViewHolder.Mode.SHIPMENT_TRACKING : viewType == TRACKING_VIEW_TYPE ? ShipmentViewHolder.Mode.QUERY_TRACKING : ShipmentViewHolder.Mode.ABROAD_QUERY_TRACKING;
            return new ShipmentViewHolder(this, contextWeakReference.get(), view, mode);
        }
    }

    // ShipmentViewHolder.Listener overridden methods

    @Override
    public void onItemSwiped(ShipmentViewHolder holder, Long id) {
        // Only records the id and does not refresh; the row's look comes from its holder until the
        // next bind reads this list.
        swipedItems.add(id);
    }

    @Override
    public void onItemSwipeCancelled(ShipmentViewHolder holder, Long id) {
        // Removes by object because the id is a boxed Long, not a list index.
        swipedItems.remove(id);
    }

    @Override
    public void onItemDeleted(ShipmentViewHolder holder, Long id) {
        // The swipe mark is cleared before the outer listener hears of the deletion, so the id
        // does not stay in swipedItems.
        swipedItems.remove(id);
        listenerWeakReference.get().onItemDeleted(this, holder, id);
    }

    @Override
    public void onSelectButtonClicked(ShipmentViewHolder holder, long id) {
        // Passes the holder's mode so the listener can tell which of the three lists the id
        // belongs to.
        listenerWeakReference.get().onSelectButtonClicked(this, holder.mode, id);
    }

    @Override
    public void onItemClicked(ShipmentViewHolder holder, Shipment shipment) {
        // A click on a row shown in SELECT does not open the item: it switches that row's section
        // back to NORMAL and rebinds all rows.
        if(holder.displayMode.equals(DisplayMode.SELECT)) {
            switch (holder.mode) {
                case SHIPMENT:
                case SHIPMENT_TRACKING:
                    // SHIPMENT and SHIPMENT_TRACKING rows share slot 0 because both come from
                    // shipmentList.
                    historySectionDisplayModes[0] = DisplayMode.NORMAL;
                    break;
                case QUERY_TRACKING:
                    historySectionDisplayModes[1] = DisplayMode.NORMAL;
                    break;
                case ABROAD_QUERY_TRACKING:
                    historySectionDisplayModes[2] = DisplayMode.NORMAL;
                    break;
            }
            notifyDataSetChanged();
            return;
        }
        // Only clicks made outside SELECT mode reach the outer listener.
        listenerWeakReference.get().onItemClicked(this, shipment);
    }

    @Override
    public void onItemClicked(ShipmentViewHolder holder, ShipmentTrackingDetails shipmentTrackingDetails) {

        // Same SELECT handling as the Shipment overload; only the type passed to the listener
        // differs.
        if(holder.displayMode.equals(DisplayMode.SELECT)) {
            switch (holder.mode) {
                case SHIPMENT:
                case SHIPMENT_TRACKING:
                    historySectionDisplayModes[0] = DisplayMode.NORMAL;
                    break;
                case QUERY_TRACKING:
                    historySectionDisplayModes[1] = DisplayMode.NORMAL;
                    break;
                case ABROAD_QUERY_TRACKING:
                    historySectionDisplayModes[2] = DisplayMode.NORMAL;
                    break;
            }
            notifyDataSetChanged();
            return;
        }
        listenerWeakReference.get().onItemClicked(this, shipmentTrackingDetails);
    }

    @Override
    public void onItemClicked(ShipmentViewHolder holder, AwbShipmentTracking awbShipmentTracking) {
        // Same SELECT handling again, for abroad query rows.
        if(holder.displayMode.equals(DisplayMode.SELECT)) {
            switch (holder.mode) {
                case SHIPMENT:
                case SHIPMENT_TRACKING:
                    historySectionDisplayModes[0] = DisplayMode.NORMAL;
                    break;
                case QUERY_TRACKING:
                    historySectionDisplayModes[1] = DisplayMode.NORMAL;
                    break;
                case ABROAD_QUERY_TRACKING:
                    historySectionDisplayModes[2] = DisplayMode.NORMAL;
                    break;
            }
            notifyDataSetChanged();
            return;
        }
        listenerWeakReference.get().onItemClicked(this, awbShipmentTracking);
    }

    // ShipmentHeaderViewHolder.Listener overridden methods

    @Override
    public void onDeleteButtonClicked(ShipmentHeaderViewHolder holder) {
        // Puts the header's section into SELECT. It first drops the swipe marks of every row in
        // that section, so none keeps a DELETE look, and then sets the mode.
        switch (holder.mode) {
            case SHIPMENT_TRACKING:
                for(Object object : shipmentList) {
                    if(object instanceof Shipment) {
                        swipedItems.remove(((Shipment)object).sswDocId);
                    }
                    else if(object instanceof ShipmentTrackingDetails) {
                        swipedItems.remove(((ShipmentTrackingDetails)object).id);
                    }
                }
                // Once the slot holds SELECT, onBindViewHolder gives every row in this section the
                // SELECT display mode.
                historySectionDisplayModes[0] = DisplayMode.SELECT;
                break;
            case QUERY_TRACKING:
                for(ShipmentTrackingDetails shipmentTrackingDetails : queryTrackingList) {
                    swipedItems.remove(shipmentTrackingDetails.id);
                }
                historySectionDisplayModes[1] = DisplayMode.SELECT;
                break;
            case ABROAD_QUERY_TRACKING:
                for(AwbShipmentTracking awbShipmentTracking : abroadQueryTrackingList) {
                    swipedItems.remove(awbShipmentTracking.id);
                }
                historySectionDisplayModes[2] = DisplayMode.SELECT;
                break;
        }
        // Every row of the section changes display mode, so the whole list is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onCancelDeleteButtonClicked(ShipmentHeaderViewHolder holder) {
        // The listener is told before the slot is reset, so during its callback
        // historySectionDisplayModes still holds the section's previous mode.
        listenerWeakReference.get().onSectionCancelDeleteButtonClicked(this, holder);
        switch (holder.mode) {
            case SHIPMENT_TRACKING:
                historySectionDisplayModes[0] = DisplayMode.NORMAL;
                break;
            case QUERY_TRACKING:
                historySectionDisplayModes[1] = DisplayMode.NORMAL;
                break;
            case ABROAD_QUERY_TRACKING:
                historySectionDisplayModes[2] = DisplayMode.NORMAL;
                break;
        }
        notifyDataSetChanged();
    }

    // ShipmentRecyclerViewAdapter.Listener interface
    public interface Listener {
        /**
         * The mode tells the listener which section the id came from, as the same id may appear in
         * more than one list.
         */
        public void onSelectButtonClicked(ShipmentRecyclerViewAdapter adapter, ShipmentViewHolder.Mode mode, long id);
        public void onSectionCancelDeleteButtonClicked(ShipmentRecyclerViewAdapter adapter, ShipmentHeaderViewHolder holder);
        public void onItemDeleted(ShipmentRecyclerViewAdapter adapter, ShipmentViewHolder holder, long id);
        public void onItemClicked(ShipmentRecyclerViewAdapter adapter, Shipment shipment);
        public void onItemClicked(ShipmentRecyclerViewAdapter adapter, ShipmentTrackingDetails shipmentTrackingDetails);
        public void onItemClicked(ShipmentRecyclerViewAdapter adapter, AwbShipmentTracking awbShipmentTracking);
    }
}
