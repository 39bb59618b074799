/*
 * Copies the required "mode" extra from the source object into the fragment's mode field as a
 * CityListFragment.Mode. It throws IllegalStateException when the extra is missing.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class CityListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final CityListFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "mode");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mode = (CityListFragment.Mode)object;
  }
}
