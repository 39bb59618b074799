/*
 * Runs a home screen that shows up to three recent shipments, a rotating banner pager, a
 * nearest-branch card with a map, and a sliding prompt asking the user to rate a shipment. Each
 * remote request is tagged with a code from System.currentTimeMillis() and stored in a field. The
 * @Subscribe handlers drop any response whose responseCode differs from the stored code, so only
 * the latest request of each kind updates the screen. Shipment history is built in a fixed chain:
 * account shipments (logged in only), tracking details by id, saved query trackings (logged out
 * only), abroad trackings, then displayShipmentHistory. All stages add to the shared
 * fetchedShipmentHistory list. Navigation, login and permission prompts are handed to the host
 * activity through the weakly held Listener. onStart decides what to reload from DataViewState
 * flags and fetch times kept in sharedPrefsWrapper.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.squareup.picasso.Picasso;
import com.bralanor.adapter.HomeShipmentRecyclerViewAdapter;
import com.bralanor.android.R;
import com.bralanor.api.service.AuthService;
import com.bralanor.api.service.BranchService;
import com.bralanor.api.service.CampaignService;
import com.bralanor.api.service.PushNotificationService;
import com.bralanor.api.service.ShipmentService;
import com.bralanor.db.Cache;
import com.bralanor.event.ChangePasswordEvent;
import com.bralanor.event.ConfigurationEvent;
import com.bralanor.event.LocationEvent;
import com.bralanor.event.LoginEvent;
import com.bralanor.event.PhoneEvent;
import com.bralanor.event.RatingEvent;
import com.bralanor.event.ShipmentEvent;
import com.bralanor.event.TrackingEvent;
import com.bralanor.event.UIEvent;
import com.bralanor.location.LocationCallbackListener;
import com.bralanor.location.LocationClient;
import com.bralanor.location.LocationRequest;
import com.bralanor.map.MapProvider;
import com.bralanor.model.domain.AwbShipmentTracking;
import com.bralanor.model.domain.Banner;
import com.bralanor.model.domain.Branch;
import com.bralanor.model.domain.BranchDetails;
import com.bralanor.model.domain.Shipment;
import com.bralanor.model.domain.ShipmentTrackingDetails;
import com.bralanor.model.domain.UserDetails;
import com.bralanor.util.ShipmentUtil;
import com.bralanor.util.TextUtil;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.CustomFont;
import com.bralanor.widget.CustomTypefaceSpan;
import com.bralanor.widget.DataViewState;
import com.bralanor.widget.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment implements CampaignService.BannerListEvent.Listener,
        HomeShipmentRecyclerViewAdapter.Listener, ShipmentService.GetShipmentListEvent.Listener,
        ShipmentService.GetShipmentTrackingDetailsByIdListEvent.Listener, ShipmentService.GetAbroadShipmentTrackingDetailsByIdListEvent.Listener,
        BranchService.GetNearbyBranchListEvent.Listener, BranchService.GetBranchDetailsEvent.Listener, LocationCallbackListener, ShipmentService.GetRandomShipmentForRatingEvent.Listener, MapProvider.Listener {
    /**
     * None of these collaborators is assigned in this class, so they must be filled in before the
     * first callback that uses them, for example cache in getShipmentListSuccessful or
     * branchService in searchBranch.
     */
    BranchService branchService;
    Cache cache;
    CampaignService campaignService;
    LocationClient locationClient;
    MapProvider mapProvider;
    PushNotificationService pushNotificationService;
    ShipmentService shipmentService;

    /**
     * Bound once when the view is bound and re-read from resources in updateLocaleChanges. The
     * welcome string is used as a format pattern whose single argument is the title-cased user
     * name.
     */
    @BindString(R.string.home_login_register)
    String loginRegisterString;
    @BindString(R.string.home_welcome)
    String welcomeString;
    /**
     * Tint applied to the announcements, shipments and nearest-branch progress bars in
     * onViewCreated.
     */
    @BindColor(R.color.gray_151)
    int grayColor;

    //region Main
    @BindView(R.id.home_vw_root)
    View rootView;
    /**
     * Shows either the login prompt (clickable) or a welcome text (not clickable). onViewCreated,
     * loginComplete, logout and updateLocaleChanges keep the text and clickability in step with
     * the login state.
     */
    @BindView(R.id.home_btn_login_register)
    Button loginButton;
    /**
     * On search the typed text is trimmed and written back, so the field shows exactly the code
     * that was checked.
     */
    @BindView(R.id.home_edit_tracking_code)
    EditText trackingCodeEditText;
    @BindView(R.id.home_btn_search_shipment)
    ImageButton searchShipmentButton;
    @BindView(R.id.home_txt_make_shipment_title)
    TextView makeShipmentTitleTextView;
    //endregion

    //region Shipments
    @BindView(R.id.home_vw_shipments)
    View shipmentsView;
    @BindView(R.id.home_txt_shipments_title)
    TextView shipmentsTitleTextView;
    @BindView(R.id.home_shipments_prog_bar)
    ProgressBar shipmentsProgressBar;
    @BindView(R.id.home_shipment_recycler_view)
    RecyclerView recyclerView;
    /**
     * Multiplied by the number of shown items to give the list its height. For example, two items
     * give a RecyclerView twice this height.
     */
    @BindDimen(R.dimen.home_shipment_list_item_height)
    int shipmentListItemHeight;
    /**
     * Created in onViewCreated and dropped in onDestroy together with the adapter.
     */
    private LinearLayoutManager linearLayoutManager;
    private HomeShipmentRecyclerViewAdapter adapter;
    //endregion

    //region Branches
    @BindView(R.id.home_vw_branches)
    View branchesView;
    @BindView(R.id.home_txt_branches_title)
    TextView branchesTitle;
    @BindView(R.id.home_btn_nearest_branch_other_branches)
    Button otherBranchesButton;
    //endregion

    //region Announcements
    @BindView(R.id.home_txt_announcements_title)
    TextView announcementsTitleTextView;
    @BindView(R.id.home_vw_announcements)
    View announcementsView;
    @BindView(R.id.home_announcements_prog_bar)
    ProgressBar announcementsProgressBar;
    @BindView(R.id.home_view_pager_announcements)
    ViewPager announcementsViewPager;
    /**
     * LOADING makes getBanners return early, so a second banner request never starts while one is
     * pending. SHOULD_RELOAD and ERROR make reloadDataIfNecessary fetch again.
     */
    private DataViewState bannersState = DataViewState.SHOULD_RELOAD;
    /**
     * Timestamp of the newest banner request, compared with the responseCode of the banner error
     * events.
     */
    private long announcementsRequestCode;
    /**
     * Created with the no-argument Handler constructor, so its posts run on the looper of the
     * thread that builds the fragment.
     */
    private final Handler announcementsSliderChangeHandler = new Handler();
    /**
     * Advances the pager one page and wraps at the end. With four banners on page 3, (3 + 1) % 4 =
     * 0 returns to the first page. The size check avoids a modulo by zero when the list is empty.
     * The runnable does not repost itself. The next advance comes from onPageSelected restarting
     * the timer, so with a single banner (0 + 1) % 1 = 0 selects no new page and rotation stops.
     */
    private final Runnable announcementsSliderChangeRunnable = new Runnable() {
        @Override
        public void run() {
            if (announcements.size() > 0) {
                announcementsViewPager.setCurrentItem((announcementsViewPager.getCurrentItem() + 1) % announcements.size());
            }
        }
    };
    //endregion

    //region Rate shipment
    @BindView(R.id.home_vw_rate_container)
    View rateContainerView;
    @BindView(R.id.home_txt_rate_info)
    TextView rateInfoTextView;
    /**
     * The hidden bottom margin is applied once in onViewCreated. The visible translate value is
     * the spring target in showRateContainerViewAnimated, and hiding springs back to a translation
     * of zero.
     */
    @BindDimen(R.dimen.home_rate_container_view_hidden_bottom_margin)
    int rateContainerViewHiddenBottomMargin;
    @BindDimen(R.dimen.home_rate_container_view_visible_translate_y)
    int rateContainerViewVisibleTranslateY;
    /**
     * Posted and removed only through setupRateTimer and logout. It reaches the fragment through a
     * weak reference.
     */
    private GetRandomShipmentRunnable getRandomRatingShipmentRunnable = new GetRandomShipmentRunnable(this);
    private final Handler getRandomRatingShipmentHandler = new Handler();
    /**
     * Code of the newest random-rating request. Responses with another code are ignored by the
     * four rating handlers.
     */
    private long randomShipmentForRatingRequestCode;
    /**
     * Doc id currently offered for rating. It is also stored in sharedPrefsWrapper, so
     * onViewCreated can show the prompt again without a new request.
     */
    private long ratingShipmentDocId;
    //endregion

    //region Location
    private Location userLocation;
    /**
     * Zero means this fragment has not yet asked for location permission. onStart uses that to
     * decide whether to ask now or only when the last location update is stale.
     */
    private long locationPermissionRequestCode = 0L;
    /**
     * The branch search radius starts here and is multiplied by branchDistanceMultiplier after
     * every empty result: 0.1, 0.2, 0.4, 0.8, 1.6, 3.2 and 6.4 km. Doubling again gives 12.8,
     * which exceeds maxBranchSearchDistanceInKm and ends the search, so at most seven radii are
     * tried.
     */
    private final double initialBranchSearchDistanceInKm = 0.1;
    private final double maxBranchSearchDistanceInKm = 6.4;
    private final double branchDistanceMultiplier = 2;
    /**
     * Set from the nearby-branch response before its details are requested. The details arrive
     * later in nearestBranchDetails, and branchClicked ignores taps until they do.
     */
    private Branch nearestBranch = null;
    private BranchDetails nearestBranchDetails = null;
    /**
     * Set on each call-button tap. Branch phone permission answers with a different code are
     * ignored.
     */
    private long phoneAccessPermissionRequestCode = 0;
    //endregion

    //region Nearest Branch
    @BindView(R.id.home_txt_nearest_branch_title)
    TextView nearestBranchTitleTextView;
    @BindView(R.id.home_vw_nearest_branch)
    View nearestBranchView;
    @BindView(R.id.home_nearest_branch_prog_bar)
    ProgressBar nearestBranchProgressBar;
    @BindView(R.id.home_txt_nearest_branch_name)
    TextView nearestBranchNameTextView;
    @BindView(R.id.home_txt_nearest_branch_address)
    TextView nearestBranchAddressTextView;
    @BindView(R.id.home_vw_map_container)
    View nearestBranchMapContainerView;
    /**
     * Added to the map container when branch details arrive and removed again in onDestroyView.
     */
    private Fragment mapFragment;
    private String nearestBranchMarkerId = null;
    /**
     * Radius of the branch search in progress. It is reset to the initial radius for each new
     * location fix.
     */
    private double currentBranchSearchDistance;
    //endregion

    private Activity mActivity;
    /**
     * Set in onAttach. The click handlers call get() on it without a null check, so they rely on
     * the host activity still being reachable.
     */
    private WeakReference<Listener> listenerWeakReference;
    /**
     * Delay in milliseconds before the banner pager moves to the next page, five seconds.
     */
    private static final long ANNOUNCEMENTS_SLIDER_CHANGE_INTERVAL = 5000;
    /**
     * At most this many history items are copied into shipmentHistory for display.
     */
    private static final int SHIPMENT_HISTORY_LIMIT = 3;
    /**
     * Banner list read by the pager adapter through a weak reference. It is cleared and refilled
     * in place rather than replaced.
     */
    private final List<Banner> announcements = new ArrayList<>();
    /**
     * List handed to the RecyclerView adapter in onViewCreated. It is refilled in place and
     * refreshed with notifyDataSetChanged, so the adapter always reads this same instance.
     */
    private final List<Object> shipmentHistory = new ArrayList<>();
    /**
     * Accumulator shared by every stage of the history chain. It can hold Shipment,
     * ShipmentTrackingDetails and AwbShipmentTracking objects. It is cleared at the start of each
     * load, on every error and after display.
     */
    private final List<Object> fetchedShipmentHistory = new ArrayList<>();
    /**
     * Raw account shipments from the last list response. Fields from them are copied onto tracking
     * details fetched by id.
     */
    private final List<Shipment> fetchedShipments = new ArrayList<>();
    /**
     * Refresh thresholds in seconds: 3600 (one hour) for shipments, 21600 (six hours) for banners,
     * and 600 (ten minutes) before the location and nearest branch are looked up again.
     */
    private static final int shipmentsUpdateIntervalSecs = 60 * 60;
    private static final int bannersUpdateIntervalSecs = 60 * 60 * 6;
    private static final int nearestBranchUpdateIntervalSecs = 60 * 10;
    /**
     * The query stage and the account stage both use getShipmentTrackingDetailsByIdList. Separate
     * codes let the shared handlers tell which stage a response belongs to.
     */
    private long queryTrackingListRequestCode;
    private long shipmentTrackingListRequestCode;
    private long shipmentListRequestCode;
    /**
     * Same LOADING guard and reload semantics as bannersState, applied to the shipment history
     * chain.
     */
    private DataViewState shipmentListState = DataViewState.SHOULD_RELOAD;
    private long pushNotificationsRequestCode;

    /**
     * Set on every pass through getAbroadTrackings, even when nothing needs fetching.
     */
    private long abroadQueryTrackingListRequestCode;

    /**
     * Briefly disables the view against repeated taps, then lets the host open login or
     * registration.
     */
    @OnClick(R.id.home_btn_login_register)
    protected void loginRegisterButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        listenerWeakReference.get().loginRegisterButtonClicked(this);
    }

    /**
     * Restores the login prompt and reloads shipments and banners for the logged-out state, so the
     * saved query history replaces account shipments. It also cancels any pending rating check and
     * slides the prompt away. If a shipment load is already running, getShipmentList returns
     * without starting a new one.
     */
    protected void logout() {
        loginButton.setText(loginRegisterString);
        loginButton.setClickable(true);
        getShipmentList();
        getBanners();
        getRandomRatingShipmentHandler.removeCallbacks(getRandomRatingShipmentRunnable);
        hideRateContainerView(null);
    }

    /**
     * Stops the banner timer and detaches the pager adapter before the list adapter and layout
     * manager are detached and dropped. This way no posted slide runs against a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        destroyViewPager();
        recyclerView.setLayoutManager(null);
        linearLayoutManager = null;
        recyclerView.setAdapter(null);
        adapter = null;
        super.onDestroy();
    }

    /**
     * Removes the map fragment with commitAllowingStateLoss, which does not throw when the state
     * has already been saved, then lets the map provider release its resources.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mapFragment != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.remove(mapFragment);
            transaction.commitAllowingStateLoss();
        }

        mapProvider.destroy();
    }

    /**
     * The end listener reaches the fragment only through a weak reference and does nothing if the
     * fragment is gone or the spring was cancelled. Otherwise it clears the stored rating doc id
     * before passing ratingShipmentDocId to the host.
     */
    @OnClick(R.id.home_btn_rate)
    void rateButtonClicked(View anchorView) {
        UiUtil.temporarilyDisableClick(anchorView);
        final WeakReference<HomeFragment> fragmentWeakReference = new WeakReference<>(this);

        // Open the rating screen once the container has slid away
        hideRateContainerView((animation, canceled, value, velocity) -> {
            HomeFragment fragment = fragmentWeakReference.get();

            if (fragment != null && !canceled) {
                Listener listener = fragment.listenerWeakReference.get();

                if (listener != null) {
                    fragment.sharedPrefsWrapper.setRatingShipmentDocId(null);
                    listener.onRateShipment(fragment, fragment.ratingShipmentDocId);
                }
            }
        });
    }

    /**
     * Dismissing the prompt sets the next allowed rating date 55 minutes ahead and schedules a
     * check in 60 minutes. By then the date has passed, so getRandomShipmentForRating requests a
     * new shipment immediately instead of waiting another 30 minutes.
     */
    @OnClick(R.id.home_btn_rate_close)
    void closeRateButtonClicked(View anchorView) {
        UiUtil.temporarilyDisableClick(anchorView);
        hideRateContainerView(null);
        sharedPrefsWrapper.setRatingShipmentDocId(null);
        sharedPrefsWrapper.setNextRandomShipmentForRatingDate(DateTime.now().plusMinutes(55));

        setupRateTimer(60);
    }

    /**
     * Posts to the container's message queue, so the spring starts only after the view's pending
     * work has run. Callers such as logout and ratingSuccessful can therefore call it at any
     * point.
     */
    private void hideRateContainerView(final androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener endListener) {
        rateContainerView.post(new Runnable() {
            @Override
            public void run() {
                hideRateContainerViewAnimated(endListener);
            }
        });
    }

    /**
     * Springs the container back to a translation of zero. A damping ratio of 0.5 is below one, so
     * it overshoots and settles with a bounce. The optional end listener receives the canceled
     * flag that rateButtonClicked checks.
     */
    private void hideRateContainerViewAnimated(androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener endListener) {
        final androidx.dynamicanimation.animation.SpringAnimation translateAnimation = new androidx.dynamicanimation.animation.SpringAnimation(rateContainerView, androidx.dynamicanimation.animation.DynamicAnimation.TRANSLATION_Y, 0);
        translateAnimation.getSpring().setDampingRatio(0.5f);
        translateAnimation.getSpring().setStiffness(200f);

        if (endListener != null) {
            translateAnimation.addEndListener(endListener);
        }

        translateAnimation.start();
    }

    /**
     * Springs toward the visible offset with the same damping and stiffness as the hide animation,
     * so both directions move alike.
     */
    private void showRateContainerViewAnimated() {
        final androidx.dynamicanimation.animation.SpringAnimation translateAnimation = new androidx.dynamicanimation.animation.SpringAnimation(rateContainerView, androidx.dynamicanimation.animation.DynamicAnimation.TRANSLATION_Y, rateContainerViewVisibleTranslateY);
        translateAnimation.getSpring().setDampingRatio(0.5f);
        translateAnimation.getSpring().setStiffness(200f);
        translateAnimation.start();
    }

    /**
     * Logged-out users are sent to login or registration instead of shipment creation.
     */
    @OnClick(R.id.home_btn_make_shipment)
    void makeShipmentButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        if (sharedPrefsWrapper.isLoggedIn()) {
            listenerWeakReference.get().onMakeShipmentButtonClicked(this);
        } else {
            listenerWeakReference.get().loginRegisterButtonClicked(this);
        }
    }

    /**
     * Only trimmed codes of 12 to 16 characters inclusive reach the host. For example, an
     * 11-character code shows the invalid-tracking-code warning and nothing is searched.
     */
    @OnClick(R.id.home_btn_search_shipment)
    void searchShipmentButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        UiUtil.hideKeyboard(getActivity());
        final String trackingCode = trackingCodeEditText.getText().toString().trim();
        trackingCodeEditText.setText(trackingCode);

        UiUtil.hideKeyboard(getActivity());
        if (trackingCode.length() >= 12 && trackingCode.length() <= 16) {
            listenerWeakReference.get().onSearchShipmentTrackingButtonClicked(this, trackingCode);
        } else {
            showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.INVALID_TRACKING_CODE_ERROR, false, true);
        }
    }

    /**
     * Only the keyboard's search action is consumed, by running the same path as the search
     * button. Other actions return false so the default editor handling still applies.
     */
    @OnEditorAction(R.id.home_edit_tracking_code)
    boolean trackingCodeEditTextDone(int actionId) {
        boolean done = false;

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchShipmentButtonClicked(searchShipmentButton);
            done = true;
        }

        return done;
    }

    /**
     * Delegates to the host, which shows an example of a tracking code.
     */
    @OnClick(R.id.home_btn_tracking_code_example)
    void trackingCodeExampleButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);

        listenerWeakReference.get().onTrackingCodeExampleButtonClicked(this);
    }

    /**
     * Forwards taps on the three kinds of history item to separate Listener methods by their type.
     */
    @Override
    public void onHistoryItemSelected(HomeShipmentRecyclerViewAdapter adapter, ShipmentTrackingDetails shipmentTrackingDetails) {
        listenerWeakReference.get().onHistoryItemClicked(this, shipmentTrackingDetails);
    }

    @Override
    public void onHistoryItemSelected(HomeShipmentRecyclerViewAdapter adapter, AwbShipmentTracking awbShipmentTracking) {
        listenerWeakReference.get().onAbroadHistoryItemClicked(this, awbShipmentTracking);
    }

    @Override
    public void onHistoryItemSelected(HomeShipmentRecyclerViewAdapter adapter, Shipment shipment) {
        listenerWeakReference.get().onHistoryItemClicked(this, shipment);
    }

    /**
     * Only ShipmentTrackingDetails items report long clicks to the host.
     */
    @Override
    public void onHistoryItemLongClick(HomeShipmentRecyclerViewAdapter adapter, ShipmentTrackingDetails shipmentTrackingDetails) {
        listenerWeakReference.get().onHistoryItemLongClicked(this, shipmentTrackingDetails);
    }

    /**
     * A fresh request code ties the host's phone permission answer to this tap. Only the matching
     * BranchPhonePermissionGranted event places the call.
     */
    @OnClick(R.id.home_btn_nearest_branch_call)
    void nearestBranchPhoneButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        phoneAccessPermissionRequestCode = System.currentTimeMillis();
        listenerWeakReference.get().onCallNearestBranchButtonClicked(this, phoneAccessPermissionRequestCode);
    }

    /**
     * Taps before the branch details have loaded are ignored. The host receives the Branch from
     * the nearby search, not the details object.
     */
    @OnClick(R.id.home_vw_nearest_branch)
    void branchClicked(View view) {
        if (nearestBranchDetails == null) {
            return;
        }

        UiUtil.temporarilyDisableClick(view);
        listenerWeakReference.get().onBranchSelected(this, nearestBranch);
    }

    /**
     * The whole branches area and the other-branches button both open the same branch list.
     */
    @OnClick(R.id.home_vw_branches)
    void branchesButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        listenerWeakReference.get().onBranchesButtonClicked(this);
    }

    @OnClick(R.id.home_btn_nearest_branch_other_branches)
    void otherBranchesButtonClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        listenerWeakReference.get().onBranchesButtonClicked(this);
    }

    /**
     * Does nothing when logged out. A request is sent when no next-rating date is stored or when
     * that date has passed. If the date is still ahead, the check repeats every 30 minutes. For
     * example, a date 10 minutes away is rechecked in 30 minutes, finds the date past and
     * requests.
     */
    private void getRandomShipmentForRating() {
        if (!sharedPrefsWrapper.isLoggedIn()) {
            return;
        }

        org.joda.time.base.AbstractInstant rateDate = sharedPrefsWrapper.getNextRandomShipmentForRatingDate();

        if (rateDate != null) {
            if (rateDate.compareTo(DateTime.now()) < 0) {
                randomShipmentForRatingRequestCode = System.currentTimeMillis();
                shipmentService.getRandomShipmentForRating(randomShipmentForRatingRequestCode);
            } else {
                setupRateTimer(30);
            }
        } else {
            randomShipmentForRatingRequestCode = System.currentTimeMillis();
            shipmentService.getRandomShipmentForRating(randomShipmentForRatingRequestCode);
        }
    }

    /**
     * Removing any pending post first keeps at most one rating check scheduled. Zero or less runs
     * the check at once. Otherwise minutes are converted to milliseconds, so 30 becomes 1,800,000
     * ms, and any fraction of a millisecond is dropped by the cast.
     */
    private void setupRateTimer(double intervalMinutes) {
        getRandomRatingShipmentHandler.removeCallbacks(getRandomRatingShipmentRunnable);

        if (intervalMinutes <= 0) {
            getRandomShipmentForRating();
        } else {
            getRandomRatingShipmentHandler.postDelayed(getRandomRatingShipmentRunnable, (long) (intervalMinutes * 1000 * 60));
        }
    }

    //region Shipments
    private void getShipmentList() {
        if (shipmentListState.equals(DataViewState.LOADING)) {
            return;
        }

        shipmentListState = DataViewState.LOADING;
        fetchedShipments.clear();
        fetchedShipmentHistory.clear();
        shipmentsView.setVisibility(View.GONE);
        shipmentsProgressBar.setVisibility(View.VISIBLE);

        if (sharedPrefsWrapper.isLoggedIn()) {
            shipmentListRequestCode = System.currentTimeMillis();
            shipmentService.getShipmentList(shipmentListRequestCode);
        } else {
            getQueryTrackings();
        }
    }

    /**
     * Each tracking, shipment or deletion event restarts the history chain. Events that arrive
     * while a load is running are dropped by the LOADING guard in getShipmentList.
     */
    @Subscribe
    public void shipmentTrackingDetailsFetched(TrackingEvent.ShipmentTrackingDetailsFetched event) {
        getShipmentList();
    }

    @Subscribe
    public void awbShipmentTrackingDetailsFetched(TrackingEvent.AwbShipmentTrackingFetched event) {
        getShipmentList();
    }

    @Subscribe
    public void shipmentCreated(ShipmentEvent.ShipmentCreated event) {
        getShipmentList();
    }

    @Subscribe
    public void repeatShipmentCreated(ShipmentEvent.RepeatShipmentCreated event) {
        getShipmentList();
    }

    @Subscribe
    public void shipmentTrackingDetailsDeleted(TrackingEvent.ShipmentTrackingDetailsDeleted event) {
        getShipmentList();
    }

    /**
     * Sorts each account shipment into one of three cases. A shipment with id 0 is kept as the raw
     * Shipment. A cached shipment gets its channel, update time and ratable flag refreshed from
     * the list and is saved back. The rest are batched into one request. For example, five
     * shipments with one id 0, two cached and two uncached put three items in the history now and
     * request two ids.
     */
    @Override
    @Subscribe
    public void getShipmentListSuccessful(ShipmentService.GetShipmentListEvent.Successful event) {
        // Check if this is actually the latest request. Otherwise ignore.
        if (shipmentListRequestCode != event.responseCode) {
            return;
        }

        fetchedShipments.addAll(event.shipmentList);
        List<Long> shipmentRequests = new ArrayList<>();

        for (Shipment shipment : event.shipmentList) {
            // shipments without docId are shown as they are
            if (shipment.id == 0) {
                fetchedShipmentHistory.add(shipment);
                continue;
            }

            // check if present in cache
            ShipmentTrackingDetails shipmentTrackingDetails = cache.getShipmentTrackingDetailsById(shipment.id);
            if (shipmentTrackingDetails != null) {
                shipmentTrackingDetails.requestChannel = shipment.extractedRequestChannel;
                shipmentTrackingDetails.updateDateTime = shipment.updateDateTime;
                shipmentTrackingDetails.ratable = shipment.ratable;

                cache.saveShipmentTrackingDetails(shipmentTrackingDetails);
                fetchedShipmentHistory.add(shipmentTrackingDetails);

            } else {
                // need to be requested
                shipmentRequests.add(shipment.id);
            }
        }

        if (shipmentRequests.size() > 0) {
            shipmentTrackingListRequestCode = System.currentTimeMillis();
            shipmentService.getShipmentTrackingDetailsByIdList(shipmentTrackingListRequestCode, shipmentRequests);
        } else {
            // Nothing should be requested. Continue with query history.
            getQueryTrackings();
        }
    }

    /**
     * ERROR lets reloadDataIfNecessary, from onStart or the snackbar retry, start the chain again.
     * The list area stays hidden, as getShipmentList left it.
     */
    @Override
    @Subscribe
    public void getShipmentListNetworkError(ShipmentService.GetShipmentListEvent.NetworkError event) {
        if (shipmentListRequestCode != event.responseCode) {
            return;
        }

        shipmentListState = DataViewState.ERROR;
        shipmentsProgressBar.setVisibility(View.GONE);
        fetchedShipments.clear();
        fetchedShipmentHistory.clear();
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.TRACKING_HISTORY_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getShipmentListUnexpectedError(ShipmentService.GetShipmentListEvent.UnexpectedError event) {
        if (shipmentListRequestCode != event.responseCode) {
            return;
        }

        shipmentListState = DataViewState.ERROR;
        shipmentsProgressBar.setVisibility(View.GONE);
        fetchedShipments.clear();
        fetchedShipmentHistory.clear();
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.TRACKING_HISTORY_ERROR, true, false);
    }

    /**
     * Copies channel, ratable flag and update time from the matching account shipment onto each
     * fetched detail, caches it and appends it. For logged-out query fetches fetchedShipments is
     * empty, so details are cached as returned. The matching code then picks the next stage: the
     * account stage goes on to query trackings and the query stage to abroad trackings.
     */
    @Override
    @Subscribe
    public void getShipmentTrackingDetailsByIdListSuccessful(ShipmentService.GetShipmentTrackingDetailsByIdListEvent.Successful event) {
        for (ShipmentTrackingDetails shipmentTrackingDetails : event.shipmentTrackingDetailsList) {
            //WARNING O(n^2)
            for (Shipment shipment : fetchedShipments) {
                // Note that ShipmentTrackingDetails.id is actually shipmentDocId.
                if (shipmentTrackingDetails.id == shipment.id) {
                    shipmentTrackingDetails.requestChannel = shipment.extractedRequestChannel;
                    shipmentTrackingDetails.ratable = shipment.ratable;
                    shipmentTrackingDetails.updateDateTime = shipment.updateDateTime;
                    break;
                }
            }

            cache.saveShipmentTrackingDetails(shipmentTrackingDetails);
        }

        fetchedShipmentHistory.addAll(event.shipmentTrackingDetailsList);

        // Only a response matching one of the two current codes moves the chain forward.
        if (shipmentTrackingListRequestCode == event.responseCode) {
            getQueryTrackings();
        } else if (queryTrackingListRequestCode == event.responseCode) {
            getAbroadTrackings();
        }
    }

    /**
     * The query stage and the account stage share this service call, so an error under either
     * current code ends the whole load.
     */
    @Override
    @Subscribe
    public void getShipmentTrackingDetailsByIdListNetworkError(ShipmentService.GetShipmentTrackingDetailsByIdListEvent.NetworkError event) {
        if (shipmentTrackingListRequestCode != event.responseCode && queryTrackingListRequestCode != event.responseCode) {
            return;
        }

        shipmentListState = DataViewState.ERROR;
        shipmentsProgressBar.setVisibility(View.GONE);
        fetchedShipments.clear();
        fetchedShipmentHistory.clear();
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.TRACKING_HISTORY_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getShipmentTrackingDetailsByIdListUnexpectedError(ShipmentService.GetShipmentTrackingDetailsByIdListEvent.UnexpectedError event) {
        if (shipmentTrackingListRequestCode != event.responseCode && queryTrackingListRequestCode != event.responseCode) {
            return;
        }

        shipmentListState = DataViewState.ERROR;
        shipmentsProgressBar.setVisibility(View.GONE);
        fetchedShipments.clear();
        fetchedShipmentHistory.clear();
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.TRACKING_HISTORY_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getShipmentTrackingDetailsByIdListBadRequestError(ShipmentService.GetShipmentTrackingDetailsByIdListEvent.BadRequestError event) {
        if (shipmentTrackingListRequestCode != event.responseCode && queryTrackingListRequestCode != event.responseCode) {
            return;
        }

        shipmentListState = DataViewState.ERROR;
        shipmentsProgressBar.setVisibility(View.GONE);
        fetchedShipments.clear();
        fetchedShipmentHistory.clear();
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.TRACKING_HISTORY_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getShipmentTrackingDetailsByIdListNotFoundError(ShipmentService.GetShipmentTrackingDetailsByIdListEvent.NotFoundError event) {
        if (shipmentTrackingListRequestCode != event.responseCode && queryTrackingListRequestCode != event.responseCode) {
            return;
        }

        shipmentListState = DataViewState.ERROR;
        shipmentsProgressBar.setVisibility(View.GONE);
        fetchedShipments.clear();
        fetchedShipmentHistory.clear();
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.TRACKING_HISTORY_ERROR, true, false);
    }

    /**
     * Appends and caches each abroad tracking, then ends the chain by displaying the combined
     * history.
     */
    @Override
    @Subscribe
    public void getAbroadShipmentTrackingDetailsByIdListSuccessful(ShipmentService.GetAbroadShipmentTrackingDetailsByIdListEvent.Successful event) {
        if (abroadQueryTrackingListRequestCode != event.responseCode) {
            return;
        }

        for (AwbShipmentTracking shipmentTrackingDetails : event.awbShipmentTrackingList) {
            fetchedShipmentHistory.add(shipmentTrackingDetails);
            cache.saveAwbShipmentTrackingDetails(shipmentTrackingDetails);
        }

        displayShipmentHistory();
    }

    /**
     * As with the other stages, an abroad error discards everything gathered so far and marks the
     * list for reload.
     */
    @Override
    @Subscribe
    public void getAbroadShipmentTrackingDetailsByIdListNetworkError(ShipmentService.GetAbroadShipmentTrackingDetailsByIdListEvent.NetworkError event) {
        if (abroadQueryTrackingListRequestCode != event.responseCode) {
            return;
        }

        shipmentListState = DataViewState.ERROR;
        shipmentsProgressBar.setVisibility(View.GONE);
        fetchedShipments.clear();
        fetchedShipmentHistory.clear();
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.TRACKING_HISTORY_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getAbroadShipmentTrackingDetailsByIdListUnexpectedError(ShipmentService.GetAbroadShipmentTrackingDetailsByIdListEvent.UnexpectedError event) {
        if (abroadQueryTrackingListRequestCode != event.responseCode) {
            return;
        }

        shipmentListState = DataViewState.ERROR;
        shipmentsProgressBar.setVisibility(View.GONE);
        fetchedShipments.clear();
        fetchedShipmentHistory.clear();
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.TRACKING_HISTORY_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getAbroadShipmentTrackingDetailsByIdListBadRequestError(ShipmentService.GetAbroadShipmentTrackingDetailsByIdListEvent.BadRequestError event) {
        if (abroadQueryTrackingListRequestCode != event.responseCode) {
            return;
        }

        shipmentListState = DataViewState.ERROR;
        shipmentsProgressBar.setVisibility(View.GONE);
        fetchedShipments.clear();
        fetchedShipmentHistory.clear();
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.TRACKING_HISTORY_ERROR, true, false);
    }

    @Override
    @Subscribe
    public void getAbroadShipmentTrackingDetailsByIdListNotFoundError(ShipmentService.GetAbroadShipmentTrackingDetailsByIdListEvent.NotFoundError event) {
        if (abroadQueryTrackingListRequestCode != event.responseCode) {
            return;
        }

        shipmentListState = DataViewState.ERROR;
        shipmentsProgressBar.setVisibility(View.GONE);
        fetchedShipments.clear();
        fetchedShipmentHistory.clear();
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.TRACKING_HISTORY_ERROR, true, false);
    }

    /**
     * Only logged-out users read the saved query ids, so for logged-in users the list stays empty
     * and control passes straight to abroad trackings. Cached details are added at once, and the
     * rest go out in one request under queryTrackingListRequestCode.
     */
    private void getQueryTrackings() {
        List<Long> idsToFetch = new ArrayList<>();

        // Check query history
        if (!sharedPrefsWrapper.isLoggedIn()) {
            for (Long shipmentDocId : sharedPrefsWrapper.getShipmentQueries()) {
                // check if present in cache
                ShipmentTrackingDetails shipmentTrackingDetails = cache.getShipmentTrackingDetailsById(shipmentDocId);
                if (shipmentTrackingDetails != null) {
                    fetchedShipmentHistory.add(shipmentTrackingDetails);
                } else {
                    // need to be requested
                    idsToFetch.add(shipmentDocId);
                }
            }
        }

        if (idsToFetch.size() > 0) {
            queryTrackingListRequestCode = System.currentTimeMillis();
            shipmentService.getShipmentTrackingDetailsByIdList(queryTrackingListRequestCode, idsToFetch);
        } else {
            getAbroadTrackings();
        }
    }

    /**
     * Abroad query ids are read whatever the login state. Cached AWB trackings are added directly,
     * and only missing ones are requested. With no saved ids, or all of them cached, the history
     * is displayed at once.
     */
    private void getAbroadTrackings() {
        // Check query history
        List<Long> idsToFetch = new ArrayList<>();
        List<Long> abroad = sharedPrefsWrapper.getAbroadShipmentQueries();

        if (abroad.size() > 0) {
            for (Long shipmentDocId : abroad) {
                // check if present in cache
                AwbShipmentTracking shipmentTrackingDetails = cache.getAwbShipmentTrackingDetailsById(shipmentDocId);
                if (shipmentTrackingDetails != null) {
                    fetchedShipmentHistory.add(shipmentTrackingDetails);
                } else {
                    // need to be requested
                    idsToFetch.add(shipmentDocId);
                }
            }

            abroadQueryTrackingListRequestCode = System.currentTimeMillis();
            if (idsToFetch.size() > 0) {
                shipmentService.getAbroadShipmentTrackingDetailsByIdList(abroadQueryTrackingListRequestCode, idsToFetch);
            } else {
                displayShipmentHistory();
            }
        } else {
            displayShipmentHistory();
        }
    }

    /**
     * Sorts the combined items with ShipmentUtil and copies the first SHIPMENT_HISTORY_LIMIT of
     * them. For example, five gathered items give the first three in sorted order. It then clears
     * the accumulators and records the fetch time that the one-hour refresh check reads. The view
     * update is posted to run on the root view's queue.
     */
    private void displayShipmentHistory() {
        shipmentListState = DataViewState.LOADED;
        ShipmentUtil.sortShipmentHistory(fetchedShipmentHistory);
        shipmentHistory.clear();

        for (int i = 0; i < fetchedShipmentHistory.size(); i++) {
            shipmentHistory.add(fetchedShipmentHistory.get(i));

            if (shipmentHistory.size() == SHIPMENT_HISTORY_LIMIT) {
                break;
            }
        }

        fetchedShipmentHistory.clear();
        fetchedShipments.clear();
        sharedPrefsWrapper.setLastMainScreenShipmentFetchDate(DateTime.now());

        rootView.post(new Runnable() {
            @Override
            public void run() {
                updateShipmentHistoryView();
            }
        });
    }

    /**
     * An empty history leaves the list area hidden, as getShipmentList set it. Otherwise the
     * RecyclerView is sized to exactly fit the items, and the adapter is refreshed unless
     * onDestroy has already dropped it.
     */
    private void updateShipmentHistoryView() {
        shipmentsProgressBar.setVisibility(View.GONE);

        if (shipmentHistory.size() > 0) {
            shipmentsView.setVisibility(View.VISIBLE);
            UiUtil.setHeight(recyclerView, shipmentListItemHeight * shipmentHistory.size());

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        shipmentsProgressBar.setVisibility(View.GONE);
    }
    //endregion

    //region Branches
    private long branchSearchRequestCode;
    //endregion

    //region Events
    @Subscribe
    public void loginComplete(LoginEvent.Complete event) {
        loginButton.setText(String.format(welcomeString, TextUtil.toTitleCase(sharedPrefsWrapper.getUserDetails().name)));
        loginButton.setClickable(false);

        // Refresh shipments.
        getShipmentList();

        getBanners();

        setupRateTimer(0);
    }

    /**
     * A successful logout from anywhere in the app resets this screen through logout().
     */
    @Subscribe
    public void logoutSuccessful(AuthService.LogoutEvent.Successful event) {
        logout();
    }

    /**
     * Acts only when the stored user was flagged with an expired password. It clears the flag,
     * saves it, and pops the back stack. The value 1 is the inclusive pop flag, so with a null
     * name the whole stack is popped.
     */
    @Subscribe
    public void changePasswordSuccessful(ChangePasswordEvent.Successful event) {
        UserDetails userDetails = sharedPrefsWrapper.getUserDetails();

        if (userDetails.passwordExpired) {
            userDetails.passwordExpired = false;
            sharedPrefsWrapper.setUserDetails(userDetails);
            getFragmentManager().popBackStack(null, 1);
            showSnackbar(Snackbar.Type.INFO, null, Snackbar.Message.CHANGE_PASSWORD_SUCCESSFUL, false, true);
        }
    }

    /**
     * Location updates start only for the permission request this fragment made most recently. The
     * request passes one and two seconds in milliseconds.
     */
    @Subscribe
    public void locationPermissionGranted(LocationEvent.LocationPermissionGranted event) {
        if (locationPermissionRequestCode != event.responseCode) {
            return;
        }

        locationClient.requestLocationUpdates(new LocationRequest(DateUtils.SECOND_IN_MILLIS, DateUtils.SECOND_IN_MILLIS * 2), this);
    }

    @Subscribe
    public void locationPermissionDenied(LocationEvent.LocationPermissionDenied event) {
    }

    /**
     * Unlike the branch variant, this answer carries no request code check. If the call cannot be
     * started, the same warning as a denied permission is shown.
     */
    @Subscribe
    public void onPhonePermissionGranted(PhoneEvent.CallCenterPhonePermissionGranted event) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100"));

        try {
            startActivity(intent);
        } catch (Exception e) {
            onPhonePermissionDenied(new PhoneEvent.CallCenterPhonePermissionDenied());
        }
    }

    /**
     * Dials only for this fragment's latest request and only when the nearest branch has a
     * non-empty main phone number. Otherwise nothing happens.
     */
    @Subscribe
    public void onPhonePermissionGranted(PhoneEvent.BranchPhonePermissionGranted event) {
        if (phoneAccessPermissionRequestCode != event.responseCode) {
            return;
        }

        if (nearestBranchDetails != null && nearestBranchDetails.phoneMain != null && !nearestBranchDetails.phoneMain.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + nearestBranchDetails.phoneMain));

            try {
                startActivity(intent);
            } catch (Exception e) {
                onPhonePermissionDenied(new PhoneEvent.BranchPhonePermissionDenied(event.responseCode));
            }
        }
    }

    @Subscribe
    public void onPhonePermissionDenied(PhoneEvent.CallCenterPhonePermissionDenied event) {
        showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.COMMON_PHONE_APP_ACCESS_ERROR, false, true);
    }

    /**
     * Stale denials from earlier taps are ignored, so only the current request shows a warning.
     */
    @Subscribe
    public void onPhonePermissionDenied(PhoneEvent.BranchPhonePermissionDenied event) {
        if (phoneAccessPermissionRequestCode != event.responseCode) {
            return;
        }

        showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.COMMON_PHONE_APP_ACCESS_ERROR, false, true);
    }

    /**
     * The refresh is posted to the root view's queue rather than run inside the bus callback.
     */
    @Subscribe
    public void onLocaleChanged(ConfigurationEvent.LocaleChanged event) {
        rootView.post(new Runnable() {
            @Override
            public void run() {
                updateLocaleChanges();
            }
        });
    }

    /**
     * Restarts the five-second banner countdown once the overlay window has closed.
     */
    @Subscribe
    public void onSocialMediaWindowClosed(UIEvent.SocialMediaWindowClosed event) {
        startSliderChangeTimer();
    }
    //endregion

    //region Announcements
    private void setupViewPager() {
        announcementsViewPager.setAdapter(new AnnouncementViewPagerAdapter(this));
        announcementsViewPager.addOnPageChangeListener(new AnnouncementsPageChangeListener(this));
        startSliderChangeTimer();
    }

    /**
     * Returns while a banner load is pending. The pager is made INVISIBLE, so it keeps its layout
     * space behind the progress bar. The pager is torn down before announcements is cleared, so no
     * attached adapter sees the banner count change without being notified.
     */
    private void getBanners() {
        if (bannersState.equals(DataViewState.LOADING)) {
            return;
        }

        announcementsView.setVisibility(View.VISIBLE);
        announcementsProgressBar.setVisibility(View.VISIBLE);
        announcementsViewPager.setVisibility(View.INVISIBLE);

        destroyViewPager();

        announcements.clear();
        bannersState = DataViewState.LOADING;
        announcementsRequestCode = System.currentTimeMillis();
        campaignService.getBannerList(announcementsRequestCode);
    }

    /**
     * Fills the shared list, records the fetch time used by the six-hour check and rebuilds the
     * pager from page 0. An empty banner list hides the whole announcements section.
     */
    @Override
    @Subscribe
    public void bannerListSuccessful(CampaignService.BannerListEvent.Successful event) {
        announcements.addAll(event.bannerList);
        bannersState = DataViewState.LOADED;
        sharedPrefsWrapper.setLastBannerFetchDate(DateTime.now());
        setupViewPager();
        announcementsViewPager.setCurrentItem(0);
        announcementsProgressBar.setVisibility(View.GONE);
        announcementsViewPager.setVisibility(View.VISIBLE);

        if (event.bannerList.size() == 0) {
            announcementsView.setVisibility(View.GONE);
        }
    }

    /**
     * The pager stays invisible. ERROR makes the next onStart or snackbar retry fetch banners
     * again.
     */
    @Override
    @Subscribe
    public void bannerListNetworkError(CampaignService.BannerListEvent.NetworkError event) {
        if (announcementsRequestCode != event.responseCode) {
            return;
        }

        announcementsProgressBar.setVisibility(View.GONE);
        bannersState = DataViewState.ERROR;
        showSnackbar(Snackbar.Type.ERROR, null, Snackbar.Message.COMMON_NETWORK, true, false);
    }

    @Override
    @Subscribe
    public void bannerListUnexpectedError(CampaignService.BannerListEvent.UnexpectedError event) {
        if (announcementsRequestCode != event.responseCode) {
            return;
        }

        announcementsProgressBar.setVisibility(View.GONE);
        bannersState = DataViewState.ERROR;
        showSnackbar(Snackbar.Type.ERROR, event.error, Snackbar.Message.COMMON_UNEXPECTED_ERROR, true, false);
    }

    /**
     * Schedules a single slide in five seconds. Rotation continues only because each page change
     * restarts this timer.
     */
    private void startSliderChangeTimer() {
        announcementsSliderChangeHandler.postDelayed(announcementsSliderChangeRunnable, ANNOUNCEMENTS_SLIDER_CHANGE_INTERVAL);
    }

    private void stopSliderChangeTimer() {
        announcementsSliderChangeHandler.removeCallbacks(announcementsSliderChangeRunnable);
    }

    /**
     * Stops the timer, drops page listeners and detaches the adapter, so the pager holds nothing
     * from the old load.
     */
    private void destroyViewPager() {
        stopSliderChangeTimer();
        announcementsViewPager.clearOnPageChangeListeners();
        announcementsViewPager.setAdapter(null);
    }

    /**
     * Any page selection, by swipe or by the timer, cancels and restarts the countdown, so every
     * page stays on screen for the full interval.
     */
    private static class AnnouncementsPageChangeListener implements ViewPager.OnPageChangeListener {
        private final WeakReference<HomeFragment> homeFragmentWeakReference;

        private AnnouncementsPageChangeListener(HomeFragment fragment) {
            homeFragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            homeFragmentWeakReference.get().stopSliderChangeTimer();
            homeFragmentWeakReference.get().startSliderChangeTimer();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Reads banners through weak references to the fragment and its announcements list.
     */
    private static class AnnouncementViewPagerAdapter extends PagerAdapter {
        private final WeakReference<HomeFragment> fragmentWeakReference;
        private final WeakReference<List<Banner>> listWeakReference;

        private AnnouncementViewPagerAdapter(HomeFragment fragment) {
            fragmentWeakReference = new WeakReference<>(fragment);
            listWeakReference = new WeakReference<>(fragment.announcements);
        }

        /**
         * A collected list reference is treated as an error and throws instead of reporting zero
         * pages.
         */
        @Override
        public int getCount() {
            List<Banner> list = listWeakReference.get();

            if (list != null) {
                return list.size();
            } else {
                throw new RuntimeException("List reference shouldn't be null here.");
            }
        }

        /**
         * Every page but the last takes 95% of the width, so the next banner peeks in. The last
         * page fills the pager. With three banners, positions 0 and 1 return 0.95 and position 2
         * returns 1.
         */
        @Override
        public float getPageWidth(int position) {
            if (position < listWeakReference.get().size() - 1) {
                return 0.95f;
            }

            return 1f;
        }

        /**
         * instantiateItem returns the page view itself as the key, so identity comparison matches
         * a view to its page.
         */
        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        /**
         * Inflates without attaching, so that addView can attach the page exactly once, then has
         * Picasso load the banner image into it.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            List<Banner> list = listWeakReference.get();

            if (list == null) {
                throw new RuntimeException("List reference shouldn't be null here.");
            }

            ViewGroup pageView = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.main_campaign_page,
                    container, false);
            container.addView(pageView);
            ImageView imageView = (ImageView) pageView.findViewById(R.id.main_campaign_img);

            Banner banner = list.get(position);
            Picasso.get().load(banner.imageUrl).into(imageView);

            return pageView;
        }

        /**
         * Clears the click listener on the page's inner root view before removing the page from
         * the container.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View rootView = (View) object;
            View view = rootView.findViewById(R.id.main_campaign_vw_root);
            view.setOnClickListener(null);
            container.removeView(rootView);
        }
    }

    /**
     * Holds the fragment weakly, so a pending handler post does not keep it alive. If the fragment
     * has been collected, the run does nothing.
     */
    private static class GetRandomShipmentRunnable implements Runnable {
        private final WeakReference<HomeFragment> fragmentWeakReference;

        private GetRandomShipmentRunnable(HomeFragment fragment) {
            this.fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            HomeFragment fragment = fragmentWeakReference.get();

            if (fragment != null) {
                fragment.getRandomShipmentForRating();
            }
        }
    }

    /**
     * A false callFlag blocks rating for six hours and rechecks every 30 minutes. Each recheck
     * finds the date still ahead and re-arms, so about twelve checks pass before a new request. A
     * docId of 0 retries in an hour. Any other docId is remembered, persisted and shown.
     */
    @Override
    @Subscribe
    public void getRandomShipmentForRatingSuccessful(ShipmentService.GetRandomShipmentForRatingEvent.Successful event) {
        if (randomShipmentForRatingRequestCode != event.responseCode) {
            return;
        }

        if (!event.response.callFlag) {
            sharedPrefsWrapper.setNextRandomShipmentForRatingDate(DateTime.now().plusHours(6));
            setupRateTimer(30);
        } else if (event.response.docId == 0) {
            setupRateTimer(60);
        } else {
            ratingShipmentDocId = event.response.docId;

            sharedPrefsWrapper.setRatingShipmentDocId(ratingShipmentDocId);
            showRateContainerView();
        }
    }

    /**
     * Network, not-found and unexpected errors all retry the rating check after five minutes.
     */
    @Override
    @Subscribe
    public void getRandomShipmentForRatingNetworkError(ShipmentService.GetRandomShipmentForRatingEvent.NetworkError event) {
        if (randomShipmentForRatingRequestCode != event.responseCode) {
            return;
        }

        setupRateTimer(5);
    }

    @Override
    @Subscribe
    public void getRandomShipmentForRatingNotFoundError(ShipmentService.GetRandomShipmentForRatingEvent.NotFoundError event) {
        if (randomShipmentForRatingRequestCode != event.responseCode) {
            return;
        }

        setupRateTimer(5);
    }

    @Override
    @Subscribe
    public void getRandomShipmentForRatingUnexpectedError(ShipmentService.GetRandomShipmentForRatingEvent.UnexpectedError event) {
        if (randomShipmentForRatingRequestCode != event.responseCode) {
            return;
        }

        setupRateTimer(5);
    }

    /**
     * Formats the rating text with the doc id and makes the first occurrence of the id's digits
     * bold. For id 42 the span runs from indexOf("42") for two characters. The prompt slides in
     * after a 2000 ms delay.
     */
    private void showRateContainerView() {
        final String ratingOrderIdString = String.valueOf(ratingShipmentDocId);
        String rateText = String.format(getResources().getString(R.string.home_rate_shipment), ratingOrderIdString);

        final Typeface boldTypeface = CustomFont.PROXIMA_NOVA_BOLD.asTypeface(getActivity());
        SpannableString spannableStringBuilder = new SpannableString(rateText);

        spannableStringBuilder.setSpan(new CustomTypefaceSpan("", boldTypeface), rateText.indexOf(ratingOrderIdString), rateText.indexOf(ratingOrderIdString) + ratingOrderIdString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        rateInfoTextView.setText(spannableStringBuilder);

        rateContainerView.postDelayed(() -> {
            showRateContainerViewAnimated();
        }, 2000);
    }

    //endregion

    public interface Listener {
        /**
         * Implemented by the host activity. Every callback passes this fragment so the host knows
         * its source.
         */
        void loginRegisterButtonClicked(HomeFragment fragment);

        void onHistoryItemClicked(HomeFragment fragment, ShipmentTrackingDetails shipmentTrackingDetails);

        void onHistoryItemLongClicked(HomeFragment fragment, ShipmentTrackingDetails shipmentTrackingDetails);

        void onAbroadHistoryItemClicked(HomeFragment fragment, AwbShipmentTracking shipmentTrackingDetails);

        /**
         * The host asks for location permission and answers through LocationEvent with the same
         * request code.
         */
        void onCheckLocationPermission(HomeFragment fragment, long requestCode);

        void onBranchesButtonClicked(HomeFragment fragment);

        void onHistoryItemClicked(HomeFragment fragment, Shipment shipment);

        /**
         * The host handles phone permission and answers with a PhoneEvent carrying this request
         * code.
         */
        void onCallNearestBranchButtonClicked(HomeFragment fragment, long requestCode);

        void onMakeShipmentButtonClicked(HomeFragment fragment);

        void onBranchSelected(HomeFragment fragment, Branch branch);

        void onSearchShipmentTrackingButtonClicked(HomeFragment fragment, String trackingCode);

        void onTrackingCodeExampleButtonClicked(HomeFragment fragment);

        /**
         * Receives the doc id that was shown in the rating prompt.
         */
        void onRateShipment(HomeFragment fragment, long shipmentDocId);
    }

    /**
     * Layout inflated for this fragment.
     */
    @Override
    int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * The host must implement Listener. A failed cast is rethrown as a RuntimeException, and the
     * reference to the host is kept weakly.
     */
    @Override
    public void onAttach(Activity ctx) {
        super.onAttach(ctx);
        try {
            mActivity = ctx;
            listenerWeakReference = new WeakReference<>((Listener) mActivity);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    /**
     * Hides the nearest-branch card until a location fix arrives. It binds the adapter to
     * shipmentHistory with stable ids and parks the rating prompt at its hidden margin. A rating
     * doc id saved from an earlier session brings the prompt back directly, and only without one
     * is a new check started.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UiUtil.setProgressBarColor(announcementsProgressBar, grayColor);
        UiUtil.setProgressBarColor(shipmentsProgressBar, grayColor);
        UiUtil.setProgressBarColor(nearestBranchProgressBar, grayColor);

        if (sharedPrefsWrapper.isLoggedIn()) {
            loginButton.setText(String.format(welcomeString, TextUtil.toTitleCase(sharedPrefsWrapper.getUserDetails().name)));
            loginButton.setClickable(false);
        } else {
            loginButton.setText(loginRegisterString);
            loginButton.setClickable(true);
        }

        nearestBranchProgressBar.setVisibility(View.GONE);
        nearestBranchView.setVisibility(View.GONE);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new HomeShipmentRecyclerViewAdapter(this, mActivity, shipmentHistory, sharedPrefsWrapper);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);

        UiUtil.setBottomMargin(rateContainerView, rateContainerViewHiddenBottomMargin);
        Long ratingShipmentDocId = sharedPrefsWrapper.getRatingShipmentDocId();

        if (ratingShipmentDocId != null) {
            this.ratingShipmentDocId = ratingShipmentDocId;
            showRateContainerView();
        } else {
            getRandomShipmentForRating();
        }
    }

    /**
     * Re-reads the strings from the activity resources, relabels every section, and reloads
     * shipments and banners in the new locale. Clearing userLocation before replaying the last fix
     * lets the null check in onLocationChanged pass, so the nearest branch is searched again.
     */
    private void updateLocaleChanges() {
        Resources resources = mActivity.getResources();
        loginRegisterString = resources.getString(R.string.home_login_register);
        welcomeString = resources.getString(R.string.home_welcome);
        if (sharedPrefsWrapper.isLoggedIn()) {
            loginButton.setText(String.format(welcomeString, TextUtil.toTitleCase(sharedPrefsWrapper.getUserDetails().name)));
            loginButton.setClickable(false);
        } else {
            loginButton.setText(loginRegisterString);
            loginButton.setClickable(true);
        }

        trackingCodeEditText.setHint(resources.getString(R.string.home_search_shipment));
        makeShipmentTitleTextView.setText(resources.getString(R.string.home_make_shipment));
        shipmentsTitleTextView.setText(resources.getString(R.string.home_shipments));
        // Refresh shipments.
        getShipmentList();
        branchesTitle.setText(resources.getString(R.string.home_search_branch));

        if (userLocation != null) {
            Location temp = userLocation;
            userLocation = null;
            onLocationChanged(temp);
        }

        announcementsTitleTextView.setText(resources.getString(R.string.home_announcements));
        getBanners();
        nearestBranchTitleTextView.setText(resources.getString(R.string.home_nearest_branch_title));
        otherBranchesButton.setText(resources.getString(R.string.home_other_branches));
    }

    /**
     * The first start asks the host for location permission. Later starts ask again only if the
     * last location update is more than 600 seconds old. For example, 11 minutes triggers a new
     * request, and with no stored date nothing happens.
     */
    @Override
    public void onStart() {
        super.onStart();

        reloadDataIfNecessary();

        if (locationPermissionRequestCode == 0L) {
            locationPermissionRequestCode = System.currentTimeMillis();
            listenerWeakReference.get().onCheckLocationPermission(this, locationPermissionRequestCode);
        } else {
            DateTime date = sharedPrefsWrapper.getLastLocationUpdateDate();
            if (date != null && Seconds.secondsBetween(date, DateTime.now()).getSeconds() > nearestBranchUpdateIntervalSecs) {
                userLocation = null;
                locationPermissionRequestCode = System.currentTimeMillis();
                listenerWeakReference.get().onCheckLocationPermission(this, locationPermissionRequestCode);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        // Location updates stop while the fragment is not started, and onStart decides whether to
        // request them again.
        locationClient.removeLocationUpdates();
        // The bus misses their answers and updates until onStart (BaseFragment unregisters), and a
        // tab switch rebuilds the view: onStart's reloadDataIfNecessary loads both again.
        bannersState = DataViewState.SHOULD_RELOAD;
        shipmentListState = DataViewState.SHOULD_RELOAD;
        super.onStop();
    }

    /**
     * The snackbar retry repeats the same reload checks as onStart.
     */
    @Override
    protected void onSnackbarDidRetry() {
        reloadDataIfNecessary();
    }

    /**
     * SHOULD_RELOAD or ERROR forces a fetch. Otherwise a fetch happens only once the stored fetch
     * time is older than the threshold: six hours for banners, one hour for shipments. A LOADING
     * state also takes the time branch, but getBanners and getShipmentList return early while
     * loading.
     */
    private void reloadDataIfNecessary() {
        if (bannersState.equals(DataViewState.SHOULD_RELOAD) || bannersState.equals(DataViewState.ERROR)) {
            getBanners();
        } else {
            DateTime date = sharedPrefsWrapper.getLastBannerFetchDate();

            if (date != null) {
                // Check if we have passed the time threshold.
                Seconds period = Seconds.secondsBetween(date, DateTime.now());

                if (period.getSeconds() > bannersUpdateIntervalSecs) {
                    // If we exceeded the threshold re-fetch.
                    getBanners();
                }
            }
        }

        if (shipmentListState.equals(DataViewState.SHOULD_RELOAD) || shipmentListState.equals(DataViewState.ERROR)) {
            getShipmentList();
        } else {
            DateTime date = sharedPrefsWrapper.getLastMainScreenShipmentFetchDate();

            if (date != null) {
                // Check if we have passed the time threshold.
                Seconds period = Seconds.secondsBetween(date, DateTime.now());

                if (period.getSeconds() > shipmentsUpdateIntervalSecs) {
                    // If we exceeded the threshold re-fetch.
                    getShipmentList();
                }
            }
        }
    }

    //region Map Specific
    private static float BRANCH_ZOOM = 17.0f;


    @Override
    public void onCameraMove(double latitude, double longitude) {

    }

    @Override
    public void onInfoWindowClose(String id) {

    }

    @Override
    public void onInfoWindowClick(String id) {

    }

    /**
     * Any marker tap opens the nearest branch, because it is the only marker this fragment adds.
     */
    @Override
    public void onMarkerClick(String id) {
        listenerWeakReference.get().onBranchSelected(this, nearestBranch);
    }

    //endregion

    //region Location

    @Override
    public void onLocationChanged(Location newLocation) {
        // Accepts only the first fix after userLocation was cleared and stops updates right away,
        // so one location drives one branch search. The radius is reset and the nearest-branch
        // progress bar shown before the search starts.
        if (newLocation != null && userLocation == null) {
            locationClient.removeLocationUpdates();
            userLocation = newLocation;
            double lat = userLocation.getLatitude();
            com.orhanobut.logger.Logger.e("lat %f long %f", lat, userLocation.getLongitude());

            branchesView.setVisibility(View.GONE);
            nearestBranchProgressBar.setVisibility(View.VISIBLE);
            currentBranchSearchDistance = initialBranchSearchDistanceInKm;
            nearestBranchProgressBar.setVisibility(View.VISIBLE);
            branchesView.setVisibility(View.GONE);
            nearestBranchView.setVisibility(View.GONE);

            searchBranch(currentBranchSearchDistance);
        }
    }

    /**
     * Past the maximum radius the search gives up. It shows the general branches entry, hides the
     * progress bar and records the update time, so onStart waits ten minutes before trying again.
     */
    private void searchBranch(double distance) {
        if (distance > maxBranchSearchDistanceInKm) {
            sharedPrefsWrapper.setLastLocationUpdateDate(DateTime.now());
            branchesView.setVisibility(View.VISIBLE);
            nearestBranchProgressBar.setVisibility(View.GONE);
            return;
        }

        branchSearchRequestCode = System.currentTimeMillis();
        branchService.getNearbyBranchList(branchSearchRequestCode, userLocation.getLatitude(), userLocation.getLongitude(), distance);
    }

    /**
     * Without a location the general branches entry is shown and the user is warned that location
     * services failed.
     */
    @Override
    public void onLocationError() {
        branchesView.setVisibility(View.VISIBLE);
        nearestBranchProgressBar.setVisibility(View.GONE);
        showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.COMMON_LOCATION_SERVICES_GOOGLE_API_ERROR, false, true);
    }

    @Override
    @Subscribe
    public void getNearbyBranchListSuccessful(BranchService.GetNearbyBranchListEvent.Successful event) {
        if (branchSearchRequestCode != event.responseCode) {
            return;
        }

        // An empty result doubles the radius and searches again. For example, 0.4 km becomes 0.8
        // km, until searchBranch passes the maximum.
        if (event.branchList.size() == 0) {
            currentBranchSearchDistance = currentBranchSearchDistance * branchDistanceMultiplier;
            searchBranch(currentBranchSearchDistance);
        } else {
            // evaluate distances and get nearest branch
            nearestBranch = null;
            for (Branch branch : event.branchList) {
                // nearestBranch is reset before this loop, so only branches from this search are
                // compared, and a later branch replaces the current one only if it is strictly
                // closer.
                if (nearestBranch == null) {
                    nearestBranch = branch;
                } else if (branch.distanceInKm < nearestBranch.distanceInKm) {
                    nearestBranch = branch;
                }
            }

            // get nearest branch details
            branchSearchRequestCode = System.currentTimeMillis();
            // Reusing branchSearchRequestCode for the details request drops any nearby-list
            // response that arrives late.
            branchService.getBranchDetails(branchSearchRequestCode, nearestBranch.id);
        }
    }

    /**
     * Nearby-search errors fall back to the general branches entry and record the update time, so
     * onStart does not retry within ten minutes.
     */
    @Override
    @Subscribe
    public void getNearbyBranchListNetworkError(BranchService.GetNearbyBranchListEvent.NetworkError event) {
        if (branchSearchRequestCode != event.responseCode) {
            return;
        }

        branchesView.setVisibility(View.VISIBLE);
        nearestBranchProgressBar.setVisibility(View.GONE);
        sharedPrefsWrapper.setLastLocationUpdateDate(DateTime.now());
    }

    @Override
    @Subscribe
    public void getNearbyBranchListBadRequestError(BranchService.GetNearbyBranchListEvent.BadRequestError event) {
        if (branchSearchRequestCode != event.responseCode) {
            return;
        }

        branchesView.setVisibility(View.VISIBLE);
        nearestBranchProgressBar.setVisibility(View.GONE);
        sharedPrefsWrapper.setLastLocationUpdateDate(DateTime.now());
    }

    @Override
    @Subscribe
    public void getNearbyBranchListUnexpectedError(BranchService.GetNearbyBranchListEvent.UnexpectedError event) {
        if (branchSearchRequestCode != event.responseCode) {
            return;
        }

        branchesView.setVisibility(View.VISIBLE);
        nearestBranchProgressBar.setVisibility(View.GONE);
        sharedPrefsWrapper.setLastLocationUpdateDate(DateTime.now());
    }

    /**
     * Fills the card from the Branch chosen by distance, stores the details used for calling,
     * records the update time, and adds a new map fragment. Its readiness is reported to
     * onMapReady.
     */
    @Override
    @Subscribe
    public void getBranchDetailsSuccessful(BranchService.GetBranchDetailsEvent.Successful event) {
        if (branchSearchRequestCode != event.responseCode) {
            return;
        }

        // update and present nearest branch
        nearestBranchDetails = event.branchDetails;

        nearestBranchNameTextView.setText(nearestBranch.name);
        nearestBranchAddressTextView.setText(nearestBranch.address);
        nearestBranchProgressBar.setVisibility(View.GONE);
        nearestBranchView.setVisibility(View.VISIBLE);

        sharedPrefsWrapper.setLastLocationUpdateDate(DateTime.now());

        mapFragment = mapProvider.setup(this);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.home_vw_map_container, mapFragment);
        transaction.commit();
    }

    /**
     * Branch-details errors show the same fallback as nearby-search errors and record the update
     * time as well.
     */
    @Override
    @Subscribe
    public void getBranchDetailsNetworkError(BranchService.GetBranchDetailsEvent.NetworkError event) {
        if (branchSearchRequestCode != event.responseCode) {
            return;
        }

        nearestBranchProgressBar.setVisibility(View.GONE);
        branchesView.setVisibility(View.VISIBLE);
        sharedPrefsWrapper.setLastLocationUpdateDate(DateTime.now());
    }

    @Override
    @Subscribe
    public void getBranchDetailsBadRequestError(BranchService.GetBranchDetailsEvent.BadRequestError event) {
        if (branchSearchRequestCode != event.responseCode) {
            return;
        }

        nearestBranchProgressBar.setVisibility(View.GONE);
        branchesView.setVisibility(View.VISIBLE);
        sharedPrefsWrapper.setLastLocationUpdateDate(DateTime.now());
    }

    @Override
    @Subscribe
    public void getBranchDetailsUnexpectedError(BranchService.GetBranchDetailsEvent.UnexpectedError event) {
        if (branchSearchRequestCode != event.responseCode) {
            return;
        }

        nearestBranchProgressBar.setVisibility(View.GONE);
        branchesView.setVisibility(View.VISIBLE);
        sharedPrefsWrapper.setLastLocationUpdateDate(DateTime.now());
    }

    @Override
    @Subscribe
    public void getBranchDetailsNotFoundError(BranchService.GetBranchDetailsEvent.NotFoundError event) {
        if (branchSearchRequestCode != event.responseCode) {
            return;
        }

        nearestBranchProgressBar.setVisibility(View.GONE);
        branchesView.setVisibility(View.VISIBLE);
        sharedPrefsWrapper.setLastLocationUpdateDate(DateTime.now());
    }

    /**
     * Centres the map on the nearest branch at BRANCH_ZOOM and adds its pin, keeping the id
     * returned for the marker.
     */
    @Override
    public void onMapReady(MapProvider mapProvider) {
        mapProvider.updateCamera(nearestBranch.latitude, nearestBranch.longitude, BRANCH_ZOOM);
        nearestBranchMarkerId = mapProvider.addMarker(nearestBranch.latitude, nearestBranch.longitude, 0.5f, 0.85f, R.drawable.common_sube_pin_icon);
    }

    //endregion

    @Subscribe
    public void ratingSuccessful(RatingEvent.RatingSuccessful event) {
        // Marks matching history items as not ratable in place. The adapter reads the same
        // objects, so its next bind shows the change.
        for (Object obj : shipmentHistory) {
            if (obj instanceof ShipmentTrackingDetails) {
                ShipmentTrackingDetails shipmentTrackingDetails = (ShipmentTrackingDetails) obj;
                if (shipmentTrackingDetails.id == event.shipmentDocId) {
                    shipmentTrackingDetails.ratable = false;
                }
            }
        }

        // A rating made from the home prompt removes the cached details, so the next load fetches
        // fresh data, then confirms and rechecks in an hour. A rating made elsewhere hides the
        // prompt only if it concerned the shipment being offered.
        if (event.mode.equals(RatingFragment.Mode.HOME)) {
            cache.deleteShipmentTrackingDetailsById(event.shipmentDocId);
            showSnackbar(Snackbar.Type.INFO, null, Snackbar.Message.HOME_RATE_COMPLETED, false, true);
            setupRateTimer(60);
        } else if (ratingShipmentDocId == event.shipmentDocId) {
            hideRateContainerView(null);
            setupRateTimer(60);
        }
    }

    @Subscribe
    public void ratingExited(RatingEvent.RatingExited event) {
        // Only leaving a rating started from the home prompt reschedules the check, 30 minutes
        // later.
        if (!event.mode.equals(RatingFragment.Mode.HOME)) {
            return;
        }

        setupRateTimer(30);
    }

}
