package com.bralanor.fragment;

import e.a.a.a;

/**
 * Copies the three required extras into the fragment; any missing one throws before later fields
 * are set.
 */
public class ForgotPasswordConfirmGsmNoFragment$$ExtraInjector {
  public static void inject(a.b finder, final ForgotPasswordConfirmGsmNoFragment target, Object source) {
    Object value = null;
    value = finder.a(source, "tckNo");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'tckNo' for field 'tckNo' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast throws ClassCastException if the extra is not a String.
    target.tckNo = (String) value;
    value = finder.a(source, "gsmNo");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'gsmNo' for field 'gsmNo' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.gsmNo = (String) value;
    value = finder.a(source, "email");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'email' for field 'email' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.email = (String) value;
  }
}
