// Stand-in for Firebase's InstanceIdResult (firebase-iid), which can't run here.
package com.google.firebase.iid;

public interface InstanceIdResult {
  String getId();

  String getToken();
}
