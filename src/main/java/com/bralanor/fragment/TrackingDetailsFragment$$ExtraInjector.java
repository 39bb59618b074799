/*
 * Copies the fragment's launch arguments from a source object onto a TrackingDetailsFragment's
 * fields, looking each key up through the Finder. The mode key is required, and if it is missing
 * injection stops with an exception; every other key is optional.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart.Finder;

public class TrackingDetailsFragment$$ExtraInjector {
  public static void inject(Finder finder, TrackingDetailsFragment target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "mode");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mode = (com.bralanor.fragment.TrackingDetailsFragment.Mode) value;
    // Optional keys are assigned only when present, so an absent key leaves the field as it was
    // (null unless set earlier). A value of the wrong type fails its cast with ClassCastException.
    value = finder.getExtra(source, "trackingCode");
    if (value != null) {
      target.trackingCode = (java.lang.String) value;
    }
    value = finder.getExtra(source, "requestChannel");
    if (value != null) {
      target.requestChannel = (com.bralanor.model.domain.Shipment.RequestChannel) value;
    }
    value = finder.getExtra(source, "ratable");
    if (value != null) {
      target.ratable = (java.lang.Boolean) value;
    }
    value = finder.getExtra(source, "documentId");
    if (value != null) {
      target.documentId = (java.lang.Long) value;
    }
    value = finder.getExtra(source, "updateDateTime");
    if (value != null) {
      target.updateDateTime = (org.joda.time.DateTime) value;
    }
    value = finder.getExtra(source, "notificationId");
    if (value != null) {
      target.notificationId = (java.lang.Long) value;
    }
  }
}
