/*
 * Moves a ReverseGeocodeAddress through an Android Parcel by writing its fields in a fixed order
 * and reading them back in the same order. CREATOR rebuilds a wrapper through read, and
 * writeToParcel goes through write. Each call starts a fresh IdentityCollection, so identities
 * only hold within one parcel operation. Every object is preceded by an integer identity, so an
 * instance seen again in the same operation is written as that number alone and resolved to the
 * earlier object on read. read and write must keep the same field order and types, or every later
 * field is read from the wrong bytes.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReverseGeocodeAddress$$Parcelable implements Parcelable, ParcelWrapper<ReverseGeocodeAddress> {
  /**
   * Wrapped instance: writeToParcel serializes it and getParcel returns it as is.
   */
  private ReverseGeocodeAddress reverseGeocodeAddress$$0;

  public static final Parcelable.Creator<ReverseGeocodeAddress$$Parcelable> CREATOR = new Parcelable.Creator<ReverseGeocodeAddress$$Parcelable>() {
    @Override
    public ReverseGeocodeAddress$$Parcelable createFromParcel(Parcel parcel) {
      return new ReverseGeocodeAddress$$Parcelable(ReverseGeocodeAddress$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ReverseGeocodeAddress$$Parcelable[] newArray(int size) {
      return new ReverseGeocodeAddress$$Parcelable[size];
    }
  };

  public ReverseGeocodeAddress$$Parcelable(ReverseGeocodeAddress address) {
    reverseGeocodeAddress$$0 = address;
  }

  /**
   * If the identity is already in the collection, the earlier instance is returned. A slot that is
   * reserved but not yet filled means that object is still being built, so reading cannot go on.
   */
  public static ReverseGeocodeAddress read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ReverseGeocodeAddress) identityMap.get(identity);
    }
    // The empty instance is registered under a reservation before its fields are read. It is
    // stored again under the written identity once all fields are set.
    int reservation = identityMap.reserve();
    ReverseGeocodeAddress address = new ReverseGeocodeAddress();
    identityMap.put(reservation, address);
    address.buildingNo = parcel.readString();
    address.distanceInMeters = parcel.readDouble();
    address.latitude = parcel.readDouble();
    address.longitude = parcel.readDouble();
    address.cityName = parcel.readString();
    address.districtName = parcel.readString();
    address.countyId = parcel.readLong();
    address.name = parcel.readString();
    address.id = parcel.readLong();
    address.cityId = parcel.readLong();
    address.countyName = parcel.readString();
    identityMap.put(identity, address);
    return address;
  }

  public static void write(ReverseGeocodeAddress address, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an address not yet written in this collection. put then assigns the
    // identity that goes ahead of the fields.
    int identity = identityMap.getKey(address);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(address));
      parcel.writeString(address.buildingNo);
      parcel.writeDouble(address.distanceInMeters);
      parcel.writeDouble(address.latitude);
      parcel.writeDouble(address.longitude);
      parcel.writeString(address.cityName);
      parcel.writeString(address.districtName);
      parcel.writeLong(address.countyId);
      parcel.writeString(address.name);
      parcel.writeLong(address.id);
      parcel.writeLong(address.cityId);
      parcel.writeString(address.countyName);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(reverseGeocodeAddress$$0, parcel, flags, new IdentityCollection());
  }

  @Override
  public ReverseGeocodeAddress getParcel() {
    return reverseGeocodeAddress$$0;
  }

}
