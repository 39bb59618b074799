package com.bralanor.fragment;

import e.a.a.a;

public class ChangeGsmNoOrEmailFragment$$ExtraInjector {
	/**
	 * Reads the mode extra from the source; a missing value throws instead of leaving mode null,
	 * which the switch statements in the fragment would fail on.
	 */
	public static void inject(a.b finder, final ChangeGsmNoOrEmailFragment target, Object source) {
		Object temp;
		temp = finder.a(source, "mode");
		if (null == temp)
			throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
		target.mode = (ChangeGsmNoOrEmailFragment.Mode) temp;
	}
}
