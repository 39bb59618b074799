/*
 * Copies the confirm-change screen's arguments from a source, through Dart's Finder, into the
 * fragment's fields.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class ConfirmChangeGsmNoOrEmailFragment$$ExtraInjector {
	/**
	 * mode is required; gsmNo and email are each present only in their own mode, so a missing one
	 * leaves the field as it is.
	 */
	public static void inject(Dart.Finder finder, final ConfirmChangeGsmNoOrEmailFragment target, Object source) {
		Object temp;
		temp = finder.getExtra(source, "mode");
		if (null == temp)
			throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
		// The cast throws ClassCastException if the stored value is not a
		// ConfirmChangeGsmNoOrEmailFragment.Mode.
		target.mode = (ConfirmChangeGsmNoOrEmailFragment.Mode) temp;
		temp = finder.getExtra(source, "gsmNo");
		if (null != temp)
			target.gsmNo = (Long) temp;
		temp = finder.getExtra(source, "email");
		if (null != temp)
			target.email = (String) temp;
	}
}
