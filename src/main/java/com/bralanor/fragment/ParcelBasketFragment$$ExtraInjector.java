/*
 * Copies three required extras from a source into a ParcelBasketFragment's fields through Dart's
 * Finder. It reads priceInfoRequest, then parcelBasket, then mode, and throws
 * IllegalStateException at the first one that is absent, leaving the later fields unset.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart.Finder;

import org.parceler.Parcels;

/**
 * Generated file. Do not modify! */
public class ParcelBasketFragment$$ExtraInjector {
	public static void inject(Finder finder, final com.bralanor.fragment.ParcelBasketFragment target, Object source) {
		Object value = null;
		value = finder.getExtra(source, "priceInfoRequest");
		if (value == null) {
			throw new IllegalStateException("Required extra with key 'priceInfoRequest' for field 'priceInfoRequest' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		// The two model objects arrive wrapped by Parceler, so they are unwrapped here; mode is
		// stored without a wrapper and is cast directly.
		target.priceInfoRequest = Parcels.unwrap((android.os.Parcelable) value);
		value = finder.getExtra(source, "parcelBasket");
		if (value == null) {
			throw new IllegalStateException("Required extra with key 'parcelBasket' for field 'parcelBasket' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.parcelBasket = Parcels.unwrap((android.os.Parcelable) value);
		value = finder.getExtra(source, "mode");
		if (value == null) {
			throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.mode = (com.bralanor.fragment.ParcelBasketFragment.Mode) value;
	}
}
