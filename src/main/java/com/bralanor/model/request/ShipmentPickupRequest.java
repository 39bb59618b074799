/*
 * Pickup request: address and customer ids, a message, a Joda pickup date, cargo count, desi and
 * kg totals, and a cargo type from its own nested enum.
 */
package com.bralanor.model.request;

import com.google.gson.annotations.SerializedName;

import org.joda.time.LocalDate;

public class ShipmentPickupRequest {
	/**
	 * Gson sends DOCUMENT as "0" and PARCEL as "2". The Parcelable wrapper stores the constant
	 * names instead.
	 */
	public enum ShipmentType {
		@SerializedName("0") DOCUMENT,
		@SerializedName("2") PARCEL
	}

	public long addressId;
	public long customerId;
	public String requestMessage;
	public LocalDate requestedPickupDate;
	public int totalCargo;
	public double totalDesi;
	public double totalKg;
	/**
	 * Sent in JSON as cargoType.
	 */
	@SerializedName("cargoType")
	public ShipmentType type;

}
