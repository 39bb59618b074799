/*
 * Robolectric tests of the make-shipment flow, from opening it on home through addresses, a pickup
 * day, a shipment type, a method, extra services and confirmation to the success dialog. Each test
 * that finishes checks that the dialog's code then shows up on home or in the shipments list.
 * Private helpers chain the shared steps: start logged in, open the flow, and pick addresses
 * through the address list's search box, with views found by their text in the top fragment. One
 * test puts a SlowNetwork subscriber on the default EventBus to hold back the days' answer and
 * release it by hand, so the screen can be checked while it is still loading.
 */
package com.bralanor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bralanor.AppTestBase;
import com.bralanor.android.R;
import com.bralanor.api.service.ShipmentService.GetShipmentDaysEvent;
import com.bralanor.fragment.AddressListFragment;
import com.bralanor.fragment.CheckDialogFragment;
import com.bralanor.fragment.DeliveredShipmentsFragment;
import com.bralanor.fragment.HomeFragment;
import com.bralanor.fragment.InfoDialogFragment;
import com.bralanor.fragment.LoginFragment;
import com.bralanor.fragment.MakeShipmentAdditionalServicesFragment;
import com.bralanor.fragment.MakeShipmentConfirmFragment;
import com.bralanor.fragment.MakeShipmentFragment;
import com.bralanor.fragment.MakeShipmentParcelSpecsFragment;
import com.bralanor.fragment.MakeShipmentSelectMethodFragment;
import com.bralanor.fragment.MakeShipmentSuccessInfoDialogFragment;
import com.bralanor.fragment.ParcelSizeInfoFragment;
import com.bralanor.fragment.ProfileFragment;
import com.bralanor.fragment.ShipmentsFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.Arrays;

public class MakeShipmentJobsTest extends AppTestBase {

    @Test
    public void createsADocumentShipmentWithACourierPickup() {
        // Opening the flow while logged out leads to login first; after login the user is back on
        // home and opens the flow again.
        launch();
        waitForTop(HomeFragment.class);
        click(R.id.home_btn_make_shipment);
        waitForTop(LoginFragment.class);
        type(R.id.login_edit_username, "ayse.yilmaz@example.com");
        type(R.id.login_edit_password, "ayse2024");
        click(R.id.login_btn_login);
        waitForTop(HomeFragment.class);
        makeShipment();
        chooseAddresses("Ev", "Mehmet Ankara");
        // The map draws one marker per chosen address and one line between them, so the polyline's
        // points are the sender's and the receiver's coordinates, in that order.
        GoogleMap map = map();
        assertEquals(2, map.getMarkers().size());
        assertEquals(Arrays.asList(new LatLng(40.9850, 29.0255), new LatLng(39.9050, 32.8600)), map.getPolylines().get(0).getPoints());
        // The first day's label is kept as day and month text, so that the confirm screen's date
        // can be checked to begin with it.
        String day = text(R.id.make_shipment_dates_page_txt_day_1_day) + " " + text(R.id.make_shipment_dates_page_txt_day_1_month);
        click(R.id.make_shipment_dates_page_btn_day_1);
        click(R.id.make_shipment_shipment_type_page_btn_document);
        waitForTop(MakeShipmentSelectMethodFragment.class);
        waitInTime("services", () -> hasText("Standart Kargo"));
        System.gc(); // the rows hold their items weakly: a collection must not lose them
        clickText("Standart Kargo");
        click(R.id.make_shipment_select_method_btn_continue);
        waitForTop(MakeShipmentAdditionalServicesFragment.class);
        waitInTime("pickup services", () -> hasText("Adresten alım"));
        clickText("Adresten alım");
        click(R.id.make_shipment_additional_services_btn_continue);
        waitForTop(MakeShipmentConfirmFragment.class);
        waitInTime("summary", () -> view(R.id.make_shipment_confirm_grand_total_container).getVisibility() == View.VISIBLE);
        assertTrue(text(R.id.make_shipment_confirm_date_text).startsWith(day));
        assertTrue(hasText("Adresten alım"));
        // The total is written with a comma decimal and the lira sign after the amount.
        assertEquals("69,03 ₺", text(R.id.make_shipment_confirm_grand_total));
        click(R.id.make_shipment_confirm_confirm_button);
        waitForTop(MakeShipmentSuccessInfoDialogFragment.class);
        // The code shown in the success dialog is kept and must later appear on home as the new
        // shipment.
        String code = text(R.id.make_shipment_success_info_dialog_txt_campaign_code);
        click(R.id.make_shipment_success_info_dialog_btn_ok);
        waitForTop(HomeFragment.class);
        waitInTime("the new shipment on home", () -> hasText(code));
    }

    @Test
    public void aParcelShipmentTakesItsSizesWithinTheWeightLimit() {
        startAsAyse();
        makeShipment();
        chooseAddresses("İş", "Zeynep");
        click(R.id.make_shipment_dates_page_btn_day_2);
        click(R.id.make_shipment_shipment_type_page_btn_parcel);
        waitForTop(MakeShipmentParcelSpecsFragment.class);
        // The size rows are checked only once their scroll view is visible.
        waitInTime("sizes", () -> view(R.id.pickup_request_parcel_specs_scroll_view).getVisibility() == View.VISIBLE);
        // Continuing with no parcel counted is refused with the snackbar warning, and the screen
        // stays.
        click(R.id.pickup_request_parcel_specs_btn_continue);
        waitInTime("no parcel warning", () -> snackbar().equals(activity.getString(R.string.pickup_request_select_shipment_type_parcel_warning)));

        // A size's info button opens a sheet describing that size; closing it returns to the
        // specs.
        click(R.id.pickup_request_parcel_specs_btn_medium_info);
        waitForTop(ParcelSizeInfoFragment.class);
        assertTrue(hasText("Orta boy koli"));
        click(R.id.pickup_request_parcel_size_info_btn_close);
        waitForTop(MakeShipmentParcelSpecsFragment.class);

        // Four of the largest size go over the limit; the expected message is built from the same
        // resource with 200.0 and 150.0, so it must match to the formatting.
        for (int i = 0; i < 4; i++) {
            click(R.id.pickup_request_parcel_specs_btn_xx_large_plus);
        }
        click(R.id.pickup_request_parcel_specs_btn_continue);
        waitForTop(InfoDialogFragment.class);
        assertEquals(String.format(activity.getString(R.string.shipment_max_desi_warning), 200.0, 150.0), text(R.id.info_dialog_txt_message));
        click(R.id.info_dialog_btn_ok);
        waitForTop(MakeShipmentParcelSpecsFragment.class);
        // Taking away three leaves one of the largest, and one medium is added, giving the mix the
        // method screen shows later.
        for (int i = 0; i < 3; i++) {
            click(R.id.pickup_request_parcel_specs_btn_xx_large_minus);
        }
        click(R.id.pickup_request_parcel_specs_btn_medium_plus);
        assertEquals("1", text(R.id.pickup_request_parcel_specs_txt_medium_count));

        // Within the limit, a check dialog asks for confirmation; its box is ticked before OK, as
        // a user confirming the check would.
        click(R.id.pickup_request_parcel_specs_btn_continue);
        waitForTop(CheckDialogFragment.class);
        assertEquals(activity.getString(R.string.make_shipment_check_dialog_message), text(R.id.check_dialog_txt_message));
        click(R.id.check_dialog_btn_check);
        click(R.id.check_dialog_btn_ok);
        waitForTop(MakeShipmentSelectMethodFragment.class);
        waitInTime("services", () -> hasText("Ekonomik Koli"));
        // The chosen parcels are summed up on the method screen with one count per size.
        assertTrue(hasText("Koli: 1 × Orta, 1 × En büyük"));
    }

    @Test
    public void repeatsADeliveredShipmentFromTheProfile() {
        startAsAyse();
        // The profile tab sits in the tab bar outside the fragments, so it is clicked through the
        // activity and then idled.
        assertTrue(activity.findViewById(R.id.tab_navigation_tab_profile).performClick());
        idle();
        waitForTop(ProfileFragment.class);
        click(R.id.profile_btn_delivered_pickup_shipments);
        waitForTop(DeliveredShipmentsFragment.class);
        waitInTime("delivered shipments", () -> hasText("1000003"));
        // Repeat copies the delivered shipment's addresses into a new flow, so both address labels
        // come already filled.
        click(R.id.delivered_pickup_vw_repeat);
        waitForTop(MakeShipmentFragment.class);
        waitForText(R.id.make_shipment_txt_select_sender_address, "Ev");
        waitForText(R.id.make_shipment_txt_select_receiver_address, "Mehmet Ankara");
        // Changing the sender shows that a repeated shipment can still be edited before it is
        // sent.
        click(R.id.make_shipment_btn_select_sender_address);
        pick("İş");
        waitForText(R.id.make_shipment_txt_select_sender_address, "İş");
        waitInTime("days", () -> view(R.id.make_shipment_dates_page_vw_prog_bar_container).getVisibility() == View.GONE);
        click(R.id.make_shipment_dates_page_btn_day_1);
        click(R.id.make_shipment_shipment_type_page_btn_document);
        waitForTop(MakeShipmentSelectMethodFragment.class);
        // The past product comes preselected, so continue is shown without picking a method.
        waitInTime("the past product chosen", () -> view(R.id.make_shipment_select_method_btn_continue).getVisibility() == View.VISIBLE);
        click(R.id.make_shipment_select_method_btn_continue);
        waitForTop(MakeShipmentAdditionalServicesFragment.class);
        waitInTime("services", () -> view(R.id.make_shipment_additional_services_btn_continue).getVisibility() == View.VISIBLE);
        click(R.id.make_shipment_additional_services_btn_continue);
        waitForTop(MakeShipmentConfirmFragment.class);
        waitInTime("summary", () -> view(R.id.make_shipment_confirm_grand_total_container).getVisibility() == View.VISIBLE);
        click(R.id.make_shipment_confirm_confirm_button);
        waitForTop(MakeShipmentSuccessInfoDialogFragment.class);
        String code = text(R.id.make_shipment_success_info_dialog_txt_campaign_code);
        click(R.id.make_shipment_success_info_dialog_btn_ok);
        waitForTop(HomeFragment.class);
        // A back-stack count of zero shows the whole flow was popped, not just covered by home.
        waitInTime("the flow closed", () -> activity.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertTrue(activity.findViewById(R.id.tab_navigation_tab_shipments).performClick());
        waitForTop(ShipmentsFragment.class);
        waitInTime("the new shipment in the list", () -> hasText(code));
    }

    @Test
    public void aMissingChoiceShowsTheCodesMessage() {
        startAsAyse();
        makeShipment();
        // A receiver chosen before any sender is refused: the screen stays and the receiver label
        // keeps its prompt text. The always-true wait gives the click's effects a turn before the
        // check.
        click(R.id.make_shipment_btn_select_receiver_address);
        waitInTime("", () -> true);
        assertTrue(top() instanceof MakeShipmentFragment);
        assertEquals(activity.getString(R.string.make_shipment_select_receiver_address_title), text(R.id.make_shipment_txt_select_receiver_address));

        click(R.id.make_shipment_btn_select_sender_address);
        pick("Ev");
        // With only a sender chosen, the day and type pager stays hidden.
        assertTrue(view(R.id.make_shipment_pager).getVisibility() != View.VISIBLE);
        click(R.id.make_shipment_btn_select_receiver_address);
        waitForTop(AddressListFragment.class);
        waitInTime("addresses", () -> view(R.id.address_list_edit_search).isEnabled());
        // The sender's name finds no match in the receiver list, and the empty-list text is shown.
        type(R.id.address_list_edit_search, "Ev");
        waitInTime("no such address", () -> hasText(activity.getString(R.string.address_list_no_address_found)));
        // The subscriber goes on just before the receiver is chosen, because that choice asks for
        // the days; waitFor returns once the answer is caught.
        SlowNetwork slow = new SlowNetwork();
        EventBus.getDefault().register(slow);
        pick("Zeynep");
        waitFor("the days' answer", () -> slow.days != null);
        // A finger on a day while the days load meets the loading cover: no day is chosen, nothing breaks.
        assertEquals(View.VISIBLE, view(R.id.make_shipment_dates_page_vw_prog_bar_container).getVisibility());
        tapOnScreen(view(R.id.make_shipment_dates_page_btn_day_1));
        // The subscriber is unregistered first; if it were still registered, the re-posted answer
        // would be caught and cancelled again. Posting then reaches the screen, which hides the
        // loading cover.
        EventBus.getDefault().unregister(slow);
        EventBus.getDefault().post(slow.days);
        waitInTime("days", () -> view(R.id.make_shipment_dates_page_vw_prog_bar_container).getVisibility() == View.GONE);

        // With no day chosen, the type button is refused with a warning, and the pager returns to
        // the days page.
        click(R.id.make_shipment_shipment_type_page_btn_document);
        waitInTime("no day warning", () -> snackbar().equals(activity.getString(R.string.make_shipment_select_date_warning)));
        waitInTime("the days page", () -> ((ViewPager) view(R.id.make_shipment_pager)).getCurrentItem() == 0);

        click(R.id.make_shipment_dates_page_btn_day_1);
        click(R.id.make_shipment_shipment_type_page_btn_document);
        waitForTop(MakeShipmentSelectMethodFragment.class);
        waitInTime("services", () -> hasText("Ekonomik Koli"));
        // After this method is chosen and continue is clicked, the method screen must still be on
        // top; the always-true wait lets the click run first.
        clickText("Ekonomik Koli");
        click(R.id.make_shipment_select_method_btn_continue);
        waitInTime("", () -> true);
        assertTrue(top() instanceof MakeShipmentSelectMethodFragment);
    }

    /** Holds the days' answer back, as a slow network does, until the test hands it on. */
    public static class SlowNetwork {
        /**
         * Null until a days' answer has been caught.
         */
        GetShipmentDaysEvent.Successful days;

        /**
         * Priority 1 puts this ahead of default-priority subscribers. Cancelling in the default
         * posting thread mode stops the event reaching them, so the screen never sees the answer.
         */
        @Subscribe(priority = 1)
        public void hold(GetShipmentDaysEvent.Successful event) {
            days = event;
            EventBus.getDefault().cancelEventDelivery(event);
        }
    }

    private void startAsAyse() {
        launch();
        waitForTop(HomeFragment.class);
        logIn("ayse.yilmaz@example.com", "ayse2024");
        waitForTop(HomeFragment.class);
    }

    private void makeShipment() {
        click(R.id.home_btn_make_shipment);
        waitForTop(MakeShipmentFragment.class);
    }

    /** The map that the make-shipment screen draws on. */
    private GoogleMap map() {
        // getMapAsync answers through a callback, so the map is caught in a one-slot array and
        // idle() lets the callback run; null is returned if no map fragment is found or the
        // callback has not run.
        GoogleMap[] map = new GoogleMap[1];
        for (Fragment child : top().getChildFragmentManager().getFragments()) {
            if (child instanceof SupportMapFragment) {
                ((SupportMapFragment) child).getMapAsync(googleMap -> map[0] = googleMap);
            }
        }
        idle();
        return map[0];
    }

    private String snackbar() {
        return text(R.id.snackbar_txt_message);
    }

    private void chooseAddresses(String sender, String receiver) {
        // Each pick is confirmed by its label showing the chosen address. Once both are set, the
        // days load, and the method returns only after the loading cover is gone, so a day can be
        // tapped.
        click(R.id.make_shipment_btn_select_sender_address);
        pick(sender);
        waitForText(R.id.make_shipment_txt_select_sender_address, sender);
        click(R.id.make_shipment_btn_select_receiver_address);
        pick(receiver);
        waitForText(R.id.make_shipment_txt_select_receiver_address, receiver);
        waitInTime("days", () -> view(R.id.make_shipment_dates_page_vw_prog_bar_container).getVisibility() == View.GONE);
    }

    /** Finds the address by the list's search box and taps it. */
    private void pick(String address) {
        // Typing waits until the list's search box is enabled, and the typed text narrows the list
        // before the matching row is tapped.
        waitForTop(AddressListFragment.class);
        waitInTime("addresses", () -> view(R.id.address_list_edit_search).isEnabled());
        type(R.id.address_list_edit_search, address);
        waitInTime(address, () -> hasText(address));
        clickText(address);
        waitForTop(MakeShipmentFragment.class);
    }

    private boolean hasText(String text) {
        // Searches only the top fragment's view tree.
        return viewWithText(top().getView(), text) != null;
    }

    /** Taps the row that shows this text, as a user taps a list item. */
    private void clickText(String text) {
        // The text usually sits on a label inside a row, so the climb goes up through parents
        // until it meets the clickable one; this assumes some ancestor is clickable.
        View view = viewWithText(top().getView(), text);
        assertTrue("no " + text, view != null);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        idle();
    }

}
