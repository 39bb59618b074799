/*
 * Shows a user's shipment history in a swipe-to-refresh list with three sections, and lets the
 * user select entries and delete them. A load runs as a chain of steps. When logged in, it first
 * gets the account's shipment list. When logged out, it reads locally stored tracking queries
 * instead. Stored abroad queries are read in both cases. Each step takes what it can from the
 * cache and requests only the missing ids before moving on. Results gather in the fetched staging
 * lists and are swapped into the displayed lists all at once by displayHistory. Every request is
 * tagged with a time-based code, and replies whose code doesn't match the pending one are ignored.
 */
package com.bralanor.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.adapter.ShipmentRecyclerViewAdapter;
import com.bralanor.adapter.holder.shipment.ShipmentHeaderViewHolder;
import com.bralanor.adapter.holder.shipment.ShipmentViewHolder;
import com.bralanor.android.R;
import com.bralanor.api.service.AuthService;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.db.Cache;
import com.bralanor.event.ConfigurationEvent;
import com.bralanor.event.LoginEvent;
import com.bralanor.event.ShipmentEvent;
import com.bralanor.event.TrackingEvent;
import com.bralanor.model.domain.AwbShipmentTracking;
import com.bralanor.model.domain.Shipment;
import com.bralanor.model.domain.ShipmentTrackingDetails;
import com.bralanor.util.ShipmentUtil;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import static com.bralanor.adapter.holder.shipment.ShipmentViewHolder.DisplayMode.NORMAL;
import static com.bralanor.widget.Snackbar.Message.TRACKING_HISTORY_ERROR;
import static com.bralanor.widget.Snackbar.Type.ERROR;

/**
 * Listens for three families of service replies and for the adapter's row callbacks. The host
 * context must implement Listener, which onAttach checks.
 */
public class ShipmentsFragment extends BaseFragment implements ShipmentService.GetShipmentListEvent.Listener, ShipmentService.GetShipmentTrackingDetailsByIdListEvent.Listener, ShipmentService.GetAbroadShipmentTrackingDetailsByIdListEvent.Listener, ShipmentRecyclerViewAdapter.Listener {

    /**
     * Length of both the show and the hide animation of the delete button.
     */
    private static final int ANIM_DURATION_IN_MS = 250;
    /**
     * Displayed logged-in section, mixing raw Shipment objects and ShipmentTrackingDetails. Like
     * the other displayed and selection lists, it is handed to the adapter in onViewCreated and is
     * only changed in place (clear, addAll, remove), never reassigned.
     */
    private List<Object> shipmentList = new ArrayList<>();
    /**
     * Staging list for the logged-in section during a load. It holds raw Shipment objects for
     * shipments with id 0 and ShipmentTrackingDetails for the rest. displayHistory(true) copies it
     * into shipmentList.
     */
    private List<Object> fetchedShipmentList = new ArrayList<>();
    /**
     * Ids selected for deletion in the logged-in section. On delete, a Shipment is matched by
     * sswDocId and a ShipmentTrackingDetails by id.
     */
    private List<Long> shipmentIdsToDelete = new ArrayList<>();
    /**
     * Logged-out query section, with its staging and selection lists following the same pattern.
     * Its ids come from sharedPrefsWrapper.getShipmentQueries().
     */
    private List<ShipmentTrackingDetails> queryTrackingList = new ArrayList<>();
    private List<ShipmentTrackingDetails> fetchedQueryTrackingList = new ArrayList<>();
    private List<Long> queryTrackingIdsToDelete = new ArrayList<>();
    /**
     * Abroad query section, with its staging and selection lists. Its ids come from
     * sharedPrefsWrapper.getAbroadShipmentQueries() and it loads whether or not the user is logged
     * in.
     */
    private List<AwbShipmentTracking> abroadQueryTrackingList = new ArrayList<>();
    private List<AwbShipmentTracking> fetchedAbroadQueryTrackingList = new ArrayList<>();
    private List<Long> abroadQueryTrackingIdsToDelete = new ArrayList<>();
    /**
     * Codes of pending requests, each taken from System.currentTimeMillis() when the request is
     * sent. A reply is handled only if its responseCode equals the stored code. The shipment
     * tracking and query tracking requests share one reply type, and the handler tells them apart
     * by which code matches.
     */
    private long shipmentListRequestCode;
    private long shipmentTrackingListRequestCode;
    private long queryTrackingListRequestCode;
    private long abroadQueryTrackingListRequestCode;
    /**
     * One display mode per entry, all starting at NORMAL. The array is shared with the adapter and
     * reset to NORMAL after every delete.
     */
    private final ShipmentViewHolder.DisplayMode[] historySectionDisplayModes = {NORMAL, NORMAL, NORMAL};
    private LinearLayoutManager linearLayoutManager;
    private ShipmentRecyclerViewAdapter recyclerViewAdapter;
    private WeakReference<Listener> listenerWeakReference;
    /**
     * Raw Shipment objects from the latest account list reply. They are kept so that tracking
     * details fetched afterwards can have requestChannel, updateDateTime and ratable copied from
     * the matching shipment.
     */
    private final List<Shipment> fetchedShipments = new ArrayList<>();
    /**
     * Holds this fragment only through a weak reference, see SwipeRefreshListener.
     */
    private SwipeRefreshListener swipeRefreshListener = new SwipeRefreshListener(this);
    @Inject Cache cache;
    @Inject ShipmentService shipmentService;
    @BindView(R.id.shipments_vw_root) View rootView;
    @BindView(R.id.shipments_swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.shipments_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.shipments_btn_delete) Button deleteButton;
    @BindView(R.id.shipments_vw_empty_history_info) View emptyHistoryInfoView;
    @BindView(R.id.shipments_prog_bar) ProgressBar progressBar;
    @BindColor(R.color.gray_124) int gray124Color;
    @BindDimen(R.dimen.tracking_delete_button_height) int deleteButtonHeight;

    @Override
    int getLayoutId() {
        return R.layout.fragment_shipments;
    }

    @Override
    protected void onSnackbarDidRetry() {
        // The retry on an error snackbar restarts the whole load from the first step, not just the
        // step that failed.
        getShipmentList(false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reloads on every start, with the progress bar rather than the refresh spinner.
        getShipmentList(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UiUtil.setProgressBarColor(progressBar, gray124Color);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip
        // relayout of itself on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives the displayed lists, the selection lists and the mode array as
        // these field objects, with no copies made here.
        recyclerViewAdapter = new ShipmentRecyclerViewAdapter(view.getContext(),
                this,
                shipmentList,
                shipmentIdsToDelete,
                queryTrackingList,
                queryTrackingIdsToDelete,
                abroadQueryTrackingList,
                abroadQueryTrackingIdsToDelete,
                historySectionDisplayModes, sharedPrefsWrapper);

        recyclerView.setAdapter(recyclerViewAdapter);
        swipeRefreshLayout.setOnRefreshListener(swipeRefreshListener);
        swipeRefreshLayout.setColorSchemeResources(R.color.yk_blue, R.color.yk_blue, R.color.yk_blue);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try{
            // A host that doesn't implement Listener fails the cast here. The failure is turned
            // into a RuntimeException so the problem shows at attach time, not at the first row
            // click. The host is held weakly so this fragment doesn't keep it alive.
            listenerWeakReference = new WeakReference<>((Listener) context);
        }catch(final Exception e)
        {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the refresh listener, the layout manager and the adapter from the views before
        // the fields are dropped, so the views stop pointing back into this fragment.
        swipeRefreshLayout.setOnRefreshListener(null);
        swipeRefreshListener = null;

        recyclerView.setLayoutManager(null);
        linearLayoutManager = null;

        recyclerView.setAdapter(null);
        recyclerViewAdapter = null;

        super.onDestroy();
    }

    private void getShipmentList(final boolean isRefreshing) {
        // Starts a load. isRefreshing is true when the swipe spinner is already showing, and then
        // the progress bar stays hidden. The staging lists are cleared so a new load never mixes
        // with a partial earlier one. The displayed lists stay on screen until
        // displayHistory(true) replaces them.
        fetchedShipments.clear();

        fetchedShipmentList.clear();
        fetchedQueryTrackingList.clear();
        fetchedAbroadQueryTrackingList.clear();
        // Replies to an earlier load's lookups match no code, so they are dropped.
        shipmentTrackingListRequestCode = queryTrackingListRequestCode = abroadQueryTrackingListRequestCode = 0L;

        emptyHistoryInfoView.setVisibility(View.GONE);
        if(!isRefreshing) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Logged in, the chain starts with the account's shipment list. Logged out, it goes
        // straight to the stored queries.
        if(sharedPrefsWrapper.isLoggedIn()) {
            shipmentListRequestCode = System.currentTimeMillis();
            shipmentService.getShipmentList(shipmentListRequestCode);
        } else {
            getQueryTrackings();
        }
    }

    /**
     * Last step of the chain, run whether logged in or not. Cached abroad trackings go straight
     * into staging, and only ids missing from the cache are requested. With none missing, the load
     * ends here. Example: stored ids [5, 8] with only 5 cached stage 5 and request [8]. The reply
     * handler then stages 8 and displays everything.
     */
    private void getAbroadTrackings() {
        final List<Long> abroadShipmentQueries = sharedPrefsWrapper.getAbroadShipmentQueries();
        final List<Long> abroadIdsToFetch = new ArrayList<>();
        if(abroadShipmentQueries.size() > 0) {
            for(final long queryId : abroadShipmentQueries) {
                final AwbShipmentTracking awbShipmentTracking = cache.getAwbShipmentTrackingDetailsById(queryId);
                if(null == awbShipmentTracking) {
                    abroadIdsToFetch.add(queryId);
                } else {
                    fetchedAbroadQueryTrackingList.add(awbShipmentTracking);
                }
            }
            if(abroadIdsToFetch.size() > 0) {
                abroadQueryTrackingListRequestCode = System.currentTimeMillis();
                shipmentService.getAbroadShipmentTrackingDetailsByIdList(abroadQueryTrackingListRequestCode, abroadIdsToFetch);
            } else {
                displayHistory(true);
            }
        } else {
            displayHistory(true);
        }
    }

    /**
     * Middle step of the chain. Stored queries are read only when logged out. When logged in,
     * queryIdsToFetch stays empty and control passes straight to getAbroadTrackings. Otherwise
     * cached entries are staged and only missing ids are requested, and the reply handler then
     * continues with getAbroadTrackings.
     */
    private void getQueryTrackings() {
        final List<Long> queryIdsToFetch = new ArrayList<>();
        if(!sharedPrefsWrapper.isLoggedIn()) {
            final List<Long> shipmentQueries = sharedPrefsWrapper.getShipmentQueries();
            for(final long queryId : shipmentQueries) {
                final ShipmentTrackingDetails shipmentTrackingDetails = cache.getShipmentTrackingDetailsById(queryId);
                if(null == shipmentTrackingDetails) {
                    queryIdsToFetch.add(queryId);
                } else {
                    fetchedQueryTrackingList.add(shipmentTrackingDetails);
                }
            }
        }
        if(queryIdsToFetch.size() > 0) {
            queryTrackingListRequestCode = System.currentTimeMillis();
            shipmentService.getShipmentTrackingDetailsByIdList(queryTrackingListRequestCode, queryIdsToFetch);
        } else {
            getAbroadTrackings();
        }
    }

    /**
     * Row clicks are forwarded to the host. The three overloads differ only by item type, and the
     * one called is chosen by the item's type.
     */
    @Override
    public void onItemClicked(ShipmentRecyclerViewAdapter adapter, ShipmentTrackingDetails shipmentTrackingDetails) {
        listenerWeakReference.get().onHistoryItemClicked(this, shipmentTrackingDetails);
    }

    @Override
    public void onItemClicked(ShipmentRecyclerViewAdapter adapter, AwbShipmentTracking awbShipmentTracking) {
        listenerWeakReference.get().onAbroadHistoryItemClicked(this, awbShipmentTracking);
    }

    @Override
    public void onItemClicked(ShipmentRecyclerViewAdapter adapter, Shipment shipment) {
        listenerWeakReference.get().onHistoryItemClicked(this, shipment);
    }

    @OnClick(R.id.shipments_btn_delete)
    public void deleteButtonClicked(final View view) {
        UiUtil.temporarilyDisableClick(view);

        int deletedShipmentCount = 0;
        if(sharedPrefsWrapper.isLoggedIn() && shipmentIdsToDelete.size() > 0) {
            final List<Object> shipmentsToDelete = new ArrayList<>();
            // For each selected id, the first entry with that id is taken. Matches are gathered
            // first and removed after the loops, because removing from shipmentList while
            // iterating it would throw ConcurrentModificationException.
            for (final long id : shipmentIdsToDelete) {
                for(final Object shipmentAsObject : shipmentList) {
                    if(shipmentAsObject instanceof Shipment) {
                        if(((Shipment) shipmentAsObject).sswDocId == id) {
                            shipmentsToDelete.add(shipmentAsObject);
                            break;
                        }
                    } else if(shipmentAsObject instanceof ShipmentTrackingDetails){
                        if(((ShipmentTrackingDetails)shipmentAsObject).id == id) {
                            shipmentsToDelete.add(shipmentAsObject);
                            break;
                        }
                    }
                }
            }
            // The server request carries every selected id, including any that matched no row in
            // the list.
            shipmentService.removeFromShipmentTrackingList(System.currentTimeMillis(), shipmentIdsToDelete);
            shipmentList.removeAll(shipmentsToDelete);
            // The count is of selected ids, not of rows found. Example: three selected ids add 3
            // even if one row was already gone.
            deletedShipmentCount += shipmentIdsToDelete.size();
            shipmentIdsToDelete.clear();
            shipmentsToDelete.clear();
        }
        if(queryTrackingIdsToDelete.size() > 0) {
            final List<ShipmentTrackingDetails> queryTrackingsToDelete = new ArrayList<>();
            for(final long id : queryTrackingIdsToDelete) {
                for(final ShipmentTrackingDetails shipmentTrackingDetails : queryTrackingList) {
                    if(shipmentTrackingDetails.id == id) {
                        queryTrackingsToDelete.add(shipmentTrackingDetails);
                        break;
                    }
                }
            }
            queryTrackingList.removeAll(queryTrackingsToDelete);

            // The stored query ids are read, trimmed and written back, so getQueryTrackings
            // doesn't load the deleted queries again.
            final List<Long> shipmentQueries = sharedPrefsWrapper.getShipmentQueries();
            shipmentQueries.removeAll(queryTrackingIdsToDelete);
            sharedPrefsWrapper.setShipmentQueries(shipmentQueries);
            deletedShipmentCount += queryTrackingIdsToDelete.size();
            queryTrackingIdsToDelete.clear();
            queryTrackingsToDelete.clear();
        }
        if(abroadQueryTrackingIdsToDelete.size() > 0) {
            final List<AwbShipmentTracking> queryTrackingsToDelete = new ArrayList<>();
            for(final long id : abroadQueryTrackingIdsToDelete) {
                for(final AwbShipmentTracking shipmentTrackingDetails : abroadQueryTrackingList) {
                    if(shipmentTrackingDetails.id == id) {
                        queryTrackingsToDelete.add(shipmentTrackingDetails);
                        break;
                    }
                }
            }
            abroadQueryTrackingList.removeAll(queryTrackingsToDelete);

            final List<Long> abroadShipmentQueries = sharedPrefsWrapper.getAbroadShipmentQueries();
            abroadShipmentQueries.removeAll(abroadQueryTrackingIdsToDelete);
            sharedPrefsWrapper.setAbroadShipmentQueries(abroadShipmentQueries);
            deletedShipmentCount += abroadQueryTrackingIdsToDelete.size();
            abroadQueryTrackingIdsToDelete.clear();
            queryTrackingsToDelete.clear();
        }

        updateDeleteButton();

        // All three sections return to NORMAL display mode after a delete.
        historySectionDisplayModes[0] = historySectionDisplayModes[1] = historySectionDisplayModes[2] = NORMAL;

        // Subscribers are told that tracking details were deleted, with -1L passed as the id
        // rather than any specific one.
        if(deletedShipmentCount > 0) {
            bus.post(new TrackingEvent.ShipmentTrackingDetailsDeleted(-1L));
        }
        // false keeps the lists just edited rather than overwriting them with staging data.
        displayHistory(false);
    }

    /**
     * Shows the button while at least one id is selected in any section, by animating its bottom
     * margin from the current value to 0. Hides it by animating the margin from 0 to
     * -deleteButtonHeight. Example: with a height of 48 px, hiding moves the margin from 0 to -48
     * over 250 ms. The hide is skipped when the margin is already negative, so repeated calls with
     * nothing selected don't replay it.
     */
    private void updateDeleteButton() {
        final boolean show = shipmentIdsToDelete.size() + queryTrackingIdsToDelete.size() + abroadQueryTrackingIdsToDelete.size() > 0;
        final int currentBottomMargin = ((ViewGroup.MarginLayoutParams) deleteButton.getLayoutParams()).bottomMargin;
        if(show) {
            final ValueAnimator animator = ValueAnimator.ofInt(currentBottomMargin, 0);
            animator.setDuration(ANIM_DURATION_IN_MS);
            animator.addUpdateListener(this::onDeleteButtonShowUpdate);
            animator.start();
        } else {
            if(currentBottomMargin < 0) {
                return;
            }
            final ValueAnimator animator = ValueAnimator.ofInt(0, -deleteButtonHeight);
            animator.setDuration(ANIM_DURATION_IN_MS);
            animator.addUpdateListener(this::onDeleteButtonHideUpdate);
            animator.start();
        }
    }

    private void onDeleteButtonShowUpdate(final ValueAnimator valueAnimator) {
        ((ViewGroup.MarginLayoutParams) deleteButton.getLayoutParams()).bottomMargin = (Integer) valueAnimator.getAnimatedValue();
        deleteButton.requestLayout();
    }

    private void onDeleteButtonHideUpdate(final ValueAnimator valueAnimator) {
        ((ViewGroup.MarginLayoutParams) deleteButton.getLayoutParams()).bottomMargin = (Integer) valueAnimator.getAnimatedValue();
        deleteButton.requestLayout();
    }

    @Override
    public void onItemDeleted(ShipmentRecyclerViewAdapter adapter, ShipmentViewHolder holder, long id) {
        // Deletes one row at once. Its id is added to the selection list for its mode, then the
        // normal bulk delete runs, so any rows already selected in any section are deleted with
        // it. SHIPMENT and SHIPMENT_TRACKING rows share one selection list.
        switch(holder.mode) {
            case SHIPMENT:
            case SHIPMENT_TRACKING:
                shipmentIdsToDelete.add(id);
                break;

            case QUERY_TRACKING:
                queryTrackingIdsToDelete.add(id);
                break;

            case ABROAD_QUERY_TRACKING:
                abroadQueryTrackingIdsToDelete.add(id);
                break;
        }
        deleteButtonClicked(deleteButton);
    }

    @Override
    public void onSelectButtonClicked(ShipmentRecyclerViewAdapter adapter, ShipmentViewHolder.Mode mode, long id) {
        // Toggles one row's selection. Example: if id 42 is absent it is added, and a second click
        // removes it. The adapter is redrawn so the row shows its new state, then the delete
        // button is shown or hidden.
        switch(mode) {
            case SHIPMENT:
            case SHIPMENT_TRACKING:
                if(shipmentIdsToDelete.contains(id)) {
                    // id is a long, so it is boxed and removed by value, not treated as an index.
                    shipmentIdsToDelete.remove(id);
                } else {
                    shipmentIdsToDelete.add(id);
                }
                recyclerViewAdapter.notifyDataSetChanged();
                break;

            case QUERY_TRACKING:
                if(queryTrackingIdsToDelete.contains(id)) {
                    queryTrackingIdsToDelete.remove(id);
                } else {
                    queryTrackingIdsToDelete.add(id);
                }
                recyclerViewAdapter.notifyDataSetChanged();
                break;

            case ABROAD_QUERY_TRACKING:
                if(abroadQueryTrackingIdsToDelete.contains(id)) {
                    abroadQueryTrackingIdsToDelete.remove(id);
                } else {
                    abroadQueryTrackingIdsToDelete.add(id);
                }
                recyclerViewAdapter.notifyDataSetChanged();
                break;
        }
        updateDeleteButton();
    }

    @Subscribe
    public void shipmentTrackingDetailsFetched(final TrackingEvent.ShipmentTrackingDetailsFetched event) {
        // Replaces one entry with fresh details from the cache, in the logged-in list or the query
        // list depending on login state. The event carries only an id, so a cache miss leaves
        // nothing to show and the event is ignored. The first entry with the same id (sswDocId for
        // a Shipment) is removed and the new details appended. If nothing matched, the details are
        // simply added.
        final ShipmentTrackingDetails shipmentTrackingDetails = cache.getShipmentTrackingDetailsById(event.id);
        if(shipmentTrackingDetails == null) {
            return;
        }
        // Typed as List<?> so one loop serves both lists. Removing by index still works on a
        // wildcard list.
        final List<?> trackingDetailsList = sharedPrefsWrapper.isLoggedIn() ? this.shipmentList : queryTrackingList;
        int indexToRemove = -1;
        for(int i = 0; i < trackingDetailsList.size(); i++) {
            long id = -1L;
            if(trackingDetailsList.get(i) instanceof Shipment) {
                id = ((Shipment)trackingDetailsList.get(i)).sswDocId;
            } else if(trackingDetailsList.get(i) instanceof ShipmentTrackingDetails) {
                id = ((ShipmentTrackingDetails)trackingDetailsList.get(i)).id;
            }
            if(id == event.id) {
                indexToRemove = i;
                break;
            }
        }
        if(indexToRemove > -1) {
            trackingDetailsList.remove(indexToRemove);
        }
        if(sharedPrefsWrapper.isLoggedIn()) {
            shipmentList.add(shipmentTrackingDetails);
        } else {
            queryTrackingList.add(shipmentTrackingDetails);
        }
        // The re-sort inside displayHistory makes the append position irrelevant.
        displayHistory(false);
    }

    @Subscribe
    public void shipmentTrackingDetailsDeleted(final TrackingEvent.ShipmentTrackingDetailsDeleted event) {
        // Removes only the first entry with a matching id. With no match, the list is unchanged
        // but is still re-sorted and redrawn.
        final List<?> trackingDetailsList = sharedPrefsWrapper.isLoggedIn() ? this.shipmentList : queryTrackingList;
        int indexToRemove = -1;
        for(int i = 0; i < trackingDetailsList.size(); i++) {
            long id = -1L;
            if(trackingDetailsList.get(i) instanceof Shipment) {
                id = ((Shipment)trackingDetailsList.get(i)).sswDocId;
            } else if(trackingDetailsList.get(i) instanceof ShipmentTrackingDetails) {
                id = ((ShipmentTrackingDetails)trackingDetailsList.get(i)).id;
            }
            if(id == event.id) {
                indexToRemove = i;
                break;
            }
        }
        if(indexToRemove > -1) {
            trackingDetailsList.remove(indexToRemove);
        }
        displayHistory(false);
    }

    @Subscribe
    public void loginComplete(final LoginEvent.Complete event) {
        // Login state decides which sections load, so both login and logout trigger a full reload.
        // The spinner is turned on here, and getShipmentList(true) keeps the progress bar hidden.
        swipeRefreshLayout.setRefreshing(true);
        getShipmentList(true);
    }

    @Subscribe
    public void logoutSuccessful(final AuthService.LogoutEvent.Successful event) {
        swipeRefreshLayout.setRefreshing(true);
        getShipmentList(true);
    }

    @Subscribe
    public void onLocaleChanged(final ConfigurationEvent.LocaleChanged event) {
        // Clears the displayed lists and redraws at once, so entries loaded under the old locale
        // disappear before the reload fills them again.
        fetchedShipments.clear();

        shipmentList.clear();
        queryTrackingList.clear();
        abroadQueryTrackingList.clear();
        recyclerViewAdapter.notifyDataSetChanged();

        getShipmentList(false);
    }

    @Subscribe
    public void shipmentCreated(final ShipmentEvent.ShipmentCreated event) {
        // A newly created shipment triggers a full reload.
        getShipmentList(false);
    }

    @Subscribe
    public void repeatShipmentCreated(final ShipmentEvent.RepeatShipmentCreated event) {
        getShipmentList(false);
    }

    @Subscribe
    public void awbShipmentTrackingDetailsFetched(final TrackingEvent.AwbShipmentTrackingFetched event) {
        // Abroad counterpart of shipmentTrackingDetailsFetched. It always works on
        // abroadQueryTrackingList, whatever the login state, and likewise ignores a cache miss.
        final AwbShipmentTracking awbShipmentTracking = cache.getAwbShipmentTrackingDetailsById(event.id);
        if(awbShipmentTracking == null) {
            return;
        }
        int indexToRemove = -1;
        for(int i = 0; i < abroadQueryTrackingList.size(); i++) {
            if(abroadQueryTrackingList.get(i).id == event.id) {
                indexToRemove = i;
                break;
            }
        }
        if(indexToRemove > -1) {
            abroadQueryTrackingList.remove(indexToRemove);
        }
        abroadQueryTrackingList.add(awbShipmentTracking);
        displayHistory(false);
    }

    private void displayHistory(boolean shouldUpdateLists) {
        // Ends a load, or refreshes after a local change. With shouldUpdateLists true, each
        // displayed list is replaced by its staging list and the staging list is emptied, so a
        // load appears all at once. In both cases the three lists are sorted, both spinners stop,
        // and the empty-state view shows when all three lists are empty.
        if(shouldUpdateLists) {
            // fetchedShipments is dropped here, once the load it served has finished.
            fetchedShipments.clear();
            shipmentList.clear();
            shipmentList.addAll(fetchedShipmentList);
            fetchedShipmentList.clear();
            queryTrackingList.clear();
            queryTrackingList.addAll(fetchedQueryTrackingList);
            fetchedQueryTrackingList.clear();
            abroadQueryTrackingList.clear();
            abroadQueryTrackingList.addAll(fetchedAbroadQueryTrackingList);
            fetchedAbroadQueryTrackingList.clear();
        }
        ShipmentUtil.sortShipmentHistory(shipmentList);
        ShipmentUtil.sortShipmentHistory(queryTrackingList);
        ShipmentUtil.sortShipmentHistory(abroadQueryTrackingList);
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        if(shipmentList.size() + queryTrackingList.size() + abroadQueryTrackingList.size() == 0) {
            emptyHistoryInfoView.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the RecyclerView's space in the layout.
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            emptyHistoryInfoView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        recyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    @Subscribe
    public void getShipmentListSuccessful(ShipmentService.GetShipmentListEvent.Successful event) {
        // First reply of the chain. A shipment with id 0 has no tracking details and is staged as
        // the raw Shipment. The others use cached details or are collected for one batch request.
        // Example: A with id 0, B with id 7 cached and C with id 9 not cached stage [A, details 7]
        // and request [9]. With nothing to request, the chain moves on to getQueryTrackings at
        // once.
        if(shipmentListRequestCode != event.responseCode) {
            return;
        }
        // Kept for getShipmentTrackingDetailsByIdListSuccessful, which copies fields from these
        // shipments onto fetched details.
        fetchedShipments.addAll(event.shipmentList);

        final List<Long> shipmentTrackingsToFetch = new ArrayList<>();
        for(final Shipment shipment : event.shipmentList) {
            if(shipment.id == 0L) {
                fetchedShipmentList.add(shipment);
                continue;
            }
            final ShipmentTrackingDetails shipmentTrackingDetails = cache.getShipmentTrackingDetailsById(shipment.id);
            if(null == shipmentTrackingDetails) {
                shipmentTrackingsToFetch.add(shipment.id);
            } else {
                fetchedShipmentList.add(shipmentTrackingDetails);
            }
        }
        if(shipmentTrackingsToFetch.size() > 0) {
            shipmentTrackingListRequestCode = System.currentTimeMillis();
            shipmentService.getShipmentTrackingDetailsByIdList(shipmentTrackingListRequestCode, shipmentTrackingsToFetch);
        } else {
            getQueryTrackings();
        }
    }

    @Override
    @Subscribe
    public void getShipmentListNetworkError(ShipmentService.GetShipmentListEvent.NetworkError event) {
        // The displayed lists are left untouched, so the previous results stay on screen. An error
        // snackbar is shown, and onSnackbarDidRetry restarts the load.
        if(shipmentListRequestCode != event.responseCode) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        showSnackbar(ERROR, null, TRACKING_HISTORY_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getShipmentListUnexpectedError(ShipmentService.GetShipmentListEvent.UnexpectedError event) {
        // Same as the network error case, except that event.error is passed to the snackbar.
        if(shipmentListRequestCode != event.responseCode) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        showSnackbar(ERROR, event.error, TRACKING_HISTORY_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getShipmentTrackingDetailsByIdListSuccessful(ShipmentService.GetShipmentTrackingDetailsByIdListEvent.Successful event) {

        // Serves both the logged-in tracking request and the query request. Every received entry
        // is cached before the code check, so even a reply with an unmatched code fills the cache.
        // Before caching, a shipment with the same shipment.id gives it its requestChannel,
        // updateDateTime and ratable.
        for(final ShipmentTrackingDetails shipmentTrackingDetails : event.shipmentTrackingDetailsList) {
            for(final Shipment shipment : fetchedShipments) { // adding extracted data
                if(shipmentTrackingDetails.id == shipment.id) {
                    shipmentTrackingDetails.requestChannel = shipment.extractedRequestChannel;
                    shipmentTrackingDetails.updateDateTime = shipment.updateDateTime;
                    shipmentTrackingDetails.ratable = shipment.ratable;
                    break;
                }
            }
            cache.saveShipmentTrackingDetails(shipmentTrackingDetails);
        }

        // The matching code decides how the chain continues: the logged-in step moves on to
        // getQueryTrackings, the query step to getAbroadTrackings. An unmatched code stops here.
        if(shipmentTrackingListRequestCode == event.responseCode) {
            fetchedShipmentList.addAll(event.shipmentTrackingDetailsList);
            getQueryTrackings();
        } else if(queryTrackingListRequestCode == event.responseCode) {
            fetchedQueryTrackingList.addAll(event.shipmentTrackingDetailsList);
            getAbroadTrackings();
        }
    }

    @Override
    @Subscribe
    public void getShipmentTrackingDetailsByIdListNetworkError(ShipmentService.GetShipmentTrackingDetailsByIdListEvent.NetworkError event) {
        // Accepted when the code matches either of the two requests that share this reply type.
        // Unlike a list error, every staging list and fetchedShipments is cleared, so a retry
        // starts from nothing.
        if(shipmentTrackingListRequestCode != event.responseCode && queryTrackingListRequestCode != event.responseCode) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        fetchedShipments.clear();
        fetchedShipmentList.clear();
        fetchedQueryTrackingList.clear();
        fetchedAbroadQueryTrackingList.clear();
        progressBar.setVisibility(View.GONE);
        showSnackbar(ERROR, null, TRACKING_HISTORY_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getShipmentTrackingDetailsByIdListUnexpectedError(ShipmentService.GetShipmentTrackingDetailsByIdListEvent.UnexpectedError event) {
        // Same handling as the network error, with event.error passed to the snackbar.
        if(shipmentTrackingListRequestCode != event.responseCode && queryTrackingListRequestCode != event.responseCode) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        fetchedShipments.clear();
        fetchedShipmentList.clear();
        fetchedQueryTrackingList.clear();
        fetchedAbroadQueryTrackingList.clear();
        progressBar.setVisibility(View.GONE);
        showSnackbar(ERROR, event.error, TRACKING_HISTORY_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getShipmentTrackingDetailsByIdListBadRequestError(ShipmentService.GetShipmentTrackingDetailsByIdListEvent.BadRequestError event) {
        // Same handling as the unexpected error, for a bad request reply.
        if(shipmentTrackingListRequestCode != event.responseCode && queryTrackingListRequestCode != event.responseCode) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        fetchedShipments.clear();
        fetchedShipmentList.clear();
        fetchedQueryTrackingList.clear();
        fetchedAbroadQueryTrackingList.clear();
        progressBar.setVisibility(View.GONE);
        showSnackbar(ERROR, event.error, TRACKING_HISTORY_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getAbroadShipmentTrackingDetailsByIdListSuccessful(ShipmentService.GetAbroadShipmentTrackingDetailsByIdListEvent.Successful event) {
        // Last reply of the chain. The abroad trackings are staged and cached, then
        // displayHistory(true) swaps all staging into view.
        if(abroadQueryTrackingListRequestCode != event.responseCode) {
            return;
        }
        fetchedAbroadQueryTrackingList.addAll(event.awbShipmentTrackingList);
        for(final AwbShipmentTracking tracking : event.awbShipmentTrackingList) {
            cache.saveAwbShipmentTrackingDetails(tracking);
        }
        displayHistory(true);
    }

    @Override
    @Subscribe
    public void getAbroadShipmentTrackingDetailsByIdListNetworkError(ShipmentService.GetAbroadShipmentTrackingDetailsByIdListEvent.NetworkError event) {
        // Abroad failures stop the whole load and clear every staging list, including the sections
        // already gathered.
        if(abroadQueryTrackingListRequestCode != event.responseCode) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        fetchedShipments.clear();
        fetchedShipmentList.clear();
        fetchedQueryTrackingList.clear();
        fetchedAbroadQueryTrackingList.clear();
        progressBar.setVisibility(View.GONE);
        showSnackbar(ERROR, null, TRACKING_HISTORY_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getAbroadShipmentTrackingDetailsByIdListUnexpectedError(ShipmentService.GetAbroadShipmentTrackingDetailsByIdListEvent.UnexpectedError event) {
        // Same handling as the abroad network error, with event.error passed to the snackbar.
        if(abroadQueryTrackingListRequestCode != event.responseCode) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        fetchedShipments.clear();
        fetchedShipmentList.clear();
        fetchedQueryTrackingList.clear();
        fetchedAbroadQueryTrackingList.clear();
        progressBar.setVisibility(View.GONE);
        showSnackbar(ERROR, event.error, TRACKING_HISTORY_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getAbroadShipmentTrackingDetailsByIdListBadRequestError(ShipmentService.GetAbroadShipmentTrackingDetailsByIdListEvent.BadRequestError event) {
        // Same handling as the abroad unexpected error, for a bad request reply.
        if(abroadQueryTrackingListRequestCode != event.responseCode) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        fetchedShipments.clear();
        fetchedShipmentList.clear();
        fetchedQueryTrackingList.clear();
        fetchedAbroadQueryTrackingList.clear();
        progressBar.setVisibility(View.GONE);
        showSnackbar(ERROR, event.error, TRACKING_HISTORY_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getShipmentTrackingDetailsByIdListNotFoundError(ShipmentService.GetShipmentTrackingDetailsByIdListEvent.NotFoundError event) {
        // A not-found reply for either tracking request ends the load like any other failure, with
        // no error object passed.
        if(shipmentTrackingListRequestCode != event.responseCode && queryTrackingListRequestCode != event.responseCode) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        fetchedShipments.clear();
        fetchedShipmentList.clear();
        fetchedQueryTrackingList.clear();
        fetchedAbroadQueryTrackingList.clear();
        progressBar.setVisibility(View.GONE);
        showSnackbar(ERROR, null, TRACKING_HISTORY_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getAbroadShipmentTrackingDetailsByIdListNotFoundError(ShipmentService.GetAbroadShipmentTrackingDetailsByIdListEvent.NotFoundError event) {
        // A not-found reply for the abroad request ends the load like the other abroad failures.
        if(abroadQueryTrackingListRequestCode != event.responseCode) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        fetchedShipments.clear();
        fetchedShipmentList.clear();
        fetchedQueryTrackingList.clear();
        fetchedAbroadQueryTrackingList.clear();
        progressBar.setVisibility(View.GONE);
        showSnackbar(ERROR, null, TRACKING_HISTORY_ERROR, true, false);
    }

    /**
     * Implemented by the host context, which receives row clicks through one overload per item
     * type the list can hold.
     */
    public interface Listener {
        void onHistoryItemClicked(final ShipmentsFragment fragment, final ShipmentTrackingDetails item);
        void onAbroadHistoryItemClicked(final ShipmentsFragment fragment, final AwbShipmentTracking item);
        void onHistoryItemClicked(final ShipmentsFragment fragment, final Shipment item);
    }

    /**
     * Static, and holding the fragment only weakly, so the SwipeRefreshLayout's reference to this
     * listener doesn't keep the fragment reachable. A pull starts a load with isRefreshing true,
     * because the layout already shows its own spinner.
     */
    private static class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private final WeakReference<ShipmentsFragment> fragmentReference;

        private SwipeRefreshListener(final ShipmentsFragment fragment) {
            this.fragmentReference = new WeakReference<>(fragment);
        }

        @Override
        public void onRefresh() {
            fragmentReference.get().getShipmentList(true);
        }
    }

    @Override
    public void onSectionCancelDeleteButtonClicked(ShipmentRecyclerViewAdapter adapter, ShipmentHeaderViewHolder holder) {
        // Cancels one section's selection by clearing its id list, then hides the delete button if
        // nothing else is selected. A header in SHIPMENT_TRACKING mode clears shipmentIdsToDelete.
        // Other header modes match no case and clear nothing.
        switch (holder.mode) {
            case SHIPMENT_TRACKING:
                shipmentIdsToDelete.clear();
                break;
            case QUERY_TRACKING:
                queryTrackingIdsToDelete.clear();
                break;
            case ABROAD_QUERY_TRACKING:
                abroadQueryTrackingIdsToDelete.clear();
                break;
        }
        updateDeleteButton();
    }
}
