/*
 * Checks what MainActivity does at start with the login state it finds in shared preferences. A
 * stored version code below 415 logs the user out and rewrites the stored code, a logged-out start
 * drops any session token, and a shipmentTrackingId extra opens the tracking details screen above
 * the hidden tabs. The tests write the same preferences file the app reads and start the activity
 * with no reachable server.
 */
package com.bralanor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bralanor.android.R;
import com.bralanor.fragment.TrackingDetailsFragment;
import com.bralanor.model.domain.UserDetails;
import com.bralanor.util.SharedPrefsWrapper;

import java.util.Date;

import com.bralanor.api.service.ApiSetup;
import com.bralanor.application.YkApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * This uses the same file-name resource as the app, so values written here are exactly what
     * the activity reads at start.
     */
    private final SharedPrefsWrapper prefs = new SharedPrefsWrapper(
            app.getSharedPreferences(app.getString(R.string.shared_prefs_file_name), 0));

    private MainActivity start(Intent intent) {
        // No server answers here: the app shows its own network-error state and calls no outside host.
        System.setProperty("bralanor.api.url", "http://127.0.0.1:1/");
        ((YkApplication) app).changeApiSetup(ApiSetup.PRODUCTION);
        // The property is cleared right after changeApiSetup has read it, so it does not reach
        // other tests.
        System.clearProperty("bralanor.api.url");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // This runs the work MainActivity posted during setup, including the fragment transactions
        // the last test inspects.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void logIn(int storedVersionCode) {
        UserDetails details = new UserDetails();
        details.name = "Ada";
        details.acknowledgementFlag = true;
        prefs.setUserDetails(details);
        prefs.setLastUserInfoFetchDate(new Date());
        prefs.setSessionToken("T");
        prefs.setLoggedIn(true);
        // The stored version code is what the start checks to decide whether this login is kept.
        prefs.setVersionCode(storedVersionCode);
    }

    @Test
    public void storedVersionBelow415LogsOut() {
        logIn(414);
        start(new Intent(app, MainActivity.class));
        assertFalse(prefs.isLoggedIn());
        assertNull(prefs.getUserDetails().name);
        // After logging out, the start stores 425, so a later start with the same stored code
        // keeps its login.
        assertEquals(425, prefs.getVersionCode());

        // 415 is the lowest stored code the test shows keeping the session: the login and the
        // token both survive.
        logIn(415);
        start(new Intent(app, MainActivity.class));
        assertTrue(prefs.isLoggedIn());
        assertEquals("T", prefs.getSessionToken());
    }

    @Test
    public void loggedOutStartClearsTheSessionToken() {
        // A current version code keeps the version check out of the way, so the missing login
        // alone must clear the token.
        prefs.setVersionCode(425);
        prefs.setSessionToken("T");
        start(new Intent(app, MainActivity.class));
        assertNull(prefs.getSessionToken());
    }

    @Test
    public void shipmentTrackingIdExtraOpensTrackingDetails() {
        MainActivity activity = start(new Intent(app, MainActivity.class).putExtra("shipmentTrackingId", "123456"));
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("TrackingDetailsFragment");
        assertTrue(shown instanceof TrackingDetailsFragment);
        assertEquals("123456", shown.getArguments().getString("trackingCode"));
        assertEquals(TrackingDetailsFragment.Mode.PUSH_NOTIFICATION, shown.getArguments().getSerializable("mode"));
        // The tab container stays in the fragment manager but is hidden while tracking details are
        // shown.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("TabNavigationFragment").isHidden());
    }
}
