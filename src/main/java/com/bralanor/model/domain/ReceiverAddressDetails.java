/*
 * Adds a receiver's GSM number, name and email to AddressDetails.
 */
package com.bralanor.model.domain;

public class ReceiverAddressDetails extends AddressDetails {

    public long gsmNumber;
    public String receiverCustName;
    public String email;

}
