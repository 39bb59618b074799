/*
 * Lets the user pick an address on a map and hands the choice to the host activity through
 * NewAddressStep1MapFragmentListener. Each camera move schedules a debounced reverse geocode of
 * the map centre. The search radius widens through queryDistances until an address comes back, and
 * that address enables the continue button. Typing in the search box schedules a debounced geocode
 * search whose results fill a recycler list. Once the map is ready, location permission is
 * requested through the host; on grant, location fixes move the camera to the user once. Replies
 * arrive as bus events and are matched against the latest timestamp request code, so replies to
 * older requests are ignored.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bralanor.adapter.GeocodeSearchRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.api.service.GeoService;
import com.bralanor.event.LocationEvent;
import com.bralanor.location.LastLocationListener;
import com.bralanor.location.LocationCallbackListener;
import com.bralanor.location.LocationClient;
import com.bralanor.location.LocationRequest;
import com.bralanor.map.MapProvider;
import com.bralanor.model.domain.GeocodeSearchAddress;
import com.bralanor.model.domain.ReverseGeocodeAddress;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class NewAddressStep1MapFragment extends BaseFragment
        implements ViewTreeObserver.OnGlobalLayoutListener,
        GeoService.ReverseGeocodeEvent.Listener,
        GeoService.GeocodeSearchEvent.Listener,
        GeocodeSearchRecyclerViewAdapter.Listener,
        MapProvider.Listener, LocationCallbackListener, LastLocationListener {

	/**
	 * Zoom level used for both the first automatic move to the user and the my-location button.
	 */
	private static final float ZOOM = 19;
	/**
	 * Quiet time after the last keystroke before a geocode search is sent.
	 */
	private static final long SEARCH_DELAY_MS = 400;
	/**
	 * Quiet time after the last camera move before a reverse geocode is sent.
	 */
	private static final int queryDelayInMs = 700;
	private static final int GEOCODE_SEARCH_MAX_RESULT_COUNT = 200;
	/**
	 * Map centre as last reported by onCameraMove; reverseGeocode reads it on the first try and on
	 * every widened retry.
	 */
	private double cameraCenterLatitude;
	private double cameraCenterLongitude;

	/**
	 * These stay null until the first non-null fix and are always set together in
	 * onLocationChanged, so myLocationButtonClicked only checks the latitude.
	 */
	private Double userLocationLatitude = null;
	private Double userLocationLongitude = null;
	@Inject
	LocationClient locationClient;
	/**
	 * Makes the camera jump to the user only on the first fix, so later updates do not pull the
	 * map away while the user pans.
	 */
	private boolean zoomedToLocationOnce = false;

	@Inject
	GeoService geoService;
	@Inject
	MapProvider mapProvider;
	@BindString(R.string.address_create_sender_map_title)
	String senderTitle;
	@BindString(R.string.address_create_receiver_map_title)
	String receiverTitle;
	@BindString(R.string.address_create_map_rev_geocode_error)
	String reverseGeocodeError;
	@BindString(R.string.address_create_geocode_search_results_title)
	String geocodeSearchResultTitle;
	@BindString(R.string.address_create_geocode_empty_search_result)
	String geocodeEmptySearchResultTitle;
	@BindColor(R.color.yk_orange)
	int orangeColor;
	@BindColor(R.color.yk_blue)
	int blueColor;
	@BindColor(R.color.gray_124)
	int gray124Color;
	@BindColor(R.color.validation_error)
	int errorColor;
	@BindView(R.id.new_address_step_1_vw_root)
	View rootView;
	@BindView(R.id.new_address_step_1_vw_status_bar)
	View statusBar;
	@BindView(R.id.new_address_step_1_vw_action_bar)
	View actionBar;
	@BindView(R.id.new_address_step_1_txt_title)
	TextView titleTextView;
	@BindView(R.id.new_address_step_1_btn_continue)
	Button continueButton;
	@BindView(R.id.new_address_step_1_btn_my_location)
	ImageButton myLocationButton;
	@BindView(R.id.new_address_step_1_prog_bar_reverse_geocode)
	ProgressBar reverseGeocodeProgressBar;
	@BindView(R.id.new_address_step_1_prog_bar_my_location)
	ProgressBar myLocationProgressBar;
	@BindView(R.id.new_address_step_1_prog_bar_geocode_search)
	ProgressBar geocodeSearchProgressBar;
	@BindView(R.id.new_address_step_1_txt_address)
	TextView reverseGeocodeAddressTextView;
	/**
	 * Must be set before onViewCreated, because a switch on a null enum throws
	 * NullPointerException.
	 */
	public Mode mode;
	/**
	 * Radii tried in order by reverseGeocode; each empty reply moves to the next one.
	 */
	private final int[] queryDistances = new int[]{50, 100, 250, 500};
	/**
	 * Index into queryDistances. It is reset to 0 on every camera move and after the last radius
	 * also returns nothing.
	 */
	private int currentQueryDistanceIndex = 0;
	/**
	 * Each request code is the System.currentTimeMillis() value taken when the request is sent;
	 * event handlers drop replies whose responseCode differs.
	 */
	private long locationPermissionRequestCode = 0;
	private long reverseGeocodeRequestCode;
	private long geocodeSearchRequestCode;
	@BindView(R.id.new_address_step_1_txt_geocode_search_results_title)
	TextView geocodeSearchResultsTitleTextView;
	@BindView(R.id.new_address_step_1_vw_recycler_view_container)
	View recyclerViewContainerView;
	@BindView(R.id.new_address_step_1_recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.new_address_step_1_edit_search)
	EditText searchEditText;
	@BindView(R.id.new_address_step_1_btn_cancel_search)
	Button cancelSearchButton;
	private LinearLayoutManager linearLayoutManager;
	private GeocodeSearchRecyclerViewAdapter recyclerViewAdapter;
	private ReverseGeocodeAddress reverseGeocodeAddress;
	private Fragment mapFragment;
	/**
	 * Host activity held weakly, so the fragment does not keep it alive.
	 */
	private WeakReference<NewAddressStep1MapFragmentListener> listenerWeakReference;
	/**
	 * Shared with the adapter and changed in place, so notifyDataSetChanged shows the new
	 * contents.
	 */
	private List<GeocodeSearchAddress> addressList = new ArrayList<>();
	private final Handler reverseGeocodeHandler = new Handler();
	/**
	 * One fixed Runnable instance, so removeCallbacks in onCameraMove can cancel the pending
	 * reverse geocode.
	 */
	private final Runnable reverseGeocodeRunnable = this::reverseGeocode;
	private final Handler searchHandler = new Handler();
	/**
	 * Static class with a weak reference, so a pending post on searchHandler does not keep the
	 * fragment alive.
	 */
	private SearchRunnable searchRunnable;
	private String lastSearchText = "";

	@Override
	int getLayoutId() {
		return R.layout.fragment_new_address_step_1_map;
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		// A host that does not implement the listener makes the cast fail, and that failure is
		// rethrown as a RuntimeException.
		try {
			this.listenerWeakReference = new WeakReference<NewAddressStep1MapFragmentListener>((NewAddressStep1MapFragmentListener) activity);
		} catch (final Exception e) {
			throw new RuntimeException("MainActivity should implement listener interface.");
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.searchRunnable = new SearchRunnable(this);
		// Continue stays disabled until an address resolves, and my-location stays disabled until
		// a location fix arrives.
		UiUtil.disable(continueButton);
		UiUtil.disable(myLocationButton);
		UiUtil.setProgressBarColor(reverseGeocodeProgressBar, gray124Color);
		UiUtil.setProgressBarColor(myLocationProgressBar, orangeColor);
		UiUtil.setProgressBarColor(geocodeSearchProgressBar, gray124Color);
		reverseGeocodeProgressBar.setVisibility(View.INVISIBLE);
		myLocationProgressBar.setVisibility(View.INVISIBLE);

		reverseGeocodeAddressTextView.setText("");
		cancelSearchButton.setVisibility(View.GONE);
		this.linearLayoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerViewAdapter = new GeocodeSearchRecyclerViewAdapter(this, addressList);
		recyclerViewAdapter.setHasStableIds(true);
		recyclerView.setAdapter(recyclerViewAdapter);
		recyclerViewContainerView.setVisibility(View.INVISIBLE);
		switch (this.mode) {
			case SENDER:
				titleTextView.setText(senderTitle);
				break;
			case RECEIVER:
				titleTextView.setText(receiverTitle);
				break;
			default:
				break;
		}
		// The map lives in a child fragment; setup registers this fragment as its listener, so
		// onMapReady and onCameraMove come back here.
		mapFragment = mapProvider.setup(this);
		FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
		fragmentTransaction.add(R.id.new_address_step_1_vw_map_container, mapFragment);
		fragmentTransaction.commit();
		// Setting the default camera waits for the first layout pass, when the views have their
		// sizes.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	@Override
	public void onGlobalLayout() {
		mapProvider.updateCameraToDefault();
		// Deregistered after the first call, so later layouts do not reset the camera.
		rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

	@Override
	public void onMapReady(MapProvider mapProvider) {
		// Stored so that locationPermissionGranted reacts only to the answer for this request.
		locationPermissionRequestCode = System.currentTimeMillis();
		listenerWeakReference.get().onCheckLocationPermission(this, locationPermissionRequestCode);
	}

	@Override
	public void onCameraMove(final double latitude, final double longitude) {
		cameraCenterLatitude = latitude;
		cameraCenterLongitude = longitude;
		// Debounce: every move cancels the pending lookup and restarts the delay. For example,
		// moves at 0 ms and 300 ms give a single request at 1000 ms.
		reverseGeocodeHandler.removeCallbacks(reverseGeocodeRunnable);
		// A new spot starts again at the smallest radius.
		currentQueryDistanceIndex = 0;
		reverseGeocodeHandler.postDelayed(reverseGeocodeRunnable, queryDelayInMs);
	}

	@Override
	public void onMarkerClick(String markerTitle) {

	}

	@Override
	public void onInfoWindowClose(String markerTitle) {

	}

	@Override
	public void onInfoWindowClick(String markerTitle) {

	}

	@Override
	public void onStop() {
		// Location updates are only wanted while the fragment is visible.
		locationClient.removeLocationUpdates();
		super.onStop();
	}

	@Override
	public void onGeocodeSearchAddressSelected(GeocodeSearchRecyclerViewAdapter geocodeSearchRecyclerViewAdapter, GeocodeSearchAddress geocodeSearchAddress) {
		UiUtil.hideKeyboard((Activity) listenerWeakReference.get());
		listenerWeakReference.get().onGeocodeSearchAddressSelected(this, geocodeSearchAddress);
	}

	@Override
	public void onDestroy() {
		// Detaches the adapter and layout manager from the RecyclerView before the fields holding
		// them are cleared.
		recyclerView.setLayoutManager(null);
		recyclerView.setAdapter(null);
		linearLayoutManager = null;
		recyclerViewAdapter = null;
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (mapFragment != null) {
			final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
			fragmentTransaction.remove(mapFragment);
			// commitAllowingStateLoss is used because the state may already be saved when the view
			// is torn down.
			fragmentTransaction.commitAllowingStateLoss();
			mapFragment = null;
		}
		mapProvider.destroy();
	}

	@Subscribe
	public void geocodeSearchSuccessful(GeoService.GeocodeSearchEvent.Successful event) {
		if (geocodeSearchRequestCode != event.responseCode) {
			return;
		}
		geocodeSearchResultsTitleTextView.setVisibility(View.VISIBLE);
		// An empty list still shows the title, with the empty-result text, and clears the old
		// rows.
		if (event.geocodeSearchAddressList.size() == 0) {
			geocodeSearchResultsTitleTextView.setText(geocodeEmptySearchResultTitle);
		} else {
			geocodeSearchResultsTitleTextView.setText(geocodeSearchResultTitle);
		}
		geocodeSearchProgressBar.setVisibility(View.GONE);
		addressList.clear();
		addressList.addAll(event.geocodeSearchAddressList);
		recyclerViewAdapter.notifyDataSetChanged();
		recyclerView.setVisibility(View.VISIBLE);
	}

	@Subscribe
	public void locationPermissionGranted(LocationEvent.LocationPermissionGranted event) {
		if (locationPermissionRequestCode != event.responseCode) {
			return;
		}
		final FragmentActivity activity = getActivity();
		// The fragment may already be detached when the event arrives, and the location client
		// needs an activity.
		if (activity == null) {
			return;
		}
		// Both the last known location and ongoing updates are requested; onLastLocationSuccess
		// stops the updates if the last location alone is enough.
		locationClient.getLastLocation(activity, this);
		locationClient.requestLocationUpdates(new LocationRequest(1000, 2000), this);
	}

	@Override
	public void onLocationChanged(Location location) {
		if (location == null) {
			return;
		}
		UiUtil.enable(myLocationButton);
		userLocationLatitude = location.getLatitude();
		userLocationLongitude = location.getLongitude();
		// Only the first fix moves the camera; later fixes just refresh the coordinates used by
		// the my-location button.
		if (!zoomedToLocationOnce) {
			mapProvider.updateCamera(userLocationLatitude, userLocationLongitude, ZOOM);
			zoomedToLocationOnce = true;
		}
	}

	@Override
	public void onLocationError() {
		showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.COMMON_LOCATION_SERVICES_TURNED_OFF_ERROR, false, true);
	}

	@Override
	public void onLastLocationFailure(Exception e) {
		// Ongoing updates are stopped when the last location cannot be read, and the user gets a
		// warning.
		locationClient.removeLocationUpdates();
		showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.COMMON_LOCATION_SERVICES_GOOGLE_API_ERROR, false, true);
	}

	@Override
	public void onLastLocationSuccess(Location location) {
		onLocationChanged(location);
		// A null last location leaves updates running to wait for a real fix; a non-null one has
		// already positioned the camera.
		if (location != null) {
			locationClient.removeLocationUpdates();
		}
	}

	@Subscribe
	public void locationPermissionDenied(LocationEvent.LocationPermissionDenied event) {
		UiUtil.disable(myLocationButton);
		showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.COMMON_LOCATION_SERVICES_PERMISSION_ERROR, false, true);
	}

	@OnClick(R.id.new_address_step_1_btn_back)
	void backButtonClicked(View view) {
		UiUtil.temporarilyDisableClick(view);
		getFragmentManager().popBackStack();
	}

	@OnClick(R.id.new_address_step_1_btn_continue)
	void continueButtonClicked(View view) {
		UiUtil.temporarilyDisableClick(view);
		// reverseGeocodeAddress is set whenever this is enabled, because only
		// displayCurrentReverseGeocodeAddress enables continue and reverseGeocode disables it
		// again.
		listenerWeakReference.get().onReverseGeocodeAddressSelected(this, reverseGeocodeAddress);
	}

	@OnClick(R.id.new_address_step_1_btn_my_location)
	void myLocationButtonClicked() {
		if (userLocationLatitude != null) {
			mapProvider.updateCamera(userLocationLatitude, userLocationLongitude, ZOOM);
		}
	}

	/**
	 * Shows the resolved address and makes it selectable through continue.
	 */
	private void displayCurrentReverseGeocodeAddress() {
		UiUtil.enable(continueButton);
		reverseGeocodeProgressBar.setVisibility(View.INVISIBLE);
		reverseGeocodeAddressTextView.setText(reverseGeocodeAddress.toString());
		reverseGeocodeAddressTextView.setTextColor(gray124Color);
	}

	/**
	 * Leaves continue disabled, so an unresolved spot cannot be confirmed.
	 */
	private void displayReverseGeocodeError() {
		reverseGeocodeProgressBar.setVisibility(View.INVISIBLE);
		reverseGeocodeAddressTextView.setText(reverseGeocodeError);
		reverseGeocodeAddressTextView.setTextColor(errorColor);
	}

	private void reverseGeocode() {
		// A fresh code makes any reply still in flight stale. Continue is disabled below so an
		// older address cannot be submitted while this request runs.
		this.reverseGeocodeRequestCode = System.currentTimeMillis();
		reverseGeocodeAddressTextView.setText("");
		reverseGeocodeProgressBar.setVisibility(View.VISIBLE);
		UiUtil.disable(continueButton);
		this.geoService.reverseGeocode(this.reverseGeocodeRequestCode, this.cameraCenterLatitude, this.cameraCenterLongitude, this.queryDistances[this.currentQueryDistanceIndex]);
	}

	private void search(String address) {
		// Only the spinner shows until a reply arrives: the title and list stay hidden, and the
		// success handler reveals them.
		geocodeSearchResultsTitleTextView.setVisibility(View.GONE);
		recyclerViewContainerView.setVisibility(View.VISIBLE);
		geocodeSearchProgressBar.setVisibility(View.VISIBLE);
		this.geocodeSearchRequestCode = System.currentTimeMillis();
		recyclerView.setVisibility(View.GONE);
		this.geoService.geocodeSearch(this.geocodeSearchRequestCode, address, GEOCODE_SEARCH_MAX_RESULT_COUNT);
	}

	@OnTextChanged(R.id.new_address_step_1_edit_search)
	public void searchTextChanged() {
		searchHandler.removeCallbacks(searchRunnable);
		// Input is trimmed, so a query of only spaces counts as empty.
		final String currentSearchText = searchEditText.getText().toString().trim();
		// Empty input cancels the pending search (already removed above) and hides the results
		// panel.
		if (currentSearchText.length() == 0) {
			cancelSearchButton.setVisibility(View.GONE);
			recyclerViewContainerView.setVisibility(View.INVISIBLE);
			return;
		}
		lastSearchText = currentSearchText;
		searchRunnable.address = currentSearchText;
		cancelSearchButton.setVisibility(View.VISIBLE);
		// Debounce: typing "ab" and then "abc" within 400 ms sends only "abc". The shared
		// runnable's address is overwritten before each post.
		searchHandler.postDelayed(searchRunnable, SEARCH_DELAY_MS);
	}

	@OnClick(R.id.new_address_step_1_btn_cancel_search)
	void cancelSearch(View view) {
		// Clearing the text fires searchTextChanged through its text watcher, which hides the
		// results.
		searchEditText.setText("");
		UiUtil.hideKeyboard((Activity) listenerWeakReference.get());
	}

	@Subscribe
	@Override
	public void reverseGeocodeSuccessful(GeoService.ReverseGeocodeEvent.Successful event) {
		if (this.reverseGeocodeRequestCode != event.responseCode) {
			return;
		}
		// Empty results widen the radius: 50 empty → 100 → 250 → 500. If 500 is also empty, the
		// index returns to 0 and the error text is shown.
		if (event.reverseGeocodeAddressList.size() == 0) {
			if (this.currentQueryDistanceIndex == this.queryDistances.length - 1) {
				this.currentQueryDistanceIndex = 0;
				displayReverseGeocodeError();
			} else {
				this.currentQueryDistanceIndex++;
				reverseGeocode();
			}
		} else {
			// Only the first returned address is used.
			reverseGeocodeAddress = event.reverseGeocodeAddressList.get(0);
			displayCurrentReverseGeocodeAddress();
		}
	}

	@Subscribe
	@Override
	public void reverseGeocodeBadRequestError(GeoService.ReverseGeocodeEvent.BadRequestError event) {
		if (this.reverseGeocodeRequestCode != event.responseCode) {
			return;
		}
		// Shows the inline error with no retry at a wider radius.
		displayReverseGeocodeError();
	}

	@Subscribe
	@Override
	public void reverseGeocodeUnexpectedError(GeoService.ReverseGeocodeEvent.UnexpectedError event) {
		if (this.reverseGeocodeRequestCode != event.responseCode) {
			return;
		}
		// Hides the spinner and shows a snackbar; continue stays disabled and no retry is
		// scheduled.
		reverseGeocodeProgressBar.setVisibility(View.INVISIBLE);
		showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_NETWORK, false, true);
	}

	@Subscribe
	@Override
	public void reverseGeocodeNetworkError(GeoService.ReverseGeocodeEvent.NetworkError event) {
		if (this.reverseGeocodeRequestCode != event.responseCode) {
			return;
		}
		reverseGeocodeProgressBar.setVisibility(View.INVISIBLE);
		showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, false, true);
	}

	@Subscribe
	@Override
	public void geocodeSearchBadRequestError(GeoService.GeocodeSearchEvent.BadRequestError event) {
		if (this.geocodeSearchRequestCode != event.responseCode) {
			return;
		}
		// The geocode search error handlers each hide the spinner and keyboard and show a
		// snackbar. The result list stays hidden, because search hid it.
		geocodeSearchProgressBar.setVisibility(View.GONE);
		UiUtil.hideKeyboard((Activity) listenerWeakReference.get());
		showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_BAD_REQUEST_ERROR, false, true);
	}

	@Subscribe
	@Override
	public void geocodeSearchUnexpectedError(GeoService.GeocodeSearchEvent.UnexpectedError event) {
		if (this.geocodeSearchRequestCode != event.responseCode) {
			return;
		}
		geocodeSearchProgressBar.setVisibility(View.GONE);
		UiUtil.hideKeyboard((Activity) listenerWeakReference.get());
		showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, false, true);
	}

	@Subscribe
	@Override
	public void geocodeSearchNetworkError(GeoService.GeocodeSearchEvent.NetworkError event) {
		if (this.geocodeSearchRequestCode != event.responseCode) {
			return;
		}
		geocodeSearchProgressBar.setVisibility(View.GONE);
		UiUtil.hideKeyboard((Activity) listenerWeakReference.get());
		showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, false, true);
	}

	/**
	 * Chooses the screen title in onViewCreated.
	 */
	public enum Mode {
		SENDER, RECEIVER
	}

	/**
	 * Implemented by the host activity, which receives the chosen address and handles the
	 * permission check. It answers the check with a LocationEvent carrying the request code.
	 */
	public interface NewAddressStep1MapFragmentListener {

		void onReverseGeocodeAddressSelected(NewAddressStep1MapFragment newAddressStep1MapFragment, ReverseGeocodeAddress reverseGeocodeAddress);

		void onGeocodeSearchAddressSelected(NewAddressStep1MapFragment newAddressStep1MapFragment, GeocodeSearchAddress geocodeSearchAddress);

		void onCheckLocationPermission(NewAddressStep1MapFragment newAddressStep1MapFragment, long requestCode);

	}

	/**
	 * Runs the debounced geocode search; it does nothing if the fragment has been collected.
	 */
	private static class SearchRunnable implements Runnable {

		private final WeakReference<NewAddressStep1MapFragment> fragmentWeakReference;

		private String address;

		SearchRunnable(NewAddressStep1MapFragment fragment) {
			this.fragmentWeakReference = new WeakReference<NewAddressStep1MapFragment>(fragment);
		}


		@Override
		public void run() {
			final NewAddressStep1MapFragment fragment = fragmentWeakReference.get();
			if (fragment == null) {
				return;
			}
			fragment.search(address);
		}

	}

}
