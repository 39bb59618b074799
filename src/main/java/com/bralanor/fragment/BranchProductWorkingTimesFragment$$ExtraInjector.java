/*
 * Copies the two required extras from a source into a BranchProductWorkingTimesFragment through
 * the Dart finder, looking each one up by key. It throws IllegalStateException as soon as either
 * is missing, and branchId is checked before product.
 */
package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.domain.Product;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class BranchProductWorkingTimesFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final BranchProductWorkingTimesFragment target, Object source) {
    Object value = finder.getExtra(source, "branchId");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'branchId' for field 'branchId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.branchId = (String) value;
    value = finder.getExtra(source, "product");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'product' for field 'product' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The product extra holds a Parceler wrapper, so it is cast to Parcelable and unwrapped back
    // into a Product.
    target.product = (Product) Parcels.unwrap((Parcelable) value);
  }
}
