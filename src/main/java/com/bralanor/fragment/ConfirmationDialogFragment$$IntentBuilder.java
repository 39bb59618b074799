/*
 * Builds the intent for the confirmation dialog; build is only reachable after message has been
 * given.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class ConfirmationDialogFragment$$IntentBuilder {
  private Intent intent;

  /**
   * Holds the message until build copies it into the intent.
   */
  private Bundler bundler = Bundler.create();

  public ConfirmationDialogFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, ConfirmationDialogFragment.class);
  }

  /**
   * Message is the only argument, so the builder hands back AllSet only after it is given.
   */
  public ConfirmationDialogFragment$$IntentBuilder.AllSet message(String message) {
    bundler.put("message", message);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      // Calling build again on the same AllSet copies the extras once more into the same Intent.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
