package com.bralanor.fragment;

import e.a.a.a;

public class CityListFragment$$ExtraInjector {
  public static void inject(a.b finder, final CityListFragment target, Object source) {
    Object object;
    // Throws if "mode" is missing. The value is cast to Mode.
    object = finder.a(source, "mode");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mode = (CityListFragment.Mode)object;
  }
}
