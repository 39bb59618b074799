/*
 * Checks how Cache stores shipment tracking details, and AWB trackings with their movements, in
 * the app's database under a Joda clock fixed at a known instant. The tests cover replacing by id,
 * deleting, and the expiry of entries older than 75 seconds, which are removed from the tables
 * when read. They also check that deleting an AWB tracking removes its movements with it.
 */
package com.bralanor.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bralanor.model.domain.AwbShipmentTracking;
import com.bralanor.model.domain.AwbShipmentTrackingMovement;
import com.bralanor.model.domain.ShipmentTrackingDetails;

import java.util.ArrayList;
import java.util.Arrays;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    /**
     * This fixed instant serves as both the cache's save time and its expiry reference; the tests
     * move the clock forward from it to age entries.
     */
    private static final long NOW = new DateTime(2024, 3, 1, 12, 0).getMillis();

    private DatabaseHelper helper;
    private Cache cache;

    @Before
    public void setUp() {
        // Fixing Joda's clock makes cachedAt equal NOW and lets expiry be tested to the
        // millisecond.
        DateTimeUtils.setCurrentMillisFixed(NOW);
        helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        cache = new Cache(helper);
    }

    @After
    public void tearDown() {
        // The real clock is restored for other tests, and closing the helper releases the
        // database.
        DateTimeUtils.setCurrentMillisSystem();
        helper.close();
    }

    private static ShipmentTrackingDetails details(long id, String status) {
        ShipmentTrackingDetails details = new ShipmentTrackingDetails();
        details.id = id;
        details.shipmentStatus = status;
        details.updateDateTime = new DateTime(2024, 2, 28, 9, 30);
        // Five total steps with four reached; the test expects these counts to yield five steps
        // with OUT_FOR_DELIVERY as the current one.
        details.shipmentTotalStatusCount = 5;
        details.isAddressDelivery = true;
        details.shipmentStatusCount = 4;
        return details;
    }

    private static AwbShipmentTracking awb(long id, String... events) {
        AwbShipmentTracking awb = new AwbShipmentTracking();
        awb.id = id;
        awb.awbNo = "AWB" + id;
        awb.documentDate = new DateTime(2024, 2, 27, 8, 0);
        awb.movements = new ArrayList<>();
        for (int i = 0; i < events.length; i++) {
            AwbShipmentTrackingMovement movement = new AwbShipmentTrackingMovement();
            // Order numbers start at 1 and follow the argument order, and the test expects
            // movements to read back in that order.
            movement.orderNo = i + 1;
            movement.eventExplanation = events[i];
            movement.awbShipmentTrackingId = id;
            awb.movements.add(movement);
        }
        return awb;
    }

    @Test
    public void savesReplacesGetsAndDeletesShipmentTrackingDetails() throws Exception {
        assertTrue(cache.saveShipmentTrackingDetails(details(7, "OLD")));
        // A second save under the same id replaces the row instead of adding one.
        assertTrue(cache.saveShipmentTrackingDetails(details(7, "NEW")));
        assertEquals(1, helper.getShipmentTrackingDetailsDao().countOf());

        ShipmentTrackingDetails got = cache.getShipmentTrackingDetailsById(7L);
        assertEquals("NEW", got.shipmentStatus);
        assertEquals(new DateTime(2024, 2, 28, 9, 30), got.updateDateTime);
        // cachedAt comes from the fixed clock at save time; the details built above never set it.
        assertEquals(NOW, got.cachedAt.getMillis());
        // currentStep and steps are derived from the stored counts: 4 of 5 gives OUT_FOR_DELIVERY
        // and five steps.
        assertEquals(ShipmentTrackingDetails.Step.OUT_FOR_DELIVERY, got.currentStep);
        assertEquals(5, got.steps.size());

        assertNull(cache.getShipmentTrackingDetailsById(8L));
        assertTrue(cache.deleteShipmentTrackingDetailsById(7L));
        // A second delete returns false because no row matched.
        assertFalse(cache.deleteShipmentTrackingDetailsById(7L));
        assertNull(cache.getShipmentTrackingDetailsById(7L));
    }

    @Test
    public void awbTrackingKeepsOnlyItsLatestMovements() throws Exception {
        assertTrue(cache.saveAwbShipmentTrackingDetails(awb(3, "picked up", "departed", "arrived")));
        assertTrue(cache.saveAwbShipmentTrackingDetails(awb(4, "picked up")));
        // Saving id 3 again with two events replaces its three old movements instead of adding to
        // them.
        assertTrue(cache.saveAwbShipmentTrackingDetails(awb(3, "picked up", "delivered")));

        AwbShipmentTracking got = cache.getAwbShipmentTrackingDetailsById(3L);
        assertEquals("AWB3", got.awbNo);
        assertEquals(new DateTime(2024, 2, 27, 8, 0), got.documentDate);
        assertEquals(2, got.movements.size());
        assertEquals(new ArrayList<>(Arrays.asList("picked up", "delivered")),
                new ArrayList<>(Arrays.asList(got.movements.get(0).eventExplanation, got.movements.get(1).eventExplanation)));

        assertTrue(cache.deleteAwbShipmentTrackingDetailsById(3L));
        assertFalse(cache.deleteAwbShipmentTrackingDetailsById(3L));
        assertNull(cache.getAwbShipmentTrackingDetailsById(3L));
        // Only AWB 4's single movement remains, because deleting AWB 3 also removed its movements.
        assertEquals(1, helper.getAwbShipmentTrackingMovementDao().countOf());
        assertNotNull(cache.getAwbShipmentTrackingDetailsById(4L));
    }

    @Test
    public void entriesExpireAfter75SecondsAndAreDropped() throws Exception {
        cache.saveShipmentTrackingDetails(details(7, "S"));
        cache.saveAwbShipmentTrackingDetails(awb(3, "picked up"));

        DateTimeUtils.setCurrentMillisFixed(NOW + 75000);
        // At exactly 75 seconds the entries still count as fresh.
        assertNotNull(cache.getShipmentTrackingDetailsById(7L));
        assertNotNull(cache.getAwbShipmentTrackingDetailsById(3L));

        DateTimeUtils.setCurrentMillisFixed(NOW + 75001);
        // One millisecond later the same reads return null.
        assertNull(cache.getShipmentTrackingDetailsById(7L));
        assertNull(cache.getAwbShipmentTrackingDetailsById(3L));
        // The expired reads also deleted the rows, movements included.
        assertEquals(0, helper.getShipmentTrackingDetailsDao().countOf());
        assertEquals(0, helper.getAwbShipmentTrackingDetailsDao().countOf());
        assertEquals(0, helper.getAwbShipmentTrackingMovementDao().countOf());
    }

    @Test
    public void deleteAllEmptiesBothStores() throws Exception {
        cache.saveShipmentTrackingDetails(details(7, "S"));
        cache.saveShipmentTrackingDetails(details(8, "S"));
        cache.saveAwbShipmentTrackingDetails(awb(3, "picked up", "departed"));
        cache.saveAwbShipmentTrackingDetails(awb(4, "picked up"));

        assertTrue(cache.deleteAllShipmentTrackingDetails());
        assertEquals(0, helper.getShipmentTrackingDetailsDao().countOf());
        // Deleting all shipment tracking details leaves the AWB store untouched.
        assertEquals(2, helper.getAwbShipmentTrackingDetailsDao().countOf());

        assertTrue(cache.deleteAllAwbShipmentTrackingDetails());
        assertEquals(0, helper.getAwbShipmentTrackingDetailsDao().countOf());
        assertEquals(0, helper.getAwbShipmentTrackingMovementDao().countOf());
    }
}
