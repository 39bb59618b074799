package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import e.a.a.b.a;

/**
 * Builds an Intent carrying a "mode" extra, which ChangePasswordFragment$$ExtraInjector reads back
 * under the same key.
 */
public class ChangePasswordFragment$$IntentBuilder {
  private a bundler;

  private Intent intent;

  public ChangePasswordFragment$$IntentBuilder(Context context) {
    bundler = a.a();
    intent = new Intent(context, ChangePasswordFragment.class);
  }

  public Intent build() {
    // The extras are copied in on each build() call, so a mode set after build is not in the
    // Intent already returned.
    intent.putExtras(bundler.b());
    return intent;
  }

  public ChangePasswordFragment$$IntentBuilder mode(ChangePasswordFragment.Mode value) {
    bundler.e("mode", value);
    return this;
  }
}
