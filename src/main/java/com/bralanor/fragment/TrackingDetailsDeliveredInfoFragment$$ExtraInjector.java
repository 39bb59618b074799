/*
 * Copies three required String extras, to, unit and dateString, from source into the fragment's
 * fields of the same names, in that order.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class TrackingDetailsDeliveredInfoFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, com.bralanor.fragment.TrackingDetailsDeliveredInfoFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "to");
    // A missing key throws IllegalStateException before any later key is read. For example, a
    // missing "unit" leaves to assigned but unit and dateString untouched.
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'to' for field 'to' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast throws ClassCastException if a value of another type is stored under the key.
    target.to = (String) value;
    value = finder.getExtra(source, "unit");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'unit' for field 'unit' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.unit = (String) value;
    value = finder.getExtra(source, "dateString");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'dateString' for field 'dateString' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.dateString = (String) value;
  }
}
