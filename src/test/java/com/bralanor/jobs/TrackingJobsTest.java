/*
 * Drives the app end to end through its shipment tracking screens: each test launches the
 * activity, moves between fragments by clicking, typing and pressing back, and waits for the
 * expected fragment to reach the top before reading its views. Searches go to the server behind
 * `server`. Each test checks both what is shown and what is left in the shared preferences and the
 * database cache, which it reads through fresh wrappers from prefs() and cache(). Order matters:
 * every wait for a fragment or a visible view comes before the reads that need the data to have
 * arrived. Sharing is checked by following the intents the activity starts, and deletion by the
 * lists it rebuilds.
 */
package com.bralanor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bralanor.AppTestBase;
import com.bralanor.android.R;
import com.bralanor.db.Cache;
import com.bralanor.db.DatabaseHelper;
import com.bralanor.fragment.BranchMapFragment;
import com.bralanor.fragment.BrowserFragment;
import com.bralanor.fragment.HomeFragment;
import com.bralanor.fragment.ShipmentMovementListFragment;
import com.bralanor.fragment.ShipmentsFragment;
import com.bralanor.fragment.TrackingCodeExampleFragment;
import com.bralanor.fragment.TrackingDetailsDeliveredInfoFragment;
import com.bralanor.fragment.TrackingDetailsFragment;
import com.bralanor.fragment.TrackingDetailsReturnedInfoFragment;
import com.bralanor.util.SharedPrefsWrapper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The tall screen qualifier gives each RecyclerView room to lay out every row. Child counts and
 * row texts read here then cover the whole list, not only what fits a phone screen.
 */
@Config(qualifiers = "h2000dp")
public class TrackingJobsTest extends AppTestBase {

    /**
     * The six step buttons of the details screen. An in-transit shipment shows all six with the
     * last disabled. For delivered and returned shipments the last one opens their info screen.
     */
    private static final int[] STEPS = {R.id.tracking_details_btn_step_1, R.id.tracking_details_btn_step_2, R.id.tracking_details_btn_step_3,
            R.id.tracking_details_btn_step_4, R.id.tracking_details_btn_step_5, R.id.tracking_details_btn_step_6};

    @Test
    public void tracksAShipmentByItsCodeAndKeepsTheQuery() {
        launch();
        waitForTop(HomeFragment.class);
        // The example screen is opened and closed first. The wait for HomeFragment after closing
        // must come before the code field is typed into.
        click(R.id.home_btn_tracking_code_example);
        waitForTop(TrackingCodeExampleFragment.class);
        click(R.id.tracking_code_example_btn_close);
        waitForTop(HomeFragment.class);
        // The code is typed with a leading and a trailing space and is still found, so the input
        // is trimmed before its length is checked.
        type(R.id.home_edit_tracking_code, " 103400000022 ");
        EditText field = (EditText) view(R.id.home_edit_tracking_code);
        // Submits through the keyboard action rather than the search button. The action id is the
        // IME action bits of the field's own imeOptions, as a soft keyboard would send them.
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        // The details fragment must be on top and its scroll view visible before any detail text
        // is read, since the data comes from the server after the fragment opens.
        openDetails(R.id.tracking_details_scroll_view);

        assertEquals("Yolda", text(R.id.tracking_details_txt_status));
        assertEquals("Ayşe Yılmaz", text(R.id.tracking_details_txt_sender));
        assertEquals("Zeynep Kaya", text(R.id.tracking_details_txt_receiver_name));
        assertEquals("Kadıköy / İstanbul", text(R.id.tracking_details_txt_from));
        assertEquals("Karşıyaka / İzmir", text(R.id.tracking_details_txt_to));
        assertEquals("09.12.2026", text(R.id.tracking_details_txt_shipment_date));
        assertEquals("10.12.2026", text(R.id.tracking_details_txt_estimated_delivery_date));
        // All six steps show even though the shipment is still on its way.
        for (int step : STEPS) {
            assertEquals(View.VISIBLE, view(step).getVisibility());
        }
        // The last step stays unpressable until delivery or return.
        assertFalse(view(R.id.tracking_details_btn_step_6).isEnabled());
        // The stored query is the shipment's document id from the server, not the twelve-digit
        // code that was typed.
        assertEquals(Collections.singletonList(1000002L), prefs().getShipmentQueries());
        // The same details are also written to the database cache under that id.
        assertEquals("Yolda", cache().getShipmentTrackingDetailsById(1000002L).shipmentStatus);

        activity.onBackPressed();
        waitForTop(HomeFragment.class);
        // Back returns home, whose history list now shows the id. waitFor is used because the list
        // is filled after the fragment comes back.
        waitFor("the query on the home screen", () -> texts(view(R.id.home_shipment_recycler_view)).contains("1000002"));
    }

    @Test
    public void aCodeOfTheWrongLengthIsRefusedAnUnknownOneIsNotFoundAndNoNetworkIsTold() {
        launch();
        waitForTop(HomeFragment.class);
        // Eight digits instead of twelve: refused on the home screen with a snackbar, and no
        // details screen opens.
        type(R.id.home_edit_tracking_code, "10340000");
        click(R.id.home_btn_search_shipment);
        assertEquals(activity.getString(R.string.tracking_invalid_tracking_code), text(R.id.snackbar_txt_message));
        assertTrue(top() instanceof HomeFragment);

        // Twelve digits but unknown to the server: details open with only the not-found info
        // shown, and no query is saved.
        type(R.id.home_edit_tracking_code, "109999999999");
        click(R.id.home_btn_search_shipment);
        openDetails(R.id.tracking_details_vw_not_found_info);
        assertEquals(View.GONE, view(R.id.tracking_details_scroll_view).getVisibility());
        assertTrue(prefs().getShipmentQueries().isEmpty());
        activity.onBackPressed();

        // With the server stopped, the search fails at the network level. The details fragment
        // still opens, reports the error in a snackbar and keeps its content hidden.
        server.stop();
        search("103400000022");
        waitForTop(TrackingDetailsFragment.class);
        waitForText(R.id.snackbar_txt_message, activity.getString(R.string.error_common_network));
        assertEquals(View.GONE, view(R.id.tracking_details_scroll_view).getVisibility());
    }

    @Test
    public void movementsOpenTheirBranchOnTheMap() {
        launch();
        search("103400000022");
        openDetails(R.id.tracking_details_scroll_view);
        click(R.id.tracking_details_btn_movements);
        waitForTop(ShipmentMovementListFragment.class);
        RecyclerView list = (RecyclerView) view(R.id.shipment_movement_list_recycler_view);
        // Exactly three rows must be laid out before any row is read; the top one starts with the
        // number 3.
        waitFor("the movements", () -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 3);
        assertEquals(Arrays.asList("3", "09.12.2026 22:00", "Transfer merkezi"), texts(list.getChildAt(0)));
        // Clicks the container inside the row whose texts include the branch name, not the row
        // itself.
        clickRow(list, "Kadıköy Şube", R.id.shipment_movements_vw_container);
        BranchMapFragment map = waitForTop(BranchMapFragment.class);
        // The map opens for one branch, named by the id in its arguments. The name shows at once,
        // while the address waits for the branch details to load.
        assertEquals(BranchMapFragment.Mode.SINGLE_BRANCH, map.getArguments().getSerializable("mode"));
        assertEquals("340101", map.getArguments().getString("branchId"));
        assertEquals("Kadıköy Şube", text(R.id.branch_details_txt_branch_name));
        waitForText(R.id.branch_details_txt_address, "Moda Cad. No:12");
    }

    @Test
    public void deliveredAndReturnedShipmentsTellToWhomAndWhy() {
        launch();
        search("103400000011");
        openDetails(R.id.tracking_details_scroll_view);
        // A delivered shipment hides its movements section and names the recipient on the details
        // screen itself.
        assertEquals(View.GONE, view(R.id.tracking_details_vw_movements_container).getVisibility());
        assertEquals("Ayşe Yılmaz (kendisi)", text(R.id.tracking_details_txt_delivered_to));
        // Here step 6 is enabled and opens the delivered info screen, whose OK button returns to
        // the details.
        click(R.id.tracking_details_btn_step_6);
        waitForTop(TrackingDetailsDeliveredInfoFragment.class);
        assertEquals("Ayşe Yılmaz (kendisi)", text(R.id.tracking_details_delivered_txt_to));
        assertEquals("Kadıköy Şube", text(R.id.tracking_details_delivered_txt_unit));
        assertEquals("03.12.2026 14:25", text(R.id.tracking_details_delivered_txt_date));
        click(R.id.tracking_details_delivered_btn_ok);
        waitForTop(TrackingDetailsFragment.class);
        activity.onBackPressed();

        // For a returned shipment step 6 opens the returned info screen instead; the test checks
        // only that its description contains "iade".
        search("103400000044");
        openDetails(R.id.tracking_details_scroll_view);
        click(R.id.tracking_details_btn_step_6);
        waitForTop(TrackingDetailsReturnedInfoFragment.class);
        assertTrue(text(R.id.tracking_details_returned_txt_description).contains("iade"));
    }

    @Test
    public void deliveryTimesOpenThePageOfTheAppsLanguage() {
        launch();
        search("103400000055");
        openDetails(R.id.tracking_details_scroll_view);
        click(R.id.tracking_details_btn_delivery_times);
        waitForTop(BrowserFragment.class);
        // The first pass runs in the default locale and expects the localized title string and
        // that language's page.
        assertEquals(activity.getString(R.string.tracking_details_delivery_times), text(R.id.browser_txt_title));
        assertEquals("https://www.shipco.example/tr/urun-ve-hizmetler/gonderi-teslimat-surelerimiz",
                shadowOf((WebView) view(R.id.browser_web_view)).getLastLoadedUrl());

        // The locale is saved to the app's preferences before launch() starts a new activity, so
        // that activity starts in English. The title is then checked as a literal English string.
        prefs().setApplicationLocale(Locale.ENGLISH);
        launch();
        search("103400000055");
        openDetails(R.id.tracking_details_scroll_view);
        click(R.id.tracking_details_btn_delivery_times);
        waitForTop(BrowserFragment.class);
        assertEquals("Delivery times", text(R.id.browser_txt_title));
        assertEquals("https://www.shipco.example/en/product-and-services/shipping-delivery-times",
                shadowOf((WebView) view(R.id.browser_web_view)).getLastLoadedUrl());
    }

    @Test
    public void abroadShipmentsFromTheSearchAndFromTheHistory() {
        launch();
        search("301234567890");
        // Codes the server marks as abroad open the abroad layout, a separate scroll view with its
        // own fields.
        openDetails(R.id.tracking_details_abroad_scroll_view);
        assertEquals("Anna Schmidt", text(R.id.tracking_details_txt_abroad_receiver));
        assertEquals("Berlin", text(R.id.tracking_details_txt_abroad_destination_city));
        assertEquals("GÜMRÜKTE", text(R.id.tracking_details_txt_abroad_shipment_status));
        // Abroad queries are kept in their own list, apart from getShipmentQueries.
        assertEquals(Collections.singletonList(2000001L), prefs().getAbroadShipmentQueries());
        activity.onBackPressed();

        waitForTop(HomeFragment.class);
        RecyclerView history = (RecyclerView) view(R.id.home_shipment_recycler_view);
        waitFor("the abroad query", () -> texts(history).contains("2000001"));
        // Reopening from the history passes HISTORY_ABROAD as the mode. The abroad details load
        // again, including a field not checked on the first visit.
        clickRow(history, "2000001", R.id.home_shipment_list_item_vw_root);
        TrackingDetailsFragment details = waitForTop(TrackingDetailsFragment.class);
        assertEquals(TrackingDetailsFragment.Mode.HISTORY_ABROAD, details.getArguments().getSerializable("mode"));
        waitFor("abroad details", () -> view(R.id.tracking_details_abroad_scroll_view).getVisibility() == View.VISIBLE);
        assertEquals("Leipzig / Almanya", text(R.id.tracking_details_txt_abroad_last_process_city_country));
    }

    @Test
    public void notMyShipmentTakesItOffTheAccount() {
        launch();
        // Logging in fills the home history with the account's shipments without any search.
        logIn("ayse.yilmaz@example.com", "ayse2024");
        waitForTop(HomeFragment.class);
        RecyclerView history = (RecyclerView) view(R.id.home_shipment_recycler_view);
        waitFor("the account's shipments", () -> texts(history).contains("1000002"));
        clickRow(history, "1000002", R.id.home_shipment_list_item_vw_root);
        TrackingDetailsFragment details = waitForTop(TrackingDetailsFragment.class);
        // Opened from a logged-in user's history, the details run in HISTORY mode and show the
        // not-my-shipment button.
        assertEquals(TrackingDetailsFragment.Mode.HISTORY, details.getArguments().getSerializable("mode"));
        waitFor("details", () -> view(R.id.tracking_details_scroll_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(R.id.tracking_details_vw_not_my_shipment_container).getVisibility());
        click(R.id.tracking_details_btn_not_my_shipment);
        waitForTop(HomeFragment.class);
        // Only 1000002 must go, while 1000003 of the same account stays. This way the check can't
        // pass merely because the list is empty or still loading.
        waitFor("the shipment gone", () -> !texts(view(R.id.home_shipment_recycler_view)).contains("1000002")
                && texts(view(R.id.home_shipment_recycler_view)).contains("1000003"));
        // The shipments tab loads the account list on its own. Waiting for 1000005 there makes
        // sure it is loaded before 1000002 is asserted absent.
        RecyclerView list = shipmentsTab();
        waitFor("the account's shipments", () -> texts(list).contains("1000005"));
        assertFalse(texts(list).contains("1000002"));
    }

    @Test
    public void sharesTheTrackingLinkFromTheHistoryAndTheDetails() {
        launch();
        search("103400000022");
        openDetails(R.id.tracking_details_scroll_view);
        // Share on the details screen starts a chooser whose text is a link built from the
        // document id.
        click(R.id.tracking_details_btn_share);
        assertEquals("http://tracking-share.example/1000002", sharedText());
        activity.onBackPressed();

        waitForTop(HomeFragment.class);
        RecyclerView history = (RecyclerView) view(R.id.home_shipment_recycler_view);
        waitFor("the query", () -> texts(history).contains("1000002"));
        // A long press on a history row also shares, but with a link of a different form.
        // performLongClick returns true only if a listener consumed the press.
        assertTrue(row(history, "1000002").findViewById(R.id.home_shipment_list_item_vw_root).performLongClick());
        assertEquals("http://shipco-link.example/1000002", sharedText());
    }

    @Test
    public void theShipmentsTabListsTheQueriesAndDeletesTheSelectedOnes() {
        launch();
        // One domestic and one abroad query are made first, so both sections of the tab have a
        // row.
        search("103400000022");
        openDetails(R.id.tracking_details_scroll_view);
        activity.onBackPressed();
        search("301234567891");
        openDetails(R.id.tracking_details_abroad_scroll_view);
        activity.onBackPressed();
        waitForTop(HomeFragment.class);

        RecyclerView list = shipmentsTab();
        waitFor("both sections", () -> texts(list).containsAll(Arrays.asList(
                activity.getString(R.string.tracking_history_queries_title), "1000002",
                activity.getString(R.string.tracking_history_abroad_queries_title), "2000002")));
        // The row is opened with a real down/up touch sequence through tap() rather than click().
        tap(row(list, "1000002").findViewById(R.id.shipment_list_item_vw_container));
        waitForTop(TrackingDetailsFragment.class);
        waitFor("details", () -> view(R.id.tracking_details_scroll_view).getVisibility() == View.VISIBLE);
        activity.onBackPressed();
        // Back from details returns to ShipmentsFragment, the screen the details were opened from.
        waitForTop(ShipmentsFragment.class);

        // Rows are picked in each section through that section's header. One delete then clears
        // both stored lists and shows the empty-history info.
        select(list, activity.getString(R.string.tracking_history_queries_title), "1000002");
        select(list, activity.getString(R.string.tracking_history_abroad_queries_title), "2000002");
        click(R.id.shipments_btn_delete);
        assertEquals(View.VISIBLE, view(R.id.shipments_vw_empty_history_info).getVisibility());
        assertTrue(prefs().getShipmentQueries().isEmpty());
        assertTrue(prefs().getAbroadShipmentQueries().isEmpty());
    }

    @Test
    public void theAccountsShipmentsAreDeletedOnTheServerAndRefreshedBySwiping() throws Exception {
        launch();
        logIn("ayse.yilmaz@example.com", "ayse2024");
        search("103400000044");
        openDetails(R.id.tracking_details_scroll_view);
        // Opened from a search rather than the history, the details hide the not-my-shipment
        // container even while logged in.
        assertEquals(View.GONE, view(R.id.tracking_details_vw_not_my_shipment_container).getVisibility());
        activity.onBackPressed();
        waitForTop(HomeFragment.class);
        RecyclerView list = shipmentsTab();
        waitFor("the account's shipments", () -> texts(list).containsAll(Arrays.asList(
                activity.getString(R.string.tracking_history_shipments_title), "1000005", "1000002", "1000001", "1000003", "1000004")));
        select(list, activity.getString(R.string.tracking_history_shipments_title), "1000002", "1000003");
        click(R.id.shipments_btn_delete);
        // The two selected rows leave the list at once.
        assertFalse(texts(list).contains("1000003"));

        // The refresh reloads the list from the server. If 1000002 and 1000003 stay absent
        // afterwards, the delete reached the server and was not only local.
        swipeToRefresh((SwipeRefreshLayout) view(R.id.shipments_swipe_refresh_layout));
        waitFor("the refreshed list", () -> !((SwipeRefreshLayout) view(R.id.shipments_swipe_refresh_layout)).isRefreshing());
        assertTrue(texts(list).containsAll(Arrays.asList("1000005", "1000001", "1000004")));
        assertFalse(texts(list).contains("1000002"));
        assertFalse(texts(list).contains("1000003"));
    }

    /**
     * Switches tabs through the navigation view, runs idle() between the click and the wait for
     * ShipmentsFragment, then returns that tab's list.
     */
    private RecyclerView shipmentsTab() {
        activity.findViewById(R.id.tab_navigation_tab_shipments).performClick();
        idle();
        waitForTop(ShipmentsFragment.class);
        return (RecyclerView) view(R.id.shipments_recycler_view);
    }

    /**
     * Clicks the delete button of the header whose text matches the section, then the select
     * button of each code's row in the given order.
     */
    private static void select(RecyclerView list, String section, String... codes) {
        clickRow(list, section, R.id.tracking_history_header_item_btn_delete);
        for (String code : codes) {
            clickRow(list, code, R.id.shipment_list_item_btn_select);
        }
    }

    /** The layout tells its listener at the end of a spinner animation, which needs frames Robolectric doesn't draw. */
    private static void swipeToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // mListener is a private field of SwipeRefreshLayout, read by reflection. If its name
        // changes, getDeclaredField throws and the test fails.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is set first, so isRefreshing is true as after a real swipe. The caller then
        // waits for the app's listener to set it back to false.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        idle();
    }

    /**
     * Waits for the home screen first so it can follow a back press. It only submits the code;
     * callers wait for the details themselves.
     */
    private void search(String code) {
        waitForTop(HomeFragment.class);
        type(R.id.home_edit_tracking_code, code);
        click(R.id.home_btn_search_shipment);
    }

    /**
     * shownView is the view expected for the outcome: the domestic or abroad scroll view, or the
     * not-found info.
     */
    private void openDetails(int shownView) {
        waitForTop(TrackingDetailsFragment.class);
        waitFor("the tracking details", () -> view(shownView).getVisibility() == View.VISIBLE);
    }

    /**
     * Takes the next started activity from Robolectric's record, so each share is consumed once.
     * That activity must be a chooser wrapping an ACTION_SEND, whose EXTRA_TEXT is returned. If no
     * activity was started the intent is null and the call fails.
     */
    private String sharedText() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Sends a down and an up at point (10, 10) inside the view, 50 ms apart. Unlike performClick,
     * this goes through dispatchTouchEvent, so the view's touch handling runs.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
    }

    /**
     * Opens the same preferences file as the app, named by a string resource, so the test reads
     * what the app wrote.
     */
    private static SharedPrefsWrapper prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return new SharedPrefsWrapper(app.getSharedPreferences(app.getString(R.string.shared_prefs_file_name), Context.MODE_PRIVATE));
    }

    /**
     * A new DatabaseHelper over the application context reads the app's own cache database.
     */
    private static Cache cache() {
        return new Cache(new DatabaseHelper(RuntimeEnvironment.getApplication()));
    }
}
