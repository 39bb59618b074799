/*
 * Drives the account flows end to end in Robolectric, starting MainActivity and acting only
 * through views, back presses and the fake server's records. Each tap or typed value goes through
 * a helper that finds the view, acts and then idles the main looper. Screens, dialogs and
 * snackbars that arrive asynchronously are awaited on a condition before anything is asserted.
 * Stored state is read through a fresh preferences wrapper on every call. One test keeps its own
 * activity controller so it can destroy and recreate the activity and check what survives a
 * restart.
 */
package com.bralanor.jobs;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bralanor.AppTestBase;
import com.bralanor.activity.MainActivity;
import com.bralanor.android.R;
import com.bralanor.application.YkApplication;
import com.bralanor.fragment.ChangePasswordFragment;
import com.bralanor.fragment.ClarificationDialogFragment;
import com.bralanor.fragment.ForgotPasswordConfirmGsmNoFragment;
import com.bralanor.fragment.ForgotPasswordIdNoFragment;
import com.bralanor.fragment.HomeFragment;
import com.bralanor.fragment.InfoDialogFragment;
import com.bralanor.fragment.LoginFragment;
import com.bralanor.fragment.SignUpContainerFragment;
import com.bralanor.fragment.SignUpPage2PersonalFragment;
import com.bralanor.fragment.SignUpPage3EmailFragment;
import com.bralanor.fragment.SignUpPage4GsmFragment;
import com.bralanor.fragment.TabNavigationFragment;
import com.bralanor.fragment.TermsFragment;
import com.bralanor.fragment.TrackingDetailsFragment;
import com.bralanor.util.SharedPrefsWrapper;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

/** Log in, sign up, forgot password and the clarification consent, from the app's start. */
public class AccountJobsTest extends AppTestBase {

    /**
     * Set only by launchKeepingTheController, since the field is private; relaunch needs a
     * controller from that method to run the previous activity down.
     */
    private ActivityController<MainActivity> controller;

    /**
     * A search made while signed out is stored locally. Logging in must empty that local list,
     * hand the code to the account on the server and register this device's push token. The token
     * registration is polled rather than asserted at once.
     */
    @Test
    public void logsInByGsmNumberMovingTheSavedQueryToTheAccountAndRegisteringThePushToken() {
        launch();
        waitForTop(HomeFragment.class);
        type(R.id.home_edit_tracking_code, "103400000044");
        click(R.id.home_btn_search_shipment);
        waitForTop(TrackingDetailsFragment.class);
        // Waiting here makes sure the code is in the local list before logging in, so the later
        // empty-list and server checks prove a move and not a search that was never stored.
        waitFor("the saved query", () -> !prefs().getShipmentQueries().isEmpty());
        activity.onBackPressed();
        idle();

        logIn("5321234567", "ayse2024");

        waitForTop(HomeFragment.class);
        assertTrue(prefs().isLoggedIn());
        assertEquals("ayse.yilmaz@example.com", prefs().getUserDetails().email);
        assertTrue(prefs().getShipmentQueries().isEmpty());
        assertEquals(asList("103400000044"), server.trackedCodes("5321234567"));
        // getResult() is read directly, so the instance ID task is already complete in this
        // environment; the server's copy is polled because it may land after Home is back on top.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        waitFor("the push token", () -> token.equals(server.pushToken("5321234567")));
    }

    /**
     * Both the profile tab and the notifications tab lead to login for a signed-out user. Empty
     * fields are checked without any request, so their messages are asserted right after the
     * click. The wrong password needs a server reply, so its message is awaited in the fragment's
     * views.
     */
    @Test
    public void theTabsOpenTheLoginAndItShowsTheCodesMessagesForEmptyFieldsAndTheServersForAWrongPassword() {
        launch();
        // The tab bar is found once and reused for both tabs, after the back press has returned to
        // Home.
        Fragment tabs = waitForFragment(TabNavigationFragment.class);
        click(tabs, R.id.tab_navigation_tab_profile);
        waitForTop(LoginFragment.class);
        click(R.id.login_btn_back);
        waitForTop(HomeFragment.class);
        click(tabs, R.id.tab_navigation_tab_notifications);
        waitForTop(LoginFragment.class);

        click(R.id.login_btn_login);
        assertEquals(View.VISIBLE, view(R.id.login_txt_invalid_username).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.login_txt_invalid_password).getVisibility());
        assertEquals(activity.getString(R.string.login_invalid_username), text(R.id.login_txt_invalid_username));

        type(R.id.login_edit_username, "ayse.yilmaz@example.com");
        type(R.id.login_edit_password, "wrong1");
        click(R.id.login_btn_login);
        waitForShown(top(), "Kullanıcı adı veya şifre hatalı.");
        assertTrue(top() instanceof LoginFragment);
        assertFalse(prefs().isLoggedIn());
    }

    /**
     * Walks the pager's five pages: index 0 start, 1 personal, 2 e-mail, 3 GSM and terms, 4
     * confirmation. Completing removes the container, and the success dialog that follows opens
     * login with the new e-mail filled in.
     */
    @Test
    public void signsUpThroughTheFivePagesAndOpensTheLoginPrefilled() {
        launch();
        click(R.id.home_btn_login_register);
        waitForTop(LoginFragment.class);
        click(R.id.login_btn_sign_up);
        Fragment container = waitForFragment(SignUpContainerFragment.class);

        click(container, R.id.sign_up_page_1_btn_start);
        Fragment personal = waitForFragment(SignUpPage2PersonalFragment.class);
        type(personal, R.id.sign_up_edit_name, "Can");
        type(personal, R.id.sign_up_edit_surname, "Öztürk");
        type(personal, R.id.sign_up_edit_tck_no, "45678912316");
        // Month 4 is May because the picker counts from 0, so the field shows 17.05.1990 in
        // day.month.year form.
        pickDate(personal, 1990, 4, 17);
        assertEquals("17.05.1990", text(personal, R.id.sign_up_edit_birth_date));
        click(personal, R.id.sign_up_page_2_btn_continue);

        Fragment email = waitForFragment(SignUpPage3EmailFragment.class);
        // A ViewPager also creates the page next to the current one, so the e-mail fragment can
        // exist before the pager has moved to it; the index is awaited too.
        waitFor("the e-mail page", () -> currentPage(container) == 2);
        type(email, R.id.sign_up_edit_email, "can.ozturk@example.com");
        type(email, R.id.sign_up_edit_email_repeat, "can.ozturk@example.com");
        click(email, R.id.sign_up_page_3_btn_continue);

        Fragment gsm = waitForFragment(SignUpPage4GsmFragment.class);
        waitFor("the GSM page", () -> currentPage(container) == 3);
        assertTrue(text(gsm, R.id.clarification_txt_content).length() > 100);
        // Tapping the terms label opens the terms screen. The back press must return to this same
        // GSM page, whose fragment reference is reused below.
        click(gsm, R.id.sign_up_txt_accept_terms);
        waitForTop(TermsFragment.class);
        activity.onBackPressed();
        idle();
        type(gsm, R.id.sign_up_edit_gsm, "5551234567");
        click(gsm, R.id.sign_up_btn_accept_terms);
        click(gsm, R.id.sign_up_btn_accept_clarification);
        click(gsm, R.id.sign_up_page_4_btn_continue);

        waitFor("the confirmation page", () -> currentPage(container) == 4);
        click(container, R.id.sign_up_page_5_btn_complete);

        // The container leaving the fragment list marks the registration as done. later(2000) lets
        // the timed step between that and the success dialog elapse before the dialog is awaited.
        waitFor("the registration", () -> fragment(SignUpContainerFragment.class) == null);
        later(2000);
        waitForTop(InfoDialogFragment.class);
        assertEquals(activity.getString(R.string.sign_up_successfully_completed), text(R.id.info_dialog_txt_message));
        click(R.id.info_dialog_btn_ok);
        waitForTop(LoginFragment.class);
        assertEquals("can.ozturk@example.com", text(R.id.login_edit_username));
    }

    /**
     * Each check either fails locally, showing an inline message with no wait, or needs the
     * server. A server answer is awaited in the container before the inline text and the pager
     * index are asserted.
     */
    @Test
    public void signUpShowsTheCodesMessagesForAWrongIdNumberAndMismatchedEmails() {
        launch();
        click(R.id.home_btn_login_register);
        waitForTop(LoginFragment.class);
        click(R.id.login_btn_sign_up);
        Fragment container = waitForFragment(SignUpContainerFragment.class);
        click(container, R.id.sign_up_page_1_btn_start);
        Fragment personal = waitForFragment(SignUpPage2PersonalFragment.class);

        type(personal, R.id.sign_up_edit_name, "Can");
        type(personal, R.id.sign_up_edit_surname, "Öztürk");
        // This number differs from the accepted 45678912316 only in its last digit and is rejected
        // without a server call, so the error is visible straight after the click.
        type(personal, R.id.sign_up_edit_tck_no, "45678912317");
        pickDate(personal, 1990, 4, 17);
        click(personal, R.id.sign_up_page_2_btn_continue);
        assertEquals(View.VISIBLE, in(personal, R.id.sign_up_txt_invalid_tck_no).getVisibility());
        assertEquals(activity.getString(R.string.validation_invalid_tck_no), text(personal, R.id.sign_up_txt_invalid_tck_no));

        // setText replaces the whole field, so each retry overwrites the previous number. This
        // number passes the local checks, but the server reports it as already registered, and the
        // inline label switches to the in-use text.
        type(personal, R.id.sign_up_edit_tck_no, "12345678950");
        click(personal, R.id.sign_up_page_2_btn_continue);
        waitForShown(container, activity.getString(R.string.sign_up_error_user_with_tck_no_exists));
        assertEquals(activity.getString(R.string.validation_tck_no_in_use), text(personal, R.id.sign_up_txt_invalid_tck_no));

        type(personal, R.id.sign_up_edit_tck_no, "45678912316");
        // A valid number with a birth year one off fails the identity check on the server, and the
        // pager stays on index 1.
        pickDate(personal, 1991, 4, 17);
        click(personal, R.id.sign_up_page_2_btn_continue);
        waitForShown(container, activity.getString(R.string.sign_up_error_mernis_validation));
        assertEquals(1, currentPage(container));

        pickDate(personal, 1990, 4, 17);
        click(personal, R.id.sign_up_page_2_btn_continue);
        waitFor("the e-mail page", () -> currentPage(container) == 2);
        Fragment email = waitForFragment(SignUpPage3EmailFragment.class);
        type(email, R.id.sign_up_edit_email, "can.ozturk@example.com");
        // A mismatched repeat is caught locally, so the page index stays 2 with no server reply
        // awaited.
        type(email, R.id.sign_up_edit_email_repeat, "can.ozturk@example.org");
        click(email, R.id.sign_up_page_3_btn_continue);
        assertEquals(View.VISIBLE, in(email, R.id.sign_up_txt_invalid_email_repeat).getVisibility());
        assertEquals(2, currentPage(container));

        // Matching addresses that the server already has on record are refused there, again
        // leaving the pager on index 2.
        type(email, R.id.sign_up_edit_email, "mehmet.demir@example.com");
        type(email, R.id.sign_up_edit_email_repeat, "mehmet.demir@example.com");
        click(email, R.id.sign_up_page_3_btn_continue);
        waitForShown(container, activity.getString(R.string.sign_up_error_user_with_email_exists));
        assertEquals(2, currentPage(container));
    }

    /**
     * An unknown ID number yields a not-found message, while a known one shows the masked
     * contacts. The SMS option sends a code that the fake server keeps. Logging in with that code
     * opens the change-password screen in expired mode, holding a session token while not logged
     * in, and backing out must clear that token.
     */
    @Test
    public void forgotPasswordSendsATemporaryPasswordThatMustBeChangedAtLogin() {
        launch();
        click(R.id.home_btn_login_register);
        waitForTop(LoginFragment.class);
        click(R.id.login_btn_forgot_password);
        waitForTop(ForgotPasswordIdNoFragment.class);

        type(R.id.forgot_password_id_no_edit_tck_no, "34567891238");
        click(R.id.forgot_password_id_no_btn_continue);
        waitForShown(top(), activity.getString(R.string.reset_password_user_not_found));

        type(R.id.forgot_password_id_no_edit_tck_no, "23456789138");
        click(R.id.forgot_password_id_no_btn_continue);
        waitForTop(ForgotPasswordConfirmGsmNoFragment.class);
        assertEquals("533*****21", text(R.id.forgot_password_txt_gsm_number));
        assertEquals("me***@example.com", text(R.id.forgot_password_txt_email));
        click(R.id.forgot_password_confirm_gsm_no_btn_sms);

        waitForTop(InfoDialogFragment.class);
        assertEquals(activity.getString(R.string.reset_password_by_sms_successful), text(R.id.info_dialog_txt_message));
        click(R.id.info_dialog_btn_ok);
        waitForTop(LoginFragment.class);

        type(R.id.login_edit_username, "mehmet.demir@example.com");
        // server.lastCode() is the temporary password the SMS step produced, used here as the
        // login password.
        type(R.id.login_edit_password, server.lastCode());
        click(R.id.login_btn_login);
        ChangePasswordFragment changePassword = waitForTop(ChangePasswordFragment.class);
        assertEquals(ChangePasswordFragment.Mode.PASSWORD_EXPIRED, changePassword.mode);
        assertFalse(prefs().isLoggedIn());
        assertTrue(prefs().getSessionToken() != null);

        // Leaving the forced change unfinished must drop the half-open session, which the null
        // token shows.
        activity.onBackPressed();
        idle();
        assertNull(prefs().getSessionToken());
        waitForTop(LoginFragment.class);
    }

    /**
     * The consent dialog follows this account's login, ignores back and comes back after restarts.
     * Once accepted, it stays away even when a stale fetch date makes the app load the user
     * details again.
     */
    @Test
    public void theClarificationConsentShowsUntilAcceptedAndBackCannotCloseIt() {
        launchKeepingTheController();
        waitForTop(HomeFragment.class);
        logIn("56789123416", "selin88");
        waitForTop(ClarificationDialogFragment.class);
        assertTrue(text(R.id.clarification_dialog_txt_content).length() > 100);
        activity.onBackPressed();
        idle();
        assertTrue(top() instanceof ClarificationDialogFragment);

        relaunch();
        waitForTop(ClarificationDialogFragment.class);

        // Backdating the last fetch by 25 × 3600 × 1000 = 90,000,000 ms makes it over a day old.
        // The next relaunch then fetches the details again, as the later wait on the fetch date
        // confirms.
        prefs().setLastUserInfoFetchDate(new Date(System.currentTimeMillis() - 25 * 3600 * 1000L));
        relaunch();
        waitForTop(ClarificationDialogFragment.class);
        click(R.id.clarification_dialog_btn_ok);
        // Acceptance is confirmed through the stored user details, which are written
        // asynchronously and so are polled.
        waitFor("the stored flag", () -> prefs().getUserDetails().acknowledgementFlag);
        assertTrue(top() instanceof HomeFragment);

        prefs().setLastUserInfoFetchDate(new Date(System.currentTimeMillis() - 25 * 3600 * 1000L));
        relaunch();
        // A fresh fetch moves the stored date to within 60,000 ms of now. After it, the stored
        // acknowledgement must keep the dialog away, and a further plain relaunch must show Home
        // too.
        waitFor("the details fetch", () -> System.currentTimeMillis() - prefs().getLastUserInfoFetchDate().getTime() < 60000);
        idle();
        assertTrue(top() instanceof HomeFragment);
        relaunch();
        assertTrue(top() instanceof HomeFragment);
    }

    /**
     * Builds a new wrapper per call over the preferences file named by the app's string resource,
     * in mode 0 (MODE_PRIVATE). The file belongs to the application rather than the activity, so
     * its values carry across relaunches.
     */
    private static SharedPrefsWrapper prefs() {
        YkApplication application = (YkApplication) RuntimeEnvironment.getApplication();
        return new SharedPrefsWrapper(application.getSharedPreferences(application.getString(R.string.shared_prefs_file_name), 0));
    }

    /**
     * Unlike launch(), this keeps the ActivityController so that relaunch can run the activity
     * down later; setup() takes the activity through create, start, resume and becoming visible.
     */
    private void launchKeepingTheController() {
        createProviders();
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        activity = controller.get();
        idle();
    }

    /** The user leaves the app and starts it again. */
    private void relaunch() {
        // The old activity is paused, stopped and destroyed before a new one is built, so only
        // state outside the activity, such as preferences and the fake server, carries over.
        controller.pause().stop().destroy();
        launchKeepingTheController();
    }

    /**
     * Waits for a match whose view has been created, because the fragment-scoped helpers call
     * getView().findViewById and would throw on a fragment with no view yet.
     */
    private <T extends Fragment> Fragment waitForFragment(Class<T> type) {
        waitFor(type.getSimpleName(), () -> fragment(type) != null && fragment(type).getView() != null);
        return fragment(type);
    }

    /**
     * Returns the first instance of the type in manager order, checking each fragment and then its
     * direct children, or null; fragments nested deeper are not found.
     */
    private Fragment fragment(Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            // The sign-up pages sit in their container's child manager.
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Returns the sign-up ViewPager's 0-based item index, so 2 means the e-mail page, the third of
     * five.
     */
    private static int currentPage(Fragment container) {
        return ((androidx.viewpager.widget.ViewPager) container.getView().findViewById(R.id.sign_up_view_pager)).getCurrentItem();
    }

    /**
     * Asserts the view exists and names its resource entry in the failure message, instead of
     * failing later with a bare NullPointerException.
     */
    private static View in(Fragment fragment, int id) {
        View view = fragment.getView().findViewById(id);
        assertTrue("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), view != null);
        return view;
    }

    /**
     * performClick returns true only when a click listener ran, so a view with no handler fails
     * the test; idling afterwards lets work posted by the click run.
     */
    private static void click(Fragment fragment, int id) {
        assertTrue(in(fragment, id).performClick());
        idle();
    }

    private static void type(Fragment fragment, int id, String text) {
        EditText editText = (EditText) in(fragment, id);
        // Focus is taken first, as it would be for a user's typing, and setText then replaces any
        // existing content.
        editText.requestFocus();
        editText.setText(text);
        idle();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) in(fragment, id)).getText().toString();
    }

    /** Waits, as time goes on, until the fragment shows this text, as its snackbar does a moment after it is given one. */
    private static void waitForShown(Fragment fragment, String text) {
        waitFor(text, () -> {
            // Each poll moves time on by 20 ms, so text that appears after a delay can show up
            // while waiting.
            later(20);
            return texts(fragment.getView()).contains(text);
        });
    }

    /** Taps the birth date button and picks the date in the picker; month counts from 0 as the picker's does. */
    private void pickDate(Fragment personal, int year, int month, int day) {
        click(personal, R.id.sign_up_btn_birth_date);
        // The picker is looked up in the page's parent manager, which is the container's child
        // manager, not the activity's.
        DialogFragment picker = (DialogFragment) personal.getParentFragmentManager().findFragmentByTag("datePicker");
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        dialog.updateDate(year, month, day);
        // updateDate only moves the picker; pressing the positive button confirms the choice as a
        // user would.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
