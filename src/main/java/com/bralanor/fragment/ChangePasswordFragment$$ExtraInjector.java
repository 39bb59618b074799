package com.bralanor.fragment;

import e.a.a.a;

public class ChangePasswordFragment$$ExtraInjector {
  public static void inject(a.b finder, ChangePasswordFragment target, Object source) {
    // Only a non-null extra overrides the field's default.
    Object value = finder.a(source, "mode");
    if (value != null) {
      // The cast fails at runtime if "mode" holds anything other than a Mode.
      target.mode = (ChangePasswordFragment.Mode) value;
    }

  }
}
