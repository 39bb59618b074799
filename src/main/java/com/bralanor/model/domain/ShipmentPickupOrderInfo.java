/*
 * Pickup order record that Gson can fill. It maps cargoType to shipmentType and callStatus codes
 * to Status constants. The two transient fields, addressDetails and isBeingCancelled, are ignored
 * by Gson and keep their initial values until other code sets them. Status gives each state a
 * label resource and says which states still allow cancellation.
 */
package com.bralanor.model.domain;

import com.bralanor.android.R;
import com.bralanor.model.request.ShipmentPickupRequest;

import com.google.gson.annotations.SerializedName;

import org.joda.time.LocalDate;

public class ShipmentPickupOrderInfo {

  public long customerId;
  public int totalCargo;
  public double totalDesi;
  public String reasonExplanation;
  public String reasonId;
  public long addressId;
  public Status callStatus;
  public double totalKg;
  public long callPoolId;
  /**
   * Starts as PARCEL whenever the object is built through its no-argument constructor, so that is
   * the value when cargoType is absent.
   */
  @SerializedName("cargoType")
  public ShipmentPickupRequest.ShipmentType shipmentType = ShipmentPickupRequest.ShipmentType.PARCEL;

  public LocalDate requestedPickupDate;

  /**
   * The address details for addressId. Not serialized.
   */
  public transient SenderAddressDetails addressDetails = null;

  /**
   * Denotes whether the pickup request is in the process of being cancelled.
   */
  public transient boolean isBeingCancelled = false;

  /**
   * Codes "0", "1", "3", "5", "6", "9" and "I" map to constants. Any other code has no constant.
   */
  public enum Status {
    @SerializedName("0") RECEIVED,
    @SerializedName("1") ASSIGNED_TO_UNIT,
    @SerializedName("3") PROCESSED_BY_UNIT,
    @SerializedName("5") REJECTED_BY_UNIT,
    @SerializedName("6") COLLECTED,
    @SerializedName("9") DEFERRED,
    @SerializedName("I") CANCELLED;

    /**
     * RECEIVED and any constant without its own case fall through to the received label.
     */
    public int labelResourceId() {
      switch (this) {
        case ASSIGNED_TO_UNIT:
          return R.string.pickup_request_history_status_assigned_to_unit;
        case PROCESSED_BY_UNIT:
          return R.string.pickup_request_history_status_processed_by_unit;
        case REJECTED_BY_UNIT:
          return R.string.pickup_request_history_status_rejected_by_unit;
        case COLLECTED:
          return R.string.pickup_request_history_status_collected;
        case DEFERRED:
          return R.string.pickup_request_history_status_deferred;
        case CANCELLED:
          return R.string.pickup_request_history_status_cancelled;
        case RECEIVED:
        default:
          return R.string.pickup_request_history_status_received;
      }
    }

    /**
     * Cancellation is allowed for RECEIVED, ASSIGNED_TO_UNIT, REJECTED_BY_UNIT and DEFERRED.
     * PROCESSED_BY_UNIT, COLLECTED and CANCELLED return false.
     */
    public boolean canCancel() {
      switch (this) {
        case RECEIVED:
        case ASSIGNED_TO_UNIT:
        case REJECTED_BY_UNIT:
        case DEFERRED:
          return true;
        default:
          return false;
      }
    }
  }
}
