/*
 * Builds an Intent aimed at TermsFragment that carries the "mode" extra read back by the extra
 * injector. mode must be called before build becomes available.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class TermsFragment$$IntentBuilder {
  private Bundler bundler;

  private Intent intent;

  public TermsFragment$$IntentBuilder(Context context) {
    bundler = Bundler.create();
    intent = new Intent(context, com.bralanor.fragment.TermsFragment.class);
  }

  public AllSet mode(com.bralanor.fragment.TermsFragment.Mode mode) {
    bundler.put("mode", mode);
    // AllSet is an inner class, so its build adds this builder's bundle to this builder's Intent.
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
