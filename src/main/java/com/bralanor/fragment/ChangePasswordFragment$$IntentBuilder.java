/*
 * Builds an Intent addressed to ChangePasswordFragment. mode stages the value in a Bundler, and
 * build copies everything staged into the intent's extras before returning that same intent.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class ChangePasswordFragment$$IntentBuilder {
  private Bundler bundler;

  private Intent intent;

  public ChangePasswordFragment$$IntentBuilder(Context context) {
    bundler = Bundler.create();
    intent = new Intent(context, ChangePasswordFragment.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }

  public ChangePasswordFragment$$IntentBuilder mode(ChangePasswordFragment.Mode value) {
    bundler.put("mode", value);
    return this;
  }
}
