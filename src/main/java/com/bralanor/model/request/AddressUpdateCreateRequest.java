/*
 * Request body holding every editable field of an address: free-text parts, city and county ids,
 * phone and fax numbers, an AddressFunction and an AddressSearchType.
 * ReceiverAddressUpdateCreateRequest and SenderAddressUpdateCreateRequest extend it.
 */
package com.bralanor.model.request;

import com.bralanor.model.domain.AddressFunction;
import com.bralanor.model.domain.AddressSearchType;

public class AddressUpdateCreateRequest {

    public String addressDescription;
    public AddressFunction addressFunction;
    public long addressId;
    public String apartmentNo;
    public String buildingNo;
    public long cityId;
    public String companyName;
    public long countyId;
    public String departmentName;
    public String distinctPoint;
    public String districtName;
    public String faxNo;
    public String floor;
    public String fullAddressText;
    public String streetName;
    public String telNo;

    /**
     * Boxed and null by default, unlike the primitive ids, which default to 0. An absent customer
     * can therefore be told apart from id 0, and Gson omits null fields by default.
     */
    public Long customerId = null;
    public AddressSearchType searchType;
    public String shortName;

}
