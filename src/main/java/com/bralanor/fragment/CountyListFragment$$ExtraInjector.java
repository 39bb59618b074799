/*
 * Reads the cityName, cityId and mode extras from a source through a Dart finder and writes each
 * one, cast to the field's type, into a CountyListFragment.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

/**
 * Copies the three required extras into the fragment fields and fails fast if any is missing.
 */
public class CountyListFragment$$ExtraInjector {
  /**
   * Each extra is checked just before it is assigned. If cityId is missing, cityName has already
   * been written to the target when the exception is thrown.
   */
  public static void inject(Dart.Finder finder, final CountyListFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "cityName");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'cityName' for field 'cityName' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.cityName = (String) value;
    value = finder.getExtra(source, "cityId");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'cityId' for field 'cityId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The value is cast to Long and unboxed into the long field. A value stored under "cityId" as
    // another type throws ClassCastException.
    target.cityId = (Long) value;
    value = finder.getExtra(source, "mode");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast expects CityListFragment's Mode enum, not an enum of this fragment.
    target.mode = (CityListFragment.Mode) value;
  }
}
