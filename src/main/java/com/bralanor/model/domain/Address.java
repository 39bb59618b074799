/*
 * Plain address record that Address$$Parcelable copies field by field, so any new field also needs
 * a matching write and read there.
 */
package com.bralanor.model.domain;

public class Address {
    public String departmentName;
    public String fullAddressText;
    public String companyName;
    public String workingUnitId;
    public long cityId;
    public String telNo;
    public long addressId;
    public long lastUpdated;
    public String cityName;
    public long countyId;
    public long customerId;
    public AddressFunction addressFunction;
    public String shortName;
    public String countyName;
}
