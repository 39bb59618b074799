/*
 * Shows the branches for one cityId and countyId pair. onViewCreated attaches an adapter over
 * branchList and calls getBranchList, which asks geoService for data tagged with a fresh
 * requestCode. Replies arrive through the subscribed event methods, and each first drops any event
 * whose responseCode does not match. A matching reply either fills branchList and reveals the
 * list, or hides the progress bar and shows an error snackbar. A selection in the adapter is
 * passed to the host activity, which is held through a weak reference taken in onAttach.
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

import com.bralanor.adapter.BranchRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.api.service.GeoService;
import com.bralanor.model.domain.Branch;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Lists the branches of one county from GeoService, and reports the chosen branch to the host
 * activity.
 */
public class BranchListFragment extends BaseFragment implements
    BranchRecyclerViewAdapter.Listener, GeoService.CountyBranchListEvent.Listener {

    /**
     * Resolved by the view binding from the color resource, and used in onViewCreated to tint the
     * progress bar.
     */
    @BindColor(R.color.gray_124)
    int gray124Color;

    @BindView(R.id.branch_list_prog_bar)
    ProgressBar progressBar;
    @BindView(R.id.branch_list_recycler_view)
    RecyclerView recyclerView;
    GeoService geoService;

    /**
     * Set by the extra injector and passed unchanged to every county branch list request.
     */
    long cityId;
    long countyId;

    /**
     * The adapter holds this same instance, so the fragment changes it in place and never replaces
     * it.
     */
    private List<Branch> branchList = new ArrayList<>();
    private WeakReference<Listener> listenerWeakReference;
    /**
     * A timestamp of the latest request. Events with any other responseCode are stale and ignored.
     */
    private long requestCode;
    private BranchRecyclerViewAdapter recyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;

    @OnClick(R.id.branch_list_btn_back)
    void backButtonClicked(View view) {
        // Disabled so repeated taps cannot pop the back stack more than once.
        view.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @Subscribe
    @Override
    public void countyBranchListBadRequestError(GeoService.CountyBranchListEvent.BadRequestError event) {
        // Same stale-reply check as the other handlers: only the reply to the most recent
        // getBranchList call is handled.
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.INVISIBLE);

        // The list stays hidden, because getBranchList set it to GONE and only the success handler
        // shows it again.
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.BRANCH_LIST_ERROR, true, false);
    }

    @Subscribe
    @Override
    public void countyBranchListNetworkError(GeoService.CountyBranchListEvent.NetworkError event) {
        // Drops responses to older requests, such as those superseded by a retry.
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.INVISIBLE);

        // A network failure brings no server error object, so null is passed with the common
        // network message.
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, true, false);
    }

    @Subscribe
    @Override
    public void countyBranchListSuccessful(GeoService.CountyBranchListEvent.Successful event) {
        if (requestCode != event.responseCode) {
            return;
        }

        // Cleared and refilled rather than reassigned, because the adapter reads this same list.
        branchList.clear();
        branchList.addAll(event.branchList);

        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

        // Refreshes the whole list; stable ids were enabled on the adapter in onViewCreated.
        recyclerViewAdapter.notifyDataSetChanged();
    }

    @Subscribe
    @Override
    public void countyBranchListUnexpectedError(GeoService.CountyBranchListEvent.UnexpectedError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.INVISIBLE);

        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.BRANCH_LIST_ERROR, true, false);
    }

    @Override
    public void onBranchSelected(Branch branch) {
        // Passes this fragment along so the host can tell which fragment the selection came from.
        listenerWeakReference.get().onBranchSelected(BranchListFragment.this, branch);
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
        super.onDestroy();
    }

    @Override
    protected void onSnackbarDidRetry() {
        super.onSnackbarDidRetry();
        // The new request replaces requestCode, so a late reply to the failed request is ignored.
        getBranchList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UiUtil.setProgressBarColor(progressBar, gray124Color);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter gets this fragment as its selection listener, together with the shared
        // branchList.
        recyclerViewAdapter = new BranchRecyclerViewAdapter(this, branchList);
        // This must come before setAdapter, because RecyclerView.Adapter rejects a change to
        // stable ids once observers are registered.
        recyclerViewAdapter.setHasStableIds(true);
        recyclerView.setAdapter(recyclerViewAdapter);

        // Loading starts with the list hidden until a successful response arrives.
        getBranchList();
    }

    private void getBranchList() {
        // Runs on every attempt, retries included, so an older list is never shown while a request
        // is pending.
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // Each call gets a new code, so a retry invalidates any reply still pending.
        requestCode = System.currentTimeMillis();

        // Results come back later as CountyBranchListEvent events to the subscribed handlers
        // above, carrying this code as responseCode.
        geoService.getCountyBranchList(requestCode, cityId, countyId);
    }

    @Override
    int getLayoutId() {
        // This layout supplies the views that BranchListFragment_ViewBinding looks up.
        return R.layout.fragment_branch_list;
    }

    /**
     * Implemented by the host activity; onAttach enforces this.
     */
    public interface Listener {

        void onBranchSelected(BranchListFragment fragment, Branch branch);

    }

}
