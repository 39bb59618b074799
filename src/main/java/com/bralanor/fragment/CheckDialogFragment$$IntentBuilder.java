/*
 * Builds an Intent addressed to CheckDialogFragment that carries a "message" extra. message
 * returns an AllSet step, and build is reachable only through that step, so the extra is always
 * bundled before build copies the extras into the intent.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class CheckDialogFragment$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public CheckDialogFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, CheckDialogFragment.class);
  }

  public CheckDialogFragment$$IntentBuilder.AllSet message(String message) {
    bundler.put("message", message);
    return new CheckDialogFragment$$IntentBuilder.AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
