package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import e.a.a.b.a;

/**
 * Builds an Intent whose extras carry the optional "email" value read by
 * LoginFragment$$ExtraInjector.
 */
public class LoginFragment$$IntentBuilder {
    private a bundler = a.a();
    private Intent intent;

    public LoginFragment$$IntentBuilder(Context context) {
        intent = new Intent(context, LoginFragment.class);
    }

    public Intent build() {
        // Extras are copied at build time, so email must be called before build.
        intent.putExtras(bundler.b());
        return intent;
    }

    public LoginFragment$$IntentBuilder email(String email) {
        bundler.f("email", email);
        return this;
    }
}
