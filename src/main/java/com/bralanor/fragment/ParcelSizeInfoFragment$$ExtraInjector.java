/*
 * Reads the required "parcelSize" extra through the finder, unwraps it from its Parcelable wrapper
 * and stores it on the fragment, failing when the extra is absent.
 */
package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.app.ParcelSize;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class ParcelSizeInfoFragment$$ExtraInjector {
    public static void inject(Dart.Finder finder, final ParcelSizeInfoFragment target, Object source) {
        Object parcelSize;
        parcelSize = finder.getExtra(source, "parcelSize");
        // A missing extra throws instead of leaving the field null.
        if (parcelSize == null) {
            throw new IllegalStateException("Required extra with key 'parcelSize' for field 'parcelSize' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.parcelSize = Parcels.unwrap((Parcelable) parcelSize);

    }
}
