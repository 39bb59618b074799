/*
 * Flattens an Address into an Android Parcel and rebuilds it for org.parceler. writeToParcel and
 * CREATOR call the static write and read with a fresh IdentityCollection, while other wrappers may
 * pass in a shared one. Each instance gets an int key, so a repeated instance is sent as its key
 * alone. read must take the fields in exactly the order write puts them, because a Parcel holds
 * values by position and carries no field names.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Address$$Parcelable implements Parcelable, ParcelWrapper<Address> {

  /**
   * Android calls this to rebuild the wrapper on the receiving side, and a new IdentityCollection
   * starts each top-level read.
   */
  @SuppressWarnings("unused")
  public static final Parcelable.Creator<Address$$Parcelable> CREATOR = new Parcelable.Creator<Address$$Parcelable>() {
    public Address$$Parcelable createFromParcel(Parcel p1) {
      return new Address$$Parcelable(Address$$Parcelable.read(p1, new IdentityCollection()));
    }

    public Address$$Parcelable[] newArray(int p1) {
      return new Address$$Parcelable[p1];
    }
  };
  private Address address;

  @SuppressWarnings("unused")
  public Address$$Parcelable(Address address) {
    this.address = address;
  }

  @Override
  public Address getParcel() {
    return address;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Address$$Parcelable.write(address, parcel, flags, new IdentityCollection());
  }

  @SuppressWarnings("unchecked")
  public static void write(Address address, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // A key other than -1 means this instance was already written through the same collection, so
    // only the key goes out.
    int identity = identityCollection.getKey(address);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // On first sighting, put registers the instance and returns the key that read later uses to
      // register its copy.
      parcel.writeInt(identityCollection.put(address));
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
      // The enum travels by constant name, with null kept as null, so renaming an AddressFunction
      // constant breaks reading of parcels written under the old name, since valueOf throws on an
      // unknown name.
      parcel.writeString(address.addressFunction == null ? null : address.addressFunction.name());
      parcel.writeString(address.shortName);
      parcel.writeString(address.countyName);
    }
  }

  public static Address read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (Address) identityCollection.get(identity);
    }
    // The empty object is registered under a reserved key before its fields are read, so a key
    // found still reserved means a loop, and read throws.
    int reservation = identityCollection.reserve();
    Address address = new Address();
    identityCollection.put(reservation, address);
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
    String tmpAddressFunction = parcel.readString();
    address.addressFunction = tmpAddressFunction == null ? null : Enum.valueOf(AddressFunction.class, tmpAddressFunction);
    address.shortName = parcel.readString();
    address.countyName = parcel.readString();
    // Registers the result under the written key so later references to it return this same
    // object.
    identityCollection.put(identity, address);
    return address;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
