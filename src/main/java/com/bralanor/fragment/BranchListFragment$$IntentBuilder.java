/*
 * Builds an Intent aimed at BranchListFragment, collecting both ids in one Bundler and copying
 * them into the intent's extras only when build is called.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

/**
 * Step builder: cityId must be set before countyId, and build is reachable only after both.
 */
public class BranchListFragment$$IntentBuilder {
  private Intent intent;
  /**
   * Shared with the inner step classes, which reach it through the enclosing builder instance.
   */
  private Bundler bundler = Bundler.create();

  public BranchListFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, BranchListFragment.class);
  }

  public AfterSettingCityId cityId(long cityId) {
    bundler.put("cityId", cityId);
    return new AfterSettingCityId();
  }

  public class AfterSettingCityId {
    public AllSet countyId(long countyId) {
      bundler.put("countyId", countyId);
      return new AllSet();
    }
  }

  public class AllSet {
    public Intent build() {
      // Each build call copies the bundle onto the same Intent object and returns that object.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
