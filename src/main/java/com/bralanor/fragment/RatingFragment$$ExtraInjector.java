/*
 * Copies launch extras into a RatingFragment: shipmentDocId is required and throws when missing,
 * while mode is optional and, when absent, leaves the field at its own default.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class RatingFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, RatingFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "shipmentDocId");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'shipmentDocId' for field 'shipmentDocId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.shipmentDocId = (Long)value;
    value = finder.getExtra(source, "mode");
    if (value != null) {
      target.mode = (RatingFragment.Mode)value;
    }
  }
}
