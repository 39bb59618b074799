/*
 * Builds an Intent aimed at ParcelSizeInfoFragment whose extras carry the wrapped ParcelSize under
 * "parcelSize", the same key the extra injector reads back.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.app.ParcelSize;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class ParcelSizeInfoFragment$$IntentBuilder {
    private Intent intent;
    private Bundler bundler = Bundler.create();

    public ParcelSizeInfoFragment$$IntentBuilder(Context context) {
        intent = new Intent(context, ParcelSizeInfoFragment.class);
    }

    /**
     * Returning AllSet makes build() reachable only after a parcel size has been supplied.
     */
    public AllSet parcelSize(ParcelSize parcelSize) {
        bundler.put("parcelSize", Parcels.wrap(parcelSize));
        return new AllSet();
    }


    public class AllSet {
        public Intent build() {
            intent.putExtras(bundler.get());
            return intent;
        }
    }
}
