/*
 * Shows the user's delivered shipments in a pull-to-refresh list, and passes a request to repeat
 * one shipment up to the host activity. Every load goes through getDeliveredShipments, which
 * stamps a new request code from the clock and asks ShipmentService for the list. The result comes
 * back as an EventBus event, and each handler drops any event whose responseCode differs from the
 * latest stamp. The list field is shared with the adapter, so the handlers change it in place and
 * then notify the adapter. The layout manager and adapter are set up in onViewCreated and detached
 * in onDestroy.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.adapter.DeliveredShipmentRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.model.domain.DeliveredShipment;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DeliveredShipmentsFragment extends BaseFragment implements
        DeliveredShipmentRecyclerViewAdapter.Listener,
        ShipmentService.GetDeliveredShipmentsEvent.Listener {

    @BindColor(R.color.gray_124) int gray124Color;

    @BindView(R.id.delivered_shipments_vw_root) View rootView;
    @BindView(R.id.delivered_shipments_prog_bar) ProgressBar progressBar;
    @BindView(R.id.delivered_shipments_swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.delivered_shipments_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.credit_cards_vw_empty_history_info) View emptyHistoryInfoView;

    ShipmentService shipmentService;

    /**
     * Both references are set in onAttach from the same object. The context is handed to the
     * adapter in onViewCreated, and the listener receives the repeatShipment calls.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Listener> listenerWeakReference;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> recyclerViewAdapter;
    /**
     * The same instance is handed to the adapter, so it is cleared and refilled in place rather
     * than reassigned; a new list object would not reach the adapter.
     */
    private List<DeliveredShipment> deliveredShipmentList = new ArrayList<>();
    /**
     * Stamp of the latest request. It starts at 0 and each load overwrites it, so only events for
     * the newest request are applied.
     */
    private long requestCode = 0;
    /**
     * Holds the fragment only weakly, so the SwipeRefreshLayout's listener does not by itself keep
     * the fragment reachable.
     */
    private SwipeRefreshListener swipeRefreshListener = new SwipeRefreshListener(this);

    @Override
    int getLayoutId() {
        return R.layout.fragment_delivered_shipments;
    }

    //private

    private void getDeliveredShipments() {
        // A swipe refresh keeps the current rows on screen under the refresh spinner. Any other
        // load (onViewCreated, onStart, retry) empties the list and shows the progress bar
        // instead.
        if (!swipeRefreshLayout.isRefreshing()) {
            deliveredShipmentList.clear();
            recyclerViewAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.VISIBLE);
        }
        // Each call replaces the stamp. If a load stamped 1000 is followed by a refresh stamped
        // 1500, the reply tagged 1000 is later ignored by the handlers.
        requestCode = System.currentTimeMillis();
        shipmentService.getDeliveredShipments(requestCode);
    }

    //butterknife listeners

    @OnClick(R.id.delivered_shipments_btn_back)
    void backButtonClicked() {
        getFragmentManager().popBackStack();
    }

    //lifecycle methods

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            contextWeakReference = new WeakReference<Context>(context);
            // The cast throws ClassCastException when the host does not implement Listener; it is
            // caught and rethrown with a message.
            listenerWeakReference = new WeakReference<Listener>((Listener) context);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override
    public void onDestroy() {
        // Detaching the layout manager and adapter lets the RecyclerView let go of them; after
        // this point recyclerViewAdapter is null.
        recyclerView.setLayoutManager(null);
        linearLayoutManager = null;
        recyclerView.setAdapter(null);
        recyclerViewAdapter = null;
        super.onDestroy();
    }

    @Override
    protected void onSnackbarDidRetry() {
        getDeliveredShipments();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart also runs after onViewCreated on first display, so a first show sends two
        // requests and only the reply to the second stamp is applied.
        getDeliveredShipments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //styles
        UiUtil.setProgressBarColor(progressBar, gray124Color);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerViewAdapter = new DeliveredShipmentRecyclerViewAdapter(
                this, contextWeakReference.get(), sharedPrefsWrapper, deliveredShipmentList);
        // RecyclerView throws if setHasStableIds is called once the adapter has observers, so it
        // is set before setAdapter.
        recyclerViewAdapter.setHasStableIds(true);
        recyclerView.setAdapter(recyclerViewAdapter);
        swipeRefreshLayout.setOnRefreshListener(swipeRefreshListener);
        swipeRefreshLayout.setColorSchemeResources(R.color.yk_blue, R.color.yk_blue, R.color.yk_blue);

        getDeliveredShipments();
    }

    //listener

    @Override
    @Subscribe
    public void getDeliveredShipmentsSuccessful(final ShipmentService.GetDeliveredShipmentsEvent.Successful event) {
        //ignore responses to other requests
        if (requestCode != event.responseCode) return;

        //success
        deliveredShipmentList.clear();
        // On a refresh the old rows stay on screen until this fresh reply replaces them.
        deliveredShipmentList.addAll(event.deliveredShipments);
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        recyclerViewAdapter.notifyDataSetChanged();

        // The empty-state view is shown only after a successful reply with no shipments; the error
        // handlers leave it as it was.
        if (deliveredShipmentList.size() == 0) {
            emptyHistoryInfoView.setVisibility(View.VISIBLE);
        } else {
            emptyHistoryInfoView.setVisibility(View.GONE);
        }
    }

    @Override
    @Subscribe
    public void getDeliveredShipmentsUnexpectedError(final ShipmentService.GetDeliveredShipmentsEvent.UnexpectedError event) {
        //ignore responses to other requests
        if (requestCode != event.responseCode) return;

        //failure
        swipeRefreshLayout.setRefreshing(false);
        // Errors keep the previous rows. onSnackbarDidRetry reloads through getDeliveredShipments.
        progressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getDeliveredShipmentsNetworkError(final ShipmentService.GetDeliveredShipmentsEvent.NetworkError event) {
        //ignore responses to other requests
        if (requestCode != event.responseCode) return;

        //failure
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, true, false);
    }

    //DeliveredShipmentRecyclerViewAdapter.Listener

    @Override
    public void repeatShipment(DeliveredShipmentRecyclerViewAdapter adapter, DeliveredShipment deliveredShipment) {
        // Passes this fragment, not the adapter, to the host; the adapter argument is not used.
        listenerWeakReference.get().repeatShipment(this, deliveredShipment);
    }

    //listeners

    public interface Listener {
        void repeatShipment(DeliveredShipmentsFragment deliveredShipmentsFragment, DeliveredShipment deliveredShipment);
    }

    //inner classes

    private static class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        private final WeakReference<DeliveredShipmentsFragment> fragmentWR;

        @Override
        public void onRefresh() {
            // Reloads through the shared path. The layout is already refreshing here, so the
            // existing rows stay visible.
            fragmentWR.get().getDeliveredShipments();
        }

        private SwipeRefreshListener(DeliveredShipmentsFragment fragment) {
            fragmentWR = new WeakReference<DeliveredShipmentsFragment>(fragment);
        }
    }
}
