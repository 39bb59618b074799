/*
 * Extends the address request with a receiver name, building name, numeric GSM number and email.
 */
package com.bralanor.model.request;

public class ReceiverAddressUpdateCreateRequest extends AddressUpdateCreateRequest {

    public String receiverCustName;
    public String buildingName;
    public long gsmNumber;
    public String email;

}
