package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import e.a.a.b.a;

public class MakeShipmentSuccessInfoDialogFragment$$IntentBuilder {
  private Intent intent;

  private a bundler = a.a();

  public MakeShipmentSuccessInfoDialogFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, MakeShipmentSuccessInfoDialogFragment.class);
  }

  /**
   * campaignCode is the only extra, so setting it returns the step that allows build.
   */
  public AllSet campaignCode(String campaignCode) {
    bundler.f("campaignCode", campaignCode);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      // Extras are copied into the intent only here; values set after build are not carried.
      intent.putExtras(bundler.b());
      return intent;
    }
  }
}
