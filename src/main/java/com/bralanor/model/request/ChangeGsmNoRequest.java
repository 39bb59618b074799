/*
 * Request body carrying a GSM number as a long, so any leading zeros are not kept.
 */
package com.bralanor.model.request;

public class ChangeGsmNoRequest {

  public long gsmNo;

}
