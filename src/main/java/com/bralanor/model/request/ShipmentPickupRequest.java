package com.bralanor.model.request;

import e.b.b.x.c_2;

import l.b.a.n;

/**
 * Pickup order for cargo at a customer address.
 */
public class ShipmentPickupRequest {
	public enum ShipmentType {
		/**
		 * The wire values are "0" and "2"; the Parcelable path uses constant names instead.
		 */
		@c_2("0") DOCUMENT,
		@c_2("2") PARCEL
	}

	public long addressId;
	public long customerId;
	public String requestMessage;
	public n requestedPickupDate;
	public int totalCargo;
	public double totalDesi;
	public double totalKg;
	/**
	 * Serialized under the name "cargoType".
	 */
	@c_2("cargoType")
	public ShipmentType type;

}
