package com.bralanor.fragment;

import e.a.a.a;

public class MakeShipmentSuccessInfoDialogFragment$$ExtraInjector {
  public static void inject(a.b finder, MakeShipmentSuccessInfoDialogFragment target, Object source) {
    Object value;

    // The key must match the one the intent builder writes.
    value = finder.a(source, "campaignCode");
    // A missing extra is an error, not a null field.
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'campaignCode' for field 'campaignCode' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.campaignCode = (String) value;
  }
}
