package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.domain.PriceInfo;
import com.bralanor.model.domain.ShipmentType;

import e.a.a.a;

import l.c.e_2;

public class PriceDetailsFragment$$ExtraInjector
{
  /**
   * Fills the three required fields from the extras source. Any missing key throws, so the
   * fragment is never left half set up.
   */
  public static void inject(a.b finder, PriceDetailsFragment target, Object source)
  {
    Object value = finder.a(source, "priceInfo");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'priceInfo' for field 'priceInfo' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // priceInfo travels as a Parcelable wrapper and is unwrapped here, while shipmentType and mode
    // are cast directly.
    target.priceInfo = ((PriceInfo)e_2.a((Parcelable)value));
    value = finder.a(source, "shipmentType");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'shipmentType' for field 'shipmentType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.shipmentType = ((ShipmentType)value);
    value = finder.a(source, "mode");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mode = ((PriceDetailsFragment.Mode)value);
  }
}
