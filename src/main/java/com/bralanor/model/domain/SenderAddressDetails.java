/*
 * Address details with a flag telling whether this is the primary one.
 */
package com.bralanor.model.domain;

public class SenderAddressDetails extends AddressDetails {

  public boolean primary;
}
