/*
 * Builds an Intent aimed at AddressListFragment, with extras under the keys that the extra
 * injector reads back. Mode must be set first, because only mode returns AllSet. AllSet then adds
 * the optional sender and receiver addresses, each wrapped with Parcels, and build copies the
 * bundle into the intent.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.Intent;

import com.bralanor.model.domain.Address;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class AddressListFragment$$IntentBuilder {
  private Intent intent;
  private Bundler bundler;
  public AddressListFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, AddressListFragment.class);
    bundler = Bundler.create();
  }

  public AllSet mode(AddressListFragment.Mode mode) {
    bundler.put("mode", mode);
    return new AllSet();
  }

  public class AllSet {
    public AllSet selectedReceiverAddress(Address selectedReceiverAddress) {
      bundler.put("selectedReceiverAddress", Parcels.wrap(selectedReceiverAddress));
      return this;
    }

    public AllSet selectedSenderAddress(Address selectedSenderAddress) {
      bundler.put("selectedSenderAddress", Parcels.wrap(selectedSenderAddress));
      return this;
    }

    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
