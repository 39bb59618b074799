/*
 * Models one notification read from JSON by Gson: each field takes its value from the JSON key
 * named in its annotation, and the notification type arrives as a dotted string that the Type enum
 * maps to a constant. Type then turns each constant into a string resource id for display.
 */
package com.bralanor.model.domain;

import com.bralanor.android.R;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class Notification {

    @SerializedName(value = "notificationId") public long id;
    @SerializedName(value = "ratable") public boolean ratable;
    @SerializedName(value = "readFlag") public boolean isRead;
    @SerializedName(value = "refId") public String refId;
    @SerializedName(value = "requestChannel") public Shipment.RequestChannel requestChannel;

    @SerializedName(value = "creationDate") public DateTime date;

    @SerializedName(value = "notificationType") public Type type;

    public enum Type {

        /**
         * Gson matches these strings exactly, so the longer branch_delivery key never lands on
         * AT_DELIVERY_BRANCH, and a string not listed here leaves type null.
         */
        @SerializedName("shipment.sender.new") NEW_SENDER_SHIPMENT,
        @SerializedName("shipment.receiver.new") NEW_RECEIVER_SHIPMENT,
        @SerializedName("shipment.status_update.at_delivery_branch.branch_delivery") AT_DELIVERY_BRANCH_EXPECTING_COLLECTION,
        @SerializedName("shipment.status_update.at_delivery_branch") AT_DELIVERY_BRANCH,
        @SerializedName("shipment.status_update.out_for_delivery") OUT_FOR_DELIVERY,
        @SerializedName("shipment.status_update.delivered") DELIVERED,
        @SerializedName("shipment.status_update.warehoused") WAREHOUSED;

        /**
         * For example JSON "shipment.status_update.delivered" gives DELIVERED, which returns
         * R.string.notification_shipment_status_update_delivered; callers need a non-null type
         * before calling this.
         */
        public int labelResourceId() {
            switch (this) {
                case NEW_SENDER_SHIPMENT:
                    return R.string.notification_shipment_sender_new;
                case NEW_RECEIVER_SHIPMENT:
                    return R.string.notification_shipment_receiver_new;
                case AT_DELIVERY_BRANCH_EXPECTING_COLLECTION:
                    return R.string.notification_shipment_status_update_at_delivery_branch_branch_delivery;
                case AT_DELIVERY_BRANCH:
                    return R.string.notification_shipment_status_update_at_delivery_branch;
                case OUT_FOR_DELIVERY:
                    return R.string.notification_shipment_status_update_out_for_delivery;
                case DELIVERED:
                    return R.string.notification_shipment_status_update_delivered;
                case WAREHOUSED:
                    return R.string.notification_shipment_status_update_warehoused;
                // Every constant has a case above, so this throws only for a constant added
                // without one.
                default:
                    throw new RuntimeException("Unexpected case: " + this);
            }
        }
    }

}
