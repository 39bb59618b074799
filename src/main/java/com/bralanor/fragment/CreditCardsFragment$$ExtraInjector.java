/*
 * Sets CreditCardsFragment.mode from the "mode" extra found through a Dart finder.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class CreditCardsFragment$$ExtraInjector {
	/**
	 * Reads the required mode extra; a missing value throws instead of leaving mode null.
	 */
	public static void inject(Dart.Finder finder, final CreditCardsFragment target, Object source) {
		Object temp;
		temp = finder.getExtra(source, "mode");
		if (null == temp)
			throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
		// The cast expects this fragment's own Mode enum; a value of another type throws
		// ClassCastException.
		target.mode = (CreditCardsFragment.Mode) temp;
	}
}
