/*
 * Henson builder for an Intent that targets ShipmentMovementListFragment; build becomes reachable
 * only after the tracking id has been given.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class ShipmentMovementListFragment$$IntentBuilder {
  private Intent intent;
  /**
   * Collects extras until build copies them into the intent.
   */
  private Bundler bundler = Bundler.create();

  public ShipmentMovementListFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, ShipmentMovementListFragment.class);
  }

  /**
   * shipmentTrackingId is the only extra. AllSet gates build() until it is set.
   */
  public ShipmentMovementListFragment$$IntentBuilder.AllSet shipmentTrackingId(long shipmentTrackingId) {
    bundler.put("shipmentTrackingId", shipmentTrackingId);
    return new ShipmentMovementListFragment$$IntentBuilder.AllSet();
  }

  public class AllSet {
    public Intent build() {
      // Each build call copies the extras into the same Intent object and returns it.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
