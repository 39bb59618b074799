/*
 * Reads the cityId and countyId extras from a source through a Dart.Finder and assigns them to a
 * BranchListFragment. Each key is checked just before its field is written, so a missing countyId
 * throws after cityId has already been set.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

/**
 * Copies the two required extras into the fragment fields and fails fast if either is missing.
 */
public class BranchListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final BranchListFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "cityId");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'cityId' for field 'cityId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The value is cast to Long and unboxed into the long field, so an extra stored under another
    // type fails here with a ClassCastException.
    target.cityId = (Long) value;
    value = finder.getExtra(source, "countyId");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'countyId' for field 'countyId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.countyId = (Long) value;
  }
}
