/*
 * Copies the required "mode" extra from source into TermsFragment.mode. When the extra is absent
 * it throws IllegalStateException, so this path never leaves mode null.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class TermsFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, com.bralanor.fragment.TermsFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "mode");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mode = (com.bralanor.fragment.TermsFragment.Mode) value;
  }
}
