package com.bralanor.fragment;

import e.a.a.a;

public class CheckDialogFragment$$ExtraInjector {
  /**
   * Throws if "message" is absent, since the field is required.
   */
  public static void inject(a.b finder, final CheckDialogFragment target, Object source) {
    Object object;
    object = finder.a(source, "message");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'message' for field 'message' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.message = (String) object;
  }
}
