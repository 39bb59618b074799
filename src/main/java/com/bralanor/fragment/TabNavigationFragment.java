/*
 * Hosts a bottom tab bar that switches between home, shipments, price calculator, notifications
 * and profile screens held as child fragments, plus a social media share overlay. Each tab keeps
 * at most one fragment instance. Switching resets all tab icons to passive, activates the chosen
 * one, detaches the current fragment and attaches the new one, adding it on first use. The
 * transaction runs immediately, so currentFragment matches what is shown. Event bus subscribers
 * refresh the unread badge, relabel tabs on locale change, and return to home on logout or after a
 * repeated shipment. onAttach needs an activity implementing Listener, and onViewCreated must set
 * up home before any tab switch.
 */
package com.bralanor.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.api.service.AuthService;
import com.bralanor.api.service.PushNotificationService;
import com.bralanor.db.Cache;
import com.bralanor.event.ConfigurationEvent;
import com.bralanor.event.NotificationEvent;
import com.bralanor.event.ShipmentEvent;
import com.bralanor.event.UIEvent;
import com.bralanor.model.domain.Notification;
import com.bralanor.util.UiUtil;
import com.bralanor.widget.Snackbar;

import jp.wasabeef.blurry.Blurry;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class TabNavigationFragment extends BaseFragment {

    @BindView(R.id.tab_navigation_img_shipments_icon)
    ImageView shipmentsIconImageView;

    @BindView(R.id.tab_navigation_txt_shipments)
    TextView shipmentsTextView;

    @BindView(R.id.tab_navigation_img_home_icon)
    ImageView homeIconImageView;

    @BindView(R.id.share_vw_social_media)
    View shareView;

    @BindView(R.id.tab_navigation_txt_notification_indicator)
    TextView notificationIndicatorView;

    @BindView(R.id.share_img_blur)
    ImageView blurImageView;

    @BindView(R.id.tab_navigation_txt_social_media_title)
    TextView socialMediaTitleTextView;

    @BindView(R.id.tab_navigation_txt_home)
    TextView homeTextView;

    @BindView(R.id.tab_navigation_img_calculator_icon)
    ImageView calculatorIconImageView;

    @BindView(R.id.tab_navigation_txt_calculator)
    TextView calculatorTextView;

    @BindView(R.id.tab_navigation_img_notifications_icon)
    ImageView notificationsIconImageView;

    @BindView(R.id.tab_navigation_txt_notifications)
    TextView notificationsTextView;

    @BindView(R.id.tab_navigation_img_profile_icon)
    ImageView profileIconImageView;

    @BindView(R.id.tab_navigation_txt_profile)
    TextView profileTextView;

    /**
     * Text colors for highlighted and unhighlighted tab labels; resetIcons applies the passive one
     * to every label.
     */
    @BindColor(R.color.tab_bar_active_item)
    int activeItemColor;

    @BindColor(R.color.gray_151)
    int passiveItemColor;

    @BindColor(R.color.main_social_media_blur)
    int blurColor;

    @BindColor(R.color.white)
    int whiteColor;

    @BindDrawable(R.drawable.tab_home_active)
    Drawable homeIconActiveDrawable;

    @BindDrawable(R.drawable.tab_home_passive)
    Drawable homeIconPassiveDrawable;

    @BindDrawable(R.drawable.tab_gondeirilerim_active)
    Drawable shipmentsIconActiveDrawable;

    @BindDrawable(R.drawable.tab_gonderilerim_passive)
    Drawable shipmentsIconPassiveDrawable;

    @BindDrawable(R.drawable.tab_fiyat_hesapla_active)
    Drawable calculatorIconActiveDrawable;

    @BindDrawable(R.drawable.tab_fiyat_hesapla_passive)
    Drawable calculatorIconPassiveDrawable;

    @BindDrawable(R.drawable.tab_notification_active)
    Drawable notificationsIconActiveDrawable;

    @BindDrawable(R.drawable.tab_notification_passsive)
    Drawable notificationsIconPassiveDrawable;

    @BindDrawable(R.drawable.tab_profile_active)
    Drawable profileIconActiveDrawable;

    @BindDrawable(R.drawable.tab_profile_passive)
    Drawable profileIconPassiveDrawable;

    @BindView(R.id.tab_navigation_vw_root)
    ViewGroup rootViewGroup;

    @Inject
    Cache cache;

    @Inject
    PushNotificationService pushNotificationService;

    /**
     * Both point at the activity passed to onAttach; the second is the same object typed as the
     * Listener that receives call center, info and login requests.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Listener> listenerWeakReference;

    /**
     * One instance per tab, null until the tab is first opened or restored; profile and
     * notifications are set back to null on logout so they are rebuilt for the next user.
     */
    private HomeFragment homeFragment;
    private ShipmentsFragment shipmentsFragment;
    private PricingSourceAndDestinationFragment pricingSourceAndDestinationFragment;
    private NotificationsFragment notificationsFragment;
    private ProfileFragment profileFragment;
    /**
     * The fragment currently attached in the container; tab handlers compare against it to ignore
     * taps on the active tab, and most switches begin by detaching it.
     */
    private BaseFragment currentFragment;

    /**
     * Holds the request code of latest push notification get request.
     */
    private long pushNotificationsRequestCode;

    /**
     * Gets the notifications of user.
     */
    private void getNotifications() {
        // The current time serves as the request code, so only a response carrying the latest code
        // is accepted; a call at 1000 followed by one at 1500 means a late response tagged 1000 is
        // dropped.
        pushNotificationsRequestCode = System.currentTimeMillis();
        pushNotificationService.getNotifications(pushNotificationsRequestCode);
    }

    /**
     * Resets the icon and color states of all tabs.
     * Call this method before activating an icon.
     */
    private void resetIcons() {
        homeIconImageView.setImageDrawable(homeIconPassiveDrawable);
        homeTextView.setTextColor(passiveItemColor);
        shipmentsIconImageView.setImageDrawable(shipmentsIconPassiveDrawable);
        shipmentsTextView.setTextColor(passiveItemColor);
        calculatorIconImageView.setImageDrawable(calculatorIconPassiveDrawable);
        calculatorTextView.setTextColor(passiveItemColor);
        notificationsIconImageView.setImageDrawable(notificationsIconPassiveDrawable);
        notificationsTextView.setTextColor(passiveItemColor);
        profileIconImageView.setImageDrawable(profileIconPassiveDrawable);
        profileTextView.setTextColor(passiveItemColor);
    }

    @OnClick(R.id.tab_navigation_tab_calculator)
    void calculatorTabClicked(@NonNull final View viewClicked) {
        // A tap on the active tab returns early so its fragment is not detached and reattached.
        if (currentFragment == pricingSourceAndDestinationFragment)
            return;
        UiUtil.temporarilyDisableClick(viewClicked);

        resetIcons();

        calculatorIconImageView.setImageDrawable(calculatorIconActiveDrawable);
        calculatorTextView.setTextColor(activeItemColor);

        // Detach keeps the old tab's fragment instance and state in the manager but tears down its
        // view, so returning to that tab rebuilds the view from the same instance.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.detach(currentFragment);
        // The fragment is tagged with its simple class name, which is how restoredTab finds it
        // again in onViewCreated.
        if (pricingSourceAndDestinationFragment == null) {
            pricingSourceAndDestinationFragment = new PricingSourceAndDestinationFragment();
            fragmentTransaction.add(R.id.tab_navigation_fragment_container, pricingSourceAndDestinationFragment,
                    pricingSourceAndDestinationFragment.getClass().getSimpleName());
        }
        fragmentTransaction.attach(pricingSourceAndDestinationFragment);
        fragmentTransaction.commit();
        // Running pending transactions right away means the manager's state already matches
        // currentFragment when this method returns.
        getChildFragmentManager().executePendingTransactions();
        currentFragment = pricingSourceAndDestinationFragment;
    }

    @OnClick(R.id.share_btn_call_center)
    public void callCenterButtonClicked() {
        // Forwards to the host activity through the Listener reference set in onAttach.
        listenerWeakReference.get().onCallCenterButtonClicked(this);
    }

    public void displayShareView() {
        // Captures the root view, tints the capture with the blur color and places it in the
        // overlay image, then shows the overlay over this blurred copy of the screen.
        Blurry.Composer composer = Blurry.with(getActivity());
        composer.color(blurColor);
        composer.capture(rootViewGroup).into(blurImageView);
        shareView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.share_btn_facebook)
    public void facebookButtonClicked() {
        // Each share button opens a fixed social media page through the base fragment's
        // openWebLink.
        openWebLink("https://www.facebook.com/samplecourier");
    }

    @Subscribe
    public void getNotificationsSuccessful(@NonNull PushNotificationService.GetNotificationsEvent.Successful event) {
        // Drops responses to any request other than the latest one made by getNotifications.
        if (pushNotificationsRequestCode != event.responseCode)
            return;

        // Example: three notifications, one read and two unread, give a count of 2 and delete the
        // cached tracking details for the read one's reference id.
        int unreadNotificationCount = 0;
        for (Notification notification : event.notificationList) {
            if (notification.isRead) {
                // Delete the cached tracking details of read notifications
                try {
                    // refId is parsed as a long; a non-numeric id or a failing cache delete is
                    // swallowed so one bad entry does not stop the count.
                    cache.deleteShipmentTrackingDetailsById(Long.valueOf(notification.refId));
                } catch (Exception ignored) {
                }
            } else
                ++unreadNotificationCount;
        }

        // Update notifications' badge count
        bus.post(new NotificationEvent.UpdateNotificationBadge(unreadNotificationCount));
    }

    /**
     * Public entry used by the home tab and by repeatShipmentCreated; it relies on onViewCreated
     * having already created homeFragment and set currentFragment.
     */
    public void goToHome() {
        resetIcons();

        homeIconImageView.setImageDrawable(homeIconActiveDrawable);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.detach(currentFragment);
        fragmentTransaction.attach(homeFragment);
        fragmentTransaction.commit();
        getChildFragmentManager().executePendingTransactions();
        currentFragment = homeFragment;
    }

    @OnClick(R.id.tab_navigation_tab_home)
    void homeTabClicked(@NonNull final View viewClicked) {
        if (currentFragment == homeFragment)
            return;
        UiUtil.temporarilyDisableClick(viewClicked);
        goToHome();
    }

    @OnClick(R.id.tab_navigation_btn_info)
    void infoButtonClicked(@NonNull final View viewClicked) {
        UiUtil.temporarilyDisableClick(viewClicked);
        // Only notifies the host activity; no child fragment changes here.
        listenerWeakReference.get().onInfoButtonClicked(this);
    }

    @OnClick(R.id.share_btn_instagram)
    public void instagramButtonClicked() {
        openWebLink("https://www.instagram.com/samplecourier");
    }

    @OnClick(R.id.share_btn_linkedin)
    public void linkedinButtonClicked() {
        openWebLink("https://tr.linkedin.com/company/samplecourier");
    }

    @Subscribe
    public void loginSuccessful(AuthService.LoginEvent.Successful event) {
        // Fetches the unread count only when the notifications tab has not been created since view
        // creation or the last logout.
        if (notificationsFragment == null) {
            getNotifications();
        }
    }

    /**
     * Logs the user out, removes the user-related tabs and returns to home.
     * If the logout is initiated by app because of a session timeout {@code withReloginWarn}
     * argument should be {@code true} in order to display a relogin warning on home screen.
     *
     * @param withReloginWarn whether a relogin warning is shown on home screen
     */
    public void logout(boolean withReloginWarn) {
        // Clears the stored login first, so later isLoggedIn checks in the tab handlers send the
        // user to login.
        sharedPrefsWrapper.logout();
        resetIcons();
        homeIconImageView.setImageDrawable(homeIconActiveDrawable);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Home is detached only when it is not current, because it is attached again in this same
        // transaction.
        if (currentFragment != homeFragment)
            fragmentTransaction.detach(currentFragment);
        // User-specific tabs are removed rather than detached, so the next login builds fresh
        // profile and notifications fragments.
        if (profileFragment != null)
            fragmentTransaction.remove(profileFragment);
        if (notificationsFragment != null)
            fragmentTransaction.remove(notificationsFragment);
        fragmentTransaction.attach(homeFragment);
        fragmentTransaction.commit();
        getChildFragmentManager().executePendingTransactions();

        currentFragment = homeFragment;
        // Nulling these fields matches the removals above, so later comparisons and attaches never
        // point at removed fragments.
        profileFragment = null;
        notificationsFragment = null;

        // Let the home fragment clear its user-related state.
        homeFragment.logout();
        // Hides the badge but keeps its layout space, unlike onViewCreated which starts it as
        // GONE.
        notificationIndicatorView.setVisibility(View.INVISIBLE);

        if (withReloginWarn)
            homeFragment.showSnackbar(Snackbar.Type.WARNING, null, Snackbar.Message.RELOGIN_REQUIRED, false, true);
    }

    @Subscribe
    public void logoutSuccessful(@NonNull final AuthService.LogoutEvent.Successful event) {
        // A confirmed logout never shows the relogin warning.
        logout(false);
    }

    @OnClick(R.id.tab_navigation_tab_notifications)
    void notificationsTabClicked(@NonNull final View viewClicked) {
        if (currentFragment == notificationsFragment)
            return;
        UiUtil.temporarilyDisableClick(viewClicked);

        // Logged-out users are sent to login through the listener and the tab bar stays as it was,
        // since icons are reset only after this check.
        if (!sharedPrefsWrapper.isLoggedIn()) {
            listenerWeakReference.get().onLoginRequired(this);
            return;
        }

        resetIcons();

        notificationsIconImageView.setImageDrawable(notificationsIconActiveDrawable);
        notificationsTextView.setTextColor(activeItemColor);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.detach(currentFragment);
        if (notificationsFragment == null) {
            notificationsFragment = new NotificationsFragment();
            fragmentTransaction.add(R.id.tab_navigation_fragment_container, notificationsFragment,
                    notificationsFragment.getClass().getSimpleName());
        }
        fragmentTransaction.attach(notificationsFragment);
        fragmentTransaction.commit();
        getChildFragmentManager().executePendingTransactions();
        currentFragment = notificationsFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A failed cast to Listener is rethrown as a RuntimeException, so attaching to an activity
        // that does not implement the interface fails at once.
        try {
            activityWeakReference = new WeakReference<>(activity);
            listenerWeakReference = new WeakReference<>((Listener) activity);
        } catch (Exception e) {
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Subscribe
    public void onLocaleChanged(@NonNull final ConfigurationEvent.LocaleChanged event) {
        // Labels are reloaded from the activity's resources so the tab bar and share title follow
        // the new locale.
        Resources resources = activityWeakReference.get().getResources();
        homeTextView.setText(resources.getString(R.string.tab_home));
        shipmentsTextView.setText(resources.getString(R.string.tab_shipments));
        calculatorTextView.setText(resources.getString(R.string.tab_calculator));
        notificationsTextView.setText(resources.getString(R.string.tab_notifications));
        profileTextView.setText(resources.getString(R.string.tab_profile));
        socialMediaTitleTextView.setText(resources.getString(R.string.main_social_media_title));
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_tab_navigation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tabs restored by the child fragment manager are reused and detached. Home is added only
        // when none was restored, and it becomes the initial current tab.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Lookups use the simple class name tags given in the tab handlers' add calls; all
        // restored tabs are detached in this transaction before home is attached.
        shipmentsFragment = restoredTab(ShipmentsFragment.class, fragmentTransaction);
        pricingSourceAndDestinationFragment = restoredTab(PricingSourceAndDestinationFragment.class, fragmentTransaction);
        notificationsFragment = restoredTab(NotificationsFragment.class, fragmentTransaction);
        profileFragment = restoredTab(ProfileFragment.class, fragmentTransaction);
        homeFragment = (HomeFragment) getChildFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            fragmentTransaction.add(R.id.tab_navigation_fragment_container, homeFragment, homeFragment.getClass()
                    .getSimpleName());
        }
        fragmentTransaction.attach(homeFragment);
        fragmentTransaction.commit();
        getChildFragmentManager().executePendingTransactions();
        // Home becomes current each time the view is created, whichever tab was shown before the
        // view was rebuilt.
        currentFragment = homeFragment;

        notificationIndicatorView.setVisibility(View.GONE);

        // Get notifications if user is logged-in
        if (sharedPrefsWrapper.isLoggedIn())
            getNotifications();
    }

    /**
     * Finds a child fragment of the given class by its tag, detaches it in the caller's
     * transaction if found, and returns it or null; tabClass.cast throws ClassCastException if
     * that tag belongs to a fragment of another type.
     */
    private <T extends BaseFragment> T restoredTab(Class<T> tabClass, FragmentTransaction fragmentTransaction) {
        T tab = tabClass.cast(getChildFragmentManager().findFragmentByTag(tabClass.getSimpleName()));
        if (tab != null)
            fragmentTransaction.detach(tab);
        return tab;
    }

    @OnClick(R.id.tab_navigation_tab_profile)
    void profileTabClicked(@NonNull final View viewClicked) {
        if (currentFragment == profileFragment)
            return;
        UiUtil.temporarilyDisableClick(viewClicked);

        // Same login gate as the notifications tab.
        if (!sharedPrefsWrapper.isLoggedIn()) {
            listenerWeakReference.get().onLoginRequired(this);
            return;
        }

        resetIcons();

        profileIconImageView.setImageDrawable(profileIconActiveDrawable);
        profileTextView.setTextColor(activeItemColor);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.detach(currentFragment);
        if (profileFragment == null) {
            profileFragment = new ProfileFragment();
            fragmentTransaction.add(R.id.tab_navigation_fragment_container, profileFragment,
                    profileFragment.getClass().getSimpleName());
        }
        fragmentTransaction.attach(profileFragment);
        fragmentTransaction.commit();
        getChildFragmentManager().executePendingTransactions();
        currentFragment = profileFragment;
    }

    @Subscribe
    public void repeatShipmentCreated(ShipmentEvent.RepeatShipmentCreated event) {
        //when repeated shipment created successfully it navigates user to home automatically
        goToHome();
    }

    @OnClick(R.id.tab_navigation_btn_share)
    void shareButtonClicked(@NonNull final View viewClicked) {
        UiUtil.temporarilyDisableClick(viewClicked);
        displayShareView();
    }

    @OnClick(R.id.tab_navigation_tab_shipments)
    void shipmentsTabClicked(@NonNull final View viewClicked) {
        if (currentFragment == shipmentsFragment)
            return;
        UiUtil.temporarilyDisableClick(viewClicked);

        resetIcons();

        shipmentsIconImageView.setImageDrawable(shipmentsIconActiveDrawable);
        shipmentsTextView.setTextColor(activeItemColor);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.detach(currentFragment);
        if (shipmentsFragment == null) {
            shipmentsFragment = new ShipmentsFragment();
            fragmentTransaction.add(R.id.tab_navigation_fragment_container, shipmentsFragment,
                    shipmentsFragment.getClass().getSimpleName());
        }
        fragmentTransaction.attach(shipmentsFragment);
        fragmentTransaction.commit();
        getChildFragmentManager().executePendingTransactions();
        currentFragment = shipmentsFragment;
    }

    @OnClick(R.id.share_btn_close_social_media)
    public void socialMediaCloseButtonClicked() {
        // Hides the share overlay and announces the close on the event bus for other subscribers.
        shareView.setVisibility(View.GONE);
        bus.post(new UIEvent.SocialMediaWindowClosed());
    }

    @OnClick(R.id.share_btn_twitter)
    public void twitterButtonClicked() {
        openWebLink("https://twitter.com/samplecourier");
    }

    @Subscribe
    public void updateNotificationBadge(@NonNull final NotificationEvent.UpdateNotificationBadge event) {
        // Example: a count of 5 shows the badge with the text 5; a count of zero or below hides it
        // while keeping its layout space.
        if (event.notificationCount > 0) {
            notificationIndicatorView.setVisibility(View.VISIBLE);
            notificationIndicatorView.setText(String.valueOf(event.notificationCount));
        } else
            notificationIndicatorView.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.share_btn_youtube)
    public void youtubeButtonClicked() {
        openWebLink("https://www.youtube.com/channel/samplecourier");
    }

    /**
     * Implemented by the host activity, as onAttach enforces; each callback receives this
     * fragment.
     */
    public interface Listener {

        void onCallCenterButtonClicked(final TabNavigationFragment fragment);

        void onInfoButtonClicked(final TabNavigationFragment fragment);

        /**
         * Called when a logged-out user taps the notifications or profile tab.
         */
        void onLoginRequired(final TabNavigationFragment fragment);

    }

}
