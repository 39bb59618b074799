/*
 * Hosts the app's single fragment container and moves the user between screens when the hosted
 * fragments report actions through their listener callbacks. Navigation mostly goes through
 * goToFragment, which hides the current fragment and adds the next one, using the class's simple
 * name as both its tag and its back-stack entry name. Later pops by name and lookups by tag depend
 * on that shared name. Asynchronous results come back as EventBus events that carry a request
 * code. The activity stores the code it last sent for user details, acknowledgement, logout and
 * permissions, and ignores events that carry any other code. Session state is kept in
 * sharedPrefsWrapper, which is read and updated by onCreate, the user-details and acknowledgement
 * handlers, and the server-environment switch.
 */
package com.bralanor.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.bralanor.android.R;
import com.bralanor.api.event.ApiEvent;
import com.bralanor.api.service.ApiSetup;
import com.bralanor.api.service.AuthService;
import com.bralanor.api.service.PushNotificationService;
import com.bralanor.api.service.UserService;
import com.bralanor.db.Cache;
import com.bralanor.event.CreditCardScanEvent;
import com.bralanor.event.InfoDialogFinishedEvent;
import com.bralanor.event.LocationEvent;
import com.bralanor.event.LoginEvent;
import com.bralanor.event.PhoneEvent;
import com.bralanor.event.PricingEvent;
import com.bralanor.fragment.AddressDetailsFragment;
import com.bralanor.fragment.AddressListFragment;
import com.bralanor.fragment.AppInfoFragment;
import com.bralanor.fragment.BranchListFragment;
import com.bralanor.fragment.BranchMapFragment;
import com.bralanor.fragment.BranchProductWorkingTimesFragment;
import com.bralanor.fragment.BrowserFragment;
import com.bralanor.fragment.CampaignDetailFragment;
import com.bralanor.fragment.ChangeGsmNoOrEmailFragment;
import com.bralanor.fragment.ChangePasswordFragment;
import com.bralanor.fragment.CityListFragment;
import com.bralanor.fragment.ClarificationDialogFragment;
import com.bralanor.fragment.ClientUpdateRequiredFragment;
import com.bralanor.fragment.ConfirmChangeGsmNoOrEmailFragment;
import com.bralanor.fragment.ConfirmationDialogFragment;
import com.bralanor.fragment.CountyListFragment;
import com.bralanor.fragment.CreditCardsFragment;
import com.bralanor.fragment.DeliveredShipmentsFragment;
import com.bralanor.fragment.ForgotPasswordConfirmGsmNoFragment;
import com.bralanor.fragment.ForgotPasswordIdNoFragment;
import com.bralanor.fragment.HomeFragment;
import com.bralanor.fragment.InfoDialogFragment;
import com.bralanor.fragment.InfoFragment;
import com.bralanor.fragment.LanguageSelectionFragment;
import com.bralanor.fragment.LoginFragment;
import com.bralanor.fragment.MakeShipmentAdditionalServicesFragment;
import com.bralanor.fragment.MakeShipmentConfirmFragment;
import com.bralanor.fragment.MakeShipmentFragment;
import com.bralanor.fragment.MakeShipmentParcelSpecsFragment;
import com.bralanor.fragment.MakeShipmentPaymentMethodFragment;
import com.bralanor.fragment.MakeShipmentSelectMethodFragment;
import com.bralanor.fragment.NewAddressStep1MapFragment;
import com.bralanor.fragment.NewAddressStep2DetailsFragment;
import com.bralanor.fragment.NotificationsFragment;
import com.bralanor.fragment.ParcelBasketFragment;
import com.bralanor.fragment.ParcelMeasureFragment;
import com.bralanor.fragment.PersonalInfoFragment;
import com.bralanor.fragment.PriceDetailsFragment;
import com.bralanor.fragment.PriceInfoFragment;
import com.bralanor.fragment.PricingShipmentTypeFragment;
import com.bralanor.fragment.PricingSourceAndDestinationFragment;
import com.bralanor.fragment.ProfileFragment;
import com.bralanor.fragment.RatingFragment;
import com.bralanor.fragment.ServerEnvironmentFragment;
import com.bralanor.fragment.ShipmentMovementListFragment;
import com.bralanor.fragment.ShipmentsFragment;
import com.bralanor.fragment.SignUpContainerFragment;
import com.bralanor.fragment.TabNavigationFragment;
import com.bralanor.fragment.TermsFragment;
import com.bralanor.fragment.TrackingCodeExampleFragment;
import com.bralanor.fragment.TrackingDetailsDeliveredInfoFragment;
import com.bralanor.fragment.TrackingDetailsFragment;
import com.bralanor.fragment.TrackingDetailsReturnedInfoFragment;
import com.bralanor.model.app.Parcel;
import com.bralanor.model.app.ParcelBasket;
import com.bralanor.model.app.ParcelBasketItem;
import com.bralanor.model.app.ParcelSize;
import com.bralanor.model.app.PaymentMethod;
import com.bralanor.model.domain.Address;
import com.bralanor.model.domain.AwbShipmentTracking;
import com.bralanor.model.domain.Branch;
import com.bralanor.model.domain.City;
import com.bralanor.model.domain.ComplementaryProduct;
import com.bralanor.model.domain.ComplementaryService;
import com.bralanor.model.domain.County;
import com.bralanor.model.domain.DeliveredShipment;
import com.bralanor.model.domain.GeocodeSearchAddress;
import com.bralanor.model.domain.Notification;
import com.bralanor.model.domain.PriceInfo;
import com.bralanor.model.domain.Product;
import com.bralanor.model.domain.ReceiverAddress;
import com.bralanor.model.domain.ReceiverAddressDetails;
import com.bralanor.model.domain.ReverseGeocodeAddress;
import com.bralanor.model.domain.SenderAddress;
import com.bralanor.model.domain.SenderAddressDetails;
import com.bralanor.model.domain.Shipment;
import com.bralanor.model.domain.ShipmentRepeatInfo;
import com.bralanor.model.domain.ShipmentServiceItem;
import com.bralanor.model.domain.ShipmentTrackingDetails;
import com.bralanor.model.domain.ShipmentTrackingMovement;
import com.bralanor.model.domain.ShipmentType;
import com.bralanor.model.domain.UserDetails;
import com.bralanor.model.request.PriceInfoRequest;
import com.bralanor.model.request.UpdateAcknowledgementRequest;
import com.bralanor.util.UiUtil;

import com.google.android.gms.tasks.OnSuccessListener;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.LocalDate;
import org.parceler.Parcels;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the listener interface of each hosted fragment, plus the Firebase instance-id success
 * callback, so fragments report user actions here instead of opening screens themselves. Most
 * callbacks build the argument Bundle for the next fragment. The string keys they write, such as
 * "mode", "documentId" or "parcelBasket", have to match the keys the receiving fragment reads.
 */
public class MainActivity extends BaseActivity implements HomeFragment.Listener,
        TabNavigationFragment.Listener, CampaignDetailFragment.CampaignDetailFragmentListener,
        LoginFragment.LoginFragmentListener, ForgotPasswordIdNoFragment.Listener,
        InfoDialogFragment.InfoDialogFragmentListener,
        ClarificationDialogFragment.ClarificationDialogFragmentListener,
        SignUpContainerFragment.SignUpContainerFragmentListener, ProfileFragment.ProfileFragmentListener,
        AddressListFragment.AddressListFragmentListener, NewAddressStep1MapFragment.NewAddressStep1MapFragmentListener,
        PricingSourceAndDestinationFragment.Listener, CityListFragment.Listener, CountyListFragment.Listener,
        PricingShipmentTypeFragment.Listener, PriceInfoFragment.Listener, PriceDetailsFragment.Listener,
        ParcelMeasureFragment.Listener, TrackingDetailsFragment.Listener, ShipmentMovementListFragment.Listener,
        BranchMapFragment.Listener, BranchListFragment.Listener, InfoFragment.Listener,
        LanguageSelectionFragment.Listener, ParcelBasketFragment.Listener, MakeShipmentParcelSpecsFragment.Listener,
        ServerEnvironmentFragment.Listener, PersonalInfoFragment.PersonalInfoFragmentListener,
        ChangeGsmNoOrEmailFragment.Listener, ShipmentsFragment.Listener, CreditCardsFragment.Listener,
        MakeShipmentFragment.Listener, MakeShipmentSelectMethodFragment.Listener,
        MakeShipmentAdditionalServicesFragment.Listener, MakeShipmentPaymentMethodFragment.Listener,
        MakeShipmentConfirmFragment.Listener, RatingFragment.Listener, NotificationsFragment.Listener,
        DeliveredShipmentsFragment.Listener, OnSuccessListener<InstanceIdResult> {

    // region const

    private static final int RESET_SHARED_PREFS_THRESHOLD_BUILD_NUMBER = 415;

    // Request code for the call-center phone permission prompt. onRequestPermissionsResult and
    // onActivityResult tell callers apart by these four constants, so they must stay distinct.
    // Unlike the branch and location prompts, the call-center answer carries no per-caller id.
    private static final int CALL_CENTER_PHONE_PERMISSION_REQUEST_CODE = 786;

    // Shared by the nearest-branch button on the home screen and the call button on the branch
    // map. Which caller the answer belongs to is carried by phoneAccessPermissionRequestCode, not
    // by this constant.
    private static final int BRANCH_PHONE_PERMISSION_REQUEST_CODE = 787;

    // Used by checkLocationPermission for all location callers (home, new-address map, branch map,
    // make-shipment). The answer is routed back to the caller through
    // locationPermissionRequestCode.
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 788;

    // Passed to startActivityForResult when the card scanner is opened. onActivityResult reacts
    // only when this code comes back.
    private static final int CREDIT_CARD_SCAN_REQUEST_CODE = 789;

    // endregion

    // region bind

    @BindString(R.string.sign_up_successfully_completed)
    String signUpCompletedMessage;

    // Both bound strings are resolved once, when the view is bound. onLocaleChanged therefore
    // reads them again after switching the locale; otherwise the sign-up and logout dialogs would
    // keep text from the previous language.
    @BindString(R.string.profile_logout_confirm)
    String confirmLogoutMessage;

    // Read in onSignUpCompleted, which waits four times this duration before showing the success
    // dialog.
    @BindInt(R.integer.activity_animation_duration_ms)
    int fragmentTransitionAnimDuration;

    @BindColor(R.color.yk_blue)
    int ykBlue;

    @BindColor(R.color.yk_orange)
    int ykOrange;

    // Used here only to schedule delayed work with postDelayed. The posted runnables run on the
    // main thread, where fragment transactions are allowed.
    @BindView(R.id.main_vw_root)
    View rootView;

    // endregion

    // region dp

    EventBus bus;

    // Used for two requests: fetching user details when the cached copy is older than a day, and
    // sending the acknowledgement flag. The answers arrive as bus events that are matched against
    // userInfoRequestCode and acknowledgementRequestCode.
    UserService userService;

    // Called here only when the server environment changes while the user is logged in. The
    // outcome reaches the three logout handlers in the events region.
    AuthService authService;

    // Receives the Firebase device token in onSuccess, which runs after setupGCM once a login
    // succeeds.
    PushNotificationService pushNotificationService;

    // Cleared of shipment tracking and AWB tracking details in onLocaleChanged, before the locale
    // changes.
    Cache cache;

    // endregion

    // region vars

    SenderAddress pickupRequestFromAddress = null;

    // Assigned only on a fresh start in onCreate, so after the activity is recreated it stays
    // null. Most callbacks instead look up the current instance by tag through
    // getTabNavigationFragment. getUserDetailsSuccessful uses this field, which is safe because
    // that request is only sent on the same fresh-start path.
    private TabNavigationFragment tabNavigationFragment;

    // Stays 0 until a logged-in server-environment switch stores the current time here. The logout
    // handlers compare incoming events against it, so only the logout started by the switch
    // triggers performPostLogoutApiSetupChangeActions.
    private long serverEnvironmentChangedLogoutRequestCode = 0L;

    // Set only when a branch-call request has to show the system prompt. It is then echoed in the
    // granted or denied event, so the right branch screen can match the answer.
    private long phoneAccessPermissionRequestCode;

    // A single slot holding the code of the latest location caller. A second request made before
    // the first prompt is answered overwrites it, and both answers are then posted with the newer
    // code.
    private long locationPermissionRequestCode;

    // Holds the millisecond timestamp taken when a user-details fetch starts in onCreate.
    // getUserDetailsSuccessful drops any result that carries a different code.
    private long userInfoRequestCode;

    // Holds the timestamp of the latest acknowledgement update sent from
    // clarificationDialogFinished. The local acknowledgementFlag is set to true only when the
    // success event carries this same code.
    private long acknowledgementRequestCode;

    // Formats delivery dates in onDeliveredButtonClicked as two-digit day and month, four-digit
    // year, then a 24-hour hour and minute. The locale is the device default at the moment the
    // activity object is built.
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());

    private final SimpleDateFormat dateTime = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    private final SimpleDateFormat parseDateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

    // Holds the environment the user picked while the logout it needs is still pending. It is
    // applied in performPostLogoutApiSetupChangeActions once any of the three logout outcomes
    // arrives.
    private ApiSetup newApiSetup;

    // endregion

    @Override
    int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Compares the stored version code with 415. For example, a stored 410 clears the session,
        // and then the installed version code is saved so the next launch compares against that
        // value. Any exception while reading the package info or the prefs also logs the user out,
        // instead of keeping a session whose state could not be checked.
        try {
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            if (sharedPrefsWrapper.getVersionCode() < RESET_SHARED_PREFS_THRESHOLD_BUILD_NUMBER) {
                sharedPrefsWrapper.logout();
            }

            sharedPrefsWrapper.setVersionCode(versionCode);
        } catch (Exception ex) {
            sharedPrefsWrapper.logout();
        }

        // A logged-out state can still hold a token left over from a previous session, so it is
        // cleared here before any screen starts sending requests.
        if (!sharedPrefsWrapper.isLoggedIn()) {
            sharedPrefsWrapper.setSessionToken(null);
        }

        // region Initialize fragment
        if (savedInstanceState == null) {
            // Runs only on a fresh start. After a recreation, the fragment manager restores the
            // tab fragment and the back stack by itself, and a second tab fragment must not be
            // added.
            tabNavigationFragment = new TabNavigationFragment();

            FragmentTransaction transition = getSupportFragmentManager().beginTransaction();
            transition.add(R.id.main_fragment_container, tabNavigationFragment,
                    TabNavigationFragment.class.getSimpleName());
            transition.commit();
            // Runs the add synchronously, so the tab fragment is attached before the code below.
            // goToFragment can then hide it, and findFragmentByTag finds it under its simple class
            // name.
            getSupportFragmentManager().executePendingTransactions();

            // For a logged-in user, either refreshes the user details from the server or acts on
            // the cached copy, depending on how old the last fetch is.
            if (sharedPrefsWrapper.isLoggedIn()) {
                Date lastDate = new Date();
                Date fetchDate = sharedPrefsWrapper.getLastUserInfoFetchDate();
                long diff = lastDate.getTime() - fetchDate.getTime();
                // The threshold is 1000·60·60·24 = 86,400,000 ms, which is one day. For example, a
                // fetch 25 hours ago gives a diff of 90,000,000, which is larger, so the details
                // are fetched again; a fetch 23 hours ago takes the cached path.
                if (diff > 1000 * 60 * 60 * 24) {
                    // The timestamp doubles as the request code, and getUserDetailsSuccessful
                    // compares against it.
                    userInfoRequestCode = System.currentTimeMillis();
                    userService.getUserDetails(userInfoRequestCode);
                } else {
                    // Both checks can apply at once: the clarification dialog is added first and
                    // the change-password screen is then placed above it. Returning after the
                    // password check skips the push-notification navigation below.
                    if (!sharedPrefsWrapper.getUserDetails().acknowledgementFlag) {
                        showClarificationDialog();
                    }
                    if (sharedPrefsWrapper.getUserDetails().passwordExpired) {
                        goToFragment(ChangePasswordFragment.class, null, tabNavigationFragment);
                        return;
                    }
                }
            }

            // region Initialize for push notification

            String shipmentTrackingId = getIntent().getStringExtra("shipmentTrackingId");
            // Only a launch from a notification carries a non-empty shipmentTrackingId extra.
            // Ordinary launches skip this block and show just the tab fragment.
            if (shipmentTrackingId != null && shipmentTrackingId.length() > 0) {
                long notificationId = 0L;
                try {
                    // parseLong throws on a missing (null) or non-numeric extra; the catch leaves
                    // notificationId at 0 in that case.
                    notificationId = Long.parseLong(getIntent().getStringExtra("notificationId"));
                } catch (Exception e) { /* ignore */ }
                Shipment.RequestChannel requestChannel = Shipment.RequestChannel.byString(
                        getIntent().getStringExtra("requestChannel"));
                // The ratable extra defaults to false when the notification does not carry it.
                boolean ratable = getIntent().getBooleanExtra("ratable", false);

                Bundle bundle = new Bundle();
                bundle.putLong("notificationId", notificationId);
                bundle.putSerializable("mode", TrackingDetailsFragment.Mode.PUSH_NOTIFICATION);
                bundle.putString("trackingCode", shipmentTrackingId);
                bundle.putSerializable("requestChannel", requestChannel);
                bundle.putBoolean("ratable", ratable);

                // goToFragment names each back-stack entry after the tag of the fragment it added,
                // so the top entry's name finds the fragment now on screen, which is then hidden.
                // For example, with LoginFragment on top, the tracking screen hides LoginFragment;
                // with an empty stack, the tab fragment is hidden.
                String previousFragmentName = getSupportFragmentManager().getBackStackEntryCount() == 0 ? TabNavigationFragment.class.getSimpleName() : getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
                goToFragment(TrackingDetailsFragment.class, bundle, getSupportFragmentManager().findFragmentByTag(previousFragmentName));
            }
            // endregion
        }
        // endregion
    }

    // Handles a notification tap that reaches the already running activity. It builds the same
    // tracking-details bundle as onCreate. Since setIntent is not called, getIntent still returns
    // the intent that first launched the activity.
    @Override
    protected void onNewIntent(Intent i) {
        super.onNewIntent(i);

        String shipmentTrackingId = i.getStringExtra("shipmentTrackingId");
        Shipment.RequestChannel requestChannel = Shipment.RequestChannel.byString(i.getStringExtra("requestChannel"));
        boolean ratable = i.getBooleanExtra("ratable", false);
        if (shipmentTrackingId != null && shipmentTrackingId.length() > 0) {
            long notificationId = 0L;
            // As in onCreate: 0 when the extra is missing or not a valid long.
            try {
                notificationId = Long.parseLong(i.getStringExtra("notificationId"));
            } catch (Exception e) { /* ignore */ }
            Bundle bundle = new Bundle();
            bundle.putLong("notificationId", notificationId);
            bundle.putSerializable("mode", TrackingDetailsFragment.Mode.PUSH_NOTIFICATION);
            bundle.putString("trackingCode", shipmentTrackingId);
            bundle.putSerializable("requestChannel", requestChannel);
            bundle.putBoolean("ratable", ratable);

            // Looks up the visible fragment through the top back-stack entry's name, as in
            // onCreate.
            String previousFragmentName = getSupportFragmentManager().getBackStackEntryCount() == 0 ? TabNavigationFragment.class.getSimpleName() : getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
            goToFragment(TrackingDetailsFragment.class, bundle, getSupportFragmentManager().findFragmentByTag(previousFragmentName));
        }
    }

    @Override
    public void onBackPressed() {
        // The order of checks matters: the clarification dialog blocks back first, then an empty
        // stack falls through to the default behaviour, and only after that is a stack entry
        // popped.
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();

        // the clarification dialog cannot be dismissed with the back button
        if (getSupportFragmentManager().findFragmentByTag(ClarificationDialogFragment.class.getSimpleName()) instanceof ClarificationDialogFragment) {
            return;
        }

        // With nothing left on the back stack, the default handling applies, which normally
        // finishes the activity.
        if (backStackEntryCount == 0) {
            super.onBackPressed();
        } else {
            // findFragmentByTag returns null when no such fragment has been added, so the cast is
            // safe. The lookup finds the fragment wherever it sits in the stack, not only when it
            // is on top.
            ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) getSupportFragmentManager()
                    .findFragmentByTag(ChangePasswordFragment.class.getSimpleName());
            if (changePasswordFragment != null) {
                ChangePasswordFragment.Mode mode = changePasswordFragment.mode;
                if (mode != null && mode.equals(ChangePasswordFragment.Mode.PASSWORD_EXPIRED)) {
                    // leaving the expired password screen drops the session
                    sharedPrefsWrapper.setSessionToken(null);
                }
            }
            // Pops exactly one entry, which is either the topmost screen or an overlay such as an
            // info dialog.
            getSupportFragmentManager().popBackStack();
        }
    }

    // region events

    @Subscribe
    public void logoutSuccessful(AuthService.LogoutEvent.Successful event) {
        // responseCode is a boxed value. It is null-checked before being compared with the long
        // field, because unboxing a null would throw. All three logout outcomes run the same
        // post-logout step, so the environment switch completes even when the logout call fails.
        if (event.responseCode != null) {
            if (serverEnvironmentChangedLogoutRequestCode == event.responseCode) {
                performPostLogoutApiSetupChangeActions();
            }
        }
    }

    @Subscribe
    public void logoutNetworkError(AuthService.LogoutEvent.NetworkError event) {
        // Same matching as logoutSuccessful: a failed logout still finishes the environment
        // switch.
        if (event.responseCode != null) {
            if (serverEnvironmentChangedLogoutRequestCode == event.responseCode) {
                performPostLogoutApiSetupChangeActions();
            }
        }
    }

    @Subscribe
    public void logoutUnexpectedError(AuthService.LogoutEvent.UnexpectedError event) {
        // Same matching as logoutSuccessful, for unexpected errors.
        if (event.responseCode != null) {
            if (serverEnvironmentChangedLogoutRequestCode == event.responseCode) {
                performPostLogoutApiSetupChangeActions();
            }
        }
    }

    @Subscribe
    public void updateAcknowledgementSuccessful(UserService.UpdateAcknowledgementRequestEvent.Successful event) {
        // Ignores acknowledgement results that belong to a different request. On a match, the
        // stored flag becomes true, so the cached-details path in onCreate no longer shows the
        // clarification dialog.
        if (acknowledgementRequestCode != event.responseCode) {
            return;
        }
        UserDetails details = sharedPrefsWrapper.getUserDetails();
        details.acknowledgementFlag = true;
        sharedPrefsWrapper.setUserDetails(details);
    }

    @Subscribe
    public void getUserDetailsSuccessful(UserService.GetUserDetailsEvent.Successful event) {
        // Ignores results whose code differs from the fetch started in onCreate.
        if (userInfoRequestCode != event.responseCode) {
            return;
        }

        UserDetails details = event.userDetails;

        // Returns before anything is saved, so the stored details and the last fetch date stay as
        // they were. The next launch will therefore fetch the details again.
        if (details.passwordExpired) {
            goToFragment(ChangePasswordFragment.class, null, tabNavigationFragment);
            return;
        }
        if (!details.acknowledgementFlag) {
            showClarificationDialog();
        }
        // Saving the fetch date restarts the one-day window checked in onCreate. The admin and
        // notification flags are copied into their own pref entries as well.
        sharedPrefsWrapper.setUserDetails(event.userDetails);
        sharedPrefsWrapper.setIsAdmin(event.userDetails.admin);
        sharedPrefsWrapper.setNotificationEnabled(event.userDetails.notificationEnabled);
        sharedPrefsWrapper.setLastUserInfoFetchDate(new Date());
        sharedPrefsWrapper.setLoggedIn(true);
    }

    @Subscribe
    public void reloginRequired(ApiEvent.ReloginRequired event) {
        // The forced logout waits 1000 ms before it runs on the main thread. It then clears the
        // back stack and logs out through the tab fragment.
        rootView.postDelayed(this::forceLogout, 1000);
    }

    @Subscribe
    public void updateRequired(ApiEvent.ClientUpdateRequired event) {
        // Shows the update-required screen 1000 ms later, on the main thread.
        rootView.postDelayed(this::clientUpdateRequired, 1000);
    }
    // endregion

    // region UI Actions

    private void clientUpdateRequired() {
        // A null name with flag 1 (the inclusive flag) pops every back-stack entry, and doing it
        // immediately means the stack is empty before the overlay is added. The overlay is not put
        // on the back stack, so the back key finds an empty stack and falls through to the default
        // handling.
        getSupportFragmentManager().popBackStackImmediate(null, 1);
        getTabNavigationFragment().goToHome();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        transaction.add(R.id.main_fragment_container, new ClientUpdateRequiredFragment(),
                ClientUpdateRequiredFragment.class.getSimpleName());
        transaction.commit();
    }

    private void forceLogout() {
        // With entries present, the whole stack is popped, using a null name and the inclusive
        // flag. This pop is queued, while logout(true) on the tab fragment runs at once.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack(null, 1);
        }
        getTabNavigationFragment().logout(true);
    }

    private void checkLocationPermission() {
        com.orhanobut.logger.Logger.e("checkLocationPermission");
        // When the permission is already granted, the granted event is posted straight away with
        // the stored caller code. Otherwise the system prompt opens and onRequestPermissionsResult
        // posts the outcome with the same code.
        int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        boolean permissionGranted = permissionCheck == PackageManager.PERMISSION_GRANTED;
        if (!permissionGranted) {
            com.orhanobut.logger.Logger.e("checkLocationPermission - not granted - request");
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
        } else {
            com.orhanobut.logger.Logger.e("checkLocationPermission - granted");
            bus.post(new LocationEvent.LocationPermissionGranted(locationPermissionRequestCode));
        }
    }

    private TabNavigationFragment getTabNavigationFragment() {
        // Returns null if no fragment carries this tag, for example if the fragment has not been
        // added yet.
        return (TabNavigationFragment) getSupportFragmentManager().findFragmentByTag(TabNavigationFragment.class.getSimpleName());
    }

    // Creates the fragment reflectively, so the target class needs a public no-argument
    // constructor; a failure is rethrown unchecked and stops the app. The old fragment is hidden
    // rather than removed, so its views and state survive, and popping the entry undoes both the
    // add and the hide. oldFragment has to be a fragment that is currently added.
    private void goToFragment(Class newFragmentClass, Bundle bundle, Fragment oldFragment) {
        Fragment fragment;
        try {
            fragment = ((Fragment) newFragmentClass.newInstance());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        FragmentTransaction transition = getSupportFragmentManager().beginTransaction();
        // The last two animations are the pop animations, so going back slides in the reverse
        // direction.
        transition.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        transition.hide(oldFragment);
        // Both the tag and the back-stack name are the simple class name. popBackStack(name, 1)
        // and the top-entry lookup in onCreate and onNewIntent depend on that. The same name
        // repeats when one class is opened several times in a row, as the ParcelMeasureFragment
        // steps are.
        transition.add(R.id.main_fragment_container, fragment, newFragmentClass.getSimpleName());
        transition.addToBackStack(newFragmentClass.getSimpleName());
        transition.commit();
    }

    private void goToLoginFragment(Fragment oldFragment, String email) {
        // The bundle is always set as the arguments; it holds an email only when one was given.
        Bundle bundle = new Bundle();
        if (email != null) {
            bundle.putString("email", email);
        }

        goToFragment(LoginFragment.class, bundle, oldFragment);
    }

    // Adds the dialog as an overlay, without hiding the current fragment, so the screen underneath
    // stays visible. Since it goes on the back stack, the back key or infoDialogFinished removes
    // it.
    private void showInfoDialog(InfoDialogFragment.Mode mode, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putSerializable("mode", mode);

        InfoDialogFragment fragment = new InfoDialogFragment();
        fragment.setArguments(bundle);
        fragment.setListener(this);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_fragment_container, fragment, InfoDialogFragment.class.getSimpleName());
        transaction.addToBackStack(InfoDialogFragment.class.getSimpleName());
        transaction.commit();
    }

    private void showSignUpCompletedDialog() {
        showInfoDialog(InfoDialogFragment.Mode.INFO, signUpCompletedMessage);
    }

    // This overlay cannot be dismissed with the back key, as onBackPressed returns early while it
    // exists. It ends only through clarificationDialogFinished, which also sends the
    // acknowledgement.
    private void showClarificationDialog() {
        ClarificationDialogFragment fragment = new ClarificationDialogFragment();
        fragment.setListener(this);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_fragment_container, fragment, ClarificationDialogFragment.class.getSimpleName());
        transaction.addToBackStack(ClarificationDialogFragment.class.getSimpleName());
        transaction.commit();
    }

    private void setupGCM() {
        // The token is fetched asynchronously, and this activity receives it in onSuccess.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this);
    }

    private void performPostLogoutApiSetupChangeActions() {
        // The prefs are cleared and the new setup applied before the tab fragment is replaced, so
        // the new tab fragment is created under the new environment. executePendingTransactions
        // puts it in place before this method returns.
        sharedPrefsWrapper.logout();

        application.changeApiSetup(newApiSetup);

        TabNavigationFragment fragment = new TabNavigationFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_fragment_container, fragment, TabNavigationFragment.class.getSimpleName());
        transaction.commit();

        getSupportFragmentManager().executePendingTransactions();
    }
    // endregion

    // region onRequestPermissionsResult

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CALL_CENTER_PHONE_PERMISSION_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    bus.post(new PhoneEvent.CallCenterPhonePermissionGranted());
                } else {
                    // The call-center answers carry no request code, since only one call-center
                    // caller exists.
                    bus.post(new PhoneEvent.CallCenterPhonePermissionDenied());
                }
                return;
            }
            case BRANCH_PHONE_PERMISSION_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    bus.post(new PhoneEvent.BranchPhonePermissionGranted(phoneAccessPermissionRequestCode));
                } else {
                    // Echoes the code stored when the prompt opened, so the branch screen that
                    // asked can match the answer.
                    bus.post(new PhoneEvent.BranchPhonePermissionDenied(phoneAccessPermissionRequestCode));
                }
                return;
            }
            case LOCATION_PERMISSION_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    com.orhanobut.logger.Logger.e("onRequestPermissionsResult - GRANTED");
                    // The granted and denied events both carry locationPermissionRequestCode, the
                    // code of the latest caller.
                    bus.post(new LocationEvent.LocationPermissionGranted(locationPermissionRequestCode));
                } else {
                    com.orhanobut.logger.Logger.e("onRequestPermissionsResult - N GRANTED");
                    bus.post(new LocationEvent.LocationPermissionDenied(locationPermissionRequestCode));
                }
            }
        }
    }
    // endregion

    // region PushNotification

    @Override
    public void onSuccess(InstanceIdResult instanceIdResult) {
        // Called after setupGCM once the Firebase instance id has resolved. The device token is
        // forwarded to the push registration request.
        String newDeviceToken = instanceIdResult.getToken();
        pushNotificationService.register(null, newDeviceToken);
    }
    // endregion

    // region Home Fragment

    @Override
    public void onAbroadHistoryItemClicked(HomeFragment fragment, AwbShipmentTracking awbShipmentTracking) {
        Bundle bundle = new Bundle();
        // Abroad (AWB) history entries open tracking details by document id only, with no channel
        // or rating data.
        bundle.putSerializable("mode", TrackingDetailsFragment.Mode.HISTORY_ABROAD);
        bundle.putLong("documentId", awbShipmentTracking.id);
        goToFragment(TrackingDetailsFragment.class, bundle, getTabNavigationFragment());
    }

    @Override
    public void onHistoryItemClicked(HomeFragment fragment, Shipment item) {
        // Plain Shipment history entries have no tracking details yet, so an error info dialog is
        // shown instead of navigating.
        showInfoDialog(InfoDialogFragment.Mode.ERROR, getResources().getString(R.string.tracking_details_not_yet_available_info));
    }

    @Override
    public void onHistoryItemClicked(HomeFragment fragment, ShipmentTrackingDetails item) {
        Bundle bundle = new Bundle();
        // Domestic history entries pass the request channel, the ratable flag and updateDateTime
        // along with the document id.
        bundle.putSerializable("mode", TrackingDetailsFragment.Mode.HISTORY);
        bundle.putLong("documentId", item.id);
        bundle.putSerializable("requestChannel", item.requestChannel);
        bundle.putBoolean("ratable", item.ratable);
        bundle.putSerializable("updateDateTime", item.updateDateTime);
        goToFragment(TrackingDetailsFragment.class, bundle, getTabNavigationFragment());
    }

    @Override
    public void onHistoryItemLongClicked(HomeFragment fragment, ShipmentTrackingDetails item) {
        // A null item is ignored. Otherwise the system chooser shares a plain-text message: a
        // fixed address with the item id appended.
        if (item != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "http://shipco-link.example/" + item.id);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share URL"));
        }
    }

    @Override
    public void onRateShipment(HomeFragment fragment, long shipmentDocId) {
        // The rating screen fades in as an overlay on top of the current screen, which is not
        // hidden. ratingSuccessful and ratingExited each pop one entry to remove it.
        Fragment ratingFragment = new RatingFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("shipmentDocId", shipmentDocId);
        bundle.putSerializable("mode", RatingFragment.Mode.HOME);
        ratingFragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        transaction.add(R.id.main_fragment_container, ratingFragment, RatingFragment.class.getSimpleName());
        transaction.addToBackStack(RatingFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void ratingSuccessful(RatingFragment fragment) {
        // Pops one entry, which is the rating overlay when it is the topmost entry.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void ratingExited(RatingFragment fragment) {
        getSupportFragmentManager().popBackStack();
    }


    @Override
    public void onSearchShipmentTrackingButtonClicked(HomeFragment fragment, String trackingNo) {
        Bundle bundle = new Bundle();
        // SEARCH mode gives the tracking screen the typed number under the "trackingCode" key.
        bundle.putSerializable("mode", TrackingDetailsFragment.Mode.SEARCH);
        bundle.putString("trackingCode", trackingNo);
        goToFragment(TrackingDetailsFragment.class, bundle, getTabNavigationFragment());
    }

    @Override
    public void loginRegisterButtonClicked(HomeFragment fragment) {
        // Opens login with no arguments, unlike goToLoginFragment, which always sets a bundle.
        goToFragment(LoginFragment.class, null, getTabNavigationFragment());
    }

    @Override
    public void onMakeShipmentButtonClicked(HomeFragment fragment) {
        Bundle bundle = new Bundle();
        // NORMAL starts a new shipment; REPEAT is used only by repeatShipment, which also passes
        // the delivered shipment.
        bundle.putSerializable("mode", MakeShipmentFragment.Mode.NORMAL);
        goToFragment(MakeShipmentFragment.class, bundle, getTabNavigationFragment());
    }

    @Override
    public void onCheckLocationPermission(HomeFragment fragment, long requestCode) {
        // The code is stored before the check, so both the immediate granted event and a later
        // prompt answer carry it.
        locationPermissionRequestCode = requestCode;
        checkLocationPermission();
    }

    @Override
    public void onBranchSelected(HomeFragment fragment, Branch branch) {
        Bundle bundle = new Bundle();
        bundle.putString("branchId", branch.id);
        bundle.putString("branchName", branch.name);
        // SINGLE_BRANCH opens the map focused on one branch, identified by its id and name.
        bundle.putSerializable("mode", BranchMapFragment.Mode.SINGLE_BRANCH);
        goToFragment(BranchMapFragment.class, bundle, getTabNavigationFragment());
    }

    @Override
    public void onBranchesButtonClicked(HomeFragment fragment) {
        Bundle bundle = new Bundle();
        // SEARCH opens the map without a preselected branch.
        bundle.putSerializable("mode", BranchMapFragment.Mode.SEARCH);
        goToFragment(BranchMapFragment.class, bundle, getTabNavigationFragment());
    }

    @Override
    public void onCallNearestBranchButtonClicked(HomeFragment fragment, long requestCode) {
        // When the permission is already granted, the event is posted at once with the caller's
        // code. Otherwise the code is stored for the answer and the system prompt opens.
        int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        boolean permissionGranted = permissionCheck == PackageManager.PERMISSION_GRANTED;
        if (!permissionGranted) {
            phoneAccessPermissionRequestCode = requestCode;
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, BRANCH_PHONE_PERMISSION_REQUEST_CODE);
        } else {
            bus.post(new PhoneEvent.BranchPhonePermissionGranted(requestCode));
        }
    }

    @Override
    public void onTrackingCodeExampleButtonClicked(HomeFragment fragmentHome) {
        // The example screen fades in as an overlay above home, and the back key removes it.
        TrackingCodeExampleFragment fragment = new TrackingCodeExampleFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        transaction.add(R.id.main_fragment_container, fragment, TrackingCodeExampleFragment.class.getSimpleName());
        transaction.addToBackStack(TrackingCodeExampleFragment.class.getSimpleName());
        transaction.commit();
    }

    // endregion

    // region Tab Navigation Fragment

    @Override
    public void onLoginRequired(TabNavigationFragment fragmentTabNavigation) {
        // Logging in from a tab opens the login screen above the tab fragment, with no email
        // prefilled.
        goToLoginFragment(getTabNavigationFragment(), null);
    }

    @Override
    public void onCallCenterButtonClicked(TabNavigationFragment fragmentTabNavigation) {
        // Unlike the branch calls, no request code is stored; the granted or denied event alone
        // tells the call-center screen the outcome.
        int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        boolean permissionGranted = permissionCheck == PackageManager.PERMISSION_GRANTED;
        if (!permissionGranted) {
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL_CENTER_PHONE_PERMISSION_REQUEST_CODE);
        } else {
            bus.post(new PhoneEvent.CallCenterPhonePermissionGranted());
        }
    }

    @Override
    public void onInfoButtonClicked(TabNavigationFragment fragmentTabNavigation) {
        goToFragment(InfoFragment.class, null, fragmentTabNavigation);
    }

    @Override
    public void onContinue(ParcelMeasureFragment item) {
        // The measurement starts at DEPTH, which the parcel-type and add-parcel callbacks set.
        // Each step opens another ParcelMeasureFragment for inputType.next() and stacks one entry
        // per step. When next() returns null, the measured parcel is added to a new basket built
        // from the current one, and the basket screen opens.
        ParcelMeasureFragment.InputType nextOne = item.inputType.next();
        Bundle bundle = new Bundle();
        bundle.putParcelable("priceInfoRequest", Parcels.wrap(item.priceInfoRequest));
        if (nextOne != null) {
            bundle.putSerializable("inputType", nextOne);
            // The next step gets a Parcel built from the current one, together with the unchanged
            // basket and mode.
            bundle.putParcelable("parcel", Parcels.wrap(new Parcel(item.parcel)));
            bundle.putParcelable("parcelBasket", Parcels.wrap(item.parcelBasket));
            bundle.putSerializable("mode", item.mode);
            goToFragment(ParcelMeasureFragment.class, bundle, item);
        } else {
            // The last input step has ended, so the keyboard is closed before the basket screen
            // appears.
            UiUtil.hideKeyboard(this);
            ParcelBasket basket = new ParcelBasket(item.parcelBasket);
            basket.addParcel(item.parcel);
            bundle.putParcelable("parcelBasket", Parcels.wrap(basket));
            // The pickup-request mode carries over to the basket screen; any other measure mode
            // becomes PRICING.
            if (item.mode.equals(ParcelMeasureFragment.Mode.PICKUP_REQUEST)) {
                bundle.putSerializable("mode", ParcelBasketFragment.Mode.PICKUP_REQUEST);
            } else {
                bundle.putSerializable("mode", ParcelBasketFragment.Mode.PRICING);
            }
            goToFragment(ParcelBasketFragment.class, bundle, item);
        }
    }

    @Override
    public void onLocaleChanged(LanguageSelectionFragment languageSelectionFragment, Locale locale) {
        // The cached tracking lists are deleted before the locale changes.
        cache.deleteAllShipmentTrackingDetails();
        cache.deleteAllAwbShipmentTrackingDetails();
        changeApplicationLocale(locale);

        // Reloads the two bound strings under the new locale, as noted at their fields.
        signUpCompletedMessage = getResources().getString(R.string.sign_up_successfully_completed);
        confirmLogoutMessage = getResources().getString(R.string.profile_logout_confirm);

        // Pops one entry, which closes the language selection screen.
        getSupportFragmentManager().popBackStack();
    }

    // endregion

    // region SignUpContainerFragment

    @Override
    public void onSignUpCompleted(SignUpContainerFragment signUpContainerFragment, String email) {
        // Closes the sign-up container first, then posts the email for subscribers of
        // RegisterComplete.
        getSupportFragmentManager().popBackStack();
        bus.post(new LoginEvent.RegisterComplete(email));
        // The dialog waits four times the bound animation duration; for example, 300 ms would give
        // a 1200 ms delay.
        rootView.postDelayed(this::showSignUpCompletedDialog, fragmentTransitionAnimDuration * 4);
    }

    @Override
    public void onSignUpCancelled(SignUpContainerFragment signUpContainerFragment) {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onTermsClick(SignUpContainerFragment signUpContainerFragment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", TermsFragment.Mode.TERMS);
        // Terms opened from sign-up go above the sign-up container, so going back returns to it.
        goToFragment(TermsFragment.class, bundle, signUpContainerFragment);
    }

    // endregion

    // region new address fragment

    @Override
    public void onGeocodeSearchAddressSelected(NewAddressStep1MapFragment fragmentMap,
                                               GeocodeSearchAddress geocodeSearchAddress) {
        Bundle bundle = new Bundle();
        // Both the geocode search result and the reverse-geocode result go to the same step-2
        // fragment under the "geocodeAddress" key. The map's mode (SENDER or RECEIVER) is passed
        // through unchanged.
        bundle.putParcelable("geocodeAddress", Parcels.wrap(geocodeSearchAddress));
        bundle.putSerializable("mode", fragmentMap.mode);
        goToFragment(NewAddressStep2DetailsFragment.class, bundle, fragmentMap);
    }

    @Override
    public void onReverseGeocodeAddressSelected(NewAddressStep1MapFragment fragmentMap,
                                                ReverseGeocodeAddress reverseGeocodeAddress) {
        Bundle bundle = new Bundle();
        // Same step-2 transition as a search result, but with a reverse-geocoded address.
        bundle.putParcelable("geocodeAddress", Parcels.wrap(reverseGeocodeAddress));
        bundle.putSerializable("mode", fragmentMap.mode);
        goToFragment(NewAddressStep2DetailsFragment.class, bundle, fragmentMap);
    }

    @Override
    public void onCheckLocationPermission(NewAddressStep1MapFragment fragmentMap, long requestCode) {
        // Same location permission flow as the other callers, reusing the single stored request
        // code.
        locationPermissionRequestCode = requestCode;
        checkLocationPermission();
    }

    // endregion

    // region Login Fragment

    @Override
    public void onLoginSuccessful(LoginFragment loginFragment) {
        // Starts push token registration, closes the login screen and then checks the stored user
        // details. An unacknowledged account gets the clarification dialog right away.
        setupGCM();
        getSupportFragmentManager().popBackStack();

        if (!sharedPrefsWrapper.getUserDetails().acknowledgementFlag) {
            showClarificationDialog();
        }
    }

    @Override
    public void onLoginCancelled(LoginFragment loginFragment) {
        // Cancelling login pops only the login screen.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onForgotPassword(LoginFragment fragmentLogin) {
        goToFragment(ForgotPasswordIdNoFragment.class, null, fragmentLogin);
    }

    @Override
    public void onSignUpClicked(LoginFragment fragmentLogin) {
        goToFragment(SignUpContainerFragment.class, null, fragmentLogin);
    }

    @Override
    public void onPasswordExpired(LoginFragment fragment) {
        // Only this path passes PASSWORD_EXPIRED. onBackPressed checks that mode and drops the
        // session token when the user leaves the screen.
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", ChangePasswordFragment.Mode.PASSWORD_EXPIRED);
        goToFragment(ChangePasswordFragment.class, bundle, fragment);
    }

    // endregion

    // region Forgot Password Id No Fragment

    @Override
    public void onContinue(ForgotPasswordIdNoFragment fragmentForgotPasswordIdNo, String idNo, String gsmNo, String email) {
        // idNo is stored under the "tckNo" key, next to the GSM number and email, for the
        // confirmation screen.
        Bundle bundle = new Bundle();
        bundle.putString("tckNo", idNo);
        bundle.putString("gsmNo", gsmNo);
        bundle.putString("email", email);
        goToFragment(ForgotPasswordConfirmGsmNoFragment.class, bundle, fragmentForgotPasswordIdNo);
    }

    // endregion

    // region Sender Address List Fragment

    @Override
    public void onSenderAddressSelected(AddressListFragment addressListFragment, SenderAddress senderAddress) {
        Bundle bundle = new Bundle();
        // Both the address id and the customer id go to the details screen in SENDER mode.
        bundle.putLong("addressId", senderAddress.addressId);
        bundle.putLong("customerId", senderAddress.customerId);
        bundle.putSerializable("mode", AddressDetailsFragment.Mode.SENDER);
        goToFragment(AddressDetailsFragment.class, bundle, addressListFragment);
    }

    @Override
    public void onReceiverAddressSelected(AddressListFragment addressListFragment, ReceiverAddress receiverAddress) {
        // Same as the sender case, with RECEIVER mode.
        Bundle bundle = new Bundle();
        bundle.putLong("addressId", receiverAddress.addressId);
        bundle.putLong("customerId", receiverAddress.customerId);
        bundle.putSerializable("mode", AddressDetailsFragment.Mode.RECEIVER);
        goToFragment(AddressDetailsFragment.class, bundle, addressListFragment);
    }

    @Override
    public void onAddNewAddressButtonClicked(AddressListFragment addressListFragment) {
        Bundle bundle = new Bundle();
        // The list modes and the shipment modes map to the same map mode. Any other list mode,
        // such as the pricing ones, leaves the bundle without a mode.
        switch (addressListFragment.mode) {
            case SENDER_LIST:
            case SHIPMENT_SENDER:
                bundle.putSerializable("mode", NewAddressStep1MapFragment.Mode.SENDER);
                break;
            case RECEIVER_LIST:
            case SHIPMENT_RECEIVER:
                bundle.putSerializable("mode", NewAddressStep1MapFragment.Mode.RECEIVER);
                break;
        }
        goToFragment(NewAddressStep1MapFragment.class, bundle, addressListFragment);
    }

    @Override
    public void onSelectCityCountyButtonClicked(AddressListFragment addressListFragment) {
        Bundle bundle = new Bundle();
        // Only the two pricing modes set a city-list mode; other list modes pass an empty bundle.
        switch (addressListFragment.mode) {
            case PRICING_SENDER:
                bundle.putSerializable("mode", CityListFragment.Mode.PRICING_FROM);
                break;
            case PRICING_RECEIVER:
                bundle.putSerializable("mode", CityListFragment.Mode.PRICING_TO);
                break;
        }
        goToFragment(CityListFragment.class, bundle, addressListFragment);
    }

    // endregion

    // region Pricing

    @Override
    public void onFromButtonClicked(PricingSourceAndDestinationFragment pricingSourceAndDestinationFragment) {
        // A logged-in user first picks from saved addresses, while a guest goes straight to the
        // city list. onCountySelected pops back to whichever of these two screens started the
        // selection.
        if (sharedPrefsWrapper.isLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mode", AddressListFragment.Mode.PRICING_SENDER);
            goToFragment(AddressListFragment.class, bundle, getTabNavigationFragment());
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mode", CityListFragment.Mode.PRICING_FROM);
            goToFragment(CityListFragment.class, bundle, getTabNavigationFragment());
        }
    }

    @Override
    public void onToButtonClicked(PricingSourceAndDestinationFragment pricingSourceAndDestinationFragment) {
        // Same choice as onFromButtonClicked, for the destination side.
        if (sharedPrefsWrapper.isLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mode", AddressListFragment.Mode.PRICING_RECEIVER);
            goToFragment(AddressListFragment.class, bundle, getTabNavigationFragment());
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mode", CityListFragment.Mode.PRICING_TO);
            goToFragment(CityListFragment.class, bundle, getTabNavigationFragment());
        }
    }

    @Override
    public void onCitySelected(CityListFragment fragment, City cityListItem) {
        // The city list's own mode is passed through to the county list, whose mode uses the
        // CityListFragment.Mode type that onCountySelected switches on.
        Bundle bundle = new Bundle();
        bundle.putString("cityName", cityListItem.name);
        bundle.putLong("cityId", cityListItem.id);
        bundle.putSerializable("mode", fragment.mode);
        goToFragment(CountyListFragment.class, bundle, fragment);
    }

    @Override
    public void onCountySelected(CountyListFragment countyListFragment, County countyListItem) {
        // Pops inclusively back to the first selection screen, so the whole chain is removed in
        // one step. For example, a guest's [CityListFragment, CountyListFragment] are both popped,
        // while a logged-in user's [AddressListFragment, CityListFragment, CountyListFragment] are
        // all removed. The event is posted after the pop.
        if (countyListFragment.mode.equals(CityListFragment.Mode.PRICING_FROM)) {
            if (sharedPrefsWrapper.isLoggedIn()) {
                getSupportFragmentManager().popBackStack(AddressListFragment.class.getSimpleName(), 1);
            } else {
                getSupportFragmentManager().popBackStack(CityListFragment.class.getSimpleName(), 1);
            }
            bus.post(new PricingEvent.FromCountySelected(countyListItem.id, countyListItem.name, countyListFragment.cityId, countyListFragment.cityName));
        } else if (countyListFragment.mode.equals(CityListFragment.Mode.PRICING_TO)) {
            if (sharedPrefsWrapper.isLoggedIn()) {
                getSupportFragmentManager().popBackStack(AddressListFragment.class.getSimpleName(), 1);
            } else {
                getSupportFragmentManager().popBackStack(CityListFragment.class.getSimpleName(), 1);
            }
            // Same pop as the source case; the destination county and city are then posted.
            bus.post(new PricingEvent.ToCountySelected(countyListItem.id, countyListItem.name, countyListFragment.cityId, countyListFragment.cityName));
        } else if (countyListFragment.mode.equals(CityListFragment.Mode.BRANCH_LIST)) {
            // In BRANCH_LIST mode, no screens are popped: the branch list opens above the county
            // list, filtered by the city and county ids.
            Bundle bundle = new Bundle();
            bundle.putLong("cityId", countyListFragment.cityId);
            bundle.putLong("countyId", countyListItem.id);
            goToFragment(BranchListFragment.class, bundle, countyListFragment);
        } else if (countyListFragment.mode.equals(CityListFragment.Mode.PICKUP_REQUEST_TO)) {
            // pickupRequestFromAddress must be non-null here, because its county and city become
            // the origin. The destination county is posted as well, after the shipment-type screen
            // opens.
            Bundle bundle = new Bundle();
            bundle.putLong("fromCountyId", pickupRequestFromAddress.countyId);
            bundle.putLong("fromCityId", pickupRequestFromAddress.cityId);
            bundle.putLong("toCountyId", countyListItem.id);
            bundle.putLong("toCityId", countyListFragment.cityId);
            bundle.putSerializable("mode", PricingShipmentTypeFragment.Mode.PICKUP_REQUEST);
            goToFragment(PricingShipmentTypeFragment.class, bundle, countyListFragment);

            bus.post(new PricingEvent.ToCountySelected(countyListItem.id, countyListItem.name, countyListFragment.cityId, countyListFragment.cityName));
        }
    }

    @Override
    public void onConfirmButtonClicked(PricingSourceAndDestinationFragment pricingSourceAndDestinationFragment,
                                       long fromCountyId, long fromCityId, long toCountyId, long toCityId) {
        // All four location ids go to the shipment-type screen in PRICING mode.
        Bundle bundle = new Bundle();
        bundle.putLong("fromCountyId", fromCountyId);
        bundle.putLong("fromCityId", fromCityId);
        bundle.putLong("toCountyId", toCountyId);
        bundle.putLong("toCityId", toCityId);
        bundle.putSerializable("mode", PricingShipmentTypeFragment.Mode.PRICING);
        goToFragment(PricingShipmentTypeFragment.class, bundle, getTabNavigationFragment());
    }

    @Override
    public void onDocumentShipmentTypeSelected(PricingShipmentTypeFragment pricingShipmentTypeFragment,
                                               long fromCountyId, long fromCityId, long toCountyId, long toCityId) {
        // A document shipment skips measuring: parcels stay null and the price list opens
        // directly.
        Bundle bundle = new Bundle();
        bundle.putSerializable("shipmentType", ShipmentType.DOCUMENT);
        PriceInfoRequest priceInfoRequest = new PriceInfoRequest();
        priceInfoRequest.sourceCountyId = fromCountyId;
        priceInfoRequest.sourceCityId = fromCityId;
        priceInfoRequest.destinationCountyId = toCountyId;
        priceInfoRequest.destinationCityId = toCityId;
        priceInfoRequest.parcels = null;
        bundle.putParcelable("priceInfoRequest", Parcels.wrap(priceInfoRequest));
        if (pricingShipmentTypeFragment.mode.equals(PricingShipmentTypeFragment.Mode.PRICING)) {
            bundle.putSerializable("mode", PriceInfoFragment.Mode.PRICING);
        } else {
            bundle.putSerializable("mode", PriceInfoFragment.Mode.PICKUP_REQUEST);
        }
        goToFragment(PriceInfoFragment.class, bundle, pricingShipmentTypeFragment);
    }

    @Override
    public void onParcelShipmentTypeSelected(PricingShipmentTypeFragment pricingShipmentTypeFragment,
                                             long fromCountyId, long fromCityId, long toCountyId, long toCityId) {
        Bundle bundle = new Bundle();

        // A parcel shipment starts the measuring steps at DEPTH, with an empty parcel and an empty
        // basket.
        PriceInfoRequest priceInfoRequest = new PriceInfoRequest();
        priceInfoRequest.sourceCityId = fromCityId;
        priceInfoRequest.sourceCountyId = fromCountyId;
        priceInfoRequest.destinationCityId = toCityId;
        priceInfoRequest.destinationCountyId = toCountyId;

        bundle.putParcelable("priceInfoRequest", Parcels.wrap(priceInfoRequest));
        bundle.putParcelable("parcel", Parcels.wrap(new Parcel()));
        bundle.putParcelable("parcelBasket", Parcels.wrap(new ParcelBasket()));
        bundle.putSerializable("inputType", ParcelMeasureFragment.InputType.DEPTH);
        if (pricingShipmentTypeFragment.mode.equals(PricingShipmentTypeFragment.Mode.PRICING)) {
            bundle.putSerializable("mode", ParcelMeasureFragment.Mode.PRICING);
        } else {
            bundle.putSerializable("mode", ParcelMeasureFragment.Mode.PICKUP_REQUEST);
        }
        goToFragment(ParcelMeasureFragment.class, bundle, pricingShipmentTypeFragment);
    }

    @Override
    public void onCancel(PricingShipmentTypeFragment fragment) {
        // PricingCompleted is posted first, then an inclusive pop to PricingShipmentTypeFragment
        // removes that screen and everything above it. For example, [PricingShipmentType,
        // ParcelMeasure, ParcelMeasure, ParcelBasket] are all four popped.
        bus.post(new PricingEvent.PricingCompleted());
        getSupportFragmentManager().popBackStack(PricingShipmentTypeFragment.class.getSimpleName(), 1);
    }

    @Override
    public void onPriceInfoSelected(PriceInfoFragment fragment, ShipmentType shipmentType, PriceInfo priceInfo) {
        // The chosen price and shipment type go to the details screen, which keeps the PRICING or
        // PICKUP_REQUEST mode.
        Bundle bundle = new Bundle();
        bundle.putParcelable("priceInfo", Parcels.wrap(priceInfo));
        bundle.putSerializable("shipmentType", shipmentType);

        if (fragment.mode.equals(PriceInfoFragment.Mode.PRICING)) {
            bundle.putSerializable("mode", PriceDetailsFragment.Mode.PRICING);
        } else {
            bundle.putSerializable("mode", PriceDetailsFragment.Mode.PICKUP_REQUEST);
        }
        goToFragment(PriceDetailsFragment.class, bundle, fragment);
    }

    @Override
    public void onCancel(PriceInfoFragment fragment) {
        // Same exit as cancelling from the shipment-type screen.
        bus.post(new PricingEvent.PricingCompleted());
        getSupportFragmentManager().popBackStack(PricingShipmentTypeFragment.class.getSimpleName(), 1);
    }

    @Override
    public void onFinishButtonClicked(PriceDetailsFragment fragment, PriceInfo priceInfo) {
        // Finishing the price details closes the whole pricing flow the same way a cancel does.
        bus.post(new PricingEvent.PricingCompleted());
        getSupportFragmentManager().popBackStack(PricingShipmentTypeFragment.class.getSimpleName(), 1);
    }

    @Override
    public void infoDialogFinished(InfoDialogFragment infoDialogFragment) {
        // The dialog entry is popped first, then subscribers are told that the dialog finished.
        getSupportFragmentManager().popBackStack();
        bus.post(new InfoDialogFinishedEvent());
    }

    @Override
    public void clarificationDialogFinished(ClarificationDialogFragment clarificationDialogFragment) {
        // The dialog is popped before the update is sent. If no matching success event arrives,
        // the stored flag stays false, and the dialog appears again at the next check.
        getSupportFragmentManager().popBackStack();
        acknowledgementRequestCode = System.currentTimeMillis();
        UpdateAcknowledgementRequest updateAcknowledgementRequest = new UpdateAcknowledgementRequest();
        updateAcknowledgementRequest.flag = true;
        userService.updateAcknowledgement(acknowledgementRequestCode, updateAcknowledgementRequest);
    }

    // endregion

    // region Tracking

    @Override
    public void onMovementsButtonClicked(TrackingDetailsFragment trackingDetailsFragment, ShipmentTrackingDetails shipmentTrackingDetails) {
        Bundle bundle = new Bundle();
        // The movement list is keyed by the tracking detail's id.
        bundle.putLong("shipmentTrackingId", shipmentTrackingDetails.id);
        goToFragment(ShipmentMovementListFragment.class, bundle, trackingDetailsFragment);
    }

    @Override
    public void onDeliveryTimesButtonClicked(TrackingDetailsFragment trackingDetailsFragment) {
        // The ISO 639-2 code "tur" (Turkish) selects the Turkish page; any other language gets the
        // English page.
        String url = Locale.getDefault().getISO3Language().equals("tur") ? "https://www.shipco.example/tr/urun-ve-hizmetler/gonderi-teslimat-surelerimiz" : "https://www.shipco.example/en/product-and-services/shipping-delivery-times";
        Bundle bundle = new Bundle();
        bundle.putString("title", getResources().getString(R.string.tracking_details_delivery_times));
        bundle.putString("url", url);
        goToFragment(BrowserFragment.class, bundle, trackingDetailsFragment);
    }

    @Override
    public void onRateShipment(TrackingDetailsFragment trackingDetailsFragment, long shipmentDocId) {
        // The same rating overlay as from home, but with TRACKING_DETAILS mode.
        Fragment ratingFragment = new RatingFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("shipmentDocId", shipmentDocId);
        bundle.putSerializable("mode", RatingFragment.Mode.TRACKING_DETAILS);
        ratingFragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        transaction.add(R.id.main_fragment_container, ratingFragment, RatingFragment.class.getSimpleName());
        transaction.addToBackStack(RatingFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void onShipmentTrackingMovementSelected(ShipmentMovementListFragment shipmentMovementListFragment, ShipmentTrackingMovement shipmentTrackingMovement) {
        // Only branch movements open a map; other movements are ignored.
        if (shipmentTrackingMovement.isBranchMovement) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mode", BranchMapFragment.Mode.SINGLE_BRANCH);
            bundle.putString("branchId", shipmentTrackingMovement.branchId);
            bundle.putString("branchName", shipmentTrackingMovement.branch);
            goToFragment(BranchMapFragment.class, bundle, shipmentMovementListFragment);
        }
    }

    @Override
    public void onDeliveredButtonClicked(TrackingDetailsFragment trackingDetailsFragment, ShipmentTrackingDetails shipmentTrackingDetails) {
        Bundle bundle = new Bundle();
        // A shipment that is not delivered does nothing. A delivered one with rejectStatus 0 shows
        // the delivery info, and any other rejectStatus shows the returned info with the status
        // description.
        if (shipmentTrackingDetails.isDelivered) {
            if (shipmentTrackingDetails.rejectStatus == 0) {
                bundle.putString("to", shipmentTrackingDetails.deliveredTo);
                bundle.putString("unit", shipmentTrackingDetails.deliveryUnitName);
                try {
                    // A missing delivery date, or a failure while converting or formatting it,
                    // shows "-" instead.
                    bundle.putString("dateString", dateTimeFormat.format(shipmentTrackingDetails.deliveryDate.toDate()));
                } catch (Exception e) {
                    bundle.putString("dateString", "-");
                }

                Fragment fragment = new TrackingDetailsDeliveredInfoFragment();
                fragment.setArguments(bundle);

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                // The overlay fades in on top of the tracking screen, tagged and back-stacked
                // under its simple class name.
                fragmentTransaction.add(R.id.main_fragment_container, fragment, fragment.getClass().getSimpleName());
                fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
                fragmentTransaction.commit();
            } else {
                bundle.putString("description", shipmentTrackingDetails.shipmentStatusDescription);

                Fragment fragment = new TrackingDetailsReturnedInfoFragment();
                fragment.setArguments(bundle);

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                // The returned-info overlay is added and back-stacked the same way as the
                // delivered one.
                fragmentTransaction.add(R.id.main_fragment_container, fragment, fragment.getClass().getSimpleName());
                fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
                fragmentTransaction.commit();
            }
        }
    }

    // endregion

    // region Map

    @Override
    public void onProductSelected(BranchMapFragment branchMapFragment, Branch branch, Product product) {
        Bundle bundle = new Bundle();
        // The working-times screen gets the branch id and the selected product.
        bundle.putString("branchId", branch.id);
        bundle.putParcelable("product", Parcels.wrap(product));
        goToFragment(BranchProductWorkingTimesFragment.class, bundle, branchMapFragment);
    }

    @Override
    public void onSelectCityButtonClicked(BranchMapFragment branchMapFragment) {
        Bundle bundle = new Bundle();
        // BRANCH_LIST mode makes onCountySelected open the branch list instead of returning a
        // pricing result.
        bundle.putSerializable("mode", CityListFragment.Mode.BRANCH_LIST);
        goToFragment(CityListFragment.class, bundle, branchMapFragment);
    }

    @Override
    public void onCallBranchButtonClicked(BranchMapFragment branchMapFragment, long requestCode) {
        // Same permission handling as the nearest-branch call on the home screen.
        int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        boolean permissionGranted = permissionCheck == PackageManager.PERMISSION_GRANTED;
        if (!permissionGranted) {
            phoneAccessPermissionRequestCode = requestCode;
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, BRANCH_PHONE_PERMISSION_REQUEST_CODE);
        } else {
            bus.post(new PhoneEvent.BranchPhonePermissionGranted(requestCode));
        }
    }

    @Override
    public void onCheckLocationPermission(BranchMapFragment branchMapFragment, long requestCode) {
        // Stores the map's code before the shared location check.
        locationPermissionRequestCode = requestCode;
        checkLocationPermission();
    }

    // endregion

    // region Branch List

    @Override
    public void onBranchSelected(BranchListFragment branchListFragment, Branch branch) {
        Bundle bundle = new Bundle();
        // Picking a branch from the list opens the map focused on that single branch.
        bundle.putString("branchId", branch.id);
        bundle.putString("branchName", branch.name);
        bundle.putSerializable("mode", BranchMapFragment.Mode.SINGLE_BRANCH);
        goToFragment(BranchMapFragment.class, bundle, branchListFragment);
    }

    // endregion

    // region Info

    @Override
    public void onAboutButtonClicked(InfoFragment infoFragment) {
        // The info screens open above the info fragment, so going back returns to it.
        goToFragment(AppInfoFragment.class, null, infoFragment);
    }

    @Override
    public void onTermsButtonClicked(InfoFragment infoFragment) {
        Bundle bundle = new Bundle();
        // The terms, privacy and personal-data screens share TermsFragment and differ only by
        // mode.
        bundle.putSerializable("mode", TermsFragment.Mode.TERMS);
        goToFragment(TermsFragment.class, bundle, infoFragment);
    }

    @Override
    public void onPrivacyButtonClicked(InfoFragment infoFragment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", TermsFragment.Mode.PRIVACY);
        goToFragment(TermsFragment.class, bundle, infoFragment);
    }

    @Override
    public void onPersonalDataButtonClicked(InfoFragment infoFragment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", TermsFragment.Mode.PERSONAL_DATA);
        goToFragment(TermsFragment.class, bundle, infoFragment);
    }

    @Override
    public void onLanguageButtonClicked(InfoFragment infoFragment) {
        // The language screen opened from info is closed again by the pop in onLocaleChanged.
        goToFragment(LanguageSelectionFragment.class, null, infoFragment);
    }

    @Override
    public void onServerEnvironmentButtonClicked(InfoFragment infoFragment) {
        // A change picked there arrives in onServerEnvironmentChanged.
        goToFragment(ServerEnvironmentFragment.class, null, infoFragment);
    }

    @Override
    public void onContactUsButtonClicked(InfoFragment infoFragment) {
        Bundle bundle = new Bundle();
        // The contact page opens in the in-app browser fragment with a localized title.
        bundle.putString("title", getResources().getString(R.string.about_help_contact));
        bundle.putString("url", "https://www.shipco.example");
        goToFragment(BrowserFragment.class, bundle, infoFragment);
    }

    // endregion

    // region ParcelBasket

    @Override
    public void onAddNewParcelButtonClicked(ParcelBasketFragment parcelBasketFragment) {
        // Starts a new measuring chain at DEPTH, with an empty parcel and a new basket built from
        // the current one. The basket fragment's mode decides between PRICING and PICKUP_REQUEST.
        Bundle bundle = new Bundle();
        bundle.putParcelable("priceInfoRequest", Parcels.wrap(parcelBasketFragment.priceInfoRequest));
        bundle.putParcelable("parcel", Parcels.wrap(new Parcel()));
        bundle.putParcelable("parcelBasket", Parcels.wrap(new ParcelBasket(parcelBasketFragment.parcelBasket)));
        bundle.putSerializable("inputType", ParcelMeasureFragment.InputType.DEPTH);
        if (parcelBasketFragment.mode.equals(ParcelBasketFragment.Mode.PRICING)) {
            bundle.putSerializable("mode", ParcelMeasureFragment.Mode.PRICING);
        } else {
            bundle.putSerializable("mode", ParcelMeasureFragment.Mode.PICKUP_REQUEST);
        }
        goToFragment(ParcelMeasureFragment.class, bundle, parcelBasketFragment);
    }

    @Override
    public void onBasketButtonClicked(ParcelMeasureFragment parcelMeasureFragment) {
        // Opens the basket from a measuring step, keeping the pricing request and a basket built
        // from the current one.
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelBasket", Parcels.wrap(new ParcelBasket(parcelMeasureFragment.parcelBasket)));
        bundle.putParcelable("priceInfoRequest", Parcels.wrap(parcelMeasureFragment.priceInfoRequest));
        if (parcelMeasureFragment.mode.equals(ParcelMeasureFragment.Mode.PICKUP_REQUEST)) {
            bundle.putSerializable("mode", ParcelBasketFragment.Mode.PICKUP_REQUEST);
        } else {
            bundle.putSerializable("mode", ParcelBasketFragment.Mode.PRICING);
        }
        goToFragment(ParcelBasketFragment.class, bundle, parcelMeasureFragment);
    }

    @Override
    public void onCalculateButtonClicked(ParcelBasketFragment parcelBasketFragment) {
        // Builds a fresh request from the basket screen's locations and expands each basket item
        // into its count. For example, items A×2 and B×1 give the parcels list [A, A, B].
        Bundle bundle = new Bundle();

        bundle.putSerializable("shipmentType", ShipmentType.PARCEL);
        PriceInfoRequest priceInfoRequest = new PriceInfoRequest();
        priceInfoRequest.sourceCountyId = parcelBasketFragment.priceInfoRequest.sourceCountyId;
        priceInfoRequest.sourceCityId = parcelBasketFragment.priceInfoRequest.sourceCityId;
        priceInfoRequest.destinationCountyId = parcelBasketFragment.priceInfoRequest.destinationCountyId;
        priceInfoRequest.destinationCityId = parcelBasketFragment.priceInfoRequest.destinationCityId;
        priceInfoRequest.parcels = new ArrayList<>();
        for (ParcelBasketItem item : parcelBasketFragment.parcelBasket.items) {
            for (int i = 0; i < item.count; i++) {
                // The same parcel reference is added count times.
                priceInfoRequest.parcels.add(item.parcel);
            }
        }
        bundle.putParcelable("priceInfoRequest", Parcels.wrap(priceInfoRequest));
        if (parcelBasketFragment.mode.equals(ParcelBasketFragment.Mode.PRICING)) {
            bundle.putSerializable("mode", PriceInfoFragment.Mode.PRICING);
        } else {
            bundle.putSerializable("mode", PriceInfoFragment.Mode.PICKUP_REQUEST);
        }

        goToFragment(PriceInfoFragment.class, bundle, parcelBasketFragment);
    }

    @Override
    public void exceededMaxKgPerShipment(MakeShipmentParcelSpecsFragment fragment,
                                         double desiLimit, double desi) {
        // The format arguments are the shipment's value first and then the limit; the resource
        // string must use them in that order.
        String message = getResources().getString(R.string.shipment_max_desi_warning);
        showInfoDialog(InfoDialogFragment.Mode.ERROR, String.format(message, desi, desiLimit));
    }

    @Override
    public void onCancel(ParcelBasketFragment fragment) {
        // Cancelling from the basket closes the whole pricing flow like the other cancels.
        bus.post(new PricingEvent.PricingCompleted());
        getSupportFragmentManager().popBackStack(PricingShipmentTypeFragment.class.getSimpleName(), 1);
    }

    // endregion

    // region ServerEnvironmentFragment

    @Override
    public void onServerEnvironmentChanged(ServerEnvironmentFragment serverEnvironmentFragment, ApiSetup setup) {
        // A logged-in user must be logged out on the server first. The chosen setup is kept in
        // newApiSetup until one of the logout handlers applies it. A guest switches at once, with
        // the same steps as performPostLogoutApiSetupChangeActions.
        if (sharedPrefsWrapper.isLoggedIn()) {
            serverEnvironmentChangedLogoutRequestCode = System.currentTimeMillis();
            newApiSetup = setup;
            authService.logout(serverEnvironmentChangedLogoutRequestCode);
        } else {
            sharedPrefsWrapper.logout();

            application.changeApiSetup(setup);

            TabNavigationFragment fragment = new TabNavigationFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_fragment_container, fragment, TabNavigationFragment.class.getSimpleName());
            transaction.commit();

            // Runs the replace synchronously, so the new tab fragment is in place before this
            // callback returns.
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    // endregion

    // region ProfileFragment

    @Override
    public void onSenderAddressesButtonClicked(com.bralanor.fragment.ProfileFragment fragment) {
        Bundle bundle = new Bundle();
        // The profile's address lists open in list modes, which onAddNewAddressButtonClicked maps
        // to the new-address map modes.
        bundle.putSerializable("mode", AddressListFragment.Mode.SENDER_LIST);
        goToFragment(AddressListFragment.class, bundle, getTabNavigationFragment());
    }

    @Override
    public void onReceiverAddressesButtonClicked(com.bralanor.fragment.ProfileFragment profileFragment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", AddressListFragment.Mode.RECEIVER_LIST);
        goToFragment(AddressListFragment.class, bundle, getTabNavigationFragment());
    }

    @Override
    public void onDeliveredPickupShipmentsButtonClicked(com.bralanor.fragment.ProfileFragment profileFragment) {
        // The delivered-shipments screen is the starting point of the repeat-shipment flow, which
        // onRepeatRequestCompleted pops back to.
        goToFragment(DeliveredShipmentsFragment.class, null, getTabNavigationFragment());
    }

    @Override
    public void onCreditCardsButtonClicked(com.bralanor.fragment.ProfileFragment profileFragment) {
        Bundle bundle = new Bundle();
        // PROFILE mode here, as opposed to MAKE_SHIPMENT when the card list is opened from the
        // confirmation screen.
        bundle.putSerializable("mode", CreditCardsFragment.Mode.PROFILE);
        goToFragment(CreditCardsFragment.class, bundle, getTabNavigationFragment());
    }

    @Override
    public void onPersonalInformationButtonClicked(com.bralanor.fragment.ProfileFragment profileFragment) {
        goToFragment(PersonalInfoFragment.class, null, getTabNavigationFragment());
    }

    @Override
    public void onLanguageButtonClicked(com.bralanor.fragment.ProfileFragment profileFragment) {
        goToFragment(LanguageSelectionFragment.class, null, getTabNavigationFragment());
    }

    @Override
    public void onNotificationsDisabled(com.bralanor.fragment.ProfileFragment profileFragment) {
        // Shown as an error dialog over the profile tab.
        showInfoDialog(InfoDialogFragment.Mode.ERROR, getResources().getString(R.string.profile_push_notifications_disabled_info));
    }

    @Override
    public void onSpecialOfferButtonClicked(com.bralanor.fragment.ProfileFragment profileFragment) {
        // The campaign detail screen opens without arguments.
        goToFragment(CampaignDetailFragment.class, null, getTabNavigationFragment());
    }

    @Override
    public void onChangePasswordButtonClicked(com.bralanor.fragment.ProfileFragment profileFragment) {
        // Opened without a bundle, unlike the expired-password path from login.
        goToFragment(ChangePasswordFragment.class, null, getTabNavigationFragment());
    }

    @Override
    public void onLogoutButtonClicked(com.bralanor.fragment.ProfileFragment profileFragment) {
        Bundle bundle = new Bundle();
        bundle.putString("message", confirmLogoutMessage);
        ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        fragment.setArguments(bundle);
        // The confirmation answer goes to the profile fragment, which is set as the listener,
        // rather than to this activity.
        fragment.setListener(profileFragment);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        fragmentTransaction.add(R.id.main_fragment_container, fragment, ConfirmationDialogFragment.class.getSimpleName());
        fragmentTransaction.addToBackStack(ConfirmationDialogFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    // endregion

    // region CampaignDetailFragmentListener

    @Override
    public void onCampaignDetailCancelled(CampaignDetailFragment campaignDetailFragment) {
        // Cancelling the campaign detail pops only that screen.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCampaignSiteButtonClicked(CampaignDetailFragment campaignDetailFragment, String url) {
        // The campaign's own address opens in the in-app browser above the campaign screen.
        Bundle bundle = new Bundle();
        bundle.putString("title", getResources().getString(R.string.campaign_detail_site));
        bundle.putString("url", url);
        goToFragment(BrowserFragment.class, bundle, campaignDetailFragment);
    }

    // endregion

    // region PersonalInfoFragmentListener

    @Override
    public void onEditGsmNoClicked(PersonalInfoFragment personalInfoFragment) {
        Bundle bundle = new Bundle();
        // One fragment class serves both edits, told apart by mode.
        bundle.putSerializable("mode", ChangeGsmNoOrEmailFragment.Mode.GSM_NO);
        goToFragment(ChangeGsmNoOrEmailFragment.class, bundle, personalInfoFragment);
    }

    @Override
    public void onEditEmailClicked(PersonalInfoFragment personalInfoFragment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", ChangeGsmNoOrEmailFragment.Mode.EMAIL);
        goToFragment(ChangeGsmNoOrEmailFragment.class, bundle, personalInfoFragment);
    }

    // endregion

    // region ChangeGsmNoOrEmailFragmentListener

    @Override
    public void onContinueChangeGsmNo(ChangeGsmNoOrEmailFragment fragment, long newGsmNo) {
        // The new GSM number goes to the confirmation screen as a long.
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", ConfirmChangeGsmNoOrEmailFragment.Mode.GSM_NO);
        bundle.putLong("gsmNo", newGsmNo);
        goToFragment(ConfirmChangeGsmNoOrEmailFragment.class, bundle, fragment);
    }

    @Override
    public void onContinueChangeEmail(ChangeGsmNoOrEmailFragment fragment, String newEmail) {
        // The new email goes to the confirmation screen under the "email" key.
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", ConfirmChangeGsmNoOrEmailFragment.Mode.EMAIL);
        bundle.putString("email", newEmail);
        goToFragment(ConfirmChangeGsmNoOrEmailFragment.class, bundle, fragment);
    }

    // endregion

    // region ShipmentsFragment

    @Override
    public void onHistoryItemClicked(ShipmentsFragment fragment, Shipment shipment) {
        // Same as on home: shipments without tracking details only get an error dialog.
        showInfoDialog(InfoDialogFragment.Mode.ERROR, getResources().getString(R.string.tracking_details_not_yet_available_info));
    }

    @Override
    public void onHistoryItemClicked(ShipmentsFragment fragment, ShipmentTrackingDetails shipmentTrackingDetails) {
        // Same HISTORY bundle as the home history callback.
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", TrackingDetailsFragment.Mode.HISTORY);
        bundle.putLong("documentId", shipmentTrackingDetails.id);
        bundle.putSerializable("requestChannel", shipmentTrackingDetails.requestChannel);
        bundle.putBoolean("ratable", shipmentTrackingDetails.ratable);
        bundle.putSerializable("updateDateTime", shipmentTrackingDetails.updateDateTime);
        goToFragment(TrackingDetailsFragment.class, bundle, getTabNavigationFragment());
    }

    @Override
    public void onAbroadHistoryItemClicked(ShipmentsFragment fragment, AwbShipmentTracking awbShipmentTracking) {
        Bundle bundle = new Bundle();
        // Same abroad bundle as the home history callback.
        bundle.putSerializable("mode", TrackingDetailsFragment.Mode.HISTORY_ABROAD);
        bundle.putLong("documentId", awbShipmentTracking.id);
        goToFragment(TrackingDetailsFragment.class, bundle, getTabNavigationFragment());
    }

    // endregion

    // region CreditCardsFragment

    @Override
    public void onScanCreditCardButtonClicked(CreditCardsFragment creditCardsFragment) {
        Intent scanIntent = new Intent(this, CardIOActivity.class);

        // The scanner is asked not to require expiry, CVV or postal code, and to hide its logo.
        // Only the card number is used in onActivityResult.
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);
        scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false);

        // hides the manual entry button
        scanIntent.putExtra("io.card.payment.suppressManual", true);

        // The result comes back in onActivityResult under CREDIT_CARD_SCAN_REQUEST_CODE.
        startActivityForResult(scanIntent, CREDIT_CARD_SCAN_REQUEST_CODE);
    }

    @Override
    public void onTermsOfUseButtonClicked(CreditCardsFragment creditCardsFragment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", TermsFragment.Mode.TERMS);
        // Terms opened from the card list return to it when popped.
        goToFragment(TermsFragment.class, bundle, creditCardsFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the card scan. A cancelled scan, which has no data or no scan result
        // extra, posts nothing; otherwise only the card number is posted.
        if (requestCode == CREDIT_CARD_SCAN_REQUEST_CODE) {
            if (data != null
                    && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                bus.post(new CreditCardScanEvent(scanResult.cardNumber));
            }
        }
    }

    // endregion

    // region MakeShipmentFragment

    @Override
    public void onSelectSenderAddressButtonClicked(MakeShipmentFragment fragment, Address receiverAddress) {
        // The receiver address is optional here and is forwarded only when one was already picked.
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", AddressListFragment.Mode.SHIPMENT_SENDER);
        if (receiverAddress != null) {
            bundle.putParcelable("selectedReceiverAddress", Parcels.wrap(receiverAddress));
        }
        goToFragment(AddressListFragment.class, bundle, fragment);
    }

    @Override
    public void onSelectReceiverAddressButtonClicked(MakeShipmentFragment fragment, Address senderAddress) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", AddressListFragment.Mode.SHIPMENT_RECEIVER);
        // The sender address is wrapped and forwarded as given.
        bundle.putParcelable("selectedSenderAddress", Parcels.wrap(senderAddress));
        goToFragment(AddressListFragment.class, bundle, fragment);
    }

    @Override
    public void onCheckLocationPermission(MakeShipmentFragment fragment, long requestCode) {
        locationPermissionRequestCode = requestCode;
        checkLocationPermission();
    }

    @Override
    public void onParcelShipmentTypeSelected(MakeShipmentFragment fragment,
                                             SenderAddressDetails senderAddressDetails,
                                             ReceiverAddressDetails receiverAddressDetails,
                                             ShipmentRepeatInfo shipmentRepeatInfo,
                                             LocalDate date) {
        // Parcel shipments first go through the parcel-specs screen, carrying the addresses,
        // repeat info and date.
        Bundle bundle = new Bundle();
        bundle.putParcelable("senderAddressDetails", Parcels.wrap(senderAddressDetails));
        bundle.putParcelable("receiverAddressDetails", Parcels.wrap(receiverAddressDetails));
        bundle.putParcelable("shipmentRepeatInfo", Parcels.wrap(shipmentRepeatInfo));
        bundle.putSerializable("date", date);
        goToFragment(MakeShipmentParcelSpecsFragment.class, bundle, fragment);
    }

    @Override
    public void onDocumentShipmentTypeSelected(MakeShipmentFragment fragment,
                                               SenderAddressDetails senderAddressDetails,
                                               ReceiverAddressDetails receiverAddressDetails,
                                               ShipmentRepeatInfo shipmentRepeatInfo,
                                               LocalDate date) {
        // Document shipments skip the parcel specs and go straight to method selection as
        // DOCUMENT, without a parcel size map.
        Bundle bundle = new Bundle();
        bundle.putParcelable("senderAddressDetails", Parcels.wrap(senderAddressDetails));
        bundle.putParcelable("receiverAddressDetails", Parcels.wrap(receiverAddressDetails));
        bundle.putParcelable("shipmentRepeatInfo", Parcels.wrap(shipmentRepeatInfo));
        bundle.putSerializable("date", date);

        bundle.putSerializable("shipmentType", ShipmentType.DOCUMENT);
        goToFragment(MakeShipmentSelectMethodFragment.class, bundle, fragment);
    }


    // endregion

    // region MakeShipmentParcelSpecsFragment

    @Override
    public void onContinue(MakeShipmentParcelSpecsFragment fragment,
                           SenderAddressDetails senderAddressDetails,
                           ReceiverAddressDetails receiverAddressDetails,
                           LocalDate date,
                           Map<ParcelSize, Integer> parcelSizeCountMap,
                           ShipmentRepeatInfo shipmentRepeatInfo) {
        // Adds the parcel size counts and the PARCEL type to the data collected so far.
        Bundle bundle = new Bundle();
        bundle.putParcelable("senderAddressDetails", Parcels.wrap(senderAddressDetails));
        bundle.putParcelable("receiverAddressDetails", Parcels.wrap(receiverAddressDetails));
        bundle.putSerializable("date", date);
        bundle.putSerializable("shipmentType", ShipmentType.PARCEL);
        bundle.putParcelable("parcelSizeCountMap", Parcels.wrap(parcelSizeCountMap));
        bundle.putParcelable("shipmentRepeatInfo", Parcels.wrap(shipmentRepeatInfo));
        goToFragment(MakeShipmentSelectMethodFragment.class, bundle, fragment);
    }

    // endregion

    // region MakeShipmentSelectMethodFragment

    @Override
    public void onContinue(MakeShipmentSelectMethodFragment fragment,
                           SenderAddressDetails senderAddressDetails,
                           ReceiverAddressDetails receiverAddressDetails,
                           LocalDate date,
                           ShipmentType shipmentType,
                           Map<ParcelSize, Integer> parcelSizeCountMap,
                           ShipmentServiceItem serviceItem,
                           ShipmentRepeatInfo shipmentRepeatInfo) {
        // The chosen service item joins the collected shipment data for the additional-services
        // step.
        Bundle bundle = new Bundle();
        bundle.putParcelable("senderAddressDetails", Parcels.wrap(senderAddressDetails));
        bundle.putParcelable("receiverAddressDetails", Parcels.wrap(receiverAddressDetails));
        bundle.putSerializable("date", date);
        bundle.putSerializable("shipmentType", shipmentType);
        bundle.putParcelable("parcelSizeCountMap", Parcels.wrap(parcelSizeCountMap));
        bundle.putParcelable("serviceItem", Parcels.wrap(serviceItem));
        bundle.putParcelable("shipmentRepeatInfo", Parcels.wrap(shipmentRepeatInfo));
        goToFragment(MakeShipmentAdditionalServicesFragment.class, bundle, fragment);
    }

    // endregion

    // region MakeShipmentAdditionalServicesFragment

    @Override
    public void onContinue(MakeShipmentAdditionalServicesFragment fragment,
                           SenderAddressDetails senderAddressDetails,
                           ReceiverAddressDetails receiverAddressDetails,
                           LocalDate date,
                           ShipmentType shipmentType,
                           Map<ParcelSize, Integer> parcelSizeCountMap,
                           ShipmentServiceItem serviceItem,
                           List<ComplementaryService> complementaryServices,
                           long pickupServiceId,
                           long deliveryServiceId,
                           List<Long> otherServiceIds,
                           ShipmentRepeatInfo shipmentRepeatInfo) {
        // This path fixes the payment method to CASH_AT_BRANCH before opening the confirmation
        // screen.
        Bundle bundle = new Bundle();
        bundle.putParcelable("senderAddressDetails", Parcels.wrap(senderAddressDetails));
        bundle.putParcelable("receiverAddressDetails", Parcels.wrap(receiverAddressDetails));
        bundle.putSerializable("date", date);
        bundle.putSerializable("shipmentType", shipmentType);
        bundle.putParcelable("parcelSizeCountMap", Parcels.wrap(parcelSizeCountMap));
        bundle.putParcelable("serviceItem", Parcels.wrap(serviceItem));
        bundle.putParcelable("complementaryServices", Parcels.wrap(complementaryServices));
        bundle.putLong("pickupServiceId", pickupServiceId);
        bundle.putLong("deliveryServiceId", deliveryServiceId);
        bundle.putParcelable("otherServiceIds", Parcels.wrap(otherServiceIds));
        bundle.putSerializable("paymentMethod", PaymentMethod.CASH_AT_BRANCH);
        bundle.putParcelable("shipmentRepeatInfo", Parcels.wrap(shipmentRepeatInfo));
        goToFragment(MakeShipmentConfirmFragment.class, bundle, fragment);
    }

    // endregion

    // region MakeShipmentPaymentMethod

    @Override
    public void onContinue(MakeShipmentPaymentMethodFragment fragment,
                           SenderAddressDetails senderAddressDetails,
                           ReceiverAddressDetails receiverAddressDetails,
                           LocalDate date,
                           ShipmentType shipmentType,
                           Map<ParcelSize, Integer> parcelSizeCountMap,
                           String other,
                           Product shipmentMethod,
                           List<ComplementaryProduct> complementaryProducts,
                           PaymentMethod paymentMethod) {
        // Reaches the same confirmation screen as the additional-services path but with different
        // keys (other, shipmentMethod, complementaryProducts), the chosen payment method, and no
        // repeat info.
        Bundle bundle = new Bundle();
        bundle.putParcelable("senderAddressDetails", Parcels.wrap(senderAddressDetails));
        bundle.putParcelable("receiverAddressDetails", Parcels.wrap(receiverAddressDetails));
        bundle.putSerializable("date", date);
        bundle.putSerializable("shipmentType", shipmentType);
        bundle.putParcelable("parcelSizeCountMap", Parcels.wrap(parcelSizeCountMap));
        bundle.putString("other", other);
        bundle.putParcelable("shipmentMethod", Parcels.wrap(shipmentMethod));
        bundle.putParcelable("complementaryProducts", Parcels.wrap(complementaryProducts));
        bundle.putSerializable("paymentMethod", paymentMethod);
        goToFragment(MakeShipmentConfirmFragment.class, bundle, fragment);
    }

    // endregion

    // region OnMakeShipmentFragmentListener

    @Override
    public void onTermsClicked(MakeShipmentConfirmFragment makeShipmentConfirmFragment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", TermsFragment.Mode.TERMS);
        // Terms opened from the confirmation screen return to it when popped.
        goToFragment(TermsFragment.class, bundle, makeShipmentConfirmFragment);
    }

    @Override
    public void onChangeCardClicked(MakeShipmentConfirmFragment makeShipmentConfirmFragment) {
        Bundle bundle = new Bundle();
        // MAKE_SHIPMENT mode lets the card list serve as a picker for the confirmation screen.
        bundle.putSerializable("mode", CreditCardsFragment.Mode.MAKE_SHIPMENT);
        goToFragment(CreditCardsFragment.class, bundle, makeShipmentConfirmFragment);
    }

    @Override
    public void onRequestCompleted(MakeShipmentConfirmFragment makeShipmentConfirmFragment) {
        // An inclusive pop to MakeShipmentFragment removes that screen and every step above it,
        // such as the specs, method, services and confirm screens.
        getSupportFragmentManager().popBackStack(MakeShipmentFragment.class.getSimpleName(), 1);
    }

    @Override
    public void onRepeatRequestCompleted(MakeShipmentConfirmFragment makeShipmentConfirmFragment) {
        // A repeated shipment started from DeliveredShipmentsFragment, so the inclusive pop
        // removes that list and the whole repeat flow above it.
        getSupportFragmentManager().popBackStack(DeliveredShipmentsFragment.class.getSimpleName(), 1);
    }

    // endregion

    // region notifications fragment

    @Override
    public void onNotificationSelected(NotificationsFragment notificationsFragment, Notification notification) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", TrackingDetailsFragment.Mode.PUSH_NOTIFICATION);
        // refId must hold a numeric string, because Long.valueOf throws NumberFormatException
        // otherwise. The same string is also passed as the tracking code.
        bundle.putLong("documentId", Long.valueOf(notification.refId));
        bundle.putString("trackingCode", notification.refId);
        bundle.putLong("notificationId", notification.id);
        bundle.putBoolean("ratable", notification.ratable);
        goToFragment(TrackingDetailsFragment.class, bundle, getTabNavigationFragment());
    }

    // endregion

    // region delivered shipments fragment listener

    @Override
    public void repeatShipment(DeliveredShipmentsFragment deliveredShipmentsFragment, DeliveredShipment deliveredShipment) {
        Bundle bundle = new Bundle();
        // REPEAT mode, together with the delivered shipment, lets the form start from that
        // shipment's data.
        bundle.putSerializable("mode", MakeShipmentFragment.Mode.REPEAT);
        bundle.putParcelable("deliveredShipment", Parcels.wrap(deliveredShipment));
        goToFragment(MakeShipmentFragment.class, bundle, deliveredShipmentsFragment);
    }

    // endregion
}
