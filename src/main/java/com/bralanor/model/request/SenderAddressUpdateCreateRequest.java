/*
 * Adds no fields; Gson serializes it exactly like AddressUpdateCreateRequest.
 */
package com.bralanor.model.request;

public class SenderAddressUpdateCreateRequest extends AddressUpdateCreateRequest {
}
