/*
 * Shows a searchable list of cities loaded through GeoService. onViewCreated sets up the
 * RecyclerView, hides the list and search box, and calls getCityList. That call stamps a new
 * request code and asks the service for cities; results come back as EventBus events to the three
 * @Subscribe methods. Events whose responseCode differs from the latest request are ignored.
 * Typing filters cityList into filteredCityList, and tapping a city passes it to the host
 * activity, which must implement Listener.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bralanor.adapter.CityRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.api.service.GeoService;
import com.bralanor.model.domain.City;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CityListFragment extends BaseFragment implements
    CityRecyclerViewAdapter.Listener, GeoService.CityListEvent.Listener {

    @BindColor(R.color.gray_124)
    int gray124Color;

    @BindView(R.id.city_list_prog_bar)
    ProgressBar progressBar;
    @BindView(R.id.city_list_vw_search_container)
    View searchContainerView;
    @BindView(R.id.city_list_edit_search)
    EditText searchEditText;
    @BindView(R.id.city_list_recycler_view)
    RecyclerView recyclerView;
    /**
     * Set by CityListFragment_MembersInjector, so it is non-null only after injection has run.
     */
    GeoService geoService;

    /**
     * Filled from the required "mode" extra by CityListFragment$$ExtraInjector.
     */
    public Mode mode;

    /**
     * cityList holds the full result of the last successful request. filteredCityList is the
     * subset on screen, and the adapter holds that same list object, so both lists are cleared and
     * refilled in place and never replaced.
     */
    private List<City> cityList = new ArrayList<>();
    private List<City> filteredCityList = new ArrayList<>();
    private WeakReference<Listener> listenerWeakReference;
    /**
     * The timestamp of the latest request, used to match incoming events to it.
     */
    private long requestCode;
    private CityRecyclerViewAdapter recyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;

    public enum Mode {
        PRICING_FROM,
        PRICING_TO,
        PICKUP_REQUEST_TO,
        BRANCH_LIST
    }

    @OnClick(R.id.city_list_btn_back)
    void backButtonClicked(View view) {
        // The back view is made unclickable before the pop, so a second tap cannot pop another
        // back-stack entry.
        view.setClickable(false);
        UiUtil.hideKeyboard(getActivity());
        getFragmentManager().popBackStack();
    }

    @Subscribe
    @Override
    public void cityListNetworkError(GeoService.CityListEvent.NetworkError event) {
        // Drops results of superseded requests. For example, if a request at 1000 is retried at
        // 2000, a late event carrying responseCode 1000 is ignored.
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.INVISIBLE);

        // On a network error only the spinner is hidden, and the list stays gone. A retry from the
        // snackbar reaches onSnackbarDidRetry.
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.MAIN_GET_CAMPAIGNS, true, false);
    }

    @Subscribe
    @Override
    public void cityListSuccessful(GeoService.CityListEvent.Successful event) {
        if (requestCode != event.responseCode) {
            return;
        }

        // Clearing the query fires searchTextChanged through the text watcher, which filters the
        // old list. The lists are rebuilt just below, so the new data is shown unfiltered,
        // matching the empty box.
        searchEditText.setText("");
        searchContainerView.setVisibility(View.VISIBLE);

        cityList.clear();
        filteredCityList.clear();
        cityList.addAll(event.cityList);
        // The filtered list starts as a full copy, because an empty query matches every city.
        filteredCityList.addAll(cityList);

        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

        // Notified only after both lists are refilled, so the adapter never sees a half-built
        // list.
        recyclerViewAdapter.notifyDataSetChanged();
    }

    @Subscribe
    @Override
    public void cityListUnexpectedError(GeoService.CityListEvent.UnexpectedError event) {
        if (requestCode != event.responseCode) {
            return;
        }

        progressBar.setVisibility(View.INVISIBLE);

        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.MAIN_GET_CAMPAIGNS, true, false);
    }

    @OnTextChanged(value = R.id.city_list_edit_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void searchTextChanged() {
        // The query and each city name are uppercased with the Turkish locale, so dotted and
        // dotless i compare consistently. Under Turkish rules "izmir" becomes "İZMİR". An empty or
        // all-space query trims to "", which every name contains.
        String searchText = searchEditText.getText().toString().trim().toUpperCase(LocaleUtil.getTurkishLocale());

        filteredCityList.clear();

        for (City item : cityList) {
            if (item.name.toUpperCase(LocaleUtil.getTurkishLocale()).contains(searchText)) {
                filteredCityList.add(item);
            }
        }

        // One full notify after rebuilding, because the filter can add or remove any number of
        // rows.
        recyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void citySelected(City city) {
        UiUtil.hideKeyboard(getActivity());

        // The listener is the host activity captured in onAttach.
        listenerWeakReference.get().onCitySelected(CityListFragment.this, city);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast throws ClassCastException when the activity does not implement Listener, and
        // that is rethrown as a RuntimeException with a clearer message.
        try {
            listenerWeakReference = new WeakReference<>((Listener) activity);
        } catch (Exception ex) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override
    public void onDestroy() {
        // The layout manager and adapter are detached from the RecyclerView before their
        // references are dropped.
        recyclerView.setLayoutManager(null);
        linearLayoutManager = null;
        recyclerView.setAdapter(null);
        recyclerViewAdapter = null;
        super.onDestroy();
    }

    @Override
    protected void onSnackbarDidRetry() {
        super.onSnackbarDidRetry();
        // A retry issues a fresh request with a new code, so any late reply to the failed request
        // is ignored.
        getCityList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        UiUtil.setProgressBarColor(progressBar, gray124Color);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerViewAdapter = new CityRecyclerViewAdapter(this, filteredCityList);
        // Stable ids let the RecyclerView keep item identity across the full notifyDataSetChanged
        // calls that this fragment uses.
        recyclerViewAdapter.setHasStableIds(true);
        recyclerView.setAdapter(recyclerViewAdapter);

        // The list and search box stay hidden until the first successful response shows them.
        recyclerView.setVisibility(View.GONE);
        searchContainerView.setVisibility(View.GONE);

        getCityList();
    }

    private void getCityList() {
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // The current time in milliseconds serves as the request code, and event handlers compare
        // it against responseCode.
        requestCode = System.currentTimeMillis();

        geoService.getCityList(requestCode);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_city_list;
    }

    public interface Listener {

        void onCitySelected(CityListFragment fragment, City city);

    }

}
