/*
 * Sorts a mixed list of Shipment, ShipmentTrackingDetails and AwbShipmentTracking objects in
 * place, newest first, by their date fields. Shipment and ShipmentTrackingDetails use
 * updateDateTime, while AwbShipmentTracking uses documentDate. Every comparison puts the second
 * element's date on the left, which reverses the natural ascending order. A
 * ShipmentTrackingDetails may have a null updateDateTime and is then placed behind every dated
 * entry; the dates of the other two types must be non-null.
 */
package com.bralanor.util;

import com.bralanor.model.domain.AwbShipmentTracking;
import com.bralanor.model.domain.Shipment;
import com.bralanor.model.domain.ShipmentTrackingDetails;

import java.util.Collections;
import java.util.List;

public final class ShipmentUtil {
    /**
     * Collections.sort is stable, so elements that compare equal keep their input order. Example:
     * a Shipment at time 10 and an AwbShipmentTracking at time 20 compare as 20.compareTo(10) > 0,
     * so the Shipment is placed after the tracking entry.
     */
    public static void sortShipmentHistory(List<? extends Object> history) {
        Collections.sort(history, (first, second) -> {
            if (first instanceof Shipment) {
                Shipment shipment1 = (Shipment) first;

                if (second instanceof Shipment) {
                    Shipment shipment2 = (Shipment) second;
                    return shipment2.updateDateTime.compareTo(shipment1.updateDateTime);
                } else if (second instanceof ShipmentTrackingDetails) {
                    ShipmentTrackingDetails shipmentTrackingDetails = (ShipmentTrackingDetails) second;

                    // Entries without a date sort after every dated entry, keeping the ordering
                    // consistent.
                    if (shipmentTrackingDetails.updateDateTime != null) {
                        return shipmentTrackingDetails.updateDateTime.compareTo(shipment1.updateDateTime);
                    }
                    // first is dated and second is not, so a negative result keeps first ahead.
                    return -1;
                } else if (second instanceof AwbShipmentTracking) {
                    AwbShipmentTracking awbShipmentTracking = (AwbShipmentTracking) second;
                    return awbShipmentTracking.documentDate.compareTo(shipment1.updateDateTime);
                }
            } else if (first instanceof ShipmentTrackingDetails) {
                ShipmentTrackingDetails shipmentTrackingDetails1 = (ShipmentTrackingDetails) first;

                // When first has no date, every dated entry of any type goes ahead of it, and two
                // undated entries fall through to 0.
                if (shipmentTrackingDetails1.updateDateTime != null) {
                    if (second instanceof Shipment) {
                        Shipment shipment2 = (Shipment) second;
                        return shipment2.updateDateTime.compareTo(shipmentTrackingDetails1.updateDateTime);
                    } else if (second instanceof ShipmentTrackingDetails) {
                        ShipmentTrackingDetails other = (ShipmentTrackingDetails) second;

                        if (other.updateDateTime != null) {
                            return other.updateDateTime.compareTo(shipmentTrackingDetails1.updateDateTime);
                        }
                        // A dated first goes ahead of an undated second.
                        return -1;
                    } else if (second instanceof AwbShipmentTracking) {
                        AwbShipmentTracking awbShipmentTracking2 = (AwbShipmentTracking) second;
                        return awbShipmentTracking2.documentDate.compareTo(shipmentTrackingDetails1.updateDateTime);
                    }
                } else if (second instanceof Shipment || second instanceof AwbShipmentTracking
                        || (second instanceof ShipmentTrackingDetails
                        && ((ShipmentTrackingDetails) second).updateDateTime != null)) {
                    // A positive result moves the undated first element behind the dated second
                    // one.
                    return 1;
                }
            } else if (first instanceof AwbShipmentTracking) {
                AwbShipmentTracking awbShipmentTracking1 = (AwbShipmentTracking) first;

                if (second instanceof Shipment) {
                    Shipment shipment2 = (Shipment) second;
                    return shipment2.updateDateTime.compareTo(awbShipmentTracking1.documentDate);
                } else if (second instanceof ShipmentTrackingDetails) {
                    ShipmentTrackingDetails shipmentTrackingDetails2 = (ShipmentTrackingDetails) second;

                    if (shipmentTrackingDetails2.updateDateTime != null) {
                        return shipmentTrackingDetails2.updateDateTime.compareTo(awbShipmentTracking1.documentDate);
                    }
                    // A dated AwbShipmentTracking goes ahead of an undated
                    // ShipmentTrackingDetails.
                    return -1;
                } else if (second instanceof AwbShipmentTracking) {
                    AwbShipmentTracking other = (AwbShipmentTracking) second;
                    return other.documentDate.compareTo(awbShipmentTracking1.documentDate);
                }
            }

            // Reached for unknown element types and for two ShipmentTrackingDetails without dates.
            return 0;
        });
    }
}
