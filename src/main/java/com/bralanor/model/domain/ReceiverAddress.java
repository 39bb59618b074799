/*
 * Adds a receiver's name and email to the inherited Address fields.
 */
package com.bralanor.model.domain;

public class ReceiverAddress extends Address {

    public String receiverCustName;
    public String email;
}
