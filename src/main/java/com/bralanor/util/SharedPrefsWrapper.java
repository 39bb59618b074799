/*
 * Wraps one SharedPreferences instance in typed getters and setters for the app's stored settings
 * and session state. API setup and user details are kept as Gson JSON, dates as epoch milliseconds
 * and the two query lists as one delimited string each, alongside flags, tokens and a locale code.
 * Every method reads or writes the injected store directly, so the wrapper holds no copy of any
 * value. Most setters write with commit(), which is synchronous; the query lists, the locale and
 * the first-run locale default use apply(), which writes in the background. logout() chains
 * several setters to reset the per-user keys.
 */
package com.bralanor.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bralanor.api.service.ApiSetup;
import com.bralanor.application.YkApplication;
import com.bralanor.model.domain.UserDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.joda.time.DateTime;

public final class SharedPrefsWrapper {
  private static final String ABROAD_SHIPMENT_QUERIES_KEY = "yk_android_abroad_shipment_queries";
  private static final String API_SETUP_KEY = "yk_api_setup";
  private static final String APPLICATION_LOCALE_KEY = "yk_application_locale";
  private static final String DEVICE_UUID_KEY = "yk_android_device_uuid";
  private static final String FCM_TOKEN_KEY = "yk_fcm_token";
  private static final String IS_ADMIN_KEY = "yk_is_admin";
  private static final String IS_LOGGED_IN_KEY = "yk_android_is_logged_in";
  private static final String LAST_BANNER_FETCH_DATE_KEY = "yk_last_banner_fetch_date";
  private static final String LAST_LOCATION_UPDATE_DATE_KEY = "yk_last_location_update_date";
  private static final String LAST_MAIN_SCREEN_SHIPMENT_FETCH_DATE_KEY = "yk_last_main_screen_shipment_fetch_date";
  private static final String LAST_USER_INFO_FETCH_DATE = "yk_last_user_info_fetch_date";
  private static final String NEXT_RANDOM_SHIPMENT_FOR_RATING_DATE_KEY = "yk_next_random_shipment_for_rating";
  private static final String NOTIFICATION_ENABLED_KEY = "yk_notification_enabled";
  private static final String RATING_SHIPMENT_DOC_ID_KEY = "yk_rating_shipment_doc_id";
  private static final String SESSION_TOKEN_KEY = "yk_android_session_token";
  private static final String SHIPMENT_QUERIES_KEY = "yk_android_shipment_queries";
  private static final String SHOW_PARCEL_INFO_DIALOG_KEY = "yk_show_parcel_info_dialog";
  private static final String USER_DETAILS_KEY = "yk_android_user_details";
  private static final String VERSION_CODE_KEY = "yk_android_version_code";

  /**
   * The only state; every key below lives in this store, and no value read from it is cached here.
   */
  private final SharedPreferences sharedPrefs;

  public SharedPrefsWrapper(SharedPreferences sharedPrefs) {
    this.sharedPrefs = sharedPrefs;
  }

  /**
   * Splits the stored string on the separator that setAbroadShipmentQueries joins with, then
   * parses each piece as a long. A missing key reads as an empty string, which TextUtils.split
   * turns into an empty list. A piece that is not a number makes Long.parseLong throw
   * NumberFormatException out of this method.
   */
  public List<Long> getAbroadShipmentQueries() {
    String queriesStr = sharedPrefs.getString(ABROAD_SHIPMENT_QUERIES_KEY, "");
    List<String> queries = new ArrayList<>(Arrays.asList(TextUtils.split(queriesStr, "‚‗‚")));
    List<Long> queryNumbers = new ArrayList<>();

    for (String query : queries) {
      queryNumbers.add(Long.parseLong(query));
    }

    return queryNumbers;
  }

  /**
   * Returns an ApiSetup freshly parsed from storage on every call. On first use the default setup
   * is written with commit() and then read back through the same path, so callers get a parsed
   * object rather than the default instance.
   */
  public ApiSetup getApiSetup() {
    if (sharedPrefs.getString(API_SETUP_KEY, null) == null) {
      // Nothing stored yet, persist the default setup first
      setApiSetup(YkApplication.DEFAULT_API_SETUP);
    }

    return JsonUtil.getGson().fromJson(sharedPrefs.getString(API_SETUP_KEY, null), ApiSetup.class);
  }

  /**
   * Accepts only the two LocaleUtil codes, and any other stored value throws RuntimeException.
   * When nothing is stored, the Turkish code is saved in the background and the Turkish locale is
   * returned, so later reads take the second branch.
   */
  public Locale getApplicationLocale() {
    String locale = sharedPrefs.getString(APPLICATION_LOCALE_KEY, null);

    if (locale == null) {
      sharedPrefs.edit().putString(APPLICATION_LOCALE_KEY, LocaleUtil.turkishLocaleCode).apply();
      return LocaleUtil.getTurkishLocale();
    } else if (locale.equals(LocaleUtil.turkishLocaleCode)) {
      return LocaleUtil.getTurkishLocale();
    } else if (locale.equals(LocaleUtil.englishLocaleCode)) {
      return LocaleUtil.getEnglishLocale();
    } else {
      throw new RuntimeException("Unexpected locale code: " + locale);
    }
  }

  /**
   * Creates a random UUID the first time it is asked for, or when the stored value is empty, and
   * returns that same string afterwards. commit() puts the new value on disk before it is
   * returned.
   */
  public String getDeviceUuid() {
    String uuid = sharedPrefs.getString(DEVICE_UUID_KEY, null);

    if (uuid == null || uuid.isEmpty()) {
      uuid = UUID.randomUUID().toString();

      SharedPreferences.Editor editor = sharedPrefs.edit();
      editor.putString(DEVICE_UUID_KEY, uuid);
      editor.commit();
    }

    return uuid;
  }

  public String getFcmToken() {
    return sharedPrefs.getString(FCM_TOKEN_KEY, null);
  }

  /**
   * Zero millis is the 'never set' marker because it is the default for a missing key, so an unset
   * date reads as null rather than the epoch.
   */
  public DateTime getLastBannerFetchDate() {
    long dateMillis = sharedPrefs.getLong(LAST_BANNER_FETCH_DATE_KEY, 0L);

    if (dateMillis == 0L) {
      return null;
    } else {
      return new DateTime(dateMillis);
    }
  }

  /**
   * Same zero-as-null rule as getLastBannerFetchDate.
   */
  public DateTime getLastLocationUpdateDate() {
    long dateMillis = sharedPrefs.getLong(LAST_LOCATION_UPDATE_DATE_KEY, 0L);

    if (dateMillis == 0L) {
      return null;
    } else {
      return new DateTime(dateMillis);
    }
  }

  /**
   * Same zero-as-null rule as getLastBannerFetchDate.
   */
  public DateTime getLastMainScreenShipmentFetchDate() {
    long dateMillis = sharedPrefs.getLong(LAST_MAIN_SCREEN_SHIPMENT_FETCH_DATE_KEY, 0L);

    if (dateMillis == 0L) {
      return null;
    } else {
      return new DateTime(dateMillis);
    }
  }

  /**
   * Unlike the DateTime getters, a missing value is not mapped to null; it comes back as a Date at
   * epoch millis 0, which is earlier than any real fetch time.
   */
  public Date getLastUserInfoFetchDate() {
    return new Date(sharedPrefs.getLong(LAST_USER_INFO_FETCH_DATE, 0L));
  }

  /**
   * Returns null both when the key was never set and after
   * setNextRandomShipmentForRatingDate(null), which stores 0.
   */
  public DateTime getNextRandomShipmentForRatingDate() {
    long dateMillis = sharedPrefs.getLong(NEXT_RANDOM_SHIPMENT_FOR_RATING_DATE_KEY, 0L);

    if (dateMillis == 0L) {
      return null;
    } else {
      return new DateTime(dateMillis);
    }
  }

  /**
   * The -1 default and any stored value up to 0 read as null, so only positive ids are returned;
   * setRatingShipmentDocId(null) stores -1 to reach this result.
   */
  public Long getRatingShipmentDocId() {
    long docId = sharedPrefs.getLong(RATING_SHIPMENT_DOC_ID_KEY, -1L);

    if (docId <= 0L) {
      return null;
    } else {
      return docId;
    }
  }

  public String getSessionToken() {
    return sharedPrefs.getString(SESSION_TOKEN_KEY, null);
  }

  /**
   * Same decoding as getAbroadShipmentQueries, applied to SHIPMENT_QUERIES_KEY.
   */
  public List<Long> getShipmentQueries() {
    String queriesStr = sharedPrefs.getString(SHIPMENT_QUERIES_KEY, "");
    List<String> queries = new ArrayList<>(Arrays.asList(TextUtils.split(queriesStr, "‚‗‚")));
    List<Long> queryNumbers = new ArrayList<>();

    for (String query : queries) {
      queryNumbers.add(Long.parseLong(query));
    }

    return queryNumbers;
  }

  /**
   * Gson returns null for null input, so this gives null when the key is missing. After logout()
   * the key holds an empty UserDetails, so a non-null object comes back instead.
   */
  public UserDetails getUserDetails() {
    return JsonUtil.getGson().fromJson(sharedPrefs.getString(USER_DETAILS_KEY, null), UserDetails.class);
  }

  /**
   * Reads 0 when no version code has been stored.
   */
  public int getVersionCode() {
    return sharedPrefs.getInt(VERSION_CODE_KEY, 0);
  }

  public boolean isAdmin() {
    return sharedPrefs.getBoolean(IS_ADMIN_KEY, false);
  }

  public boolean isLoggedIn() {
    return sharedPrefs.getBoolean(IS_LOGGED_IN_KEY, false);
  }

  public boolean isNotificationEnabled() {
    return sharedPrefs.getBoolean(NOTIFICATION_ENABLED_KEY, false);
  }

  /**
   * Resets the per-user keys, each setter doing its own synchronous commit. Passing null to
   * putString removes the session token key, user details become an empty object, and the parcel
   * info dialog is re-enabled. The logged-in and notification flags go false, and both rating keys
   * get their 'unset' markers. The admin flag, FCM token, device UUID, query lists, locale and
   * fetch dates are left as they are.
   */
  public void logout() {
    setSessionToken(null);
    setUserDetails(new UserDetails());
    setShowParcelInfoDialog(true);
    setLoggedIn(false);
    setNotificationEnabled(false);
    setRatingShipmentDocId(null);
    setNextRandomShipmentForRatingDate(null);
  }

  /**
   * Stores the list as one string, joined with the separator that getAbroadShipmentQueries splits
   * on. TextUtils.join writes each element's toString(), so an empty list becomes an empty string
   * and reads back as an empty list. Elements must be non-null, or their text fails to parse on
   * read.
   */
  public void setAbroadShipmentQueries(List<Long> queries) {
    Long[] queriesArr = queries.toArray(new Long[queries.size()]);

    sharedPrefs.edit().putString(ABROAD_SHIPMENT_QUERIES_KEY, TextUtils.join("‚‗‚", queriesArr)).apply();
  }

  /**
   * Serializes with the shared Gson instance and commits synchronously, so a getApiSetup call
   * right after sees the new value.
   */
  public void setApiSetup(ApiSetup apiSetup) {
    SharedPreferences.Editor editor = sharedPrefs.edit();

    editor.putString(API_SETUP_KEY, JsonUtil.getGson().toJson(apiSetup));
    editor.commit();
  }

  /**
   * Stores getISO3Language() of the given locale. getApplicationLocale throws on any code other
   * than the two LocaleUtil constants, so the locales passed here must produce one of those codes.
   */
  public void setApplicationLocale(Locale locale) {
    sharedPrefs.edit().putString(APPLICATION_LOCALE_KEY, locale.getISO3Language()).apply();
  }

  public void setFcmToken(String token) {
    SharedPreferences.Editor editor = sharedPrefs.edit();

    editor.putString(FCM_TOKEN_KEY, token);
    editor.commit();
  }

  public void setIsAdmin(boolean isAdmin) {
    SharedPreferences.Editor editor = sharedPrefs.edit();

    editor.putBoolean(IS_ADMIN_KEY, isAdmin);
    editor.commit();
  }

  /**
   * date must be non-null; a date at epoch millis 0 would later read back as null.
   */
  public void setLastBannerFetchDate(DateTime date) {
    SharedPreferences.Editor editor = sharedPrefs.edit();

    editor.putLong(LAST_BANNER_FETCH_DATE_KEY, date.getMillis());
    editor.commit();
  }

  public void setLastLocationUpdateDate(DateTime date) {
    SharedPreferences.Editor editor = sharedPrefs.edit();

    editor.putLong(LAST_LOCATION_UPDATE_DATE_KEY, date.getMillis());
    editor.commit();
  }

  public void setLastMainScreenShipmentFetchDate(DateTime date) {
    SharedPreferences.Editor editor = sharedPrefs.edit();

    editor.putLong(LAST_MAIN_SCREEN_SHIPMENT_FETCH_DATE_KEY, date.getMillis());
    editor.commit();
  }

  /**
   * lastUserInfoFetchDate must be non-null; its getTime() value is stored as millis.
   */
  public void setLastUserInfoFetchDate(Date lastUserInfoFetchDate) {
    SharedPreferences.Editor editor = sharedPrefs.edit();

    editor.putLong(LAST_USER_INFO_FETCH_DATE, lastUserInfoFetchDate.getTime());
    editor.commit();
  }

  public void setLoggedIn(boolean loggedIn) {
    SharedPreferences.Editor editor = sharedPrefs.edit();

    editor.putBoolean(IS_LOGGED_IN_KEY, loggedIn);
    editor.commit();
  }

  /**
   * null is stored as 0, the value getNextRandomShipmentForRatingDate treats as unset.
   */
  public void setNextRandomShipmentForRatingDate(DateTime date) {
    SharedPreferences.Editor editor = sharedPrefs.edit();

    if (date != null) {
      editor.putLong(NEXT_RANDOM_SHIPMENT_FOR_RATING_DATE_KEY, date.getMillis());
    } else {
      editor.putLong(NEXT_RANDOM_SHIPMENT_FOR_RATING_DATE_KEY, 0L);
    }

    editor.commit();
  }

  public void setNotificationEnabled(boolean notificationEnabled) {
    SharedPreferences.Editor editor = sharedPrefs.edit();

    editor.putBoolean(NOTIFICATION_ENABLED_KEY, notificationEnabled);
    editor.commit();
  }

  /**
   * null is stored as -1. A non-null value of 0 or below is stored as given, but it still reads
   * back as null.
   */
  public void setRatingShipmentDocId(Long ratingShipmentDocId) {
    SharedPreferences.Editor editor = sharedPrefs.edit();

    if (ratingShipmentDocId == null) {
      editor.putLong(RATING_SHIPMENT_DOC_ID_KEY, -1L);
    } else {
      editor.putLong(RATING_SHIPMENT_DOC_ID_KEY, ratingShipmentDocId);
    }

    editor.commit();
  }

  public void setSessionToken(String sessionToken) {
    SharedPreferences.Editor editor = sharedPrefs.edit();

    editor.putString(SESSION_TOKEN_KEY, sessionToken);
    editor.commit();
  }

  /**
   * Same encoding as setAbroadShipmentQueries under its own key; getShipmentQueries reads it back.
   */
  public void setShipmentQueries(List<Long> queries) {
    Long[] queriesArr = queries.toArray(new Long[queries.size()]);

    sharedPrefs.edit().putString(SHIPMENT_QUERIES_KEY, TextUtils.join("‚‗‚", queriesArr)).apply();
  }

  public void setShowParcelInfoDialog(boolean showDialog) {
    SharedPreferences.Editor editor = sharedPrefs.edit();

    editor.putBoolean(SHOW_PARCEL_INFO_DIALOG_KEY, showDialog);
    editor.commit();
  }

  /**
   * Committed synchronously so the JSON is on disk before returning; getUserDetails parses it
   * back.
   */
  public void setUserDetails(UserDetails userDetails) {
    String str = JsonUtil.getGson().toJson(userDetails);
    SharedPreferences.Editor editor = sharedPrefs.edit();

    editor.putString(USER_DETAILS_KEY, str);
    editor.commit();
  }

  public void setVersionCode(int versionCode) {
    SharedPreferences.Editor editor = sharedPrefs.edit();

    editor.putInt(VERSION_CODE_KEY, versionCode);
    editor.commit();
  }

  /**
   * Defaults to true, so the dialog shows until setShowParcelInfoDialog(false) is called; logout()
   * turns it back on.
   */
  public boolean showParcelInfoDialog() {
    return sharedPrefs.getBoolean(SHOW_PARCEL_INFO_DIALOG_KEY, true);
  }
}
