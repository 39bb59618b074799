/*
 * Reads the required "message" extra from the source object through the Dart finder and stores it
 * in the fragment's message field. It throws IllegalStateException when the extra is absent.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class CheckDialogFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final CheckDialogFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "message");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'message' for field 'message' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.message = (String) object;
  }
}
