/*
 * Moves a SenderAddress through an Android Parcel as a leading identity integer followed by its
 * fields in a fixed order. read mirrors write field for field. CREATOR and writeToParcel each
 * start a fresh IdentityCollection, so a repeated instance is only recognised within one
 * operation. Booleans travel as ints and the AddressFunction enum travels as its constant name.
 * The wrapper only holds the instance and hands it back through getParcel.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SenderAddress$$Parcelable implements Parcelable, ParcelWrapper<SenderAddress> {
  private SenderAddress senderAddress$$0;

  public static final Parcelable.Creator<SenderAddress$$Parcelable> CREATOR = new Parcelable.Creator<SenderAddress$$Parcelable>() {
    @Override
    public SenderAddress$$Parcelable createFromParcel(Parcel parcel) {
      return new SenderAddress$$Parcelable(SenderAddress$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public SenderAddress$$Parcelable[] newArray(int size) {
      return new SenderAddress$$Parcelable[size];
    }
  };

  public SenderAddress$$Parcelable(SenderAddress address) {
    senderAddress$$0 = address;
  }

  /**
   * A known identity returns the earlier instance, and an identity that is reserved but unfinished
   * raises the loop error. Otherwise a new SenderAddress is reserved, filled and then stored under
   * the read identity.
   */
  public static SenderAddress read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SenderAddress) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    SenderAddress address = new SenderAddress();
    identityMap.put(reservation, address);
    // Only 1 is read as true, matching write, which sends 1 for true and 0 for false.
    address.primary = parcel.readInt() == 1;
    address.departmentName = parcel.readString();
    address.fullAddressText = parcel.readString();
    address.companyName = parcel.readString();
    address.workingUnitId = parcel.readString();
    address.cityId = parcel.readLong();
    address.telNo = parcel.readString();
    address.addressId = parcel.readLong();
    address.lastUpdated = parcel.readLong();
    address.cityName = parcel.readString();
    address.countyId = parcel.readLong();
    address.customerId = parcel.readLong();
    String addressFunctionName = parcel.readString();
    // A null name comes back as a null enum. A name that matches no AddressFunction constant, such
    // as one that was later renamed, makes Enum.valueOf throw IllegalArgumentException.
    address.addressFunction = addressFunctionName == null ? null : Enum.valueOf(AddressFunction.class, addressFunctionName);
    address.shortName = parcel.readString();
    address.countyName = parcel.readString();
    identityMap.put(identity, address);
    return address;
  }

  public static void write(SenderAddress address, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means the address is not yet in this collection, so it gets a new identity and its fields
    // follow. Otherwise only the identity is written.
    int identity = identityMap.getKey(address);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(address));
      parcel.writeInt(address.primary ? 1 : 0);
      parcel.writeString(address.departmentName);
      parcel.writeString(address.fullAddressText);
      parcel.writeString(address.companyName);
      parcel.writeString(address.workingUnitId);
      parcel.writeLong(address.cityId);
      parcel.writeString(address.telNo);
      parcel.writeLong(address.addressId);
      parcel.writeLong(address.lastUpdated);
      parcel.writeString(address.cityName);
      parcel.writeLong(address.countyId);
      parcel.writeLong(address.customerId);
      // The constant name is written instead of the ordinal, so reordering the enum does not break
      // reading. A null enum is written as a null string.
      AddressFunction addressFunction = address.addressFunction;
      parcel.writeString(addressFunction == null ? null : addressFunction.name());
      parcel.writeString(address.shortName);
      parcel.writeString(address.countyName);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(senderAddress$$0, parcel, flags, new IdentityCollection());
  }

  @Override
  public SenderAddress getParcel() {
    return senderAddress$$0;
  }

}
