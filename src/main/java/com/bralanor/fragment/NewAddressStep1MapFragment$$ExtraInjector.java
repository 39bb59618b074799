/*
 * Copies the required "mode" extra from the source into the fragment's mode field, and throws
 * IllegalStateException when that extra is absent.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class NewAddressStep1MapFragment$$ExtraInjector
{
    public static void inject(Dart.Finder finder, NewAddressStep1MapFragment target, Object source)
    {
        Object temp;

        temp = finder.getExtra(source, "mode");
        if (null == temp)
        {
            throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        // The cast throws ClassCastException if the stored value is not a Mode.
        target.mode = (com.bralanor.fragment.NewAddressStep1MapFragment.Mode) temp;
    }
}
