/*
 * Builds an Intent aimed at ChangeGsmNoOrEmailFragment through a step chain: mode must be called
 * to get an AllSet, and only AllSet offers build. That way the "mode" extra that the extra
 * injector requires is always present.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class ChangeGsmNoOrEmailFragment$$IntentBuilder {
	private Intent intent;
	private Bundler bundler = Bundler.create();
	public ChangeGsmNoOrEmailFragment$$IntentBuilder(Context context) {
		intent = new Intent(context, ChangeGsmNoOrEmailFragment.class);
	}

	public AllSet mode(ChangeGsmNoOrEmailFragment.Mode mode) {
		bundler.put("mode", mode);
		return new AllSet();
	}

	public class AllSet {
		public Intent build() {
			// Copies the bundled extras into the intent at build time; calling build again on the
			// same builder adds the same extras to the same Intent again.
			intent.putExtras(bundler.get());
			return intent;
		}
	}
}
