/*
 * Reads the confirmation dialog's one argument, its message, into the fragment through Dart's
 * Finder.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class ConfirmationDialogFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, ConfirmationDialogFragment target, Object source) {
    Object value = null;

    // "message" is mandatory: a missing value fails fast here rather than showing an empty dialog.
    value = finder.getExtra(source, "message");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'message' for field 'message' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The value is cast to String, so an extra of any other type throws ClassCastException.
    target.message = (java.lang.String) value;
  }
}
