package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import e.a.a.b.a;

/**
 * Builder that forces shipmentDocId to be set before mode can be set or build can be called.
 */
public class RatingFragment$$IntentBuilder {
  private Intent intent;

  private a bundler = a.a();

  public RatingFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, RatingFragment.class);
  }

  /**
   * Returns the next step, so build is only reachable once the id has been given.
   */
  public AllSet shipmentDocId(long shipmentDocId) {
    bundler.c("shipmentDocId", shipmentDocId);
    return new AllSet();
  }

  public class AllSet {
    public AllSet mode(RatingFragment.Mode mode) {
      bundler.e("mode", mode);
      return this;
    }

    public Intent build() {
      intent.putExtras(bundler.b());
      return intent;
    }
  }
}
