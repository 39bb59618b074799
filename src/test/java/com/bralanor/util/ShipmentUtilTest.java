/*
 * Checks that sortShipmentHistory reorders a mixed list of Shipment, ShipmentTrackingDetails and
 * AwbShipmentTracking items in place, newest first. Each item is compared by its own date field:
 * updateDateTime for the first two types and documentDate for the last.
 */
package com.bralanor.util;

import static org.junit.Assert.assertEquals;

import com.bralanor.model.domain.AwbShipmentTracking;
import com.bralanor.model.domain.Shipment;
import com.bralanor.model.domain.ShipmentTrackingDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;

public class ShipmentUtilTest {

    @Test
    public void sortsMixedHistoryNewestFirst() {
        Shipment shipment = new Shipment();
        shipment.updateDateTime = new DateTime(2024, 3, 1, 10, 0);
        ShipmentTrackingDetails details = new ShipmentTrackingDetails();
        details.id = 1;
        details.updateDateTime = new DateTime(2024, 3, 4, 10, 0);
        AwbShipmentTracking awb = new AwbShipmentTracking();
        awb.id = 1;
        awb.documentDate = new DateTime(2024, 3, 2, 10, 0);
        Shipment newest = new Shipment();
        newest.updateDateTime = new DateTime(2024, 3, 5, 10, 0);
        AwbShipmentTracking oldest = new AwbShipmentTracking();
        oldest.id = 2;
        oldest.documentDate = new DateTime(2024, 2, 1, 10, 0);
        ShipmentTrackingDetails middle = new ShipmentTrackingDetails();
        middle.id = 2;
        middle.updateDateTime = new DateTime(2024, 3, 3, 10, 0);

        List<Object> history = new ArrayList<>(Arrays.asList(shipment, oldest, details, awb, newest, middle));
        ShipmentUtil.sortShipmentHistory(history);

        // By date the order is 5 Mar newest, 4 Mar details, 3 Mar middle, 2 Mar awb, 1 Mar
        // shipment, 1 Feb oldest. Details and awb share id 1, and oldest and middle share id 2,
        // yet each pair is placed by date alone.
        assertEquals(Arrays.asList(newest, details, middle, awb, shipment, oldest), history);
    }
}
