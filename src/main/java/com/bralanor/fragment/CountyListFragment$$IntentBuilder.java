/*
 * Builds an Intent aimed at CountyListFragment whose extra keys are exactly those the extra
 * injector reads, collected in one Bundler that the step classes share.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

/**
 * Step builder: cityId, then cityName, then mode; build is reachable only after all three.
 */
public class CountyListFragment$$IntentBuilder {
  private Intent intent;
  /**
   * The step classes are non-static inner classes, so all of them write into this one bundler.
   */
  private Bundler bundler = Bundler.create();

  public CountyListFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, CountyListFragment.class);
  }

  public AfterSettingCityId cityId(long cityId) {
    bundler.put("cityId", cityId);
    return new AfterSettingCityId();
  }

  public class AfterSettingCityId {
    public AfterSettingCityName cityName(String cityName) {
      bundler.put("cityName", cityName);
      return new AfterSettingCityName();
    }
  }

  public class AfterSettingCityName {
    public AllSet mode(CityListFragment.Mode mode) {
      bundler.put("mode", mode);
      return new AllSet();
    }
  }

  public class AllSet {
    public Intent build() {
      // Every call copies the bundle into the same intent again, so calling build twice returns
      // the same Intent object.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
