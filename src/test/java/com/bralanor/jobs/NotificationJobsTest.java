/*
 * Drives the app end to end under Robolectric to check four things: the notification inbox, its
 * unread badge on the tab bar, push messages arriving through the messaging service with their
 * token, and the profile's push switch. Each test launches the activity and logs in through
 * helpers from the base class. It then acts through clicks or raw touch events and polls with
 * waitFor until the screen or the fake server reaches the expected state. Swipes and
 * pull-to-refresh are built from MotionEvents so they run through the real gesture handling.
 * Posted notifications are read back from the shadow NotificationManager and opened by replaying
 * their saved intents.
 */
package com.bralanor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bralanor.AppTestBase;
import com.bralanor.activity.MainActivity;
import com.bralanor.android.R;
import com.bralanor.db.Cache;
import com.bralanor.db.DatabaseHelper;
import com.bralanor.fragment.InfoDialogFragment;
import com.bralanor.fragment.NotificationsFragment;
import com.bralanor.fragment.ProfileFragment;
import com.bralanor.fragment.TrackingDetailsFragment;
import com.bralanor.service.MessagingService;
import com.bralanor.util.SharedPrefsWrapper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

/** The inbox and its badge, push messages and their token, and the profile's push switch. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class NotificationJobsTest extends AppTestBase {

    /**
     * Fixture accounts the fake server knows. Each test logs in with one of them and its password,
     * and later asks the server about that account's push state and token by the same key.
     */
    private static final String AYSE = "ayse.yilmaz@example.com";
    private static final String MEHMET = "mehmet.demir@example.com";
    /**
     * Push types handed to server.push. Each type leads the messaging service to its own
     * notification text, built from its own string resource.
     */
    private static final String OUT_FOR_DELIVERY = "shipment.status_update.out_for_delivery";
    private static final String DELIVERED = "shipment.status_update.delivered";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric shadows this manager. Tests use it to list what the app posted and, in one test,
     * to report notifications as blocked.
     */
    private final NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Pull-to-refresh starts loading when its spinner's animation ends, which needs views really drawn. */
    @Before
    public void drawViews() {
        ShadowView.setUseRealDrawTraversals(true);
        ShadowView.setUseRealViewAnimations(true);
    }

    /**
     * The ShadowView switches are static, so they are reset here. Left on, real drawing and
     * animations would carry into whatever test runs next.
     */
    @After
    public void drawViewsNoMore() {
        ShadowView.setUseRealDrawTraversals(false);
        ShadowView.setUseRealViewAnimations(false);
    }

    /**
     * The unread counter on the notifications tab. Tests read its text as the count and treat
     * INVISIBLE as no unread items.
     */
    private TextView badge() {
        return activity.findViewById(R.id.tab_navigation_txt_notification_indicator);
    }

    private RecyclerView list() {
        return (RecyclerView) view(R.id.notifications_recycler_view);
    }

    /**
     * Fails the test if the tab has no click listener, then idles so the fragment change has run
     * before the caller waits for it.
     */
    private void tab(int id) {
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    /**
     * Each poll first calls later(20) so layout and animations can move on between checks. The
     * count is of attached child views, which equals the item count only while every row fits on
     * the 800dp-high screen.
     */
    private void waitForRows(int rows) {
        waitFor(rows + " rows", () -> { later(20); return list().getChildCount() == rows; });
    }

    /**
     * Takes the first text in the row's views. Tests expect it to start with the shipment id and a
     * space, so 1000005 cannot match a longer id with the same leading digits.
     */
    private String row(int i) {
        return texts(list().getChildAt(i)).get(0);
    }

    /**
     * Takes a pooled event and recycles it right after dispatch, so no event is left behind per
     * call.
     */
    private static void touch(View view, int action, float x, float y, long downTime, long time) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger moves from one point to another over the view, in ten steps. */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        // One shared downTime and event times 10 ms apart make the events read as one continuous
        // gesture. For example, a drag from x 100 to x 0 reports moves at 90, 80 and so on down to
        // 0, with the up 110 ms after the down.
        long t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, x0, y0, t, t);
        for (int i = 1; i <= 10; i++) {
            touch(view, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, t, t + i * 10);
        }
        touch(view, MotionEvent.ACTION_UP, x1, y1, t, t + 110);
        // Gives the swipe-out or the refresh spinner time to finish before the caller checks the
        // result.
        later(1000);
    }

    private void swipeAwayRow(int i) {
        // Takes the row's vertical centre in the list's own coordinates, so the horizontal drag
        // stays inside that row.
        float y = list().getChildAt(i).getTop() + list().getChildAt(i).getHeight() / 2f;
        // Drags right to left, from 90% to 5% of the list width, so the whole gesture crosses most
        // of the row.
        drag(list(), list().getWidth() * 0.9f, y, list().getWidth() * 0.05f, y);
    }

    private void pullDown() {
        View layout = view(R.id.notifications_swipe_refresh_layout);
        // Starts 20 pixels below the top edge on the layout's centre line and pulls 580 pixels
        // down, the gesture that starts a refresh.
        drag(layout, layout.getWidth() / 2f, 20, layout.getWidth() / 2f, 600);
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // Down and up come 50 ms apart at the centre, well inside Android's long-press timeout, so
        // the view sees a plain click.
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, t, t);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, t, t + 50);
        later(1000);
    }

    @Test
    public void theInboxShowsTheUnreadCountAndATapOpensTheShipmentAndMarksItRead() {
        launch();
        logIn(AYSE, "ayse2024");
        // Logging in loads the unread count. The first account starts with two unread items out of
        // three.
        waitFor("the badge", () -> badge().getVisibility() == View.VISIBLE);
        assertEquals("2", badge().getText().toString());
        tab(R.id.tab_navigation_tab_notifications);
        waitForTop(NotificationsFragment.class);
        waitForRows(3);
        // Newest first: shipment 1000005 is on top and 1000001 at the bottom.
        assertTrue(row(0).startsWith("1000005 "));
        assertTrue(row(2).startsWith("1000001 "));
        // Clicks the row's container view, the one holding the click listener, not the row itself.
        assertTrue(list().getChildAt(0).findViewById(R.id.notification_list_item_vw_container).performClick());
        idle();
        TrackingDetailsFragment details = waitForTop(TrackingDetailsFragment.class);
        // The mode argument tells the details screen that it was opened from a notification.
        assertEquals(TrackingDetailsFragment.Mode.PUSH_NOTIFICATION, details.getArguments().getSerializable("mode"));
        waitForText(R.id.tracking_details_txt_document_number, "103400000055");
        // Opening an unread item marks it read, so the badge drops from 2 to 1.
        waitFor("the badge to follow", () -> "1".contentEquals(badge().getText()));
        // A fresh Cache over the app's database checks what the details screen stored for the
        // opened shipment.
        Cache cache = new Cache(new DatabaseHelper(app));
        assertNotNull(cache.getShipmentTrackingDetailsById(1000005L));

        activity.onBackPressed();
        // The inbox must be on top and visible before the pull, or the drag would land on a layout
        // that is not shown.
        waitFor("the inbox", () -> { later(20); return top() instanceof NotificationsFragment && top().isVisible(); });
        pullDown();
        // Refreshing drops the cached tracking details of items already read, while the unread
        // count stays at 1.
        waitFor("the read item's cached details to go", () -> { later(20); return cache.getShipmentTrackingDetailsById(1000005L) == null; });
        assertEquals("1", badge().getText().toString());
    }

    @Test
    public void swipingTheLastItemAwayDeletesItAndPullingDownShowsTheEmptyInbox() {
        launch();
        logIn(MEHMET, "mehmet42");
        waitFor("the badge", () -> badge().getVisibility() == View.VISIBLE);
        tab(R.id.tab_navigation_tab_notifications);
        waitForTop(NotificationsFragment.class);
        waitForRows(1);
        // This account has one item. Swiping it removes it, and with nothing unread left the badge
        // is hidden.
        swipeAwayRow(0);
        waitForRows(0);
        assertEquals(View.INVISIBLE, badge().getVisibility());
        // The refresh reloads the list, so the empty view shows the deletion held beyond the local
        // list.
        pullDown();
        waitFor("the empty inbox", () -> { later(20); return view(R.id.notifications_vw_empty_history_info).getVisibility() == View.VISIBLE; });
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.notifications_empty_info), text(R.id.notifications_txt_empty_history_info));
    }

    /** The shown notification whose text is this. */
    private Notification shown(String text) {
        // Compares each notification's main text exactly. The first match wins, and no match fails
        // the test.
        for (Notification notification : shadowOf(notificationManager).getAllNotifications()) {
            if (notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().equals(text)) {
                return notification;
            }
        }
        throw new AssertionError("no notification " + text);
    }

    /** Opens the notification while the app runs, as Android hands its intent to the running activity. */
    private void open(Notification notification) {
        // The saved Intent of the content PendingIntent must target MainActivity. Handing it to
        // onNewIntent mimics a tap while the activity is already running.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent);
    }

    @Test
    public void pushMessagesJoinTheInboxAndEachNotificationOpensItsOwnShipmentAndMarksItRead() {
        launch();
        logIn(AYSE, "ayse2024");
        tab(R.id.tab_navigation_tab_notifications);
        waitForTop(NotificationsFragment.class);
        waitForRows(3);
        // Pushes are built for an account whose token the server holds, so the test first waits
        // for the app to register it after login.
        waitFor("the push token", () -> server.pushToken(AYSE) != null);
        // Builds the service directly and calls its callback the way the messaging library would
        // on a received message.
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // server.push returns the data map of a push for the given account, shipment id and type.
        service.onMessageReceived(new RemoteMessage(server.push(AYSE, 1000002, OUT_FOR_DELIVERY)));
        service.onMessageReceived(new RemoteMessage(server.push(AYSE, 1000003, DELIVERED)));
        // The expected text is a fixed prefix, a space, then the type's string resource.
        String outForDelivery = "\uD83D\uDCE3 " + app.getString(R.string.remote_notification_shipment_status_update_out_for_delivery);
        Notification first = shown(outForDelivery);
        // The notification goes to the app's own channel, and that channel has been created with
        // the manager.
        assertEquals("yk_notification", first.getChannelId());
        assertNotNull(notificationManager.getNotificationChannel("yk_notification"));
        // Each push also adds an inbox item: 3 seeded plus 2 pushed gives 5 rows, and the badge
        // rises from 2 to 4.
        waitForRows(5);
        assertTrue(row(0).startsWith("1000003 ") && row(1).startsWith("1000002 "));
        assertEquals("4", badge().getText().toString());

        // Opening the later push shows shipment 1000003 and marks it read, so the badge goes from
        // 4 to 3. Opening the first one then shows 1000002 and takes the badge from 3 to 2.
        open(shown("\uD83D\uDCE3 " + app.getString(R.string.remote_notification_shipment_status_update_delivered)));
        waitForTop(TrackingDetailsFragment.class);
        waitForText(R.id.tracking_details_txt_document_number, "103400000033");
        waitFor("the read mark", () -> "3".contentEquals(badge().getText()));
        open(first);
        waitForText(R.id.tracking_details_txt_document_number, "103400000022");
        waitFor("the read mark", () -> "2".contentEquals(badge().getText()));

        // A push without a type is still shown, with the app's name alone.
        int shown = shadowOf(notificationManager).size();
        // Built as a normal push and then stripped of its type key, so that key is the only thing
        // missing.
        Map<String, String> untyped = server.push(AYSE, 1000001, DELIVERED);
        untyped.remove("type");
        service.onMessageReceived(new RemoteMessage(untyped));
        // Counted before and after, so earlier notifications don't matter; exactly one more means
        // this push was posted.
        assertEquals(shown + 1, shadowOf(notificationManager).size());
    }

    @Test
    public void aNotificationOpenedWhileTheAppIsClosedStartsItOnTheShipmentAndMarksItRead() {
        createProviders();
        // The first activity is built through a controller kept in first, so the test can pause,
        // stop and destroy it later.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        activity = first.get();
        idle();
        logIn(AYSE, "ayse2024");
        waitFor("the push token", () -> server.pushToken(AYSE) != null);
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(server.push(AYSE, 1000002, OUT_FOR_DELIVERY)));
        // The intent of the only posted notification is saved before its activity goes away.
        Intent intent = shadowOf(shadowOf(notificationManager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // Tears down the running activity so the next launch starts fresh from the saved intent,
        // as a notification tap does when the app is closed.
        first.pause().stop().destroy();

        // Starting MainActivity with the notification's intent must open tracking details for
        // shipment 1000002 directly.
        launch(intent);
        waitForTop(TrackingDetailsFragment.class);
        waitForText(R.id.tracking_details_txt_document_number, "103400000022");
        // Back from the details must land on the tab screens of the same activity.
        activity.onBackPressed();
        waitFor("the tabs", () -> { later(20); return top().isVisible(); });
        tab(R.id.tab_navigation_tab_notifications);
        waitForTop(NotificationsFragment.class);
        // The inbox now holds 3 seeded items plus 1 pushed one. The pushed one was read on
        // opening, so the badge stays at 2.
        waitForRows(4);
        waitFor("the badge", () -> "2".contentEquals(badge().getText()));
    }

    @Test
    public void aNewTokenIsStoredAndRegistered() {
        launch();
        logIn(AYSE, "ayse2024");
        // The token the app got from the Firebase instance, which it sends to the server at login.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        waitFor("the token at login", () -> token.equals(server.pushToken(AYSE)));
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // Acts as the library rotating the token. The service must both save the new token locally
        // and send it to the server.
        service.onNewToken("token-2");
        // Reads the same preferences file as the app, named by a string resource and opened in
        // private mode.
        SharedPrefsWrapper prefs = new SharedPrefsWrapper(app.getSharedPreferences(app.getString(R.string.shared_prefs_file_name), 0));
        assertEquals("token-2", prefs.getFcmToken());
        waitFor("the new token", () -> "token-2".equals(server.pushToken(AYSE)));
    }

    @Test
    public void theProfileSwitchTurnsPushOffAndOnAtTheServer() {
        launch();
        logIn(AYSE, "ayse2024");
        tab(R.id.tab_navigation_tab_profile);
        waitForTop(ProfileFragment.class);
        // Gives the profile screen time to load the push state before the switch is tapped.
        later(500);
        // Push starts on for this account, so the first tap turns it off at the server.
        tap(view(R.id.profile_switch_notification));
        waitFor("push off", () -> !server.pushEnabled(AYSE));
        // The switch is disabled while its request runs, so the second tap waits until it is
        // enabled again.
        waitFor("the switch", () -> { later(20); return view(R.id.profile_switch_notification).isEnabled(); });
        tap(view(R.id.profile_switch_notification));
        waitFor("push on", () -> server.pushEnabled(AYSE));
    }

    @Test
    public void turningPushOnWhileThePhoneBlocksNotificationsShowsWhy() {
        // Notifications are reported as blocked before launch, so the profile sees the blocked
        // state from the start.
        shadowOf(notificationManager).setNotificationsEnabled(false);
        launch();
        logIn(MEHMET, "mehmet42");
        tab(R.id.tab_navigation_tab_profile);
        waitForTop(ProfileFragment.class);
        later(500);
        tap(view(R.id.profile_switch_notification));
        // Instead of turning push on, the app shows an info dialog explaining why, and the server
        // keeps push off for this account.
        waitForTop(InfoDialogFragment.class);
        assertEquals(app.getString(R.string.profile_push_notifications_disabled_info), text(R.id.info_dialog_txt_message));
        assertFalse(server.pushEnabled(MEHMET));
    }
}
