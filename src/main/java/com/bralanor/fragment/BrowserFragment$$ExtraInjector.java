/*
 * Reads the required url and title extras into a BrowserFragment through the Dart finder, in that
 * order. It throws IllegalStateException naming the key when either is missing. Both values are
 * cast to String.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class BrowserFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final BrowserFragment target, Object source) {
    Object value = finder.getExtra(source, "url");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.url = (String) value;
    value = finder.getExtra(source, "title");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'title' for field 'title' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.title = (String) value;
  }
}
