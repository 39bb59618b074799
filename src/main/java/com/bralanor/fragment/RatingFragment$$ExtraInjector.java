package com.bralanor.fragment;

import e.a.a.a;

/**
 * Copies the fragment's arguments into its fields. shipmentDocId is required and mode is optional.
 */
public class RatingFragment$$ExtraInjector {
  public static void inject(a.b finder, RatingFragment target, Object source) {
    Object value = null;
    value = finder.a(source, "shipmentDocId");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'shipmentDocId' for field 'shipmentDocId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.shipmentDocId = (Long)value;
    value = finder.a(source, "mode");
    // When the argument is absent, mode keeps its field default of HOME.
    if (value != null) {
      target.mode = (RatingFragment.Mode)value;
    }
  }
}
