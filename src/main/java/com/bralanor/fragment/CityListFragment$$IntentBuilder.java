/*
 * Builds an Intent addressed to CityListFragment that carries a "mode" extra. mode returns the
 * AllSet step, whose build copies the bundled extras into the intent, so build is only reachable
 * after mode has been supplied.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class CityListFragment$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public CityListFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, CityListFragment.class);
  }

  public CityListFragment$$IntentBuilder.AllSet mode(CityListFragment.Mode mode) {
    bundler.put("mode", mode);
    return new CityListFragment$$IntentBuilder.AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
