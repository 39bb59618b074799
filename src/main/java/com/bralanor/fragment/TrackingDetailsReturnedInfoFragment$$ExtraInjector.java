package com.bralanor.fragment;

import e.a.a.a;

/**
 * Reads the required "description" extra; if it is absent this throws, and a value that is not a
 * String fails the cast.
 */
public class TrackingDetailsReturnedInfoFragment$$ExtraInjector {
  public static void inject(a.b finder, TrackingDetailsReturnedInfoFragment target, Object source) {
    Object temp;
    temp = finder.a(source, "description");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'description' for field 'description' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // Set only after the null check, so the field is never assigned null here.
    target.description = (String) temp;
  }
}
