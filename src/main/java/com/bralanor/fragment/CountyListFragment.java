/*
 * Shows a city's counties. onViewCreated sets up the RecyclerView over countyList and calls
 * getCountyList, which stamps a new requestCode and asks geoService for the list. Answers come
 * back as event-bus events handled by the @Subscribe methods, and each handler first compares the
 * event's responseCode with requestCode. A success refills the shared list and refreshes the
 * adapter. Either error hides the progress bar and shows a retry snackbar, whose retry comes back
 * through onSnackbarDidRetry. Row taps reach countySelected through the adapter and are passed on
 * to the host's Listener.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.adapter.CountyRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.api.service.GeoService;
import com.bralanor.model.domain.County;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Lists the counties of one city from GeoService, and reports the chosen county to the host
 * activity. The mode is the one the city list was opened with.
 */
public class CountyListFragment extends BaseFragment implements
    CountyRecyclerViewAdapter.Listener, GeoService.CountyListEvent.Listener {

    @BindColor(R.color.gray_124)
    int gray124Color;

    @BindView(R.id.county_list_txt_title)
    TextView titleTextView;
    @BindView(R.id.county_list_prog_bar)
    ProgressBar progressBar;
    @BindView(R.id.county_list_recycler_view)
    RecyclerView recyclerView;
    /**
     * Set by CountyListFragment_MembersInjector and used by getCountyList.
     */
    GeoService geoService;

    /**
     * cityName, cityId and mode are filled by CountyListFragment$$ExtraInjector. cityName becomes
     * the title, and cityId is the key sent to geoService.
     */
    public String cityName;
    public long cityId;
    public CityListFragment.Mode mode;

    /**
     * The adapter receives this same list object, so the list is cleared and refilled in place and
     * never replaced.
     */
    private List<County> countyList = new ArrayList<>();
    private WeakReference<Listener> listenerWeakReference;
    /**
     * A timestamp of the latest request. Events with any other responseCode are stale and ignored.
     */
    private long requestCode;
    private CountyRecyclerViewAdapter recyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;

    @OnClick(R.id.county_list_btn_back)
    void backButtonClicked(View view) {
        // Disabled so repeated taps cannot pop the back stack more than once.
        view.setClickable(false);
        getFragmentManager().popBackStack();
    }

    @Subscribe
    @Override
    public void countyListNetworkError(GeoService.CountyListEvent.NetworkError event) {
        // Drops responses to older requests, such as those superseded by a retry.
        if (requestCode != event.responseCode) {
            return;
        }

        // After an error the list stays hidden, because getCountyList set it to GONE; only the
        // progress bar changes here.
        progressBar.setVisibility(View.INVISIBLE);

        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, true, false);
    }

    @Subscribe
    @Override
    public void countyListSuccessful(GeoService.CountyListEvent.Successful event) {
        if (requestCode != event.responseCode) {
            return;
        }

        // Using clear and then addAll keeps the adapter's reference valid. An empty countyList in
        // the event leaves an empty list that is still made visible.
        countyList.clear();
        countyList.addAll(event.countyList);

        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

        recyclerViewAdapter.notifyDataSetChanged();
    }

    @Subscribe
    @Override
    public void countyListUnexpectedError(GeoService.CountyListEvent.UnexpectedError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.INVISIBLE);

        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, true, false);
    }

    @Override
    public void countySelected(County county) {
        // Passes this fragment along with the county, so the host can tell which screen made the
        // choice.
        listenerWeakReference.get().onCountySelected(CountyListFragment.this, county);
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
        // Sends a new request after the base class has handled the retry, so any reply to the
        // failed request no longer matches.
        getCountyList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UiUtil.setProgressBarColor(progressBar, gray124Color);

        titleTextView.setText(cityName);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerViewAdapter = new CountyRecyclerViewAdapter(this, countyList);
        // Stable ids rely on the adapter's getItemId. With them, notifyDataSetChanged can keep
        // each row matched to the same county.
        recyclerViewAdapter.setHasStableIds(true);
        recyclerView.setAdapter(recyclerViewAdapter);

        // Loading starts with the list hidden until a successful response arrives.
        getCountyList();
    }

    private void getCountyList() {
        // The list is hidden before every request, so a retry also takes any earlier rows off the
        // screen until new ones arrive.
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // Each call gets a new code, so a retry invalidates any reply still pending.
        requestCode = System.currentTimeMillis();

        // The answer reaches this fragment only as a CountyListEvent that carries this code back
        // as responseCode.
        geoService.getCountyList(requestCode, cityId);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_county_list;
    }

    /**
     * The host activity must implement this; onAttach rejects any other host.
     */
    public interface Listener {

        void onCountySelected(CountyListFragment fragment, County county);

    }

}
