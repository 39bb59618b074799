package com.bralanor.fragment;

import e.a.a.a;

public class BranchMapFragment$$ExtraInjector {
  /**
   * Copies extras onto the fragment. mode is required and a missing value throws. branchId and
   * branchName are optional and stay unchanged when they are absent.
   */
  public static void inject(a.b finder, final BranchMapFragment target, Object source) {
    Object value = null;
    value = finder.a(source, "mode");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mode = (com.bralanor.fragment.BranchMapFragment.Mode) value;
    value = finder.a(source, "branchId");
    if (null != value) {
      target.branchId = (java.lang.String) value;
    }
    value = finder.a(source, "branchName");
    if (null != value) {
      target.branchName = (java.lang.String) value;
    }
  }
}
