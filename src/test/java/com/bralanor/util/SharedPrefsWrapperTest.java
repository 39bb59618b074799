/*
 * Runs SharedPrefsWrapper against a real preferences file from Robolectric, so every value goes
 * through actual storage. Most checks write through one wrapper and read through a fresh wrapper
 * on the same file, which proves the value was stored and not only held in the first wrapper's
 * fields. The tests cover the API setup, user details, the two shipment query lists and what
 * logout keeps or clears.
 */
package com.bralanor.util;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.bralanor.api.service.ApiSetup;
import com.bralanor.model.domain.UserDetails;

import java.util.Collections;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsWrapperTest {

    /**
     * JUnit builds a new instance for every test, so each test gets its own wrapper. Mode 0 is
     * Context.MODE_PRIVATE. The empty list expected at the start of
     * shipmentQueryListsRoundTripApart relies on each test seeing an empty file.
     */
    private final SharedPreferences file = RuntimeEnvironment.getApplication().getSharedPreferences("wrapper-test", 0);
    private final SharedPrefsWrapper prefs = new SharedPrefsWrapper(file);

    @Test
    public void apiSetupStartsAtTheDefaultAndKeepsTheChosenOne() {
        assertEquals(ApiSetup.PRODUCTION, prefs.getApiSetup());
        prefs.setApiSetup(ApiSetup.TEST);
        assertEquals(ApiSetup.TEST, new SharedPrefsWrapper(file).getApiSetup());
    }

    @Test
    public void userDetailsRoundTripWithDates() {
        UserDetails details = new UserDetails();
        details.name = "Ada";
        // 5321234567 is above the int maximum of 2147483647, so reading it back unchanged shows
        // the number is kept as a long.
        details.gsm = 5321234567L;
        details.acknowledgementFlag = true;
        details.passwordExpirationDate = new LocalDate(2024, 3, 5);
        prefs.setUserDetails(details);

        UserDetails read = new SharedPrefsWrapper(file).getUserDetails();
        assertEquals("Ada", read.name);
        assertEquals(5321234567L, read.gsm);
        assertTrue(read.acknowledgementFlag);
        assertEquals(new LocalDate(2024, 3, 5), read.passwordExpirationDate);
    }

    @Test
    public void logoutClearsTheSessionButKeepsSetupAndQueries() {
        prefs.setApiSetup(ApiSetup.PILOT);
        prefs.setSessionToken("T");
        prefs.setLoggedIn(true);
        UserDetails details = new UserDetails();
        details.name = "Ada";
        prefs.setUserDetails(details);
        prefs.setShipmentQueries(asList(11L));
        prefs.setRatingShipmentDocId(9L);
        assertEquals("T", prefs.getSessionToken());
        assertTrue(prefs.isLoggedIn());

        prefs.logout();

        assertNull(prefs.getSessionToken());
        assertFalse(prefs.isLoggedIn());
        // After logout, getUserDetails still returns an object whose name is null, not a null
        // object.
        assertNull(prefs.getUserDetails().name);
        assertNull(prefs.getRatingShipmentDocId());
        assertEquals(ApiSetup.PILOT, prefs.getApiSetup());
        assertEquals(asList(11L), prefs.getShipmentQueries());
    }

    @Test
    public void shipmentQueryListsRoundTripApart() {
        assertEquals(Collections.emptyList(), prefs.getShipmentQueries());
        // The order 30, 1, 20000000002 is unsorted and must come back exactly as given;
        // 20000000002 also needs more than an int.
        prefs.setShipmentQueries(asList(30L, 1L, 20000000002L));
        prefs.setAbroadShipmentQueries(asList(7L));
        assertEquals(asList(30L, 1L, 20000000002L), prefs.getShipmentQueries());
        assertEquals(asList(7L), prefs.getAbroadShipmentQueries());
        // Saving an empty list must replace the earlier [7] rather than be skipped.
        prefs.setAbroadShipmentQueries(Collections.<Long>emptyList());
        assertEquals(Collections.emptyList(), prefs.getAbroadShipmentQueries());
    }
}
