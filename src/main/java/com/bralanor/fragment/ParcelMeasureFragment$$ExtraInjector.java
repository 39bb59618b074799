/*
 * Fills a ParcelMeasureFragment's fields from the extras of a source object, each fetched through
 * a Dart finder by string key. Five keys are read in a fixed order: priceInfoRequest, mode,
 * inputType, parcel, parcelBasket. Every key is required, so the first one missing stops injection
 * with an IllegalStateException and leaves the later fields unset. The keys and value forms must
 * match what ParcelMeasureFragment$$IntentBuilder writes.
 */
package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.app.Parcel;
import com.bralanor.model.app.ParcelBasket;
import com.bralanor.model.request.PriceInfoRequest;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class ParcelMeasureFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, ParcelMeasureFragment target, Object source) {
    // One variable is reused for every lookup, and each value is null-checked before it is cast.
    Object value = null;
    value = finder.getExtra(source, "priceInfoRequest");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'priceInfoRequest' for field 'priceInfoRequest' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // Parcel-backed values are unwrapped through Parcels.unwrap, while the enums mode and inputType are
    // read directly.
    target.priceInfoRequest = (PriceInfoRequest) Parcels.unwrap((Parcelable) value);
    value = finder.getExtra(source, "mode");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mode = (ParcelMeasureFragment.Mode) value;
    value = finder.getExtra(source, "inputType");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'inputType' for field 'inputType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.inputType = (ParcelMeasureFragment.InputType) value;
    value = finder.getExtra(source, "parcel");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'parcel' for field 'parcel' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // Parcels.unwrap returns the model object that was wrapped when the extra was stored. The cast
    // fails with a ClassCastException if a different type was put under this key.
    target.parcel = (Parcel) Parcels.unwrap((Parcelable) value);
    value = finder.getExtra(source, "parcelBasket");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'parcelBasket' for field 'parcelBasket' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.parcelBasket = (ParcelBasket) Parcels.unwrap((Parcelable) value);
  }
}
