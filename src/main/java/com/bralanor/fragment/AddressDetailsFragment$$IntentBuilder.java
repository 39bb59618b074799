/*
 * Builds an Intent aimed at AddressDetailsFragment whose extras carry addressId, customerId and
 * mode, under the same keys the extra injector reads. Each setter returns an object of a new inner
 * class that offers only the next setter, so callers must give the values in that order and can
 * reach build only after all three are set. Values gather in one shared Bundler and are copied
 * onto the intent at build time.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

/**
 * Builder class for {@link com.bralanor.fragment.AddressDetailsFragment} fragment.
 */
public class AddressDetailsFragment$$IntentBuilder
{
    private Intent intent;

    /**
     * Shared by the step objects: they are non-static inner classes, so each put lands in this
     * outer instance's bundler.
     */
    private Bundler bundler = Bundler.create();

    public AddressDetailsFragment$$IntentBuilder(Context context)
    {
        intent = new Intent(context, com.bralanor.fragment.AddressDetailsFragment.class);
    }

    /**
     * First step of the chain; the returned object carries no state of its own beyond its link to
     * this builder.
     */
    public AddressDetailsFragment$$IntentBuilder.AfterSettingAddressId addressId(long value)
    {
        bundler.put("addressId", value);
        return new AddressDetailsFragment$$IntentBuilder.AfterSettingAddressId();
    }

    public class AfterSettingAddressId
    {
        public AddressDetailsFragment$$IntentBuilder.AfterSettingCustomerId customerId(long value)
        {
            bundler.put("customerId", value);
            return new AddressDetailsFragment$$IntentBuilder.AfterSettingCustomerId();
        }
    }

    public class AfterSettingCustomerId
    {
        public AddressDetailsFragment$$IntentBuilder.AllSet mode(com.bralanor.fragment.AddressDetailsFragment.Mode value)
        {
            bundler.put("mode", value);
            return new AddressDetailsFragment$$IntentBuilder.AllSet();
        }
    }

    /**
     * All the required parameters have valid values. Clients can now call one of the builder methods like {@link AddressDetailsFragment$$IntentBuilder.AllSet#build()}
     */
    public class AllSet
    {
        public android.content.Intent build()
        {
            // Copies every collected value onto the intent and returns the same Intent instance on
            // every call.
            intent.putExtras(bundler.get());
            return intent;
        }
    }

}
