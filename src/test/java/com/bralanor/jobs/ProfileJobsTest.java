/*
 * Exercises the profile area end to end with one test account. It covers the greeting, the
 * language and offers screens, logout confirmation, and email and phone changes confirmed by a
 * server code. It also covers the password rules and both address books, including the map step
 * for a new address. openProfile launches, logs in and opens the profile tab, and every test
 * starts from there. Lists are read as flat lists of texts, and clickRow finds a row by its text.
 * Server results are checked through what the screens show: snackbars, field texts and which
 * fragment is on top.
 */
package com.bralanor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.bralanor.AppTestBase;
import com.bralanor.android.R;
import com.bralanor.fragment.AddressDetailsFragment;
import com.bralanor.fragment.AddressListFragment;
import com.bralanor.fragment.CampaignDetailFragment;
import com.bralanor.fragment.ChangeGsmNoOrEmailFragment;
import com.bralanor.fragment.ChangePasswordFragment;
import com.bralanor.fragment.ConfirmChangeGsmNoOrEmailFragment;
import com.bralanor.fragment.ConfirmationDialogFragment;
import com.bralanor.fragment.HomeFragment;
import com.bralanor.fragment.LanguageSelectionFragment;
import com.bralanor.fragment.NewAddressStep1MapFragment;
import com.bralanor.fragment.NewAddressStep2DetailsFragment;
import com.bralanor.fragment.PersonalInfoFragment;
import com.bralanor.fragment.ProfileFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class ProfileJobsTest extends AppTestBase {

    private void openProfile() {
        launch();
        // Home must be on top before logging in, so the login starts from a settled first screen.
        waitForTop(HomeFragment.class);
        logIn("ayse.yilmaz@example.com", "ayse2024");
        // The click result is not asserted here. idle runs the fragment change before the wait.
        activity.findViewById(R.id.tab_navigation_tab_profile).performClick();
        idle();
        waitForTop(ProfileFragment.class);
    }

    /** Every text of the rows that the list shows. */
    private List<String> rows(int listId) {
        // Includes every text in the list's view tree, so one row can add several entries.
        return texts(view(listId));
    }

    /** Taps the row of the list that shows this text. */
    private void clickRow(int listId, String text) {
        // Waits until the text is present, then finds its view. A text view is usually not
        // clickable, so the loop climbs to its first clickable ancestor, typically the row itself.
        waitFor(text, () -> rows(listId).contains(text));
        View row = viewWithText(view(listId), text);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        assertTrue(row.performClick());
        idle();
    }

    @Test
    public void profileGreetsTheUserOpensLanguageAndOffersAndLogsOutAfterConfirmation() {
        openProfile();
        // The greeting is the format resource filled with the first name alone.
        assertEquals(activity.getString(R.string.profile_welcome, "Ayşe"), text(R.id.profile_txt_welcome));

        click(R.id.profile_btn_language);
        waitForTop(LanguageSelectionFragment.class);
        click(R.id.language_btn_back);
        waitForTop(ProfileFragment.class);
        click(R.id.profile_vw_special_offers);
        waitForTop(CampaignDetailFragment.class);
        waitForText(R.id.campaign_detail_txt_title, "Uygulamadan gönderilerde %10 indirim");
        click(R.id.campaign_detail_btn_back);
        waitForTop(ProfileFragment.class);

        click(R.id.profile_btn_logout);
        waitForTop(ConfirmationDialogFragment.class);
        assertEquals(activity.getString(R.string.profile_logout_confirm), text(R.id.confirmation_dialog_txt_message));
        // Cancelling returns to the profile with the logout button still enabled, so no logout was
        // started.
        click(R.id.confirmation_dialog_btn_cancel);
        waitForTop(ProfileFragment.class);
        assertTrue(view(R.id.profile_btn_logout).isEnabled());

        click(R.id.profile_btn_logout);
        waitForTop(ConfirmationDialogFragment.class);
        click(R.id.confirmation_dialog_btn_confirm);
        // Confirming logs out to home, which must reach its logged-out form with the
        // login/register button visible.
        waitForTop(HomeFragment.class);
        waitFor("logged-out home", () -> view(R.id.home_btn_login_register).getVisibility() == View.VISIBLE);
    }

    @Test
    public void personalInfoChangesTheEmailAndTheGsmNumberWithTheCodeTheServerSends() {
        openProfile();
        click(R.id.profile_btn_personal_information);
        waitForTop(PersonalInfoFragment.class);
        waitFor("details", () -> view(R.id.personal_info_vw_container).getVisibility() == View.VISIBLE);
        assertEquals("Ayşe", text(R.id.personal_info_txt_name));
        assertEquals("Yılmaz", text(R.id.personal_info_txt_last_name));
        // The identity number shows only its first three digits, with the other eight masked.
        assertEquals("123********", text(R.id.personal_info_txt_tck_no));
        assertEquals("ayse.yilmaz@example.com", text(R.id.personal_info_txt_email));
        assertEquals("5321234567", text(R.id.personal_info_txt_gsm_no));

        click(R.id.personal_info_vw_email);
        waitForTop(ChangeGsmNoOrEmailFragment.class);
        // An address with nothing after the at sign is refused on the screen itself. The error
        // shows under the field and the screen does not change.
        type(R.id.change_gsm_no_or_email_edit_txt, "ayse.yilmaz@");
        click(R.id.change_gsm_no_or_email_btn_continue);
        assertEquals(View.VISIBLE, view(R.id.change_gsm_no_or_email_txt_validation_error).getVisibility());
        assertEquals(activity.getString(R.string.validation_invalid_email), text(R.id.change_gsm_no_or_email_txt_validation_error));
        // Surrounding spaces don't block the change; the confirmation screen names the address,
        // and later the profile shows it without them.
        type(R.id.change_gsm_no_or_email_edit_txt, " ayse@example.org ");
        click(R.id.change_gsm_no_or_email_btn_continue);
        waitForTop(ConfirmChangeGsmNoOrEmailFragment.class);
        assertTrue(text(R.id.confirm_change_gsm_no_or_email_txt_info).contains("ayse@example.org"));
        // Reads the code the fake server sent last. The wrong code is whichever of 000000 and
        // 111111 differs from it, so the mismatch is certain.
        String code = server.lastCode();
        type(R.id.confirm_change_gsm_no_or_email_edit_code, code.equals("000000") ? "111111" : "000000");
        click(R.id.confirm_change_gsm_no_or_email_btn_continue);
        // A wrong code keeps the confirmation screen on top, with the server's message in a
        // snackbar.
        waitForText(R.id.snackbar_txt_message, "Doğrulama kodu hatalı.");
        type(R.id.confirm_change_gsm_no_or_email_edit_code, code);
        click(R.id.confirm_change_gsm_no_or_email_btn_continue);
        waitForTop(PersonalInfoFragment.class);
        waitForText(R.id.personal_info_txt_email, "ayse@example.org");

        click(R.id.personal_info_vw_gsm_no);
        waitForTop(ChangeGsmNoOrEmailFragment.class);
        type(R.id.change_gsm_no_or_email_edit_txt, "5337654321");
        click(R.id.change_gsm_no_or_email_btn_continue);
        // The server refuses a number already registered to another user, and the field stays
        // editable for a second try.
        waitForText(R.id.snackbar_txt_message, "Bu bilgi başka bir kullanıcıya kayıtlı.");
        type(R.id.change_gsm_no_or_email_edit_txt, "5359876543");
        click(R.id.change_gsm_no_or_email_btn_continue);
        waitForTop(ConfirmChangeGsmNoOrEmailFragment.class);
        // The code is read only after this second request, so it belongs to the new number.
        type(R.id.confirm_change_gsm_no_or_email_edit_code, server.lastCode());
        click(R.id.confirm_change_gsm_no_or_email_btn_continue);
        waitForTop(PersonalInfoFragment.class);
        waitForText(R.id.personal_info_txt_gsm_no, "5359876543");
    }

    @Test
    public void changePasswordKeepsTheCodesRulesAndTheNewPasswordLogsIn() {
        openProfile();
        click(R.id.profile_btn_change_password);
        waitForTop(ChangePasswordFragment.class);
        // Each rejected password pairs by index with the message the screen must show: a length
        // rule, a same-as-old rule and a content rule. Each message is checked right after the
        // click, without waiting.
        String[] newPasswords = {"ab12", "ayse2024", "abc12345"};
        int[] messages = {R.string.change_password_mix_max_error, R.string.change_password_same_as_old_password_error,
                R.string.change_password_content_error};
        for (int i = 0; i < newPasswords.length; i++) {
            type(R.id.change_password_edit_password, "ayse2024");
            type(R.id.change_password_edit_new_password, newPasswords[i]);
            type(R.id.change_password_edit_new_password_repeat, newPasswords[i]);
            click(R.id.change_password_btn_change_password);
            assertEquals(activity.getString(messages[i]), text(R.id.change_password_txt_invalid_new_password));
            assertEquals(View.VISIBLE, view(R.id.change_password_txt_invalid_new_password).getVisibility());
        }
        type(R.id.change_password_edit_new_password, "kedi2025");
        type(R.id.change_password_edit_new_password_repeat, "kedi2026");
        click(R.id.change_password_btn_change_password);
        // A repeat that differs shows its own error. The new-password error left by the loop is
        // hidden, since that field now passes.
        assertEquals(View.VISIBLE, view(R.id.change_password_txt_invalid_new_password_repeat).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.change_password_txt_invalid_new_password).getVisibility());

        type(R.id.change_password_edit_password, "ayse2023");
        type(R.id.change_password_edit_new_password_repeat, "kedi2025");
        click(R.id.change_password_btn_change_password);
        // The server rejects the wrong current password, and the screen clears that field.
        waitForText(R.id.snackbar_txt_message, "Mevcut şifre hatalı.");
        assertEquals("", text(R.id.change_password_edit_password));

        type(R.id.change_password_edit_password, "ayse2024");
        type(R.id.change_password_edit_new_password, "kedi2025");
        type(R.id.change_password_edit_new_password_repeat, "kedi2025");
        click(R.id.change_password_btn_change_password);
        waitForTop(ProfileFragment.class);
        // Success returns to the profile and reports it in a snackbar.
        waitForText(R.id.snackbar_txt_message, activity.getString(R.string.change_password_change_password_successful));

        click(R.id.profile_btn_logout);
        waitForTop(ConfirmationDialogFragment.class);
        click(R.id.confirmation_dialog_btn_confirm);
        // Both conditions are checked together, since home can be on top before its logged-out
        // layout shows.
        waitFor("logged-out home", () -> top() instanceof HomeFragment
                && view(R.id.home_btn_login_register).getVisibility() == View.VISIBLE);
        // Logs back in with an eleven-digit number instead of the email, plus the new password.
        // Reaching the profile shows the change took effect at the server.
        logIn("12345678950", "kedi2025");
        activity.findViewById(R.id.tab_navigation_tab_profile).performClick();
        idle();
        waitForTop(ProfileFragment.class);
    }

    @Test
    public void theSenderAddressBookFiltersSetsThePrimaryAndDeletes() {
        openProfile();
        click(R.id.profile_btn_sender_addresses);
        waitForTop(AddressListFragment.class);
        waitFor("the addresses", () -> rows(R.id.address_list_recycler_view).contains("İş"));
        assertEquals(activity.getString(R.string.address_list_sender_addresses), text(R.id.address_list_txt_title));
        // A lower-case query matches the name starting with a dotted capital İ and hides the other
        // address. The filter therefore ignores case in a way that maps İ to i.
        type(R.id.address_list_edit_search, "iş");
        assertTrue(rows(R.id.address_list_recycler_view).contains("İş"));
        assertFalse(rows(R.id.address_list_recycler_view).contains("Ev"));
        // Clearing the search brings the full list back before rows are clicked.
        type(R.id.address_list_edit_search, "");

        clickRow(R.id.address_list_recycler_view, "İş");
        waitForTop(AddressDetailsFragment.class);
        waitForText(R.id.address_details_txt_company_name, "Deniz Yazılım");
        assertEquals("Barbaros Bulvarı", text(R.id.address_details_txt_street_name));
        // Once primary, the address can neither be made primary again nor deleted, so both
        // containers are hidden.
        click(R.id.address_details_btn_set_primary);
        waitForText(R.id.snackbar_txt_message, activity.getString(R.string.address_details_set_primary_success));
        assertEquals(View.GONE, view(R.id.address_details_vw_set_primary_container).getVisibility());
        assertEquals(View.GONE, view(R.id.address_details_vw_delete_container).getVisibility());
        click(R.id.address_details_btn_back);

        waitForTop(AddressListFragment.class);
        clickRow(R.id.address_list_recycler_view, "Ev");
        waitForTop(AddressDetailsFragment.class);
        waitForText(R.id.address_details_txt_short_name, "Ev");
        // A non-primary address offers deletion.
        assertEquals(View.VISIBLE, view(R.id.address_details_vw_delete_container).getVisibility());
        click(R.id.address_details_btn_delete);
        waitForTop(ConfirmationDialogFragment.class);
        assertEquals(activity.getString(R.string.address_details_delete_confirm), text(R.id.confirmation_dialog_txt_message));
        click(R.id.confirmation_dialog_btn_confirm);
        waitForTop(AddressListFragment.class);
        waitForText(R.id.snackbar_txt_message, activity.getString(R.string.address_details_delete_successful));
        // Both checks are made together, so an empty list that is still loading cannot satisfy the
        // wait.
        waitFor("the list without Ev", () -> rows(R.id.address_list_recycler_view).contains("İş")
                && !rows(R.id.address_list_recycler_view).contains("Ev"));
    }

    @Test
    public void aNewReceiverAddressIsFoundOnTheMapOrBySearchAndShowsInTheList() {
        Context app = RuntimeEnvironment.getApplication();
        // Location permission and a last known GPS fix are set before launch, so the map opens on
        // that fix and its address can be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location moda = new Location(LocationManager.GPS_PROVIDER);
        moda.setLatitude(40.9851);
        moda.setLongitude(29.0256);
        moda.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, moda);
        openProfile();
        click(R.id.profile_btn_receiver_addresses);
        waitForTop(AddressListFragment.class);
        waitFor("the addresses", () -> rows(R.id.address_list_recycler_view).contains("Zeynep"));
        click(R.id.address_list_vw_add_button_container);
        waitForTop(NewAddressStep1MapFragment.class);

        // Each poll first calls later(800) so the map can settle and the reverse geocode of its
        // centre can return.
        waitFor("the map centre's address", () -> {
            later(800);
            return text(R.id.new_address_step_1_txt_address).startsWith("Moda Caddesi");
        });
        assertEquals("Moda Caddesi, Caferağa Mah., Kadıköy, İstanbul", text(R.id.new_address_step_1_txt_address));
        // A resolved address enables continue; the last test shows the error case leaving it
        // disabled.
        assertTrue(view(R.id.new_address_step_1_btn_continue).isEnabled());

        type(R.id.new_address_step_1_edit_search, "bağdat kadıköy");
        // Gives the search time to run its query and fill the result list before a row is picked.
        later(500);
        clickRow(R.id.new_address_step_1_recycler_view, "Bağdat Caddesi, Caddebostan Mah., Kadıköy, İstanbul");
        waitForTop(NewAddressStep2DetailsFragment.class);
        assertEquals("Bağdat Caddesi, Caddebostan Mah., Kadıköy, İstanbul", text(R.id.new_address_step_2_txt_address));

        type(R.id.new_address_step_2_edit_building_no, "300");
        // Saving with only a building number is refused, and a snackbar asks for the short name.
        click(R.id.new_address_step_2_btn_save);
        waitForText(R.id.snackbar_txt_message, activity.getString(R.string.address_create_enter_short_name));
        type(R.id.new_address_step_2_edit_short_name, "Annem");
        type(R.id.new_address_step_2_edit_floor_no, "3");
        type(R.id.new_address_step_2_edit_apartment_no, "7");
        click(R.id.new_address_step_2_btn_function);
        click(R.id.new_address_step_2_btn_home);
        type(R.id.new_address_step_2_edit_receiver_full_name, "Fatma Yılmaz");
        type(R.id.new_address_step_2_edit_receiver_gsm_no, "5301112233");
        type(R.id.new_address_step_2_edit_receiver_email, "fatma@example.com");
        click(R.id.new_address_step_2_btn_save);

        waitForTop(AddressListFragment.class);
        waitForText(R.id.snackbar_txt_message, activity.getString(R.string.address_create_successful));
        // The new address is listed under its short name. Its details keep the street alone, apart
        // from the rest of the picked address.
        clickRow(R.id.address_list_recycler_view, "Annem");
        waitForTop(AddressDetailsFragment.class);
        waitForText(R.id.address_details_txt_receiver, "Fatma Yılmaz");
        assertEquals("Bağdat Caddesi", text(R.id.address_details_txt_street_name));
        assertEquals("3", text(R.id.address_details_txt_floor));
        assertEquals("7", text(R.id.address_details_txt_apartment_no));
    }

    @Test
    public void theMapCentreFarFromAnyPlaceShowsTheReverseGeocodeError() {
        openProfile();
        click(R.id.profile_btn_sender_addresses);
        waitForTop(AddressListFragment.class);
        click(R.id.address_list_vw_add_button_container);
        waitForTop(NewAddressStep1MapFragment.class);
        // No location is set in this test. The map centre resolves to no place, so the reverse
        // geocode error takes the address's place and continue stays disabled.
        waitFor("the reverse geocode error", () -> {
            later(800);
            return text(R.id.new_address_step_1_txt_address).equals(activity.getString(R.string.address_create_map_rev_geocode_error));
        });
        assertFalse(view(R.id.new_address_step_1_btn_continue).isEnabled());
    }
}
