/*
 * Fills a NewAddressStep2DetailsFragment's mode and geocodeAddress from the extras in source, read
 * through the Dart finder under the same keys the intent builder writes. Both extras are required,
 * and a missing one throws IllegalStateException.
 */
package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.app.GeocodeAddress;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class NewAddressStep2DetailsFragment$$ExtraInjector
{

	public static void inject(Dart.Finder finder, final NewAddressStep2DetailsFragment target, Object source)
	{

		Object temp;

		temp = finder.getExtra(source, "mode");
		if (temp == null)
		{
			throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		target.mode = (NewAddressStep1MapFragment.Mode) temp;

		temp = finder.getExtra(source, "geocodeAddress");
		if (temp == null)
		{
			throw new IllegalStateException("Required extra with key 'geocodeAddress' for field 'geocodeAddress' was not found. If this extra is optional add '@Nullable' annotation.");
		}
		// The address arrives as a Parceler wrapper and is unwrapped back to a GeocodeAddress,
		// while mode is cast as stored.
		target.geocodeAddress = (GeocodeAddress) Parcels.unwrap((Parcelable) temp);

	}
}
