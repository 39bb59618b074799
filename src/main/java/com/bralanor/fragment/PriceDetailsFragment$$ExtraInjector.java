/*
 * Copies the three required extras (priceInfo, shipmentType and mode, in that order) from a source
 * into the fragment's fields through Dart's Finder. A missing key stops injection with
 * IllegalStateException, so any field read before the failing key is already assigned. priceInfo
 * arrives as a Parceler Parcelable and is unwrapped; the other two values are cast directly.
 */
package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.domain.PriceInfo;
import com.bralanor.model.domain.ShipmentType;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class PriceDetailsFragment$$ExtraInjector
{
  public static void inject(Dart.Finder finder, PriceDetailsFragment target, Object source)
  {
    Object value = finder.getExtra(source, "priceInfo");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'priceInfo' for field 'priceInfo' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.priceInfo = ((PriceInfo)Parcels.unwrap((Parcelable)value));
    value = finder.getExtra(source, "shipmentType");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'shipmentType' for field 'shipmentType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.shipmentType = ((ShipmentType)value);
    value = finder.getExtra(source, "mode");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mode = ((PriceDetailsFragment.Mode)value);
  }
}
