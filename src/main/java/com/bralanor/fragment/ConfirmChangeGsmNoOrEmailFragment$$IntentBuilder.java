/*
 * Builds the intent that carries the confirm-change arguments. Calling mode first is the only way
 * to get an AllSet, so a build without a mode cannot compile.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class ConfirmChangeGsmNoOrEmailFragment$$IntentBuilder {
	private Intent intent;
	/**
	 * Values gather here until build copies them into the intent.
	 */
	private Bundler bundler = Bundler.create();
	public ConfirmChangeGsmNoOrEmailFragment$$IntentBuilder(Context context) {
		intent = new Intent(context, ConfirmChangeGsmNoOrEmailFragment.class);
	}

	/**
	 * Mode is the only required extra; gsmNo and email are optional and set on AllSet.
	 */
	public AllSet mode(ConfirmChangeGsmNoOrEmailFragment.Mode mode) {
		bundler.put("mode", mode);
		return new AllSet();
	}

	public class AllSet {
		/**
		 * Returns the same AllSet so the optional setters can be chained.
		 */
		public AllSet gsmNo(long gsmNo) {
			bundler.put("gsmNo", gsmNo);
			return this;
		}

		public AllSet email(String email) {
			bundler.put("email", email);
			return this;
		}

		public Intent build() {
			// Extras are copied into the intent only when build() is called.
			intent.putExtras(bundler.get());
			// The same Intent instance comes back from every build call on this builder.
			return intent;
		}
	}
}
