// Stand-in for Firebase's FirebaseInstanceId (firebase-iid), which can't run here (it needs Play
// services and Google's servers). The instance id and the token are random UUIDs made once per
// install and kept in the application's SharedPreferences file PREFS_NAME; getInstanceId hands them
// out through a completed Task.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstanceId {
  private static final String PREFS_NAME = "com.google.firebase.iid.FirebaseInstanceId";
  private static FirebaseInstanceId instance;

  private final SharedPreferences preferences;

  private FirebaseInstanceId(Context context) {
    this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  public static synchronized FirebaseInstanceId getInstance() {
    // The real library finds the application through FirebaseApp; the stand-in asks the framework.
    if (instance == null) instance = new FirebaseInstanceId(ActivityThread.currentApplication());
    return instance;
  }

  public Task<InstanceIdResult> getInstanceId() {
    final String id = stored("id");
    final String token = stored("token");
    // The library's task usually finishes later, but this one is already done when it is returned.
    return Tasks.forResult(new InstanceIdResult() {
      @Override
      public String getId() {
        return id;
      }

      @Override
      public String getToken() {
        return token;
      }
    });
  }

  private synchronized String stored(String key) {
    String value = preferences.getString(key, null);
    if (value == null) {
      value = UUID.randomUUID().toString();
      preferences.edit().putString(key, value).apply();
    }
    return value;
  }
}
