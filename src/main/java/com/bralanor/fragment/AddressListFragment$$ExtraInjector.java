/*
 * Copies extras from the source, looked up through the Finder, onto an AddressListFragment's
 * public fields. The mode extra must be present. Both addresses are optional and are unwrapped
 * from their Parcelable wrappers only when found.
 */
package com.bralanor.fragment;

import android.os.Parcelable;

import com.bralanor.model.domain.Address;

import com.f2prateek.dart.Dart.Finder;

import org.parceler.Parcels;

@SuppressWarnings({"unchecked", "deprecation"})
public class AddressListFragment$$ExtraInjector {
  public static void inject(Finder finder, AddressListFragment target, Object source) {
    Object temp;
    // A missing mode fails here at once, because onViewCreated and every list-loading method
    // switch on mode.
    temp = finder.getExtra(source, "mode");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mode = (AddressListFragment.Mode) temp;
    temp = finder.getExtra(source, "selectedSenderAddress");
    if (temp != null) {
      target.selectedSenderAddress = (Address) Parcels.unwrap((Parcelable) temp);
    }
    temp = finder.getExtra(source, "selectedReceiverAddress");
    if (temp != null) {
      target.selectedReceiverAddress = (Address) Parcels.unwrap((Parcelable) temp);
    }
  }
}
