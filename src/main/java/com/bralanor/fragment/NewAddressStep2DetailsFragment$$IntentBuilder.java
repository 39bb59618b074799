package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.app.GeocodeAddress;

import e.a.a.b.a;

import l.c.e_2;

/**
 * Staged builder: geocodeAddress must be set first, then mode, and only then is build() reachable,
 * so neither required extra can be left out.
 */
public class NewAddressStep2DetailsFragment$$IntentBuilder
{

	private Intent intent;

	private a bundler = a.a();

	public NewAddressStep2DetailsFragment$$IntentBuilder(Context mContext)
	{
		intent = new Intent(mContext, NewAddressStep2DetailsFragment.class);
	}

	public AfterSettingGeocodeAddress geocodeAddress(GeocodeAddress geocodeAddress)
	{
		// Wrapped as a Parcelable so ExtraInjector can unwrap it when reading the extra.
		bundler.d("geocodeAddress", e_2.c(geocodeAddress));
		return new AfterSettingGeocodeAddress();
	}

	public class AfterSettingGeocodeAddress
	{
		public NewAddressStep2DetailsFragment$$IntentBuilder.AllSet mode(NewAddressStep1MapFragment.Mode mode)
		{
			bundler.e("mode", mode);
			return new AllSet();
		}

	}

	public class AllSet
	{
		public Intent build()
		{
			// Every build() call adds the same collected extras to one shared Intent instance.
			intent.putExtras(bundler.b());
			return intent;
		}

	}

}
