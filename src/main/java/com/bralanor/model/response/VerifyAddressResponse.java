/*
 * Reply type with no fields, for an address verification call.
 */
package com.bralanor.model.response;

public class VerifyAddressResponse {
}
