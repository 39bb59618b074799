/*
 * Reply carrying the gsmNo and email looked up by TckNo.
 */
package com.bralanor.model.response;

public class UserGsmNoByTckNoResponse {
    public String gsmNo;
    public String email;
}
