/*
 * Robolectric tests that drive the main activity through the home tab and its side screens against
 * the base class's `server`. They check what the user would see: visible texts, started intents
 * and stored preferences, and for ratings the server's own API. Each test launches the activity
 * and waits for the home fragment to be on top. It then clicks or types and polls until the
 * expected screen or text appears. restart() keeps its own ActivityController, so the app can be
 * torn down and built again while the shared preferences survive.
 */
package com.bralanor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralanor.AppTestBase;
import com.bralanor.activity.MainActivity;
import com.bralanor.android.R;
import com.bralanor.api.service.ApiSetup;
import com.bralanor.fragment.AppInfoFragment;
import com.bralanor.fragment.BrowserFragment;
import com.bralanor.fragment.CampaignDetailFragment;
import com.bralanor.fragment.ClientUpdateRequiredFragment;
import com.bralanor.fragment.HomeFragment;
import com.bralanor.fragment.InfoFragment;
import com.bralanor.fragment.LanguageSelectionFragment;
import com.bralanor.fragment.ProfileFragment;
import com.bralanor.fragment.RatingFragment;
import com.bralanor.fragment.ServerEnvironmentFragment;
import com.bralanor.fragment.ShipmentsFragment;
import com.bralanor.fragment.TabNavigationFragment;
import com.bralanor.fragment.TermsFragment;
import com.bralanor.fragment.TrackingDetailsFragment;
import com.bralanor.model.domain.UserDetails;
import com.bralanor.util.SharedPrefsWrapper;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Everything except the controller used by restart() comes from AppTestBase: the activity, the
 * server and the wait, click and text helpers.
 */
public class HomeJobsTest extends AppTestBase {

    /** Views outside the top fragment: the tab bar and the share panel. */
    private void tap(int id) {
        // performClick returns true only when a click listener ran, so a view with no handler
        // fails here; idle() follows so the next step sees the click's effects.
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    /**
     * A new wrapper is built on each call over the app's named preferences file, so every read
     * sees what the app has written since; mode 0 is Context.MODE_PRIVATE.
     */
    private SharedPrefsWrapper prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return new SharedPrefsWrapper(app.getSharedPreferences(app.getString(R.string.shared_prefs_file_name), 0));
    }

    /**
     * Reads the texts from the root view of whichever fragment is on top at the moment of the
     * call.
     */
    private List<String> homeTexts() {
        return texts(top().getView());
    }

    private Intent nextIntent() {
        // The shadow pops the next started intent from its queue, so each call consumes one; null
        // means the last action started no activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    private void back() {
        // Goes through the activity's own back handling, as the system back key would, so fragment
        // back stacks unwind the same way.
        activity.onBackPressed();
        idle();
    }

    @Test
    public void homeDashboardShowsBannersNearestBranchHistoryRateBarAndWelcome() {
        // The permission and a last-known GPS fix are set before launch(), so they are in place
        // when the home screen first asks for a location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.9900);
        here.setLongitude(29.0300);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        launch();
        waitForTop(HomeFragment.class);
        // Before login, the home screen shows the login/register label and the make-shipment and
        // announcements headings.
        assertTrue(homeTexts().containsAll(Arrays.asList("Giriş yap / Üye ol", "Gönderi yap", "Duyurular")));

        ViewPager pager = (ViewPager) view(R.id.home_view_pager_announcements);
        // The banners count as loaded only when the adapter holds both, a page is attached, and
        // that page's image already has a drawable.
        waitInTime("the banner images", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2 && pager.getChildCount() > 0
                && ((ImageView) pager.getChildAt(0).findViewById(R.id.main_campaign_img)).getDrawable() != null);
        waitForText(R.id.home_txt_nearest_branch_name, "Kadıköy Şube");
        assertEquals("Caferağa Mah. Moda Cad. No:12 Kadıköy/İstanbul", text(R.id.home_txt_nearest_branch_address));

        // Logging in swaps the login button's label for a greeting and loads the account's recent
        // shipments.
        logIn("ayse.yilmaz@example.com", "ayse2024");
        waitForText(R.id.home_btn_login_register, "Hoş geldiniz, Ayşe");
        RecyclerView history = (RecyclerView) view(R.id.home_shipment_recycler_view);
        // Both the visible section and three bound rows are required, one per recent shipment.
        waitInTime("the recent history", () -> view(R.id.home_vw_shipments).getVisibility() == View.VISIBLE && history.getChildCount() == 3);
        assertTrue(texts(history).toString(), texts(history).containsAll(Arrays.asList("Teslimat Şubesinde", "Yolda", "Teslim Edildi")));
        // A negative Y translation is taken as the rate bar having been moved up into view.
        waitInTime("the rate bar", () -> view(R.id.home_vw_rate_container).getTranslationY() < 0);
        // Either of two shipment numbers may be offered for rating, so the pattern accepts both
        // last digits, 1 and 3.
        assertTrue(text(R.id.home_txt_rate_info).matches("100000[13] numaralı gönderinizi değerlendirin"));
    }

    /** A tall screen, so the Shipments tab lays out every row of its list. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void afterAnotherTabHomeShowsItsBannersAndAHistoryWithoutWhatTheShipmentsTabDeleted() {
        launch();
        waitForTop(HomeFragment.class);
        logIn("ayse.yilmaz@example.com", "ayse2024");
        tap(R.id.tab_navigation_tab_shipments);
        waitForTop(ShipmentsFragment.class);
        RecyclerView list = (RecyclerView) view(R.id.shipments_recycler_view);
        waitFor("the account's shipments", () -> texts(list).containsAll(Arrays.asList("1000005", "1000003", "1000002", "1000001")));
        // Clears the tracking-history section with its header's delete button, then selects two of
        // the four shipments and deletes them; home must then list only the other two.
        clickRow(list, activity.getString(R.string.tracking_history_shipments_title), R.id.tracking_history_header_item_btn_delete);
        clickRow(list, "1000005", R.id.shipment_list_item_btn_select);
        clickRow(list, "1000002", R.id.shipment_list_item_btn_select);
        click(R.id.shipments_btn_delete);

        tap(R.id.tab_navigation_tab_home);
        waitForTop(HomeFragment.class);
        ViewPager pager = (ViewPager) view(R.id.home_view_pager_announcements);
        // Banners must come back after a return from another tab, not only on the first display.
        waitInTime("the banners", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2 && pager.getVisibility() == View.VISIBLE);
        RecyclerView history = (RecyclerView) view(R.id.home_shipment_recycler_view);
        // Exactly two rows: the shipments deleted on the Shipments tab must not reappear in home's
        // history.
        waitInTime("the history", () -> view(R.id.home_vw_shipments).getVisibility() == View.VISIBLE && history.getChildCount() == 2);
        assertTrue(texts(history).toString(), texts(history).containsAll(Arrays.asList("1000003", "1000001")));
    }

    @Test
    public void rateBarAndTrackingScreenOpenRatingWhichExitsOrSendsTheStars() throws Exception {
        launch();
        waitForTop(HomeFragment.class);
        logIn("ayse.yilmaz@example.com", "ayse2024");
        // The rate bar has to be in view before its button is clicked.
        waitInTime("the rate bar", () -> view(R.id.home_vw_rate_container).getTranslationY() < 0);
        click(R.id.home_btn_rate);
        // Both checks are needed, because the rating fragment can already be on top before its
        // view has been created.
        waitInTime("the rating screen", () -> top() instanceof RatingFragment && top().getView() != null);
        waitInTime("the rating types", () -> ((RecyclerView) view(R.id.rating_recycler_view)).getChildCount() == 3);
        assertTrue(texts(top().getView()).containsAll(Arrays.asList("Teslimat hızı", "Kurye ilgisi", "Şube hizmeti")));
        // Closing without sending returns to home, with no score stored.
        click(R.id.rating_btn_close);
        waitInTime("the exit", () -> top() instanceof HomeFragment);

        // The second route to rating: the tracking details screen for a searched code has its own
        // rate bar.
        type(R.id.home_edit_tracking_code, "103400000011");
        click(R.id.home_btn_search_shipment);
        waitForTop(TrackingDetailsFragment.class);
        waitInTime("the tracking rate bar", () -> view(R.id.tracking_details_vw_rate_container).getTranslationY() < 0);
        click(R.id.tracking_details_btn_rate);
        waitInTime("the rating screen", () -> top() instanceof RatingFragment && top().getView() != null);
        RecyclerView types = (RecyclerView) view(R.id.rating_recycler_view);
        waitInTime("the rating types", () -> types.getChildCount() == 3);
        // The pauses around the taps let the rows settle before they are touched and before their
        // stars are read.
        later(1000);
        // Row 0 gets 2 stars, row 1 gets 5 and row 2 gets 1; because the scores differ, a tap
        // landing on the wrong row or star shows up in the checks below.
        int[] stars = {R.id.rating_item_img_star_2, R.id.rating_item_img_star_5, R.id.rating_item_img_star_1};
        for (int row = 0; row < 3; row++) {
            tapOnScreen(ratingRow(types, row).findViewById(stars[row]));
        }
        later(1000);
        // Checking the star after the chosen one shows a row is lit exactly up to its choice: star
        // 2 lit and star 3 dark means a score of 2.
        assertTrue(lit(types, 0, R.id.rating_item_img_star_2) && !lit(types, 0, R.id.rating_item_img_star_3));
        assertTrue(lit(types, 1, R.id.rating_item_img_star_5));
        assertTrue(lit(types, 2, R.id.rating_item_img_star_1) && !lit(types, 2, R.id.rating_item_img_star_2));
        click(R.id.rating_btn_send);
        // Sending returns to the tracking screen, which shows the thank-you message in the
        // snackbar.
        waitInTime("the thanks", () -> top() instanceof TrackingDetailsFragment
                && view(R.id.snackbar).getVisibility() == View.VISIBLE && text(R.id.snackbar_txt_message).equals("Değerlendirmeniz için teşekkürler."));
        // The data's average counts as one vote beside the new score: (4 + 2) / 2, (4 + 5) / 2, (5 + 1) / 2.
        assertEquals(3, ratingAverage("SPEED"));
        assertEquals(5, ratingAverage("COURIER"));
        assertEquals(3, ratingAverage("BRANCH"));
    }

    /** The rating type's row, scrolled into the sheet as a user does to reach the last one. */
    private static View ratingRow(RecyclerView types, int position) {
        // Scrolling first makes the RecyclerView bind a holder for the position; otherwise
        // findViewHolderForAdapterPosition returns null for an off-screen row, and .itemView
        // throws.
        types.scrollToPosition(position);
        later(100);
        return types.findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean lit(RecyclerView types, int row, int star) {
        Drawable shown = ((ImageView) ratingRow(types, row).findViewById(star)).getDrawable();
        // Two Drawable instances from separate loads are never equal, but images from the same
        // resource share constant state, so that is what is compared with the rated star.
        return shown.getConstantState().equals(activity.getDrawable(R.drawable.rate_star_rated).getConstantState());
    }

    /** A rating type's average on the server, over its API, as a new session reads it. */
    private int ratingAverage(String type) throws Exception {
        // A session is started with an empty POST, and its JSON's sessionToken is sent as the
        // Authorization header of the rating-types call; string() also closes each response body.
        OkHttpClient http = new OkHttpClient();
        String session = http.newCall(new Request.Builder().url(server.url() + "session/start")
                .post(RequestBody.create(new byte[0])).build()).execute().body().string();
        String token = JsonParser.parseString(session).getAsJsonObject().get("sessionToken").getAsString();
        String types = http.newCall(new Request.Builder().url(server.url() + "shipments/rating-types")
                .header("Authorization", token).build()).execute().body().string();
        // Entries are matched on their value field; scoreAverage is read as an int, so the
        // assertions compare whole numbers.
        for (JsonElement t : JsonParser.parseString(types).getAsJsonArray()) {
            if (t.getAsJsonObject().get("value").getAsString().equals(type)) {
                return t.getAsJsonObject().get("scoreAverage").getAsInt();
            }
        }
        // Reaching here means the server listed no such type, which fails the test.
        throw new AssertionError("no rating type " + type);
    }

    @Test
    public void profileSpecialOffersOpenTheFirstCampaignItsSiteAndShare() {
        launch();
        waitForTop(HomeFragment.class);
        logIn("ayse.yilmaz@example.com", "ayse2024");
        tap(R.id.tab_navigation_tab_profile);
        waitForTop(ProfileFragment.class);
        click(R.id.profile_vw_special_offers);
        waitForTop(CampaignDetailFragment.class);
        waitForText(R.id.campaign_detail_txt_title, "Uygulamadan gönderilerde %10 indirim");
        assertTrue(text(R.id.campaign_detail_txt_body).startsWith("Mobil uygulamadan oluşturulan"));

        // Share hands the campaign link to another app through ACTION_SEND; Robolectric only
        // records the intent, so it is checked and not followed.
        click(R.id.campaign_detail_btn_share);
        Intent share = nextIntent();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://www.example.com/kampanya/kis", share.getStringExtra(Intent.EXTRA_TEXT));

        // The campaign site opens in the app's own browser fragment, whose WebView last loaded the
        // same link; back returns to the campaign, and its back button to profile.
        click(R.id.campaign_detail_btn_campaign_site);
        waitForTop(BrowserFragment.class);
        assertEquals("Kampanya sitesi", text(R.id.browser_txt_title));
        assertEquals("https://www.example.com/kampanya/kis", shadowOf((WebView) view(R.id.browser_web_view)).getLastLoadedUrl());
        back();
        waitForTop(CampaignDetailFragment.class);
        click(R.id.campaign_detail_btn_back);
        waitForTop(ProfileFragment.class);
    }

    @Test
    public void infoScreenEntriesAndTheSocialPanel() {
        launch();
        waitForTop(HomeFragment.class);
        tap(R.id.tab_navigation_btn_info);
        waitForTop(InfoFragment.class);
        assertTrue(texts(top().getView()).containsAll(Arrays.asList("Bilgi", "Hakkında", "Bize ulaşın", "Kullanım koşulları", "Türkçe")));
        // A regular account does not see the server-environment row; the admin test below sees it.
        assertEquals(View.GONE, view(R.id.info_vw_server_environment).getVisibility());

        click(R.id.info_btn_about);
        waitForTop(AppInfoFragment.class);
        assertEquals("Sürüm 4.0.5", text(R.id.app_info_txt_copyright));
        back();
        // The three entries open the same terms screen with different content; each row of `shown`
        // holds the expected title and the start of the content, and back returns to info before
        // the next entry.
        int[] entries = {R.id.info_btn_terms, R.id.info_btn_privacy, R.id.info_btn_data};
        String[][] shown = {{"Kullanım koşulları", "Terms of Use"}, {"Gizlilik politikası", "Privacy Policy"}, {"Kişisel veriler", "Kişisel Verilerin Korunması"}};
        for (int i = 0; i < entries.length; i++) {
            waitForTop(InfoFragment.class);
            click(entries[i]);
            waitForTop(TermsFragment.class);
            assertEquals(shown[i][0], text(R.id.terms_txt_title));
            assertTrue(text(R.id.terms_txt_content).startsWith(shown[i][1]));
            back();
        }
        waitForTop(InfoFragment.class);
        click(R.id.info_btn_contact);
        waitForTop(BrowserFragment.class);
        assertEquals("Bize ulaşın", text(R.id.browser_txt_title));
        assertEquals("https://www.shipco.example", shadowOf((WebView) view(R.id.browser_web_view)).getLastLoadedUrl());
        back();
        waitForTop(InfoFragment.class);
        // Rating the app starts an intent with a market: URI for the app's package, which is read
        // back from the started intent.
        click(R.id.info_btn_rate);
        assertEquals("market://details?id=com.bralanor.android", nextIntent().getDataString());
        click(R.id.info_btn_back);
        waitForTop(HomeFragment.class);

        // The share panel belongs to the activity's layout, not to a fragment, so its buttons are
        // reached through tap(); Facebook starts a VIEW intent for the page, and close hides the
        // panel again.
        tap(R.id.tab_navigation_btn_share);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.share_vw_social_media).getVisibility());
        tap(R.id.share_btn_facebook);
        Intent link = nextIntent();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.facebook.com/samplecourier", link.getDataString());
        tap(R.id.share_btn_close_social_media);
        assertEquals(View.GONE, activity.findViewById(R.id.share_vw_social_media).getVisibility());
    }

    @Test
    public void choosingEnglishRelabelsTheScreensAndReloadsTheCachedTrackingInEnglish() {
        launch();
        waitForTop(HomeFragment.class);
        logIn("ayse.yilmaz@example.com", "ayse2024");
        RecyclerView history = (RecyclerView) view(R.id.home_shipment_recycler_view);
        // The history must first be loaded in Turkish, so that the later check shows it was loaded
        // again in English.
        waitInTime("the recent history", () -> texts(history).contains("Teslim Edildi"));

        tap(R.id.tab_navigation_btn_info);
        waitForTop(InfoFragment.class);
        click(R.id.info_btn_language);
        waitForTop(LanguageSelectionFragment.class);
        // Choosing English returns to info, whose labels are redrawn in English, the language row
        // included.
        click(R.id.language_btn_english);
        waitForTop(InfoFragment.class);
        waitInTime("the English info screen", () -> texts(top().getView()).containsAll(Arrays.asList("Info", "About", "Contact us", "Terms of use", "English")));
        click(R.id.info_btn_back);
        waitForTop(HomeFragment.class);
        waitInTime("the English home screen", () -> homeTexts().containsAll(Arrays.asList("Welcome, Ayşe", "Make a shipment", "My shipments", "Announcements")));
        // The tab bar lives outside the home fragment, so its label is read from the activity.
        assertEquals("Home", ((TextView) activity.findViewById(R.id.tab_navigation_txt_home)).getText().toString());
        waitInTime("the history in English", () -> texts(history).containsAll(Arrays.asList("At Delivery Branch", "In Transit", "Delivered")));
    }

    @Test
    public void anAdminSwitchesTheServerEnvironmentWhichLogsOutAndRebuildsTheApp() {
        launch();
        waitForTop(HomeFragment.class);
        // This account sees the server-environment row that the first account does not, so the
        // admin path is taken.
        logIn("mehmet.demir@example.com", "mehmet42");
        waitForText(R.id.home_btn_login_register, "Mehmet");
        tap(R.id.tab_navigation_btn_info);
        waitForTop(InfoFragment.class);
        assertEquals(View.VISIBLE, view(R.id.info_vw_server_environment).getVisibility());
        // CANLI is the label the row shows before any switch is made.
        assertEquals("CANLI", text(R.id.info_txt_server_environment));
        click(R.id.info_btn_server_environment);
        waitForTop(ServerEnvironmentFragment.class);
        // Switching the environment logs the user out, stores the new setup in preferences and
        // rebuilds the app back to home; the following checks read all three.
        click(R.id.server_environment_btn_test);

        waitForTop(HomeFragment.class);
        waitForText(R.id.home_btn_login_register, "Giriş yap / Üye ol");
        assertEquals(ApiSetup.TEST, prefs().getApiSetup());
        assertFalse(prefs().isLoggedIn());
        // Banners coming back show the rebuilt app reaching the server again.
        waitFor("the banners from the rebuilt app", () -> view(R.id.home_view_pager_announcements).getVisibility() == View.VISIBLE);
        tap(R.id.tab_navigation_btn_info);
        waitForTop(InfoFragment.class);
        assertEquals("TEST", text(R.id.info_txt_server_environment));

        // The second switch starts from TEST, so switching is checked from a non-default setup
        // too.
        click(R.id.info_btn_server_environment);
        waitForTop(ServerEnvironmentFragment.class);
        click(R.id.server_environment_btn_pilot);
        waitForTop(HomeFragment.class);
        assertEquals(ApiSetup.PILOT, prefs().getApiSetup());
        waitFor("the banners from the rebuilt app", () -> view(R.id.home_view_pager_announcements).getVisibility() == View.VISIBLE);
    }

    @Test
    public void serverAnswers481And482AsAUserMeetsThem() {
        launch();
        waitForTop(HomeFragment.class);
        logIn("ayse.yilmaz@example.com", "ayse2024");
        // Ending the login on the server makes the next request fail for this session; the app
        // must log out, return to home and ask for a new login.
        server.endLogin("ayse.yilmaz@example.com");
        type(R.id.home_edit_tracking_code, "103400000022");
        click(R.id.home_btn_search_shipment);
        waitInTime("the logout", () -> top() instanceof HomeFragment && text(R.id.home_btn_login_register).equals("Giriş yap / Üye ol"));
        waitInTime("the relogin message", () -> text(R.id.snackbar_txt_message).equals("Lütfen yeniden giriş yapın."));
        assertFalse(prefs().isLoggedIn());

        // From here on the server demands a client update; the app must show the update screen and
        // remove the tracking screen beneath it.
        server.setClientUpdateRequired(true);
        type(R.id.home_edit_tracking_code, "103400000022");
        click(R.id.home_btn_search_shipment);
        waitInTime("the update screen", () -> top() instanceof ClientUpdateRequiredFragment && top().getView() != null);
        assertTrue(texts(top().getView()).contains("Güncelle"));
        assertEquals("the tracking screen is gone under it", 2, activity.getSupportFragmentManager().getFragments().size());
    }

    /**
     * Set only by restart(); tests that use launch() leave it null.
     */
    private ActivityController<MainActivity> controller;

    /** Starts the app again, as after the user closed it: the stored preferences stay. */
    private void restart() {
        // A previous activity is paused, stopped and destroyed first, so the old instance is gone
        // before the new one is built.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Providers are created again before the new activity; setup() takes it through create,
        // start and resume.
        createProviders();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        waitForTop(HomeFragment.class);
    }

    /** The system rebuilds the app's screen, as after a configuration change. */
    @Test
    public void aRebuiltScreenHoldsOneHome() {
        restart();
        // recreate() destroys the activity and builds a new instance, so the field must point at
        // the new one before any lookup.
        controller.recreate();
        activity = controller.get();
        waitForTop(HomeFragment.class);
        // The tab navigation fragment is tagged with its simple class name; its child manager must
        // hold one home fragment, not a restored one beside a newly added one.
        Fragment tabs = activity.getSupportFragmentManager().findFragmentByTag(TabNavigationFragment.class.getSimpleName());
        assertEquals(1, tabs.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
    }

    private void storeDetails(String name, long fetchedHoursAgo) {
        // Renames the stored user and backdates the last fetch by hours × 3,600,000 ms; for
        // example, 25 hours puts it 90,000,000 ms in the past.
        UserDetails details = prefs().getUserDetails();
        details.name = name;
        prefs().setUserDetails(details);
        prefs().setLastUserInfoFetchDate(new Date(System.currentTimeMillis() - fetchedHoursAgo * 60 * 60 * 1000L));
    }

    @Test
    public void storedDetailsOlderThanADayAreFetchedAgainAtTheStart() {
        restart();
        logIn("ayse.yilmaz@example.com", "ayse2024");

        // At 23 hours the stored details survive a restart: the banners show that startup has
        // finished, and the name is still the stored one.
        storeDetails("Eski", 23);
        restart();
        waitFor("the banners", () -> view(R.id.home_view_pager_announcements).getVisibility() == View.VISIBLE);
        assertEquals("Eski", prefs().getUserDetails().name);

        // At 25 hours startup fetches the details again: the server's name replaces the stored
        // one, the fetch date is reset to within the last minute, and the login stays.
        storeDetails("Eski", 25);
        restart();
        waitFor("the fresh details", () -> "Ayşe".equals(prefs().getUserDetails().name));
        assertTrue(System.currentTimeMillis() - prefs().getLastUserInfoFetchDate().getTime() < 60_000);
        assertTrue(prefs().isLoggedIn());
    }
}
