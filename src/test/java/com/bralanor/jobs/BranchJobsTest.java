/*
 * Exercises the branch finder reached from the home screen. Location and permissions are faked
 * through Robolectric shadows, the map is reached through its SupportMapFragment, and list rows
 * are found by forcing a RecyclerView layout. Permission requests are answered by taking the
 * request intent the activity started and feeding a result back, so every prompt the app raises
 * must be answered in order. getNextStartedActivity takes from a queue, so each check consumes the
 * intent it returns and later checks see only newer ones.
 */
package com.bralanor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanor.AppTestBase;
import com.bralanor.android.R;
import com.bralanor.fragment.BranchListFragment;
import com.bralanor.fragment.BranchMapFragment;
import com.bralanor.fragment.BranchProductWorkingTimesFragment;
import com.bralanor.fragment.CityListFragment;
import com.bralanor.fragment.ConfirmationDialogFragment;
import com.bralanor.fragment.CountyListFragment;
import com.bralanor.fragment.HomeFragment;
import com.bralanor.fragment.ShipmentMovementListFragment;
import com.bralanor.fragment.TrackingDetailsFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test sets the permission and the device position before launching, because Home asks for
 * location as soon as it opens.
 */
public class BranchJobsTest extends AppTestBase {

    /**
     * Granting through the application's shadow makes later permission checks in the app pass
     * without a dialog.
     */
    private static void grant(String permission) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    /**
     * Sets the GPS provider's last known fix, stamped with the current time; the map search
     * centres on this point.
     */
    private static void placeDevice(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** The user answers the system's permission dialog, which hands its result back to the activity as Android does. */
    private void answerPermission(String permission, boolean granted) {
        // Robolectric records a permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS. Taking it removes it from the queue, and only the first
        // requested name is checked.
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
        assertEquals(permission, dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        // The grant is made before the result is delivered, so a permission check made while the
        // result is handled already sees it.
        if (granted) grant(permission);
        Intent result = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{permission})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // receiveResult routes the result to the activity's permission callback, and idling lets
        // the app act on it.
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, result);
        idle();
    }

    /**
     * getMapAsync reports through a callback, so the map is caught in a one-element array the
     * lambda can write, and idling lets the callback run. The result is null when the top fragment
     * has no SupportMapFragment child.
     */
    private GoogleMap map() {
        final GoogleMap[] map = new GoogleMap[1];
        for (Fragment child : top().getChildFragmentManager().getFragments()) {
            if (child instanceof SupportMapFragment) ((SupportMapFragment) child).getMapAsync(m -> map[0] = m);
        }
        idle();
        return map[0];
    }

    /**
     * Polls with a second of time per attempt, since markers are placed some time after the map
     * opens.
     */
    private Marker branchMarker(GoogleMap map, String name) {
        waitFor(name + " on the map", () -> {
            later(1000);
            return markerOf(map, name) != null;
        });
        return markerOf(map, name);
    }

    /**
     * Markers carry their Branch as the tag. Untagged markers are skipped, and the first marker
     * whose name matches exactly is returned, or null.
     */
    private static Marker markerOf(GoogleMap map, String name) {
        for (Marker marker : map.getMarkers()) {
            if (marker.getTag() != null && ((com.bralanor.model.domain.Branch) marker.getTag()).name.equals(name)) return marker;
        }
        return null;
    }

    /**
     * After half a second the snackbar view must be visible, and its message text is returned for
     * comparison.
     */
    private String snackbar() {
        later(500);
        assertEquals(View.VISIBLE, view(R.id.snackbar).getVisibility());
        return text(R.id.snackbar_txt_message);
    }

    private BranchMapFragment openMapFromHome() {
        launch();
        waitForTop(HomeFragment.class);
        later(1000);
        click(R.id.home_vw_branches);
        return waitForTop(BranchMapFragment.class);
    }

    /**
     * Details content becoming visible is the sign that the selected branch's data has loaded.
     */
    private void waitForDetails() {
        waitFor("branch details", () -> view(R.id.branch_details_vw_content).getVisibility() == View.VISIBLE);
    }

    /**
     * Taps the first clickable view within the row, which may be the row itself or one of its
     * children.
     */
    private void clickRow(int recyclerId, String text) {
        waitFor(text, () -> rowWith(recyclerId, text) != null);
        assertTrue(clickable(rowWith(recyclerId, text)).performClick());
        idle();
    }

    /**
     * Measures at 1080 px wide and up to 1920 px tall, then lays the list out, because a
     * RecyclerView creates its row views only during layout. Only rows that fit within that height
     * are searched, and the first row containing the text wins.
     */
    private View rowWith(int recyclerId, String text) {
        RecyclerView list = (RecyclerView) view(recyclerId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Depth-first search that returns the view itself if it is clickable, otherwise the first
     * clickable descendant in child order, or null.
     */
    private static View clickable(View view) {
        if (view.isClickable()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * With permission and a fix in Kadıköy, the map opens at zoom 18 centred on the device. The
     * test then follows one branch through its details, a product's working times, directions and
     * sharing.
     */
    @Test
    public void findsANearbyBranchOnTheMapItsProductsDirectionsAndShare() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        placeDevice(40.9880, 29.0270);
        openMapFromHome();
        GoogleMap map = map();
        assertEquals(18f, map.getCameraPosition().zoom, 0f);
        assertEquals(40.9880, map.getCameraPosition().target.latitude, 1e-9);
        Marker branch = branchMarker(map, "Kadıköy Şube");
        // Kadıköy Şube sits at 40.9875, about 0.0005 degrees from the device. Göztepe Şube sits at
        // 40.978, about 0.01 degrees or over a kilometre south, and must not be shown.
        assertNull(markerOf(map, "Göztepe Şube"));

        map.clickMarker(branch);
        waitForDetails();
        assertTrue(branch.isInfoWindowShown());
        assertEquals("Kadıköy Şube", text(R.id.branch_details_txt_branch_name));
        assertEquals("Caferağa Mah. Moda Cad. No:12 Kadıköy/İstanbul", text(R.id.branch_details_txt_address));
        assertEquals("113 m (1 dk)", text(R.id.branch_details_txt_driving_distance));
        assertEquals("105 m (1 dk)", text(R.id.branch_details_txt_walking_distance));

        clickRow(R.id.branch_details_product_list_recycler, "Hızlı Kargo");
        waitForTop(BranchProductWorkingTimesFragment.class);
        assertEquals("Hızlı Kargo", text(R.id.branch_product_working_times_txt_title));
        String today = text(R.id.branch_product_working_times_txt_date);
        // The next-date button being enabled is taken as the sign that the times have loaded.
        waitFor("the working times", () -> view(R.id.branch_product_working_times_btn_next_date).isEnabled());
        click(R.id.branch_product_working_times_btn_next_date);
        waitFor("the next day's times", () -> texts(top().getView()).contains("Tüm Türkiye"));
        assertNotEquals(today, text(R.id.branch_product_working_times_txt_date));
        assertTrue(texts(top().getView()).containsAll(java.util.Arrays.asList("08:30", "16:00", "09:00", "14:00")));
        click(R.id.branch_product_working_times_btn_back);
        waitForTop(BranchMapFragment.class);

        map.clickInfoWindow(branch);
        idle();
        waitForTop(ConfirmationDialogFragment.class);
        assertEquals(activity.getString(R.string.confirm_directions), text(R.id.confirmation_dialog_txt_message));
        click(R.id.confirmation_dialog_btn_confirm);
        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The destination is the branch's coordinates to six decimals, 40.987500,29.026200,
        // followed by the route label in brackets.
        assertEquals("http://maps.google.com/maps?daddr=40.987500,29.026200 ("
                + activity.getString(R.string.map_route_item_name, "Kadıköy Şube") + ")", directions.getDataString());

        waitForTop(BranchMapFragment.class);
        click(R.id.branch_details_img_btn_share);
        // The started intent is a chooser, so the actual ACTION_SEND intent is read from its
        // EXTRA_INTENT extra.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.map_route_item_name, "Kadıköy Şube")
                + " - Caferağa Mah. Moda Cad. No:12 Kadıköy/İstanbul", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * With no permission granted, Home asks first and is refused, and then the map asks again.
     * After the second refusal a snackbar explains, and the map stays zoomed out below 8 with no
     * markers and a zoom-too-low notice.
     */
    @Test
    public void aDeniedLocationLeavesTheMapOnTurkeyAndSaysSo() {
        placeDevice(40.9880, 29.0270);
        launch();
        waitForTop(HomeFragment.class);
        answerPermission(Manifest.permission.ACCESS_FINE_LOCATION, false);
        later(1000);
        click(R.id.home_vw_branches);
        waitForTop(BranchMapFragment.class);
        answerPermission(Manifest.permission.ACCESS_FINE_LOCATION, false);
        assertEquals(activity.getString(R.string.common_error_location_services_permission), snackbar());
        later(1000);
        GoogleMap map = map();
        assertTrue(map.getMarkers().isEmpty());
        assertTrue(map.getCameraPosition().zoom < 8f);
        assertEquals(View.VISIBLE, view(R.id.branch_map_vw_no_branch_found_container).getVisibility());
        assertEquals(activity.getString(R.string.zoom_level_too_low), text(R.id.branch_map_txt_no_branch_found));
    }

    @Test
    public void whereNoBranchIsNearTheMapSaysNoneFound() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        placeDevice(39.0, 35.0);
        openMapFromHome();
        // Polls a second at a time until the notice shows the no-branch text rather than another
        // message.
        waitFor("the empty search", () -> {
            later(1000);
            return text(R.id.branch_map_txt_no_branch_found).equals(activity.getString(R.string.no_map_found));
        });
        assertEquals(View.VISIBLE, view(R.id.branch_map_vw_no_branch_found_container).getVisibility());
        assertEquals(1, map().getMarkers().size());
    }

    /**
     * Walks the city, county and branch lists to open a single branch on the map. It then checks
     * that calling asks for the phone permission again after a refusal, until it is granted.
     */
    @Test
    public void browsesByCityAndCountyToABranchOnTheMapAndCallsIt() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        placeDevice(40.9880, 29.0270);
        openMapFromHome();
        click(R.id.branch_details_btn_select_city);
        waitForTop(CityListFragment.class);
        waitFor("the cities", () -> rowWith(R.id.city_list_recycler_view, "İstanbul") != null);
        // The search filters the city list: "iz" keeps İzmir and drops İstanbul. Clearing the
        // search restores the full list, so İstanbul can be tapped.
        type(R.id.city_list_edit_search, "iz");
        assertTrue(rowWith(R.id.city_list_recycler_view, "İzmir") != null);
        assertNull(rowWith(R.id.city_list_recycler_view, "İstanbul"));
        type(R.id.city_list_edit_search, "");
        clickRow(R.id.city_list_recycler_view, "İstanbul");
        waitForTop(CountyListFragment.class);
        clickRow(R.id.county_list_recycler_view, "Kadıköy");
        waitForTop(BranchListFragment.class);
        waitFor("the county's branches", () -> rowWith(R.id.branch_list_recycler_view, "Göztepe Şube") != null);
        assertTrue(rowWith(R.id.branch_list_recycler_view, "Kadıköy Şube") != null);
        // Only the chosen county's branches are listed; a branch from another district is absent.
        assertNull(rowWith(R.id.branch_list_recycler_view, "Beşiktaş Şube"));
        clickRow(R.id.branch_list_recycler_view, "Göztepe Şube");

        BranchMapFragment single = waitForTop(BranchMapFragment.class);
        assertEquals(BranchMapFragment.Mode.SINGLE_BRANCH, single.mode);
        assertEquals(View.GONE, view(R.id.branch_details_vw_map_select_progress_bar_container).getVisibility());
        waitForDetails();
        assertEquals("Göztepe Şube", text(R.id.branch_details_txt_branch_name));
        assertEquals("Göztepe Mah. Bağdat Cad. No:210 Kadıköy/İstanbul", text(R.id.branch_details_txt_address));
        GoogleMap map = map();
        Marker branch = markerOf(map, "Göztepe Şube");
        assertTrue(branch.isInfoWindowShown());
        later(1000);
        // Single-branch mode frames the branch at zoom 17 on its own latitude, 40.978, not on the
        // device's 40.988.
        assertEquals(17f, map.getCameraPosition().zoom, 0f);
        assertEquals(40.978, map.getCameraPosition().target.latitude, 1e-9);

        click(R.id.branch_details_img_btn_call);
        answerPermission(Manifest.permission.CALL_PHONE, false);
        assertEquals(activity.getString(R.string.error_common_phone_app_access), snackbar());
        // The refusal started no call. The request intent itself was already taken by
        // answerPermission, so the queue is empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
        later(1000);
        click(R.id.branch_details_img_btn_call);
        // A second later the button is tried again, and this time the grant yields an ACTION_CALL
        // to the branch's number.
        answerPermission(Manifest.permission.CALL_PHONE, true);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:02165550111", call.getDataString());
    }

    /**
     * Two other entry points, the nearest-branch card on Home and a movement row in tracking, each
     * open the map in single-branch mode for that branch.
     */
    @Test
    public void homesNearestBranchAndATrackingMovementOpenThatBranchAloneOnTheMap() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        placeDevice(41.0430, 29.0070);
        launch();
        waitForTop(HomeFragment.class);
        waitForText(R.id.home_txt_nearest_branch_name, "Beşiktaş Şube");
        later(1000);
        click(R.id.home_vw_nearest_branch);
        assertEquals(BranchMapFragment.Mode.SINGLE_BRANCH, waitForTop(BranchMapFragment.class).mode);
        waitForDetails();
        assertEquals("Beşiktaş Şube", text(R.id.branch_details_txt_branch_name));
        assertEquals("Sinanpaşa Mah. Ortabahçe Cad. No:5 Beşiktaş/İstanbul", text(R.id.branch_details_txt_address));
        // The distance block appears separately from the details content, so it is awaited on its
        // own.
        waitFor("the distances", () -> view(R.id.branch_details_vw_distance).getVisibility() == View.VISIBLE);
        assertTrue(markerOf(map(), "Beşiktaş Şube").isInfoWindowShown());
        click(R.id.branch_map_vw_btn_back);
        waitForTop(HomeFragment.class);

        type(R.id.home_edit_tracking_code, "103400000055");
        click(R.id.home_btn_search_shipment);
        waitForTop(TrackingDetailsFragment.class);
        waitFor("the movements button", () -> view(R.id.tracking_details_btn_movements).isShown());
        click(R.id.tracking_details_btn_movements);
        waitForTop(ShipmentMovementListFragment.class);
        later(1000);
        clickRow(R.id.shipment_movement_list_recycler_view, "Kadıköy Şube");
        assertEquals(BranchMapFragment.Mode.SINGLE_BRANCH, waitForTop(BranchMapFragment.class).mode);
        waitForDetails();
        assertEquals("Kadıköy Şube", text(R.id.branch_details_txt_branch_name));
        assertEquals("Caferağa Mah. Moda Cad. No:12 Kadıköy/İstanbul", text(R.id.branch_details_txt_address));
    }

    /**
     * The call-centre button is found on the activity rather than in a fragment. Once the phone
     * permission is granted, the nearest branch's call goes straight through with no second
     * dialog.
     */
    @Test
    public void callsTheCallCentreAndTheNearestBranchOnceThePhonePermissionIsGiven() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        placeDevice(40.9880, 29.0270);
        launch();
        waitForTop(HomeFragment.class);
        waitForText(R.id.home_txt_nearest_branch_name, "Kadıköy Şube");
        View callCentre = activity.findViewById(R.id.share_btn_call_center);
        assertTrue(callCentre.performClick());
        idle();
        answerPermission(Manifest.permission.CALL_PHONE, false);
        assertEquals(activity.getString(R.string.error_common_phone_app_access), snackbar());
        assertNull(shadowOf(activity).getNextStartedActivity());

        later(1000);
        assertTrue(callCentre.performClick());
        idle();
        answerPermission(Manifest.permission.CALL_PHONE, true);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550100", call.getDataString());

        later(1000);
        // No answerPermission is needed here because the shadow still holds the earlier grant, so
        // the tap starts the call directly.
        click(R.id.home_btn_nearest_branch_call);
        call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:02165550101", call.getDataString());
    }
}
