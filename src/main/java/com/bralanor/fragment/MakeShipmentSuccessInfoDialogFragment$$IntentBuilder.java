/*
 * Builds an Intent for MakeShipmentSuccessInfoDialogFragment. campaignCode returns AllSet, so
 * build is reachable only after the required extra has been set.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class MakeShipmentSuccessInfoDialogFragment$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public MakeShipmentSuccessInfoDialogFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, MakeShipmentSuccessInfoDialogFragment.class);
  }

  public AllSet campaignCode(String campaignCode) {
    bundler.put("campaignCode", campaignCode);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      // Each build adds the bundled extras to the same Intent object created in the constructor.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
