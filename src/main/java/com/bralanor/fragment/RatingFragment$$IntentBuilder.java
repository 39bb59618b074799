/*
 * Builds the launch Intent for RatingFragment in a fixed order: shipmentDocId must be given first,
 * since only the AllSet it returns offers the optional mode setter and build.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class RatingFragment$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public RatingFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, RatingFragment.class);
  }

  public AllSet shipmentDocId(long shipmentDocId) {
    bundler.put("shipmentDocId", shipmentDocId);
    return new AllSet();
  }

  public class AllSet {
    public AllSet mode(RatingFragment.Mode mode) {
      bundler.put("mode", mode);
      return this;
    }

    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
