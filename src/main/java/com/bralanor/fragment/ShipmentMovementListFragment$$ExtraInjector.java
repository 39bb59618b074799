/*
 * Dart extra injector that reads ShipmentMovementListFragment's single extra from source through
 * the finder.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

/**
 * Copies the required shipmentTrackingId extra into the fragment and fails fast if it is missing.
 */
public class ShipmentMovementListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final ShipmentMovementListFragment target, Object source) {
    Object value = null;
    // The finder decides how the key is read from source.
    value = finder.getExtra(source, "shipmentTrackingId");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'shipmentTrackingId' for field 'shipmentTrackingId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The value is unboxed into a long field; anything other than a Long makes the cast throw.
    target.shipmentTrackingId = (Long) value;
  }
}
