package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.app.Parcel;
import com.bralanor.model.app.ParcelBasket;
import com.bralanor.model.request.PriceInfoRequest;

import e.a.a.a;

import l.c.e_2;

/**
 * Copies the five arguments onto the fragment's public fields. Every key is required, and a
 * missing one throws at injection time.
 */
public class ParcelMeasureFragment$$ExtraInjector {
  public static void inject(a.b finder, ParcelMeasureFragment target, Object source) {
    Object value = null;
    value = finder.a(source, "priceInfoRequest");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'priceInfoRequest' for field 'priceInfoRequest' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // Parcel-backed values are unwrapped through e_2.a, while the enums mode and inputType are
    // read directly.
    target.priceInfoRequest = (PriceInfoRequest) e_2.a((Parcelable) value);
    value = finder.a(source, "mode");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mode = (ParcelMeasureFragment.Mode) value;
    value = finder.a(source, "inputType");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'inputType' for field 'inputType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.inputType = (ParcelMeasureFragment.InputType) value;
    value = finder.a(source, "parcel");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'parcel' for field 'parcel' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.parcel = (Parcel) e_2.a((Parcelable) value);
    value = finder.a(source, "parcelBasket");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'parcelBasket' for field 'parcelBasket' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.parcelBasket = (ParcelBasket) e_2.a((Parcelable) value);
  }
}
