/*
 * Builds an Intent that carries the tracking details arguments under the same keys the matching
 * injector reads back. The constructor fixes the target class. mode() is the only entry point and
 * returns an AllSet step, and only that step offers the optional setters and build(), so no Intent
 * can be built without a mode.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.bralanor.model.domain.Shipment;

import org.joda.time.DateTime;

public class TrackingDetailsFragment$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public TrackingDetailsFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, TrackingDetailsFragment.class);
  }

  public TrackingDetailsFragment$$IntentBuilder.AllSet mode(TrackingDetailsFragment.Mode mode) {
    bundler.put("mode", mode);
    return new AllSet();
  }

  public class AllSet {
    /**
     * Copies everything collected so far into the intent. The builder keeps one Intent and one
     * Bundler, so calling build() again returns the same Intent object.
     */
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }

    public TrackingDetailsFragment$$IntentBuilder.AllSet documentId(Long documentId) {
      bundler.put("documentId", documentId);
      return this;
    }

    public TrackingDetailsFragment$$IntentBuilder.AllSet notificationId(Long notificationId) {
      bundler.put("notificationId", notificationId);
      return this;
    }

    public TrackingDetailsFragment$$IntentBuilder.AllSet ratable(Boolean ratable) {
      bundler.put("ratable", ratable);
      return this;
    }

    public TrackingDetailsFragment$$IntentBuilder.AllSet requestChannel(Shipment.RequestChannel requestChannel) {
      bundler.put("requestChannel", requestChannel);
      return this;
    }

    public TrackingDetailsFragment$$IntentBuilder.AllSet trackingCode(String trackingCode) {
      bundler.put("trackingCode", trackingCode);
      return this;
    }

    public TrackingDetailsFragment$$IntentBuilder.AllSet updateDateTime(DateTime updateDateTime) {
      bundler.put("updateDateTime", updateDateTime);
      return this;
    }
  }
}
