package com.bralanor.fragment;

import e.a.a.a;

public class LoginFragment$$ExtraInjector {
    /**
     * Sets email only when the extra exists, leaving the field null otherwise so onViewCreated
     * does not overwrite the username box.
     */
    public static void inject(a.b finder, LoginFragment target, Object source) {
        Object object;
        object = finder.a(source, "email");
        if (object != null) target.email = (String) object;
    }
}
