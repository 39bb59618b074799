/*
 * ORMLite table holding one air waybill's tracking summary plus a cached_at time column. Its
 * movement rows are kept in a separate table and point back here by id.
 */
package com.bralanor.model.domain;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

import org.joda.time.DateTime;

@DatabaseTable(tableName = "awb_shipment_tracking_details")
public class AwbShipmentTracking {
    /**
     * With id = true, this is a primary key supplied by the caller and not generated by the
     * database, so each saved row needs its id set.
     */
    @DatabaseField(id = true, columnName = "id")
    public long id;

    @DatabaseField(columnName = "awb_no")
    public String awbNo;

    @DatabaseField(columnName = "cargo_count")
    public String cargoCount;

    @DatabaseField(columnName = "cargo_type")
    public String cargoType;

    @DatabaseField(columnName = "is_delivered")
    public boolean isDelivered;

    @DatabaseField(columnName = "delivered_to")
    public String deliveredTo;

    @DatabaseField(columnName = "delivery_date")
    public String deliveryDate;

    @DatabaseField(columnName = "last_process_city_country")
    public String lastProcessCityCountry;

    @DatabaseField(columnName = "receiver_name")
    public String receiverName;

    @DatabaseField(columnName = "destination_city")
    public String destinationCity;

    @DatabaseField(columnName = "destination_country")
    public String destinationCountry;

    /**
     * DATE_TIME tells ORMLite how to persist this Joda DateTime column.
     */
    @DatabaseField(columnName = "document_date", dataType = DataType.DATE_TIME)
    public DateTime documentDate;

    @DatabaseField(columnName = "service_provider")
    public String serviceProvider;

    @DatabaseField(columnName = "shipment_status")
    public String shipmentStatus;

    @DatabaseField(columnName = "source_city")
    public String sourceCity;

    @DatabaseField(columnName = "source_country")
    public String sourceCountry;

    @DatabaseField(columnName = "total_kgds")
    public double totalKgds;

    /**
     * This field has no annotation, so ORMLite neither stores nor loads it, and the list exists
     * only in memory.
     */
    public List<AwbShipmentTrackingMovement> movements;

    @DatabaseField(columnName = "cached_at", dataType = DataType.DATE_TIME)
    public DateTime cachedAt;

    /**
     * Two objects are equal only when their ids match. A null or non-AwbShipmentTracking argument
     * makes the cast or the field access throw, and the catch turns that into false.
     */
    @Override
    public boolean equals(final Object other) {
        try {
            if (((AwbShipmentTracking) other).id == id) {
                return true;
            }
        } catch (Throwable e) {
            return false;
        }

        return false;
    }
}
