/*
 * Response body carrying the address id and customer id as two primitive longs.
 */
package com.bralanor.model.request;

public class AddressUpdateCreateResponse {

  public long addressId;
  public long customerId;

}
