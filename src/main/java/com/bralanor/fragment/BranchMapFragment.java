/*
 * Shows branches on a map with a draggable details panel for one selected branch. In SEARCH mode,
 * camera moves are debounced into nearby-branch queries whose results add and remove markers; in
 * SINGLE_BRANCH mode, the branch named by branchId loads once the map is ready. Selecting a branch
 * starts a chain of requests: details, then products, then walking and driving distance when a
 * user location is known. Each step stamps a fresh timestamp request code so that bus replies to
 * superseded requests are dropped. The host activity must implement Listener, and it handles
 * permission checks, city selection, calls and product selection.
 */
package com.bralanor.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.adapter.BranchProductRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.api.service.BranchService;
import com.bralanor.api.service.DistanceService;
import com.bralanor.event.LocationEvent;
import com.bralanor.event.PhoneEvent;
import com.bralanor.location.LastLocationListener;
import com.bralanor.location.LocationCallbackListener;
import com.bralanor.location.LocationClient;
import com.bralanor.location.LocationRequest;
import com.bralanor.map.MapProvider;
import com.bralanor.model.domain.Branch;
import com.bralanor.model.domain.BranchDetails;
import com.bralanor.model.domain.Product;
import com.bralanor.util.LocaleUtil;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class BranchMapFragment extends BaseFragment
        implements BranchService.GetNearbyBranchListEvent.Listener, ConfirmationDialogFragment.ConfirmationDialogFragmentListener,
        BranchService.GetBranchDetailsEvent.Listener, View.OnTouchListener, BranchService.GetBranchProductsEvent.Listener,
        BranchProductRecyclerViewAdapter.Listener, DistanceService.DrivingDistanceEvent.Listener,
        DistanceService.WalkingDistanceEvent.Listener, ViewTreeObserver.OnGlobalLayoutListener, LocationCallbackListener,
        LastLocationListener, MapProvider.Listener {

    /**
     * ZOOM is used only for the first jump to the user's position; BRANCH_ZOOM is used when
     * centering on the single branch.
     */
    private static final float ZOOM = 18.0f;
    private static final float BRANCH_ZOOM = 17.0f;
    /**
     * search() sends no query when the map's visible search distance is above this, and shows the
     * zoom-too-low message instead.
     */
    private static final double MAX_SEARCH_DISTANCE_IN_KM = 7.5d;
    /**
     * Quiet period after the last camera move before a search fires; see onCameraMove.
     */
    private static final int QUERY_DELAY_IN_MS = 700;

    /**
     * The panel's height in each state: HIDDEN is 0, HINT is branchDetailsHintHeight, and VISIBLE
     * is the container height minus commonPadding.
     */
    private enum BranchDetailsViewState {
        HIDDEN, HINT, VISIBLE
    }

    public enum Mode {
        SEARCH, SINGLE_BRANCH
    }

    /**
     * Filled from the intent extras. mode is required, and it must be non-null, since mode.equals
     * is called throughout, starting in onViewCreated.
     */
    public Mode mode;
    public String branchId;
    public String branchName;

    /**
     * Format taking the branch name; it is used for both the shared text and the map destination
     * label.
     */
    @BindString(R.string.map_route_item_name)
    String mapRouteItemNameFormat;
    @BindString(R.string.confirm_directions)
    String confirmDirectionsMessage;
    @BindString(R.string.no_map_found)
    String noMapFoundString;
    @BindString(R.string.zoom_level_too_low)
    String zoomLevelTooLowString;
    @BindString(R.string.share_route_chooser_title)
    String chooserTitle;

    /**
     * Drag snapping compares heights against the hint height plus or minus this threshold; see
     * onTouch.
     */
    @BindDimen(R.dimen.branch_details_hint_height)
    int branchDetailsHintHeight;
    @BindDimen(R.dimen.branch_details_state_change_threshold)
    int branchDetailsStateChangeThreshold;
    @BindDimen(R.dimen.common_padding)
    int commonPadding;

    @BindColor(R.color.common_gray_124)
    int gray124Color;
    @BindColor(R.color.common_white)
    int whiteColor;

    /**
     * rootView hosts the global layout listener and the posted camera moves. The container's
     * height sets the fully open panel height.
     */
    @BindView(R.id.branch_map_vw_root)
    View rootView;
    @BindView(R.id.branch_map_vw_container)
    View containerView;
    @BindView(R.id.branch_map_vw_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.branch_map_vw_no_branch_found_container)
    View noBranchFoundContainerView;
    @BindView(R.id.branch_map_txt_no_branch_found)
    TextView noBranchFoundTextView;

    /**
     * The panel whose top margin is animated to open and close it; see setBranchDetailsHeight.
     */
    @BindView(R.id.branch_details_vw_container)
    View branchDetailsView;

    @BindView(R.id.branch_details_vw_map_select_progress_bar_container)
    View selectCityButtonContainerView;
    @BindView(R.id.branch_details_btn_select_city)
    Button selectCityButton;

    @BindView(R.id.branch_details_vw_header)
    View branchDetailsHeaderView;
    @BindView(R.id.branch_details_vw_progress_bar_container)
    View branchDetailsProgBarContainerView;
    @BindView(R.id.branch_details_progress_bar)
    ProgressBar branchDetailsProgBar;
    @BindView(R.id.branch_details_img_btn_close)
    ImageButton branchDetailsCloseButton;

    @BindView(R.id.branch_details_txt_branch_name)
    TextView branchDetailsNameTextView;

    @BindView(R.id.branch_details_vw_content)
    View branchDetailsContentView;

    /**
     * Stays GONE until a driving distance query succeeds, so both distance texts show only then.
     */
    @BindView(R.id.branch_details_vw_distance)
    View branchDetailsDistanceView;
    @BindView(R.id.branch_details_txt_driving_distance)
    TextView branchDetailsDrivingDistanceTextView;
    @BindView(R.id.branch_details_txt_walking_distance)
    TextView branchDetailsWalkingDistanceTextView;

    @BindView(R.id.branch_details_txt_address)
    TextView branchDetailsAddressTextView;

    @BindView(R.id.branch_details_product_list_recycler)
    RecyclerView branchProductsRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private BranchProductRecyclerViewAdapter recyclerViewAdapter;

    /**
     * Host activity as Listener, set in onAttach. get() is dereferenced without a null check in
     * every call site.
     */
    private WeakReference<Listener> listenerWeakReference;

    /**
     * Reusing the same Runnable instance lets removeCallbacks cancel a pending search before a new
     * one is posted.
     */
    private final Handler searchHandler = new Handler();
    private final Runnable searchRunnable = () -> search();

    /**
     * Last camera center reported by onCameraMove; search() reads it when the debounce fires.
     */
    private double cameraCenterLatitude;
    private double cameraCenterLongitude;
    /**
     * Last user fix, used as the origin of the walking and driving distance queries.
     */
    private double userLocationLatitude;
    private double userLocationLongitude;

    /**
     * Null until the first location fix. It also serves as the "user location known" flag that
     * decides whether distance queries run and whether the camera jumps to the user.
     */
    private String userLocationMarkerId = null;

    /**
     * Branches that currently have markers on the map; each search result is reconciled against
     * this list.
     */
    private List<Branch> branchList = new ArrayList<>();
    private Branch selectedBranch = null;
    /**
     * Timestamp of the latest nearby-branch search; replies carrying any other code are ignored.
     */
    private long requestCode;
    /**
     * Shared with the recycler adapter, so clear/addAll on it followed by notifyDataSetChanged is
     * how the product list updates.
     */
    private List<Product> branchProducts = new ArrayList<>();
    private BranchDetails branchDetails;
    /**
     * One code reused by the whole details chain (details, products, walking, driving). Each step
     * assigns a new timestamp before its request, so only the latest chain's reply matches.
     * Closing the panel sets it to 0L, which stops replies with earlier stamps from matching.
     */
    private long branchDetailsRequestCode;
    private  final int animDurationInMs = 250;
    /**
     * Raw screen Y at ACTION_DOWN; a move's height offset is measured from here.
     */
    private float branchDetailsDragStartY;
    private BranchDetailsViewState branchDetailsViewState = BranchDetailsViewState.HIDDEN;
    /**
     * Height last applied by a drag or a state change; on release it decides which state the panel
     * snaps to.
     */
    private int lastBranchDetailsHeight = 0;
    /**
     * True only from onViewCreated in SINGLE_BRANCH until the first details reply, so the marker
     * is added and the camera centered just once.
     */
    private boolean isSingleBranchFirstTimeLoad = false;

    /**
     * Timestamps sent with permission requests and compared against the responseCode of incoming
     * LocationEvent and PhoneEvent events.
     */
    private long locationPermissionRequestCode = 0L;
    private long phoneAccessPermissionRequestCode = 0L;

    private Fragment mapFragment;
    private Activity mActivity;

    /**
     * Set by the first global layout; updateCamera ignores requests until then.
     */
    private boolean globalLayoutDone = false;

    /**
     * Never assigned in this class. They must be non-null before onViewCreated, which calls
     * mapProvider.setup.
     */
    BranchService branchService;
    DistanceService distanceService;
    LocationClient locationClient;
    MapProvider mapProvider;

    @Override
    int getLayoutId() {
        return R.layout.fragment_branch_map;
    }

    /**
     * Sets initial view state, wires the product list and adds the map's child fragment; camera
     * work waits for onGlobalLayout and onMapReady.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UiUtil.setProgressBarColor(progressBar, whiteColor);
        UiUtil.setProgressBarColor(branchDetailsProgBar, gray124Color);
        progressBar.setVisibility(View.INVISIBLE);
        noBranchFoundContainerView.setVisibility(View.GONE);
        branchDetailsProgBarContainerView.setVisibility(View.GONE);
        branchDetailsHeaderView.setOnTouchListener(this);

        // Starts the panel collapsed (top margin 0), which matches the HIDDEN initial state.
        setBranchDetailsHeight(0);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        branchProductsRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter holds the branchProducts list itself, so it must stay the same list instance
        // for updates to appear.
        recyclerViewAdapter = new BranchProductRecyclerViewAdapter(this, branchProducts);
        recyclerViewAdapter.setHasStableIds(true);
        branchProductsRecyclerView.setAdapter(recyclerViewAdapter);

        // Single-branch mode hides city selection and shows the known name at once while details
        // load.
        if (mode.equals(Mode.SINGLE_BRANCH)) {
            selectCityButtonContainerView.setVisibility(View.GONE);
            branchDetailsNameTextView.setText(branchName);
            isSingleBranchFirstTimeLoad = true;
        } else {
            selectCityButtonContainerView.setVisibility(View.VISIBLE);
        }
        // setup(this) returns the map fragment and routes map callbacks (ready, camera move,
        // marker and info-window events) back to this fragment.
        mapFragment = mapProvider.setup(this);
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.branch_map_vw_map_container, mapFragment);
        transaction.commit();

        // Registers for the first full layout; onGlobalLayout removes the listener again.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * A host that does not implement Listener fails here with RuntimeException rather than at its
     * first callback.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        try {
            listenerWeakReference = new WeakReference<>((Listener) mActivity);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    /**
     * Stops location updates. In this class they restart only on another permission-granted event
     * carrying the current code.
     */
    @Override
    public void onStop() {
        locationClient.removeLocationUpdates();
        super.onStop();
    }

    /**
     * Runs once: after the first layout it allows camera moves, resets the camera to its default,
     * then unregisters itself.
     */
    @Override
    public void onGlobalLayout() {
        globalLayoutDone = true;
        mapProvider.updateCameraToDefault();
        rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    /**
     * Debounces searches. Each move cancels the pending search and schedules a new one 700 ms
     * later, so only a camera that stays still runs a query. Example: moves at 0, 300 and 600 ms
     * give one search at about 1300 ms, using the center from the 600 ms move. SINGLE_BRANCH mode
     * never searches.
     */
    @Override
    public void onCameraMove(double latitude, double longitude) {
        if (!mode.equals(Mode.SEARCH))
            return;

        cameraCenterLatitude = latitude;
        cameraCenterLongitude = longitude;

        searchHandler.removeCallbacks(searchRunnable);
        searchHandler.postDelayed(searchRunnable, QUERY_DELAY_IN_MS);
    }

    /**
     * In SINGLE_BRANCH, the details chain starts here using branchId. Both modes then ask the host
     * for location permission with a fresh code.
     */
    @Override
    public void onMapReady(MapProvider mapProvider) {
        if (mode.equals(Mode.SINGLE_BRANCH))
            getBranchDetails();

        locationPermissionRequestCode = System.currentTimeMillis();
        listenerWeakReference.get().onCheckLocationPermission(this, locationPermissionRequestCode);
    }

    /**
     * The button stays unclickable afterwards, so a second tap cannot pop the back stack twice.
     */
    @OnClick(R.id.branch_map_vw_btn_back)
    void backButtonClicked(View view) {
        view.setClickable(false);

        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.branch_details_btn_select_city)
    void selectCityButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        listenerWeakReference.get().onSelectCityButtonClicked(this);
    }

    /**
     * Tapping the header toggles between HINT and VISIBLE; in HIDDEN it does nothing.
     */
    @OnClick(R.id.branch_details_vw_header)
    void branchDetailsSwipeButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        if (branchDetailsViewState.equals(BranchDetailsViewState.HINT))
            showBranchDetails();
        else if (branchDetailsViewState.equals(BranchDetailsViewState.VISIBLE))
            showBranchDetailsHint();
    }

    /**
     * Also called with a null view from error handlers and info-window close. It closes the panel,
     * zeroes the details code so pending chain replies are dropped, and clears the selection.
     */
    @OnClick(R.id.branch_details_img_btn_close)
    void branchDetailsCloseButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        hideBranchDetails();
        branchDetailsRequestCode = 0L;

        // The close listener is disengaged around the hide so that closing the window here does
        // not re-enter this method through onInfoWindowClose.
        mapProvider.disengageInfoWindowCloseListener();

        if (selectedBranch != null) {
            mapProvider.hideMarkerInfoWindow(selectedBranch.markerId);
            selectedBranch = null;
        }

        mapProvider.engageInfoWindowCloseListener();
    }

    @OnClick(R.id.branch_details_img_btn_call)
    void branchDetailsCallButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        // The host requests phone permission and answers with PhoneEvent events that must carry
        // this code.
        phoneAccessPermissionRequestCode = System.currentTimeMillis();
        listenerWeakReference.get().onCallBranchButtonClicked(this, phoneAccessPermissionRequestCode);
    }

    /**
     * Precondition: selectedBranch and branchDetails are both set. After a close, or while details
     * are still loading, they are null.
     */
    @OnClick(R.id.branch_details_img_btn_share)
    void branchDetailsShareButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        String name = String.format(LocaleUtil.getTurkishLocale(), mapRouteItemNameFormat, selectedBranch.name);
        String content = String.format(LocaleUtil.getTurkishLocale(), "%s - %s", name, branchDetails.address);

        shareTextContent(chooserTitle, content);
    }

    /**
     * Lets the header be dragged to resize the panel, then snaps it to a state on release;
     * returning true consumes every event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            branchDetailsDragStartY = event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL ||
                event.getAction() == MotionEvent.ACTION_UP) {
            // Release from HINT, with hint 80 and threshold 20: a height above 100 opens fully,
            // below 60 closes the panel, and 60 to 100 returns to HINT. Without a move, the last
            // height equals the hint height, so the panel stays in HINT.
            if (branchDetailsViewState.equals(BranchDetailsViewState.HINT)) {
                if (lastBranchDetailsHeight > branchDetailsHintHeight + branchDetailsStateChangeThreshold)
                    showBranchDetails();
                else if (lastBranchDetailsHeight < branchDetailsHintHeight - branchDetailsStateChangeThreshold)
                    branchDetailsCloseButtonClicked(branchDetailsCloseButton);
                else
                    showBranchDetailsHint();
            } else if (branchDetailsViewState.equals(BranchDetailsViewState.VISIBLE)) {
                // Release from VISIBLE: dragged down more than the threshold below full height
                // drops to HINT, otherwise it snaps back open.
                if (lastBranchDetailsHeight < containerView.getHeight() - commonPadding - branchDetailsStateChangeThreshold)
                    showBranchDetailsHint();
                else
                    showBranchDetails();
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (branchDetailsViewState.equals(BranchDetailsViewState.HINT)) {
                // Dragging up makes the panel taller. Example: hint 80, touch down at Y 1000,
                // finger now at 900 gives a height of 180.
                int height = (int) (branchDetailsHintHeight + (branchDetailsDragStartY - event.getRawY()));
                // Heights are applied only strictly between 0 and full height, so
                // lastBranchDetailsHeight keeps the last in-range value.
                if (height < containerView.getHeight() - commonPadding && height > 0) {
                    setBranchDetailsHeight(height);
                    lastBranchDetailsHeight = height;
                }
            } else if (branchDetailsViewState.equals(BranchDetailsViewState.VISIBLE)) {
                int height = (int) (containerView.getHeight() + (branchDetailsDragStartY - event.getRawY()));
                if (height < containerView.getHeight() - commonPadding && height > 0) {
                    setBranchDetailsHeight(height);
                    lastBranchDetailsHeight = height;
                }
            }
        }
        return true;
    }

    /**
     * Only replies to this fragment's own request count. It asks once for the last known location
     * and also starts periodic updates.
     */
    @Subscribe
    public void locationPermissionGranted(LocationEvent.LocationPermissionGranted event) {
        if (locationPermissionRequestCode != event.responseCode)
            return;

        locationClient.getLastLocation(mActivity, this);
        locationClient.requestLocationUpdates(new LocationRequest(1000L, 2000L), this);
    }

    @Subscribe
    public void locationPermissionDenied(LocationEvent.LocationPermissionDenied event) {
        if (locationPermissionRequestCode != event.responseCode)
            return;

        showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.COMMON_LOCATION_SERVICES_PERMISSION_ERROR, false, true);
    }

    /**
     * Asks for confirmation before leaving for directions. The dialog goes on the back stack, so
     * both cancel and confirm close it with popBackStack.
     */
    @Override
    public void onInfoWindowClick(String markerId) {
        Bundle arguments = new Bundle();
        arguments.putString("message", confirmDirectionsMessage);
        ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
        confirmationDialogFragment.setArguments(arguments);
        confirmationDialogFragment.setListener(this);

        final FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        transaction.add(R.id.main_fragment_container, confirmationDialogFragment, ConfirmationDialogFragment.class.getSimpleName());
        transaction.addToBackStack(ConfirmationDialogFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void confirmationDialogCancelled(ConfirmationDialogFragment dialogFragment) {
        getFragmentManager().popBackStack();
    }

    /**
     * Opens a maps URL with the selected branch as destination; selectedBranch must be non-null
     * here.
     */
    @Override
    public void confirmationDialogConfirmed(ConfirmationDialogFragment dialogFragment) {
        getFragmentManager().popBackStack();

        String format = String.format(LocaleUtil.getTurkishLocale(), mapRouteItemNameFormat, selectedBranch.name);
        // Locale.ENGLISH keeps a dot as the %f decimal separator, which the coordinates need;
        // 41.0082 becomes "41.008200".
        String targetItem = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)",
                selectedBranch.latitude, selectedBranch.longitude, format);
        startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(targetItem)));
    }

    /**
     * Closing the marker's info window also closes the panel and clears the selection.
     */
    @Override
    public void onInfoWindowClose(String markerId) {
        branchDetailsCloseButtonClicked(branchDetailsCloseButton);
    }

    /**
     * A null last location only warns. A real one is applied like any fix, after which location
     * updates are stopped.
     */
    @Override
    public void onLastLocationSuccess(android.location.Location location) {
        if (location == null) {
            showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.COMMON_LOCATION_SERVICES_GOOGLE_API_ERROR, false, true);
            return;
        }

        onLocationChanged(location);
        locationClient.removeLocationUpdates();
    }

    @Override
    public void onLastLocationFailure(Exception e) {
        locationClient.removeLocationUpdates();
        showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.COMMON_LOCATION_SERVICES_GOOGLE_API_ERROR, false, true);
    }

    @Override
    public void onLocationError() {
        showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.COMMON_LOCATION_SERVICES_TURNED_OFF_ERROR, false, true);
    }

    /**
     * The camera jumps to the user only on the first fix (no marker yet), in SEARCH mode, after
     * layout. Later fixes just move the marker.
     */
    @Override
    public void onLocationChanged(android.location.Location location) {
        if (mode.equals(Mode.SEARCH) && userLocationMarkerId == null && globalLayoutDone) {
            updateCamera(location.getLatitude(), location.getLongitude(), ZOOM);
        }

        // The old user marker is removed before the new one is added, so at most one user marker
        // exists.
        if (userLocationMarkerId != null) {
            mapProvider.removeMarker(userLocationMarkerId);
        }
        userLocationMarkerId = mapProvider.addMarker(location.getLatitude(), location.getLongitude(),
                0.5f, 0.5f, R.drawable.common_my_location_icon);

        userLocationLatitude = location.getLatitude();
        userLocationLongitude = location.getLongitude();
    }

    /**
     * Only branch markers carry a Branch tag; the user marker has none and is ignored. Clicking
     * the already selected branch does nothing.
     */
    @Override
    public void onMarkerClick(String markerId) {
        Object object = mapProvider.getMarkerTag(markerId);
        if (object == null)
            return;

        Branch branch = (Branch) object;
        if (selectedBranch != null && (selectedBranch.equals(branch))) {
            return;
        }

        mapProvider.showMarkerInfoWindow(markerId);
        selectedBranch = branch;
        branchDetailsNameTextView.setText(branch.name);

        getBranchDetails();
    }

    @Override
    public void onProductSelected(Product product) {
        listenerWeakReference.get().onProductSelected(this, selectedBranch, product);
    }

    /**
     * Dials only when details are loaded and phoneMain is non-empty; otherwise nothing happens. A
     * failed launch goes to the denied path with a null event.
     */
    @Subscribe
    public void onPhonePermissionGranted(PhoneEvent.BranchPhonePermissionGranted event) {
        if (phoneAccessPermissionRequestCode != event.responseCode)
            return;

        if (branchDetails != null && branchDetails.phoneMain != null && !branchDetails.phoneMain.isEmpty()) {
            Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + branchDetails.phoneMain));
            try {
                startActivity(call);
            } catch (Exception e) {
                onPhonePermissionDenied(null);
            }
        }
    }

    // A null event comes from a failed call attempt and always shows the warning.
    @Subscribe
    public void onPhonePermissionDenied(PhoneEvent.BranchPhonePermissionDenied event) {
        if (event != null && phoneAccessPermissionRequestCode != event.responseCode)
            return;

        showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.COMMON_PHONE_APP_ACCESS_ERROR, false, true);
    }

    /**
     * Reconciles markers with the response. Example: shown [A, B] and response [B, C] add C,
     * remove A, and leave [B, C]. Membership uses Branch.equals.
     */
    @Override
    @Subscribe
    public void getNearbyBranchListSuccessful(BranchService.GetNearbyBranchListEvent.Successful event) {
        if (this.requestCode != event.responseCode)
            return;

        progressBar.setVisibility(View.INVISIBLE);
        selectCityButton.setVisibility(View.VISIBLE);

        // New branches get a pin whose tag is the Branch itself, which onMarkerClick reads back.
        for (Branch branch : event.branchList) {
            if (!branchList.contains(branch)) {
                branch.markerId = mapProvider.addMarker(branch.latitude, branch.longitude,
                        0.5f, 0.85f, R.drawable.common_sube_pin_icon);
                mapProvider.setMarkerTag(branch.markerId, branch);
                branchList.add(branch);
            }
        }

        // Departed branches are collected first and removed after the loop, since removing from
        // branchList while iterating it would throw ConcurrentModificationException.
        List<Branch> branchesNotInTheArea = new ArrayList<>();
        for (Branch branch : branchList) {
            if (!event.branchList.contains(branch)) {
                // The panel is hidden whenever at least one branch leaves the area, whether or not
                // it is the selected one.
                hideBranchDetails();

                if (branch.markerId != null) {
                    mapProvider.hideMarkerInfoWindow(branch.markerId);
                    mapProvider.setMarkerTag(branch.markerId, null);
                    mapProvider.removeMarker(branch.markerId);
                    branch.markerId = null;
                }

                branchesNotInTheArea.add(branch);
            }
        }
        branchList.removeAll(branchesNotInTheArea);

        // An empty result shows the no-branch message; search() hides it again on the next query.
        if (branchList.size() == 0) {
            noBranchFoundTextView.setText(noMapFoundString);
            noBranchFoundContainerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every nearby-list error restores the search UI the same way. The network case has no server
     * error to pass, so the snackbar gets null.
     */
    @Override
    @Subscribe
    public void getNearbyBranchListNetworkError(BranchService.GetNearbyBranchListEvent.NetworkError event) {
        if (this.requestCode != event.responseCode)
            return;

        progressBar.setVisibility(View.INVISIBLE);
        selectCityButton.setVisibility(View.VISIBLE);

        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, false, true);
    }

    @Override
    @Subscribe
    public void getNearbyBranchListUnexpectedError(BranchService.GetNearbyBranchListEvent.UnexpectedError event) {
        if (this.requestCode != event.responseCode)
            return;

        progressBar.setVisibility(View.INVISIBLE);
        selectCityButton.setVisibility(View.VISIBLE);

        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.BRANCH_MAP_ERROR, false, true);
    }

    @Override
    @Subscribe
    public void getNearbyBranchListBadRequestError(BranchService.GetNearbyBranchListEvent.BadRequestError event) {
        if (this.requestCode != event.responseCode)
            return;

        progressBar.setVisibility(View.INVISIBLE);
        selectCityButton.setVisibility(View.VISIBLE);

        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.BRANCH_MAP_ERROR, false, true);
    }

    /**
     * Step one of the details chain. On the first single-branch load it builds the Branch, pins
     * it, opens its info window and centers the camera. It then requests products under a new
     * code.
     */
    @Override
    @Subscribe
    public void getBranchDetailsSuccessful(BranchService.GetBranchDetailsEvent.Successful event) {
        if (this.branchDetailsRequestCode != event.responseCode)
            return;

        branchDetails = event.branchDetails;
        if (mode.equals(Mode.SINGLE_BRANCH) && isSingleBranchFirstTimeLoad) {
            isSingleBranchFirstTimeLoad = false;
            selectedBranch = branchDetails.toBranch();
            if (selectedBranch.markerId == null) {
                selectedBranch.markerId = mapProvider.addMarker(selectedBranch.latitude, selectedBranch.longitude,
                        0.5f, 0.85f, R.drawable.common_sube_pin_icon);
                mapProvider.setMarkerTag(selectedBranch.markerId, selectedBranch);
                mapProvider.showMarkerInfoWindow(selectedBranch.markerId);
            }

            updateCamera(selectedBranch.latitude, selectedBranch.longitude, BRANCH_ZOOM);
        }

        branchDetailsRequestCode = System.currentTimeMillis();
        branchService.getBranchProducts(branchDetailsRequestCode, branchDetails.id);
    }

    /**
     * Clears the first-load flag so a later success does not redo the first-load setup. The panel
     * close zeroes the code, which ends the chain.
     */
    @Override
    @Subscribe
    public void getBranchDetailsNetworkError(BranchService.GetBranchDetailsEvent.NetworkError event) {
        if (this.branchDetailsRequestCode != event.responseCode)
            return;

        if (mode.equals(Mode.SINGLE_BRANCH) && isSingleBranchFirstTimeLoad)
            isSingleBranchFirstTimeLoad = false;
        branchDetailsCloseButtonClicked(null);
        branchDetailsProgBar.setVisibility(View.INVISIBLE);
        selectCityButton.setVisibility(View.VISIBLE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.BRANCH_DETAILS_ERROR, false, true);
    }

    /**
     * Same handling as the network error: clear first-load, close, warn.
     */
    @Override
    @Subscribe
    public void getBranchDetailsNotFoundError(BranchService.GetBranchDetailsEvent.NotFoundError event) {
        if (this.branchDetailsRequestCode != event.responseCode)
            return;

        if (mode.equals(Mode.SINGLE_BRANCH) && isSingleBranchFirstTimeLoad)
            isSingleBranchFirstTimeLoad = false;
        branchDetailsCloseButtonClicked(null);
        branchDetailsProgBar.setVisibility(View.INVISIBLE);
        selectCityButton.setVisibility(View.VISIBLE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.BRANCH_DETAILS_ERROR, false, true);
    }

    /**
     * Like the other details errors, but passes the server's error to the snackbar.
     */
    @Override
    @Subscribe
    public void getBranchDetailsUnexpectedError(BranchService.GetBranchDetailsEvent.UnexpectedError event) {
        if (this.branchDetailsRequestCode != event.responseCode)
            return;

        if (mode.equals(Mode.SINGLE_BRANCH) && isSingleBranchFirstTimeLoad)
            isSingleBranchFirstTimeLoad = false;
        branchDetailsCloseButtonClicked(null);
        branchDetailsProgBar.setVisibility(View.INVISIBLE);
        selectCityButton.setVisibility(View.VISIBLE);
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.BRANCH_DETAILS_ERROR, false, true);
    }

    /**
     * Like the unexpected-error case, including passing event.error.
     */
    @Override
    @Subscribe
    public void getBranchDetailsBadRequestError(BranchService.GetBranchDetailsEvent.BadRequestError event) {
        if (this.branchDetailsRequestCode != event.responseCode)
            return;

        if (mode.equals(Mode.SINGLE_BRANCH) && isSingleBranchFirstTimeLoad)
            isSingleBranchFirstTimeLoad = false;
        branchDetailsCloseButtonClicked(null);
        branchDetailsProgBar.setVisibility(View.INVISIBLE);
        selectCityButton.setVisibility(View.VISIBLE);
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.BRANCH_DETAILS_ERROR, false, true);
    }

    /**
     * Products are appended to the list cleared in getBranchDetails. With a known user location
     * the chain goes on to walking distance; otherwise it ends and shows the panel without the
     * distance row.
     */
    @Override
    @Subscribe
    public void getBranchProductsSuccessful(BranchService.GetBranchProductsEvent.Successful event) {
        if (this.branchDetailsRequestCode != event.responseCode)
            return;

        branchProducts.addAll(event.productList);

        if (userLocationMarkerId != null) {
            branchDetailsRequestCode = System.currentTimeMillis();
            distanceService.getWalkingDistance(branchDetailsRequestCode, userLocationLatitude, userLocationLongitude,
                    branchDetails.latitude, branchDetails.longitude);
        } else {
            displayBranchDetails();
        }
    }

    /**
     * Any product failure closes the panel and ends the chain.
     */
    @Override
    @Subscribe
    public void getBranchProductsNetworkError(BranchService.GetBranchProductsEvent.NetworkError event) {
        if (this.branchDetailsRequestCode != event.responseCode)
            return;

        branchDetailsCloseButtonClicked(null);
        branchDetailsProgBar.setVisibility(View.INVISIBLE);
        selectCityButton.setVisibility(View.VISIBLE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.BRANCH_DETAILS_ERROR, false, true);
    }

    /**
     * Same as the network error case.
     */
    @Override
    @Subscribe
    public void getBranchProductsNotFoundError(BranchService.GetBranchProductsEvent.NotFoundError event) {
        if (this.branchDetailsRequestCode != event.responseCode)
            return;

        branchDetailsCloseButtonClicked(null);
        branchDetailsProgBar.setVisibility(View.INVISIBLE);
        selectCityButton.setVisibility(View.VISIBLE);
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.BRANCH_DETAILS_ERROR, false, true);
    }

    /**
     * Same as the other product errors, but with the server's error text.
     */
    @Override
    @Subscribe
    public void getBranchProductsUnexpectedError(BranchService.GetBranchProductsEvent.UnexpectedError event) {
        if (this.branchDetailsRequestCode != event.responseCode)
            return;

        branchDetailsCloseButtonClicked(null);
        branchDetailsProgBar.setVisibility(View.INVISIBLE);
        selectCityButton.setVisibility(View.VISIBLE);
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.BRANCH_DETAILS_ERROR, false, true);
    }

    /**
     * Same as the unexpected-error case.
     */
    @Override
    @Subscribe
    public void getBranchProductsBadRequestError(BranchService.GetBranchProductsEvent.BadRequestError event) {
        if (this.branchDetailsRequestCode != event.responseCode)
            return;

        branchDetailsCloseButtonClicked(null);
        branchDetailsProgBar.setVisibility(View.INVISIBLE);
        selectCityButton.setVisibility(View.VISIBLE);
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.BRANCH_DETAILS_ERROR, false, true);
    }

    /**
     * Formats the first row's first element, e.g. distance "3 km" and duration "5 min" give "3 km
     * (5 min)". Any missing piece is caught and shows "-", and the chain still goes on to driving
     * distance.
     */
    @Override
    @Subscribe
    public void walkingDistanceQuerySuccessful(DistanceService.WalkingDistanceEvent.Successful event) {
        if (this.branchDetailsRequestCode != event.responseCode)
            return;

        try {
            branchDetailsWalkingDistanceTextView.setText(String.format(
                    sharedPrefsWrapper.getApplicationLocale(), "%s (%s)",
                    event.response.rows.get(0).elements.get(0).distance.text,
                    event.response.rows.get(0).elements.get(0).duration.text));
        } catch (Throwable e) {
            branchDetailsWalkingDistanceTextView.setText("-");
        }

        branchDetailsRequestCode = System.currentTimeMillis();
        distanceService.getDrivingDistance(branchDetailsRequestCode, userLocationLatitude, userLocationLongitude,
                branchDetails.latitude, branchDetails.longitude);
    }

    /**
     * Ends the chain without distances; driving is not queried and the distance row stays hidden.
     */
    @Override
    @Subscribe
    public void walkingDistanceQueryError(DistanceService.WalkingDistanceEvent.Error event) {
        if (this.branchDetailsRequestCode != event.responseCode)
            return;

        displayBranchDetails();
    }

    /**
     * The only place the distance row becomes visible. The chain ends here and the panel is shown.
     */
    @Override
    @Subscribe
    public void drivingDistanceQuerySuccessful(DistanceService.DrivingDistanceEvent.Successful event) {
        if (this.branchDetailsRequestCode != event.responseCode)
            return;

        try {
            branchDetailsDrivingDistanceTextView.setText(String.format(
                    sharedPrefsWrapper.getApplicationLocale(), "%s (%s)",
                    event.response.rows.get(0).elements.get(0).distance.text,
                    event.response.rows.get(0).elements.get(0).duration.text));
        } catch (Throwable e) {
            branchDetailsDrivingDistanceTextView.setText("-");
        }

        branchDetailsDistanceView.setVisibility(View.VISIBLE);
        displayBranchDetails();
    }

    /**
     * Ends the chain with the distance row still hidden.
     */
    @Override
    @Subscribe
    public void drivingDistanceQueryError(DistanceService.DrivingDistanceEvent.Error event) {
        if (this.branchDetailsRequestCode != event.responseCode)
            return;

        displayBranchDetails();
    }

    private void moveCamera(final double latitude, final double longitude, float zoom) {
        mapProvider.updateCamera(latitude, longitude, zoom);
    }

    /**
     * Height is stored as a negative top margin: a height of 200 sets topMargin to -200.
     * requestLayout applies it.
     */
    private void setBranchDetailsHeight(int height) {
        ((ViewGroup.MarginLayoutParams) branchDetailsView.getLayoutParams()).topMargin = -height;
        branchDetailsView.requestLayout();
    }

    /**
     * Runs when the debounce fires. A fresh requestCode makes the reply of any earlier search
     * stale.
     */
    private void search() {
        double searchDistance = mapProvider.getSearchDistanceInKm();
        // Example: a reported 9 km exceeds 7.5 km, so the zoom-too-low message shows and no
        // request is sent.
        if (searchDistance > MAX_SEARCH_DISTANCE_IN_KM) {
            noBranchFoundTextView.setText(zoomLevelTooLowString);
            noBranchFoundContainerView.setVisibility(View.VISIBLE);
            return;
        }

        requestCode = System.currentTimeMillis();

        noBranchFoundContainerView.setVisibility(View.INVISIBLE);

        selectCityButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        branchService.getNearbyBranchList(requestCode, cameraCenterLatitude, cameraCenterLongitude,
                searchDistance);
    }

    /**
     * State and last height change at once, not when the animation ends, so a drag started
     * mid-animation uses the target height.
     */
    private void showBranchDetailsHint() {
        animateBranchDetailsHeight(branchDetailsHintHeight);
        lastBranchDetailsHeight = branchDetailsHintHeight;
        branchDetailsViewState = BranchDetailsViewState.HINT;
    }

    private void showBranchDetails() {
        int height = containerView.getHeight() - commonPadding;
        animateBranchDetailsHeight(height);
        lastBranchDetailsHeight = height;
        branchDetailsViewState = BranchDetailsViewState.VISIBLE;
    }

    private void hideBranchDetails() {
        animateBranchDetailsHeight(0);
        lastBranchDetailsHeight = 0;
        branchDetailsViewState = BranchDetailsViewState.HIDDEN;
    }

    /**
     * Animates the top margin from its current value to -height over 250 ms, writing it and
     * requesting layout on every frame.
     */
    private void animateBranchDetailsHeight(final int height) {
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(
                ((ViewGroup.MarginLayoutParams) branchDetailsView.getLayoutParams()).topMargin,
                -height);
        valueAnimator.setDuration(animDurationInMs);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ((ViewGroup.MarginLayoutParams) branchDetailsView.getLayoutParams()).topMargin =
                        (Integer) animation.getAnimatedValue();
                branchDetailsView.requestLayout();
            }
        });
        valueAnimator.start();
    }

    /**
     * Starts the details chain. It clears old data and uses a new code, so replies from an earlier
     * chain stop matching. SEARCH uses selectedBranch.id, set by onMarkerClick; SINGLE_BRANCH uses
     * the branchId extra.
     */
    private void getBranchDetails() {
        showBranchDetailsHint();

        branchDetails = null;
        branchProducts.clear();
        branchDetailsRequestCode = System.currentTimeMillis();

        branchDetailsProgBarContainerView.setVisibility(View.VISIBLE);
        branchDetailsDistanceView.setVisibility(View.GONE);
        branchDetailsContentView.setVisibility(View.GONE);
        branchService.getBranchDetails(branchDetailsRequestCode, mode.equals(Mode.SEARCH) ? selectedBranch.id : branchId);
    }

    /**
     * Ends every successful chain. branchDetails is always set by then, since only
     * getBranchDetailsSuccessful starts the later steps.
     */
    private void displayBranchDetails() {
        branchDetailsProgBarContainerView.setVisibility(View.GONE);
        branchDetailsContentView.setVisibility(View.VISIBLE);

        branchDetailsAddressTextView.setText(branchDetails.address);
        recyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Requests before the first layout or before the map is ready are dropped. Posting to rootView
     * queues the move on the main thread.
     */
    private void updateCamera(final double latitude, final double longitude, final float zoom) {
        if (!globalLayoutDone || !mapProvider.isMapReady())
            return;

        rootView.post(() -> moveCamera(latitude, longitude, zoom));
    }

    /**
     * Uses commitAllowingStateLoss because the view can be torn down after state is saved, when
     * commit() would throw IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mapFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(mapFragment);
            transaction.commitAllowingStateLoss();
            mapFragment = null;
        }
        mapProvider.destroy();
    }

    /**
     * Contract the host activity must implement. The responseCode values passed in must come back
     * on the matching bus events.
     */
    public interface Listener {
        void onCheckLocationPermission(BranchMapFragment fragment, long responseCode);

        void onSelectCityButtonClicked(BranchMapFragment fragment);

        void onCallBranchButtonClicked(BranchMapFragment fragment, long responseCode);

        void onProductSelected(BranchMapFragment fragment, Branch branch, Product product);
    }

}
