/*
 * Copies the "mode" extra into target.mode, keeping the field's current value when the extra is
 * absent.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class ChangePasswordFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, ChangePasswordFragment target, Object source) {
    Object value = finder.getExtra(source, "mode");
    if (value != null) {
      target.mode = (ChangePasswordFragment.Mode) value;
    }

  }
}
