/*
 * Reads the required "description" extra through Dart's finder and stores it on
 * TrackingDetailsNotDeliveredInfoFragment.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class TrackingDetailsNotDeliveredInfoFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, TrackingDetailsNotDeliveredInfoFragment target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "description");
    // A missing or null extra stops injection with IllegalStateException; a value that is not a
    // String fails at the cast below.
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'description' for field 'description' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.description = (String) temp;
  }
}
