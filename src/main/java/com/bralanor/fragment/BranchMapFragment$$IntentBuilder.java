/*
 * Builds the Intent for BranchMapFragment's extras in a fixed order: mode() must be called first
 * and returns an AllSet, whose optional branchId and branchName setters chain before build().
 * Every step writes into one shared Bundler. build() copies it onto the single Intent made in the
 * constructor, so repeated build() calls return that same Intent.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class BranchMapFragment$$IntentBuilder {
  public BranchMapFragment$$IntentBuilder(Context context) {
    intent = new android.content.Intent(context, com.bralanor.fragment.BranchMapFragment.class);
  }

  public AllSet mode(BranchMapFragment.Mode mode) {
    bundler.put("mode", mode);
    return new AllSet();
  }

  private Intent intent;
  private Bundler bundler = Bundler.create();

  public class AllSet {
    public AllSet branchId(java.lang.String branchId) {
      bundler.put("branchId", branchId);
      return this;
    }

    public AllSet branchName(java.lang.String branchName) {
      bundler.put("branchName", branchName);
      return this;
    }

    public android.content.Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
