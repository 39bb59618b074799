package com.bralanor.fragment;

import e.a.a.a;

public class InfoDialogFragment$$ExtraInjector {
  public static void inject(a.b finder, InfoDialogFragment target, Object source) {
    Object value = null;

    // "message" is mandatory: a missing value fails fast here rather than showing an empty dialog.
    value = finder.a(source, "message");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'message' for field 'message' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.message = (java.lang.String) value;

    // "mode" is optional; when absent the field keeps its INFO default.
    value = finder.a(source, "mode");
    if (value != null) {
      target.mode = (com.bralanor.fragment.InfoDialogFragment.Mode) value;
    }
  }
}
