// Stand-in for Firebase's FirebaseCrashlytics (firebase-crashlytics), which can't run here (it sends
// reports to Google's servers). It records and sends nothing.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private FirebaseCrashlytics() {
  }

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  /**
   * The flag is not stored, whereas the real library keeps it across launches.
   */
  public void setCrashlyticsCollectionEnabled(boolean enabled) {
  }
}
