/*
 * Builds an Intent aimed at TrackingDetailsReturnedInfoFragment in two steps: description fills a
 * Bundler, then AllSet.build copies that bundle into the Intent's extras.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class TrackingDetailsReturnedInfoFragment$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public TrackingDetailsReturnedInfoFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, TrackingDetailsReturnedInfoFragment.class);
  }

  /**
   * Returning AllSet makes build reachable only after description is set, using the same key the
   * ExtraInjector reads.
   */
  public TrackingDetailsReturnedInfoFragment$$IntentBuilder.AllSet description(String description) {
    bundler.put("description", description);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
