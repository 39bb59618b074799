/*
 * Loads one shipment's tracking movements through ShipmentService, shows them in a RecyclerView
 * and reports a tapped movement to the host activity. A load hides the list, shows the progress
 * bar and tags the request with a fresh code. The result arrives as an event on one of the
 * @Subscribe methods, and only an event carrying the current code is acted on. Success refills
 * movementList in place and refreshes the adapter. Every error hides the progress bar and shows a
 * snackbar, and a retry from that snackbar starts a new load. shipmentTrackingId must be set
 * before the view is created, because loading starts in onViewCreated.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.adapter.ShipmentMovementRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.model.domain.ShipmentTrackingMovement;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Lists the movements of one shipment from ShipmentService, and reports the chosen movement to
 * the host activity.
 */
public class ShipmentMovementListFragment extends BaseFragment implements
    ShipmentMovementRecyclerViewAdapter.Listener, ShipmentService.GetShipmentMovementsEvent.Listener {

    @BindColor(R.color.gray_124)
    int gray124Color;

    @BindView(R.id.shipment_movement_list_prog_bar)
    ProgressBar progressBar;
    @BindView(R.id.shipment_movement_list_recycler_view)
    RecyclerView recyclerView;
    /**
     * Results come back as events to this fragment, not as return values of the service call.
     */
    ShipmentService shipmentService;

    /**
     * Filled from the shipmentTrackingId extra; every load and retry reuses it unchanged.
     */
    long shipmentTrackingId;

    /**
     * Created once and handed to the adapter, so it is cleared and refilled in place; assigning a
     * new list would leave the adapter holding the old one.
     */
    private List<ShipmentTrackingMovement> movementList = new ArrayList<>();
    private WeakReference<Listener> listenerWeakReference;
    /**
     * A timestamp of the latest request. Events with any other responseCode are stale and ignored.
     */
    private long requestCode;
    private ShipmentMovementRecyclerViewAdapter recyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;

    @OnClick(R.id.shipment_movement_list_btn_back)
    void backButtonClicked(View view) {
        // Disabled so repeated taps cannot pop the back stack more than once.
        view.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @Subscribe
    @Override
    public void getShipmentMovementsSuccessful(ShipmentService.GetShipmentMovementsEvent.Successful event) {
        if (requestCode != event.responseCode) {
            return;
        }

        // Clearing first makes a reload replace the movements instead of appending; an empty
        // result leaves an empty list.
        movementList.clear();
        movementList.addAll(event.shipmentTrackingMovementList);

        // The list becomes visible only here, so after an error it stays hidden.
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

        // The whole data set is refreshed because the entire list was replaced.
        recyclerViewAdapter.notifyDataSetChanged();
    }

    @Subscribe
    @Override
    public void getShipmentMovementsUnexpectedError(ShipmentService.GetShipmentMovementsEvent.UnexpectedError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.INVISIBLE);

        // Unlike the not-found and network cases, the event's error is passed on to the snackbar.
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.TRACKING_MOVEMENTS_ERROR, true, false);
    }

    @Subscribe
    @Override
    public void getShipmentMovementsNotFoundError(ShipmentService.GetShipmentMovementsEvent.NotFoundError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.INVISIBLE);

        // No error object is passed, so the snackbar shows only the fixed tracking message.
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.TRACKING_MOVEMENTS_ERROR, true, false);
    }

    @Subscribe
    @Override
    public void getShipmentMovementsNetworkError(ShipmentService.GetShipmentMovementsEvent.NetworkError event) {
        // Drops responses to older requests, such as those superseded by a retry.
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.INVISIBLE);

        // Network failures use the common network message rather than the tracking-specific one.
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, true, false);
    }

    @Subscribe
    @Override
    public void getShipmentMovementsBadRequestError(ShipmentService.GetShipmentMovementsEvent.BadRequestError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.INVISIBLE);

        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.TRACKING_MOVEMENTS_ERROR, true, false);
    }

    @Override
    public void onMovementSelected(ShipmentMovementRecyclerViewAdapter adapter, ShipmentTrackingMovement shipmentTrackingMovement) {
        // Needs onAttach to have set the reference; the host receives this fragment along with the
        // movement.
        listenerWeakReference.get().onShipmentTrackingMovementSelected(this, shipmentTrackingMovement);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host activity must implement Listener. A failed cast is rethrown as a
            // RuntimeException.
            listenerWeakReference = new WeakReference<>((Listener) activity);
        } catch (Exception ex) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the layout manager and adapter so the RecyclerView keeps no reference to them.
        recyclerView.setLayoutManager(null);
        linearLayoutManager = null;
        recyclerView.setAdapter(null);
        recyclerViewAdapter = null;
        // super.onDestroy runs only after the RecyclerView has dropped its layout manager and
        // adapter.
        super.onDestroy();
    }

    @Override
    protected void onSnackbarDidRetry() {
        super.onSnackbarDidRetry();
        // The retry reloads with a new request code, so any late reply to the failed request is
        // ignored.
        getShipmentMovements();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UiUtil.setProgressBarColor(progressBar, gray124Color);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        // The layout manager and adapter are attached before the first load, so the success
        // handler always has an adapter to notify.
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerViewAdapter = new ShipmentMovementRecyclerViewAdapter(this, movementList);
        // Stable ids depend on the adapter giving each movement a fixed item id.
        recyclerViewAdapter.setHasStableIds(true);
        recyclerView.setAdapter(recyclerViewAdapter);

        // Loading starts with the list hidden until a successful response arrives.
        getShipmentMovements();
    }

    private void getShipmentMovements() {
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // Each call gets a new code, so a retry invalidates any reply still pending.
        requestCode = System.currentTimeMillis();

        // Example: a load with code 1000 is retried with code 1500; a reply tagged 1000 that
        // arrives afterwards fails the requestCode check and is dropped.
        shipmentService.getShipmentMovements(requestCode, shipmentTrackingId);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_shipment_movement_list;
    }

    /**
     * Implemented by the host activity; the cast in onAttach enforces this.
     */
    public interface Listener {

        void onShipmentTrackingMovementSelected(ShipmentMovementListFragment fragment, ShipmentTrackingMovement shipmentTrackingMovement);

    }

}
