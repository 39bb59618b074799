/*
 * Builds an Intent carrying the three String extras that the extra injector reads, with the
 * component set to TrackingDetailsDeliveredInfoFragment. Each step returns a new inner object that
 * exposes only the next setter. The order is therefore fixed: dateString, then to, then unit, then
 * build, as in builder.dateString(d).to(t).unit(u).build().
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class TrackingDetailsDeliveredInfoFragment$$IntentBuilder {
  private Bundler bundler;

  private Intent intent;

  public TrackingDetailsDeliveredInfoFragment$$IntentBuilder(Context context) {
    bundler = Bundler.create();
    intent = new Intent(context, com.bralanor.fragment.TrackingDetailsDeliveredInfoFragment.class);
  }

  /**
   * Entry point of the chain; the builder itself exposes no other setter.
   */
  public AfterSettingDateString dateString(String dateString) {
    bundler.put("dateString", dateString);
    return new AfterSettingDateString();
  }

  public class AfterSettingTo {
    public AllSet unit(String unit) {
      bundler.put("unit", unit);
      return new AllSet();
    }
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }

  public class AfterSettingDateString {
    public AfterSettingTo to(String to) {
      bundler.put("to", to);
      return new AfterSettingTo();
    }
  }
}
