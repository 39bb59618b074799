package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.domain.DeliveredShipment;

import e.a.a.a;

import l.c.e_2;

public class MakeShipmentFragment$$ExtraInjector {
    public static void inject(a.b finder, MakeShipmentFragment target, Object source) {
        Object temp;
        temp = finder.a(source, "deliveredShipment");
        // deliveredShipment is optional and stays null when absent. REPEAT mode then fails in
        // getShipmentRepeatInfo.
        if (null != temp) {
            target.deliveredShipment = ((DeliveredShipment) e_2.a(((Parcelable) temp)));
        }
        temp = finder.a(source, "mode");
        // mode is required. Its absence fails injection instead of silently defaulting to NORMAL.
        if (null == temp) {
            throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.mode = ((MakeShipmentFragment.Mode) temp);
    }
}
