package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.domain.Product;

import e.a.a.b.a;

import l.c.e_2;

/**
 * Step builder: branchId must be set before product, and build is reachable only after both.
 */
public class BranchProductWorkingTimesFragment$$IntentBuilder {
  private a bundler;

  private Intent intent;

  public BranchProductWorkingTimesFragment$$IntentBuilder(Context context) {
    bundler = a.a();
    intent = new Intent(context, BranchProductWorkingTimesFragment.class);
  }

  public class AfterSettingBranchId {
    public AllSet product(Product product) {
      // Product is wrapped so it can be stored as a Parcelable extra.
      bundler.d("product", e_2.c(product));
      return new AllSet();
    }
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.b());
      return intent;
    }
  }

  public AfterSettingBranchId branchId(String branchId) {
    bundler.f("branchId", branchId);
    return new AfterSettingBranchId();
  }
}
