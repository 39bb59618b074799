/*
 * Holds shipment data in public fields with no logic: ids, text values, a list of package entries
 * each with its own PackageSize and weight, and a list of extra product ids. The Parcelable
 * wrappers create these objects through the implicit no-arg constructor and set the fields
 * directly.
 */
package com.bralanor.model.domain;

import java.util.List;

public class ShipmentRepeatInfo {
    public List<PackageShipmentType> packageShipmentTypes;

    public long productId;
    public long deliveryProdId;
    public long pickupProdId;
    public long productGroupId;

    public long senderCustId;
    public long fileShipmentTypeId;
    public long consigneeCustId;
    public long consigneeAddressId;
    public String content;
    public String shipmentType;

    /**
     * May be null or may hold null elements; the parcel code keeps both.
     */
    public List<Long> otherProdIds;

    public String shortName;
    public long senderAddressId;


    public static class PackageShipmentType {
        public int count;
        public String name;
        public long shipmentTypeId;
        public PackageSize packageSize;
        public double kg;
    }

    public static class PackageSize {
        public long width;
        public long length;
        public long height;
    }
}
