/*
 * Builds an Intent aimed at TrackingDetailsNotDeliveredInfoFragment in two steps: description
 * fills a Bundler, then AllSet.build copies that bundle into the Intent's extras.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class TrackingDetailsNotDeliveredInfoFragment$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public TrackingDetailsNotDeliveredInfoFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, TrackingDetailsNotDeliveredInfoFragment.class);
  }

  /**
   * Returning AllSet makes build reachable only after description is given. The key must match the
   * one the ExtraInjector reads.
   */
  public TrackingDetailsNotDeliveredInfoFragment$$IntentBuilder.AllSet description(String description) {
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
