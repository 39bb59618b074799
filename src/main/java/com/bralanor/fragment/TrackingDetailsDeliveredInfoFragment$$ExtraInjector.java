package com.bralanor.fragment;

import e.a.a.a;

/**
 * Reads to, unit and dateString in that order and throws on the first one that is missing.
 */
public class TrackingDetailsDeliveredInfoFragment$$ExtraInjector {
  public static void inject(a.b finder, com.bralanor.fragment.TrackingDetailsDeliveredInfoFragment target, Object source) {
    Object value = null;
    value = finder.a(source, "to");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'to' for field 'to' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // Each value is cast to String, so an extra stored as another type fails here with a cast
    // error.
    target.to = (String) value;
    value = finder.a(source, "unit");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'unit' for field 'unit' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.unit = (String) value;
    value = finder.a(source, "dateString");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'dateString' for field 'dateString' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.dateString = (String) value;
  }
}
