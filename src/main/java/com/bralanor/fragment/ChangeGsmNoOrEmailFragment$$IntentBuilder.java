package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import e.a.a.b.a;

public class ChangeGsmNoOrEmailFragment$$IntentBuilder {
	private Intent intent;
	private a bundler = a.a();
	public ChangeGsmNoOrEmailFragment$$IntentBuilder(Context context) {
		intent = new Intent(context, ChangeGsmNoOrEmailFragment.class);
	}

	/**
	 * Mode is the only extra, so setting it returns AllSet, the only type that offers build().
	 */
	public AllSet mode(ChangeGsmNoOrEmailFragment.Mode mode) {
		bundler.e("mode", mode);
		return new AllSet();
	}

	public class AllSet {
		public Intent build() {
			// Extras are copied into the intent only when build() is called.
			intent.putExtras(bundler.b());
			return intent;
		}
	}
}
