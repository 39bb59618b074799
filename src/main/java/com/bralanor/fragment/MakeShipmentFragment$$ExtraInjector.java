/*
 * Copies extras from the source into a MakeShipmentFragment. The optional deliveredShipment is
 * unwrapped from its Parcelable wrapper only when present. A missing mode extra throws
 * IllegalStateException before mode is assigned.
 */
package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.domain.DeliveredShipment;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class MakeShipmentFragment$$ExtraInjector {
    public static void inject(Dart.Finder finder, MakeShipmentFragment target, Object source) {
        Object temp;
        temp = finder.getExtra(source, "deliveredShipment");
        // When the extra is absent, deliveredShipment keeps whatever value it already had.
        if (null != temp) {
            target.deliveredShipment = ((DeliveredShipment) Parcels.unwrap(((Parcelable) temp)));
        }
        temp = finder.getExtra(source, "mode");
        if (null == temp) {
            throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.mode = ((MakeShipmentFragment.Mode) temp);
    }
}
