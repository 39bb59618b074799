/*
 * Builds an Intent addressed to LoginFragment with an optional email extra. email() stores the
 * value in a Bundler and returns the builder for chaining, and build() copies the collected extras
 * into the intent, so email must be set before build.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class LoginFragment$$IntentBuilder {
    private Bundler bundler = Bundler.create();
    private Intent intent;

    public LoginFragment$$IntentBuilder(Context context) {
        intent = new Intent(context, LoginFragment.class);
    }

    public Intent build() {
        intent.putExtras(bundler.get());
        return intent;
    }

    public LoginFragment$$IntentBuilder email(String email) {
        bundler.put("email", email);
        return this;
    }
}
