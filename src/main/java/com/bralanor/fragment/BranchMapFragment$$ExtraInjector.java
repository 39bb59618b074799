/*
 * Copies extras from source into a BranchMapFragment's public fields through the Dart finder.
 * "mode" is required, and a missing value throws IllegalStateException. "branchId" and
 * "branchName" are set only when present, so absent keys leave those fields as they were.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class BranchMapFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final BranchMapFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "mode");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mode = (com.bralanor.fragment.BranchMapFragment.Mode) value;
    value = finder.getExtra(source, "branchId");
    if (null != value) {
      target.branchId = (java.lang.String) value;
    }
    value = finder.getExtra(source, "branchName");
    if (null != value) {
      target.branchName = (java.lang.String) value;
    }
  }
}
