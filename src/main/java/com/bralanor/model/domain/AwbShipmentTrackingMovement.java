/*
 * ORMLite row for one step in a shipment's tracking history, linked to its AwbShipmentTracking by
 * a plain long id column.
 */
package com.bralanor.model.domain;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;

@DatabaseTable(tableName = "awb_shipment_tracking_movement")
public class AwbShipmentTrackingMovement {
    /**
     * generatedId lets the database assign this key on insert.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    public long id;

    @DatabaseField(columnName = "order_no")
    public int orderNo;

    @DatabaseField(columnName = "city_country")
    public String cityCountry;

    @DatabaseField(columnName = "event_explanation")
    public String eventExplanation;

    @DatabaseField(columnName = "creation_date", dataType = DataType.DATE_TIME)
    public DateTime creationDate;

    @DatabaseField(columnName = "reason_explanation")
    public String reasonExplanation;

    /**
     * Holds the parent's id as a plain column, not as an ORMLite foreign object.
     */
    @DatabaseField(columnName = "awb_shipment_tracking_id")
    public long awbShipmentTrackingId;

    @DatabaseField(columnName = "cached_at", dataType = DataType.DATE_TIME)
    public DateTime cachedAt;
}
