/*
 * Builds an Intent carrying the extras that ParcelBasketFragment$$ExtraInjector reads back. It is
 * a staged builder: build() only becomes reachable after mode, parcelBasket and priceInfoRequest
 * have been set in that order. Every stage writes into the single Bundler owned by the outer
 * instance, and build copies that bundle into the outer Intent.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

/**
 * Generated file. Do not modify! */
public class ParcelBasketFragment$$IntentBuilder {
	private Intent intent;
	private Bundler bundler = Bundler.create();
	public ParcelBasketFragment$$IntentBuilder(Context context) {
		intent = new Intent(context, com.bralanor.fragment.ParcelBasketFragment.class);
	}
	public AfterSettingMode mode(com.bralanor.fragment.ParcelBasketFragment.Mode value) {
		bundler.put("mode", value);
		return new AfterSettingMode();
	}
	public class AfterSettingParcelBasket {
		public AllSet priceInfoRequest(com.bralanor.model.request.PriceInfoRequest value) {
			ParcelBasketFragment$$IntentBuilder.this.bundler.put("priceInfoRequest", Parcels.wrap(value));
			return new AllSet();
		}
	}
	public class AfterSettingMode {
		public AfterSettingParcelBasket parcelBasket(com.bralanor.model.app.ParcelBasket value) {
			ParcelBasketFragment$$IntentBuilder.this.bundler.put("parcelBasket", Parcels.wrap(value));
			return new AfterSettingParcelBasket();
		}
	}
	public class AllSet {
		/**
		 * Returns the same Intent object each time; calling build again copies the bundle into it
		 * a second time.
		 */
		public Intent build() {
			ParcelBasketFragment$$IntentBuilder.this.intent.putExtras(ParcelBasketFragment$$IntentBuilder.this.bundler.get());
			return ParcelBasketFragment$$IntentBuilder.this.intent;
		}
	}
}
