/*
 * Fuller address record: it has Address's fields plus a fax number, coordinates, building, street
 * and floor parts, a locked flag, a description and a search type.
 */
package com.bralanor.model.domain;

public class AddressDetails {
    public String departmentName;
    public String fullAddressText;
    public String companyName;
    public String workingUnitId;
    public String telNo;
    public String faxNo;
    public long addressId;
    public String shortName;
    public long customerId;
    public AddressFunction addressFunction;
    public long cityId;
    public String cityName;
    public long countyId;
    public String countyName;
    public double latitude;
    public double longitude;
    public long lastUpdated;
    public String apartmentNo;
    public String buildingName;
    public String buildingNo;
    public String districtName;
    public String streetName;
    public String floor;
    public boolean locked;
    public String addressDescription;
    /**
     * Gson reads this from the JSON strings "1" and "2" through AddressSearchType's SerializedName
     * values.
     */
    public AddressSearchType searchType;
    public String distinctPoint;
}
