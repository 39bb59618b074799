/*
 * Request body pairing an address id with a customer id; both are primitive longs, so an unset id
 * is sent as 0.
 */
package com.bralanor.model.request;

public class AddressSetPrimaryRequest {

  public long addressId;
  public long customerId;

}
