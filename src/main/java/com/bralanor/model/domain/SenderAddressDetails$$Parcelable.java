/*
 * Moves a SenderAddressDetails through an Android Parcel. Each object is written as an identity
 * integer followed by thirty fields in a fixed order, which read consumes in the same order.
 * CREATOR and writeToParcel each start a fresh IdentityCollection, so identity sharing is limited
 * to one operation. Booleans are sent as 1 or 0 and both enums as their constant names, with null
 * kept as null. Adding, removing or moving a field requires the same change in both read and
 * write, because the parcel has no field tags and a mismatch shifts every later value.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SenderAddressDetails$$Parcelable implements Parcelable, ParcelWrapper<SenderAddressDetails> {
  private SenderAddressDetails senderAddressDetails$$0;

  public static final Parcelable.Creator<SenderAddressDetails$$Parcelable> CREATOR = new Parcelable.Creator<SenderAddressDetails$$Parcelable>() {
    @Override
    public SenderAddressDetails$$Parcelable createFromParcel(Parcel parcel) {
      return new SenderAddressDetails$$Parcelable(SenderAddressDetails$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public SenderAddressDetails$$Parcelable[] newArray(int size) {
      return new SenderAddressDetails$$Parcelable[size];
    }
  };

  public SenderAddressDetails$$Parcelable(SenderAddressDetails details) {
    senderAddressDetails$$0 = details;
  }

  /**
   * Returns the earlier instance for an identity already seen in this collection. An identity that
   * is reserved but not yet filled means the object refers back to itself while it is being built,
   * and read throws.
   */
  public static SenderAddressDetails read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SenderAddressDetails) identityMap.get(identity);
    }
    // The reservation is registered before any field is read. Once all fields are set, the
    // instance is also stored under the written identity.
    int reservation = identityMap.reserve();
    SenderAddressDetails details = new SenderAddressDetails();
    identityMap.put(reservation, details);
    // Only 1 is read as true. write sends 1 or 0.
    details.primary = parcel.readInt() == 1;
    details.apartmentNo = parcel.readString();
    details.latitude = parcel.readDouble();
    details.companyName = parcel.readString();
    details.cityId = parcel.readLong();
    details.distinctPoint = parcel.readString();
    details.addressId = parcel.readLong();
    details.lastUpdated = parcel.readLong();
    details.streetName = parcel.readString();
    details.cityName = parcel.readString();
    details.buildingNo = parcel.readString();
    details.countyId = parcel.readLong();
    details.customerId = parcel.readLong();
    String addressFunctionName = parcel.readString();
    // A null name gives a null AddressFunction. An unknown name makes Enum.valueOf throw
    // IllegalArgumentException.
    details.addressFunction = addressFunctionName == null ? null : Enum.valueOf(AddressFunction.class, addressFunctionName);
    details.floor = parcel.readString();
    // Read in the same position as write's locked int, between floor and countyName.
    details.locked = parcel.readInt() == 1;
    details.countyName = parcel.readString();
    details.longitude = parcel.readDouble();
    details.departmentName = parcel.readString();
    details.fullAddressText = parcel.readString();
    details.districtName = parcel.readString();
    String searchTypeName = parcel.readString();
    // Same name-based decoding as addressFunction: null stays null and an unknown name throws.
    details.searchType = searchTypeName != null ? Enum.valueOf(AddressSearchType.class, searchTypeName) : null;
    details.workingUnitId = parcel.readString();
    details.telNo = parcel.readString();
    details.buildingName = parcel.readString();
    details.addressDescription = parcel.readString();
    details.faxNo = parcel.readString();
    details.shortName = parcel.readString();
    identityMap.put(identity, details);
    return details;
  }

  public static void write(SenderAddressDetails details, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means the details object is new to this collection. put assigns its identity, and that
    // identity is written ahead of the fields.
    int identity = identityMap.getKey(details);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(details));
      parcel.writeInt(details.primary ? 1 : 0);
      parcel.writeString(details.apartmentNo);
      parcel.writeDouble(details.latitude);
      parcel.writeString(details.companyName);
      parcel.writeLong(details.cityId);
      parcel.writeString(details.distinctPoint);
      parcel.writeLong(details.addressId);
      parcel.writeLong(details.lastUpdated);
      parcel.writeString(details.streetName);
      parcel.writeString(details.cityName);
      parcel.writeString(details.buildingNo);
      parcel.writeLong(details.countyId);
      parcel.writeLong(details.customerId);
      AddressFunction addressFunction = details.addressFunction;
      parcel.writeString(addressFunction == null ? null : addressFunction.name());
      parcel.writeString(details.floor);
      parcel.writeInt(details.locked ? 1 : 0);
      parcel.writeString(details.countyName);
      parcel.writeDouble(details.longitude);
      parcel.writeString(details.departmentName);
      parcel.writeString(details.fullAddressText);
      parcel.writeString(details.districtName);
      // The search type is written by constant name, so enum order does not matter, but renaming a
      // constant breaks parcels already written.
      AddressSearchType searchType = details.searchType;
      parcel.writeString(searchType != null ? searchType.name() : null);
      parcel.writeString(details.workingUnitId);
      parcel.writeString(details.telNo);
      parcel.writeString(details.buildingName);
      parcel.writeString(details.addressDescription);
      parcel.writeString(details.faxNo);
      parcel.writeString(details.shortName);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(senderAddressDetails$$0, parcel, flags, new IdentityCollection());
  }

  @Override
  public SenderAddressDetails getParcel() {
    return senderAddressDetails$$0;
  }

}
