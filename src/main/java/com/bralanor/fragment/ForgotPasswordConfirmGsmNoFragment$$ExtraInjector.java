/*
 * Copies three required String extras, tckNo, gsmNo and email, from source into the fragment's
 * fields of the same names through the Dart finder. A missing extra throws IllegalStateException.
 * The checks run in order, so a missing gsmNo leaves tckNo already assigned. A value that is not a
 * String fails at the cast.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class ForgotPasswordConfirmGsmNoFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final ForgotPasswordConfirmGsmNoFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "tckNo");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'tckNo' for field 'tckNo' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.tckNo = (String) value;
    value = finder.getExtra(source, "gsmNo");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'gsmNo' for field 'gsmNo' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.gsmNo = (String) value;
    value = finder.getExtra(source, "email");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'email' for field 'email' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.email = (String) value;
  }
}
