package com.bralanor.fragment;

import e.a.a.Extras;

/**
 * Copies the required "mode" extra into the fragment.
 */
public class NewAddressStep1MapFragment$$ExtraInjector
{
    public static void inject(Extras.Finder finder, NewAddressStep1MapFragment target, Object source)
    {
        Object temp;

        temp = finder.a(source, "mode");
        // A missing mode fails here, before the fragment's view code can reach a null mode.
        if (null == temp)
        {
            throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.mode = (com.bralanor.fragment.NewAddressStep1MapFragment.Mode) temp;
    }
}
