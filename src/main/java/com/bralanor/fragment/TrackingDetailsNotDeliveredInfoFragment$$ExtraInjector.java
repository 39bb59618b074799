package com.bralanor.fragment;

import e.a.a.a;

/**
 * Copies the required "description" extra into the fragment; a missing value throws instead of
 * leaving the field null.
 */
public class TrackingDetailsNotDeliveredInfoFragment$$ExtraInjector {
  public static void inject(a.b finder, TrackingDetailsNotDeliveredInfoFragment target, Object source) {
    Object temp;
    temp = finder.a(source, "description");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'description' for field 'description' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast fails if the extra under this key is not a String.
    target.description = (String) temp;
  }
}
