// Stand-in for Firebase's FirebaseMessagingService (firebase-messaging), which can't run here (it
// needs Play services and Google's servers). A plain service: a host delivers a message or a new
// token by calling onMessageReceived / onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
  public void onMessageReceived(RemoteMessage message) {
  }

  public void onNewToken(String token) {
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
