package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import e.a.a.b.a;

/**
 * Builds an Intent carrying the mode extra. build() is only reachable after mode is set.
 */
public class TermsFragment$$IntentBuilder {
  private a bundler;

  private Intent intent;

  public TermsFragment$$IntentBuilder(Context context) {
    bundler = a.a();
    intent = new Intent(context, com.bralanor.fragment.TermsFragment.class);
  }

  /**
   * The AllSet step makes build() unavailable until mode has been supplied.
   */
  public AllSet mode(com.bralanor.fragment.TermsFragment.Mode mode) {
    bundler.e("mode", mode);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.b());
      return intent;
    }
  }
}
