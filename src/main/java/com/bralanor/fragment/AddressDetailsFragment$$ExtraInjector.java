/*
 * Copies the three required extras addressId, customerId and mode from a source, looked up through
 * the Dart finder, into the matching fields of an AddressDetailsFragment. It reads them in that
 * order and throws IllegalStateException on the first one the finder returns as null, so earlier
 * fields may already be set when it fails.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class AddressDetailsFragment$$ExtraInjector
{
    public static void inject(Dart.Finder finder, final com.bralanor.fragment.AddressDetailsFragment target, Object source)
    {
        Object value = null;
        value = finder.getExtra(source, "addressId");
        if (value == null)
        {
            throw new IllegalStateException("Required extra with key 'addressId' for field 'addressId' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        // The Long cast unboxes into the primitive field; a stored value of another type throws
        // ClassCastException here.
        target.addressId = (Long) value;
        value = finder.getExtra(source, "customerId");
        if (value == null)
        {
            throw new IllegalStateException("Required extra with key 'customerId' for field 'customerId' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.customerId = (Long) value;
        value = finder.getExtra(source, "mode");
        if (value == null)
        {
            throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.mode = (AddressDetailsFragment.Mode) value;
    }
}
