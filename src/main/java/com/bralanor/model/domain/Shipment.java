/*
 * Shipment record with plain public fields. Gson can fill it, and its SerializedName annotations
 * map JSON strings to enum constants. RequestChannel links each code string "0" to "5" to a
 * constant. byString does the same lookup for a raw string such as the requestChannel field.
 * extractedRequestChannel is transient, so Gson skips it. RequestChannel.getExplanation turns a
 * constant into localized text through Android string resources.
 */
package com.bralanor.model.domain;

import android.content.Context;

import com.bralanor.android.R;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class Shipment {

  public String lastEventDescriptionCode;
  public long id;
  public String campaignCode;
  public long sswDocId;
  public int progressCount;
  public String senderAddress;
  public String receiverName;
  public long lastUpdated;
  public String lastEventDescription;
  public String lastEventDescriptionDetail;
  public String receiverAddress;
  public int progressStatus;
  public String shipmentStatus;
  public boolean ratable;
  public String favouriteName;
  public String timeCreate;
  public String pickupType;
  public String departureTownName;
  public String arrivalTownName;
  public String arrivalCityName;
  public String senderName;
  public String departureCityName;
  public LocalDate dateCreate;
  public String requestChannel;
  public boolean willSendDeliveryNotificationEmail;
  public DateTime updateDateTime;

  /**
   * Not filled by Gson, because Gson ignores transient fields. It stays null until code outside
   * this class sets it.
   */
  public transient RequestChannel extractedRequestChannel;

  public enum RequestChannel {
    @SerializedName("0") BIK("0"),
    @SerializedName("1") ADDED_TO_LIST("1"),
    @SerializedName("2") SENDER_TCK_NO("2"),
    @SerializedName("3") SENDER_GSM_NO("3"),
    @SerializedName("4") RECEIVER_TCK_NO("4"),
    @SerializedName("5") RECEIVER_GSM_NO("5");

    /**
     * Same code that the SerializedName annotation uses, kept so callers can read the code of a
     * constant.
     */
    public final String value;

    RequestChannel(String value) {
      this.value = value;
    }

    /**
     * Null or empty input returns null, and so does an unmatched code such as "7". Each of "0" to
     * "5" returns its constant, for example "3" gives SENDER_GSM_NO.
     */
    public static RequestChannel byString(String value) {
      if ((value == null) || value.length() == 0) {
        return null;
      }

      if (value.equals("0")) {
        return BIK;
      }
      if (value.equals("1")) {
        return ADDED_TO_LIST;
      }
      if (value.equals("2")) {
        return SENDER_TCK_NO;
      }
      if (value.equals("3")) {
        return SENDER_GSM_NO;
      }
      if (value.equals("4")) {
        return RECEIVER_TCK_NO;
      }
      if (value.equals("5")) {
        return RECEIVER_GSM_NO;
      }

      return null;
    }

    /**
     * BIK and ADDED_TO_LIST give empty text. The sender and receiver variants share one string
     * resource per kind, so SENDER_TCK_NO and RECEIVER_TCK_NO return the same text.
     */
    public String getExplanation(Context context) {
      switch (this) {
        case BIK:
          return "";

        case ADDED_TO_LIST:
          return "";

        case SENDER_TCK_NO:
        case RECEIVER_TCK_NO:
          return context.getResources()
            .getString(R.string.shipment_request_channel_tck_no);

        case SENDER_GSM_NO:
        case RECEIVER_GSM_NO:
          return context.getResources()
            .getString(R.string.shipment_request_channel_gsm_no);
      }

      // The compiler needs a return after a switch on an enum even when every constant has a case.
      return "";
    }
  }
}
