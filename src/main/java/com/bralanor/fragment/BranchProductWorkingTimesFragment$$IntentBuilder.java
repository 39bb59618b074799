/*
 * Builds the Intent whose extras BranchProductWorkingTimesFragment's ExtraInjector reads, as a
 * staged chain. branchId returns AfterSettingBranchId, whose product returns AllSet, and only
 * AllSet offers build, so both keys are set, in that order, before an Intent comes out.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.domain.Product;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class BranchProductWorkingTimesFragment$$IntentBuilder {
  private Bundler bundler;

  private Intent intent;

  public BranchProductWorkingTimesFragment$$IntentBuilder(Context context) {
    bundler = Bundler.create();
    intent = new Intent(context, BranchProductWorkingTimesFragment.class);
  }

  public class AfterSettingBranchId {
    public AllSet product(Product product) {
      // Wrapped with Parceler so that the injector's Parcels.unwrap gets a Parcelable back under
      // the same key.
      bundler.put("product", Parcels.wrap(product));
      return new AllSet();
    }
  }

  public class AllSet {
    public Intent build() {
      // Extras are copied into the intent only here, when build runs.
      intent.putExtras(bundler.get());
      return intent;
    }
  }

  public AfterSettingBranchId branchId(String branchId) {
    bundler.put("branchId", branchId);
    return new AfterSettingBranchId();
  }
}
