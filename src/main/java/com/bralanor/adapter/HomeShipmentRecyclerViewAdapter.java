/*
 * Shows a mixed history list whose entries may be Shipment, ShipmentTrackingDetails or
 * AwbShipmentTracking objects, all in one row layout and one holder class. Binding picks the
 * holder's display overload from the entry's runtime class and passes the application locale read
 * from the prefs wrapper. An entry of any other class makes the bind throw a RuntimeException. The
 * holder's long-click and selection callbacks are relayed to the screen's listener with this
 * adapter attached. Among the adapters here that take a prefs wrapper, this one alone holds it
 * strongly, while the listener and context stay weak.
 */
package com.bralanor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.adapter.holder.home.HomeShipmentViewHolder;
import com.bralanor.android.R;
import com.bralanor.model.domain.AwbShipmentTracking;
import com.bralanor.model.domain.Shipment;
import com.bralanor.model.domain.ShipmentTrackingDetails;
import com.bralanor.util.SharedPrefsWrapper;

import java.lang.ref.WeakReference;
import java.util.List;

public class HomeShipmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HomeShipmentViewHolder.Listener {

    private static final int NORMAL_VIEW_TYPE = 0;
    private static final int AWB_VIEW_TYPE = 0;

    private final WeakReference<Listener> listenerWeakReference;
    private final WeakReference<Context> contextWeakReference;
    /**
     * Typed as Object because it holds entries of several unrelated types; onBindViewHolder sorts
     * them out at runtime.
     */
    private final List<Object> history;
    /**
     * A strong reference, so it is available at every bind for reading the locale.
     */
    private final SharedPrefsWrapper sharedPrefsWrapper;

    public HomeShipmentRecyclerViewAdapter(Listener listener, Context context, List<Object> history, SharedPrefsWrapper sharedPrefsWrapper) {
        this.listenerWeakReference = new WeakReference<>(listener);
        this.contextWeakReference = new WeakReference<>(context);
        this.history = history;
        this.sharedPrefsWrapper = sharedPrefsWrapper;
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    /**
     * Every entry yields NORMAL_VIEW_TYPE, AWB entries included, so onCreateViewHolder always
     * inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (history.get(position) instanceof AwbShipmentTracking) {
        }
        return NORMAL_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Object item = history.get(position);
        // This cast holds because onCreateViewHolder only ever creates HomeShipmentViewHolder.
        final HomeShipmentViewHolder homeShipmentViewHolder = (HomeShipmentViewHolder) holder;
        if (item instanceof Shipment) {
            // The locale is read from the prefs wrapper on each bind, so a locale change shows on
            // the next rebind.
            homeShipmentViewHolder.display((Shipment) item, sharedPrefsWrapper.getApplicationLocale());
        } else if (item instanceof ShipmentTrackingDetails) {
            homeShipmentViewHolder.display((ShipmentTrackingDetails) item, sharedPrefsWrapper.getApplicationLocale());
        } else if (item instanceof AwbShipmentTracking) {
            homeShipmentViewHolder.display((AwbShipmentTracking) item, sharedPrefsWrapper.getApplicationLocale());
        } else {
            // A null entry fails every instanceof check and reaches this line, where getClass()
            // throws a NullPointerException instead.
            throw new RuntimeException("Unknown type: " + item.getClass().getSimpleName());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_shipment_list_item, parent, false);
        // Only one layout and holder exist, so viewType is not consulted.
        return new HomeShipmentViewHolder(this, contextWeakReference.get(), view);
    }

    @Override
    public void onHistoryItemLongClick(HomeShipmentViewHolder viewHolder, ShipmentTrackingDetails shipmentTrackingDetails) {
        // Long clicks are relayed only for ShipmentTrackingDetails entries; the other two types
        // have no long-click callback.
        listenerWeakReference.get().onHistoryItemLongClick(this, shipmentTrackingDetails);
    }

    /**
     * The three overloads below are chosen by the static type the holder passes in, and each
     * forwards to the listener method with the same argument type.
     */
    @Override
    public void onHistoryItemSelected(HomeShipmentViewHolder viewHolder, Shipment shipment) {
        listenerWeakReference.get().onHistoryItemSelected(this, shipment);
    }

    @Override
    public void onHistoryItemSelected(HomeShipmentViewHolder viewHolder, ShipmentTrackingDetails shipmentTrackingDetails) {
        listenerWeakReference.get().onHistoryItemSelected(this, shipmentTrackingDetails);
    }

    @Override
    public void onHistoryItemSelected(HomeShipmentViewHolder viewHolder, AwbShipmentTracking awbShipmentTracking) {
        listenerWeakReference.get().onHistoryItemSelected(this, awbShipmentTracking);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an entry's id changes whenever entries before it are
        // added or removed.
        return position;
    }

    /**
     * Mirrors the holder's callbacks, with the adapter added as the first argument.
     */
    public interface Listener {

        void onHistoryItemLongClick(HomeShipmentRecyclerViewAdapter adapter, ShipmentTrackingDetails shipmentTrackingDetails);

        void onHistoryItemSelected(HomeShipmentRecyclerViewAdapter adapter, Shipment shipment);

        void onHistoryItemSelected(HomeShipmentRecyclerViewAdapter adapter, ShipmentTrackingDetails shipmentTrackingDetails);

        void onHistoryItemSelected(HomeShipmentRecyclerViewAdapter adapter, AwbShipmentTracking awbShipmentTracking);
    }
}
