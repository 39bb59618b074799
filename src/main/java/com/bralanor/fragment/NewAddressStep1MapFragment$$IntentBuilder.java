/*
 * Builds an Intent that targets NewAddressStep1MapFragment and carries the chosen mode as an
 * extra. Setting mode returns an AllSet step, so build can only be reached after a mode is given.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class NewAddressStep1MapFragment$$IntentBuilder
{
    private Intent intent;
    private Bundler bundler = Bundler.create();

    public NewAddressStep1MapFragment$$IntentBuilder(Context context)
    {
        intent = new Intent(context, NewAddressStep1MapFragment.class);
    }

    public AllSet mode(NewAddressStep1MapFragment.Mode mode)
    {
        bundler.put("mode", mode);
        return new AllSet();
    }

    public class AllSet
    {
        public Intent build()
        {
            // The bundled extras, including mode, are placed on the intent only when build runs.
            intent.putExtras(bundler.get());
            return intent;
        }
    }
}
