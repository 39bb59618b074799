/*
 * Carries a ReceiverAddress, including the address fields it inherits, across an Android Parcel.
 * write emits an identity key and then each field in a fixed order; read takes the key, returns an
 * instance already built in this pass, or creates a new ReceiverAddress and reads the same fields
 * in the same order. The enum addressFunction travels as its constant name.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReceiverAddress$$Parcelable implements Parcelable, ParcelWrapper<com.bralanor.model.domain.ReceiverAddress> {
  private com.bralanor.model.domain.ReceiverAddress receiverAddress;

  /**
   * A fresh IdentityCollection per parcel read means keys never carry over between parcels.
   */
  public static final Parcelable.Creator<ReceiverAddress$$Parcelable> CREATOR = new Parcelable.Creator<ReceiverAddress$$Parcelable>() {
    @Override
    public ReceiverAddress$$Parcelable createFromParcel(Parcel parcel) {
      return new ReceiverAddress$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ReceiverAddress$$Parcelable[] newArray(int size) {
      return new ReceiverAddress$$Parcelable[size];
    }
  };

  public ReceiverAddress$$Parcelable(com.bralanor.model.domain.ReceiverAddress receiverAddress$$0) {
    this.receiverAddress = receiverAddress$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(receiverAddress, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bralanor.model.domain.ReceiverAddress receiverAddress$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // An object already written in this pass gets only its earlier key; getKey returns -1 for a
    // first sighting, which puts it in the map and writes all fields.
    int identity$$0 = identityMap$$0.getKey(receiverAddress$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(receiverAddress$$1));
      // Order and types here must match read exactly, since a Parcel has no field names; moving or
      // adding a field on one side alone shifts every later value.
      parcel$$1.writeString(receiverAddress$$1.receiverCustName);
      parcel$$1.writeString(receiverAddress$$1.email);
      parcel$$1.writeString(receiverAddress$$1.departmentName);
      parcel$$1.writeString(receiverAddress$$1.fullAddressText);
      parcel$$1.writeString(receiverAddress$$1.companyName);
      parcel$$1.writeString(receiverAddress$$1.workingUnitId);
      parcel$$1.writeLong(receiverAddress$$1.cityId);
      parcel$$1.writeString(receiverAddress$$1.telNo);
      parcel$$1.writeLong(receiverAddress$$1.addressId);
      parcel$$1.writeLong(receiverAddress$$1.lastUpdated);
      parcel$$1.writeString(receiverAddress$$1.cityName);
      parcel$$1.writeLong(receiverAddress$$1.countyId);
      parcel$$1.writeLong(receiverAddress$$1.customerId);
      // A null addressFunction is written as a null string so read can restore null rather than
      // attempt a constant lookup.
      parcel$$1.writeString(receiverAddress$$1.addressFunction == null ? null : receiverAddress$$1.addressFunction.name());
      parcel$$1.writeString(receiverAddress$$1.shortName);
      parcel$$1.writeString(receiverAddress$$1.countyName);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.bralanor.model.domain.ReceiverAddress getParcel() {
    return receiverAddress;
  }

  public static com.bralanor.model.domain.ReceiverAddress read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known key returns the earlier instance, keeping shared references shared; a key still
    // marked reserved stops with a ParcelerRuntimeException.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bralanor.model.domain.ReceiverAddress) identityMap$$1.get(identity$$1);
    }
    int reservation$$0 = identityMap$$1.reserve();
    com.bralanor.model.domain.ReceiverAddress receiverAddress$$2 = new com.bralanor.model.domain.ReceiverAddress();
    // The empty object enters identityMap before its fields are read, and is stored again under
    // the parcel's key once filled.
    identityMap$$1.put(reservation$$0, receiverAddress$$2);
    receiverAddress$$2.receiverCustName = parcel$$2.readString();
    receiverAddress$$2.email = parcel$$2.readString();
    receiverAddress$$2.departmentName = parcel$$2.readString();
    receiverAddress$$2.fullAddressText = parcel$$2.readString();
    receiverAddress$$2.companyName = parcel$$2.readString();
    receiverAddress$$2.workingUnitId = parcel$$2.readString();
    receiverAddress$$2.cityId = parcel$$2.readLong();
    receiverAddress$$2.telNo = parcel$$2.readString();
    receiverAddress$$2.addressId = parcel$$2.readLong();
    receiverAddress$$2.lastUpdated = parcel$$2.readLong();
    receiverAddress$$2.cityName = parcel$$2.readString();
    receiverAddress$$2.countyId = parcel$$2.readLong();
    receiverAddress$$2.customerId = parcel$$2.readLong();
    String addressFunction$$1 = parcel$$2.readString();
    // Enum.valueOf throws IllegalArgumentException for a name that is not an AddressFunction
    // constant, so both ends need the same constants; a null name gives null.
    receiverAddress$$2.addressFunction = addressFunction$$1 == null ? null : Enum.valueOf(AddressFunction.class, addressFunction$$1);
    receiverAddress$$2.shortName = parcel$$2.readString();
    receiverAddress$$2.countyName = parcel$$2.readString();
    identityMap$$1.put(identity$$1, receiverAddress$$2);
    return receiverAddress$$2;
  }
}
