/*
 * Builds an Intent aimed at NewAddressStep2DetailsFragment through a fixed chain: geocodeAddress,
 * then mode, then build. Each step returns the next inner class, so build can only be reached once
 * both extras are set. Values collect in one Bundler and are copied into the intent on build, with
 * the address wrapped by Parcels.wrap for the extra injector to unwrap.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.app.GeocodeAddress;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class NewAddressStep2DetailsFragment$$IntentBuilder
{

	private Intent intent;

	private Bundler bundler = Bundler.create();

	public NewAddressStep2DetailsFragment$$IntentBuilder(Context mContext)
	{
		intent = new Intent(mContext, NewAddressStep2DetailsFragment.class);
	}

	public AfterSettingGeocodeAddress geocodeAddress(GeocodeAddress geocodeAddress)
	{
		bundler.put("geocodeAddress", Parcels.wrap(geocodeAddress));
		return new AfterSettingGeocodeAddress();
	}

	public class AfterSettingGeocodeAddress
	{
		public NewAddressStep2DetailsFragment$$IntentBuilder.AllSet mode(NewAddressStep1MapFragment.Mode mode)
		{
			bundler.put("mode", mode);
			return new AllSet();
		}

	}

	public class AllSet
	{
		public Intent build()
		{
			intent.putExtras(bundler.get());
			return intent;
		}

	}

}
