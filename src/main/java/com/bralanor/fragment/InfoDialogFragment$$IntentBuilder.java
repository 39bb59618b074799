package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class InfoDialogFragment$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public InfoDialogFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, InfoDialogFragment.class);
  }

  /**
   * Message is the only required argument, so the builder hands back AllSet only after it is
   * given, and build() cannot be reached without it.
   */
  public InfoDialogFragment$$IntentBuilder.AllSet message(
      String message) {
    bundler.put("message", message);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }

    /**
     * Optional step on AllSet; it may be skipped or called before build(), and returns the same
     * builder for chaining.
     */
    public InfoDialogFragment$$IntentBuilder.AllSet mode(
        InfoDialogFragment.Mode mode) {
      bundler.put("mode", mode);
      return this;
    }
  }
}
