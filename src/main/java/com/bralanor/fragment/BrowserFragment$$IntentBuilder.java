/*
 * Builds the Intent whose extras BrowserFragment's ExtraInjector reads, as a two-step chain. title
 * returns AfterSettingTitle, its url returns AllSet, and only AllSet can build, so both values are
 * set before the Intent is made.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class BrowserFragment$$IntentBuilder {
  private Bundler bundler;

  private Intent intent;

  public BrowserFragment$$IntentBuilder(Context context) {
    bundler = Bundler.create();
    intent = new Intent(context, BrowserFragment.class);
  }

  public class AfterSettingTitle {
    public AllSet url(String url) {
      bundler.put("url", url);
      return new AllSet();
    }
  }

  public class AllSet {
    public Intent build() {
      // Extras are copied into the intent only here.
      intent.putExtras(bundler.get());
      return intent;
    }
  }

  public AfterSettingTitle title(String title) {
    bundler.put("title", title);
    return new AfterSettingTitle();
  }
}
