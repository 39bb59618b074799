/*
 * Copies the required campaignCode extra from a source into the fragment through the Dart finder.
 * It throws an IllegalStateException when the extra is absent, so this path never leaves the field
 * null.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class MakeShipmentSuccessInfoDialogFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, MakeShipmentSuccessInfoDialogFragment target, Object source) {
    Object value;

    value = finder.getExtra(source, "campaignCode");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'campaignCode' for field 'campaignCode' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.campaignCode = (String) value;
  }
}
