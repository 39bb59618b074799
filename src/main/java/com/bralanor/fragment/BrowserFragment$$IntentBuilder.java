package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import e.a.a.b.a;

/**
 * Step builder: title must be set first, then url, before build becomes reachable.
 */
public class BrowserFragment$$IntentBuilder {
  private a bundler;

  private Intent intent;

  public BrowserFragment$$IntentBuilder(Context context) {
    bundler = a.a();
    intent = new Intent(context, BrowserFragment.class);
  }

  public class AfterSettingTitle {
    public AllSet url(String url) {
      bundler.f("url", url);
      return new AllSet();
    }
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.b());
      return intent;
    }
  }

  public AfterSettingTitle title(String title) {
    bundler.f("title", title);
    return new AfterSettingTitle();
  }
}
