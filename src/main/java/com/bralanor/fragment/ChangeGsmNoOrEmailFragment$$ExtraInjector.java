/*
 * Copies the required "mode" extra from the Dart source into the fragment's mode field. It throws
 * IllegalStateException when the extra is absent, and the cast fails if the value is not a Mode.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class ChangeGsmNoOrEmailFragment$$ExtraInjector {
	public static void inject(Dart.Finder finder, final ChangeGsmNoOrEmailFragment target, Object source) {
		Object temp;
		temp = finder.getExtra(source, "mode");
		if (null == temp)
			throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
		target.mode = (ChangeGsmNoOrEmailFragment.Mode) temp;
	}
}
