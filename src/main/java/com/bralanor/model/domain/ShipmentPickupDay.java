/*
 * Pickup day with a date, a flag saying whether pickup is allowed, and the reason when it is not.
 * The reason comes from JSON key reasonCode, whose codes "01" to "06" map to the
 * UnavailabilityReason constants. isSelected is transient, so Gson ignores it and it starts false.
 */
package com.bralanor.model.domain;

import com.bralanor.android.R;

import com.google.gson.annotations.SerializedName;

import org.joda.time.LocalDate;

public class ShipmentPickupDay {

  public LocalDate date;

  @SerializedName("reasonCode")
  public UnavailabilityReason unavailabilityReason;

  public boolean pickupAllowed;

  /**
   * Denotes whether this day is the currently selected pickup day. Not serialized.
   */
  public transient boolean isSelected = false;

  public enum UnavailabilityReason {
    @SerializedName("01") HOLIDAY,
    @SerializedName("02") LIMITED_DAYS,
    @SerializedName("03") PAST_CLOSING_TIME,
    @SerializedName("04") WEATHER_CONDITIONS,
    @SerializedName("05") SOCIAL_EVENTS,
    @SerializedName("06") UNIT_CLOSED;

    /**
     * Each constant maps to its own string resource. The default branch only runs if a constant is
     * added without a case here.
     */
    public int getLabelResourceId() {
      switch (this) {
        case HOLIDAY:
          return R.string.pickup_request_unavailable_holiday;
        case LIMITED_DAYS:
          return R.string.pickup_request_unavailable_limited_days;
        case PAST_CLOSING_TIME:
          return R.string.pickup_request_unavailable_past_closing_time;
        case WEATHER_CONDITIONS:
          return R.string.pickup_request_unavailable_weather_conditions;
        case SOCIAL_EVENTS:
          return R.string.pickup_request_unavailable_social_events;
        case UNIT_CLOSED:
          return R.string.pickup_request_unavailable_unit_closed;
        default:
          throw new RuntimeException("Unexpected state.");
      }
    }
  }
}
