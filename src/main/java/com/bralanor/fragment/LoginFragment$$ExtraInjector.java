/*
 * Copies the optional "email" extra from source into the fragment's email field, leaving the field
 * unchanged when the extra is absent.
 */
package com.bralanor.fragment;

import com.f2prateek.dart.Dart;

public class LoginFragment$$ExtraInjector {
    public static void inject(Dart.Finder finder, LoginFragment target, Object source) {
        Object object;
        object = finder.getExtra(source, "email");
        if (object != null) target.email = (String) object;
    }
}
