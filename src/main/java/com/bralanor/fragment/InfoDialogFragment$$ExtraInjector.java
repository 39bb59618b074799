package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class InfoDialogFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, InfoDialogFragment target, Object source) {
    Object value = null;

    // "message" is mandatory: a missing value fails fast here rather than showing an empty dialog.
    value = finder.getExtra(source, "message");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'message' for field 'message' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.message = (java.lang.String) value;

    // "mode" is optional; when absent the field keeps its INFO default.
    value = finder.getExtra(source, "mode");
    if (value != null) {
      target.mode = (com.bralanor.fragment.InfoDialogFragment.Mode) value;
    }
  }
}
