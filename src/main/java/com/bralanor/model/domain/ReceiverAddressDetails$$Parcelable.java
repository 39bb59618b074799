/*
 * Carries a ReceiverAddressDetails, with the receiver's GSM number, name and email and the
 * inherited address details, across an Android Parcel. write emits an identity key and then every
 * field in one fixed order, turning the enums addressFunction and searchType into constant names
 * and the boolean locked into 1 or 0; read walks the same order to rebuild the object. One
 * IdentityCollection per pass lets an object reached twice be written once and read back as one
 * instance.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReceiverAddressDetails$$Parcelable implements Parcelable, ParcelWrapper<com.bralanor.model.domain.ReceiverAddressDetails> {
  private com.bralanor.model.domain.ReceiverAddressDetails receiverAddressDetails;

  /**
   * createFromParcel always starts with an empty IdentityCollection, so keys from one parcel never
   * resolve in another.
   */
  public static final Parcelable.Creator<ReceiverAddressDetails$$Parcelable> CREATOR = new Parcelable.Creator<ReceiverAddressDetails$$Parcelable>() {
    @Override
    public ReceiverAddressDetails$$Parcelable createFromParcel(Parcel parcel) {
      return new ReceiverAddressDetails$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ReceiverAddressDetails$$Parcelable[] newArray(int size) {
      return new ReceiverAddressDetails$$Parcelable[size];
    }
  };

  public ReceiverAddressDetails$$Parcelable(com.bralanor.model.domain.ReceiverAddressDetails receiverAddressDetails$$0) {
    this.receiverAddressDetails = receiverAddressDetails$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Writing likewise gets a new IdentityCollection, making each writeToParcel call a
    // self-contained pass.
    write(receiverAddressDetails, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bralanor.model.domain.ReceiverAddressDetails receiverAddressDetails$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet written in this pass; a repeat writes just its key
    // and none of the fields below.
    int identity$$0 = identityMap$$0.getKey(receiverAddressDetails$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(receiverAddressDetails$$1));
      // From here on, order and types must match read one for one; the Parcel has no field names,
      // so adding or moving a field on one side alone shifts every later value.
      parcel$$1.writeLong(receiverAddressDetails$$1.gsmNumber);
      parcel$$1.writeString(receiverAddressDetails$$1.receiverCustName);
      parcel$$1.writeString(receiverAddressDetails$$1.email);
      parcel$$1.writeString(receiverAddressDetails$$1.apartmentNo);
      parcel$$1.writeDouble(receiverAddressDetails$$1.latitude);
      parcel$$1.writeString(receiverAddressDetails$$1.companyName);
      parcel$$1.writeLong(receiverAddressDetails$$1.cityId);
      parcel$$1.writeString(receiverAddressDetails$$1.distinctPoint);
      parcel$$1.writeLong(receiverAddressDetails$$1.addressId);
      parcel$$1.writeLong(receiverAddressDetails$$1.lastUpdated);
      parcel$$1.writeString(receiverAddressDetails$$1.streetName);
      parcel$$1.writeString(receiverAddressDetails$$1.cityName);
      parcel$$1.writeString(receiverAddressDetails$$1.buildingNo);
      parcel$$1.writeLong(receiverAddressDetails$$1.countyId);
      parcel$$1.writeLong(receiverAddressDetails$$1.customerId);
      // Each enum goes in as its name() or a null string, so a null enum survives the round trip.
      parcel$$1.writeString(receiverAddressDetails$$1.addressFunction == null ? null : receiverAddressDetails$$1.addressFunction.name());
      parcel$$1.writeString(receiverAddressDetails$$1.floor);
      // locked becomes 1 or 0, and read counts only 1 as true.
      parcel$$1.writeInt(receiverAddressDetails$$1.locked ? 1 : 0);
      parcel$$1.writeString(receiverAddressDetails$$1.countyName);
      parcel$$1.writeDouble(receiverAddressDetails$$1.longitude);
      parcel$$1.writeString(receiverAddressDetails$$1.departmentName);
      parcel$$1.writeString(receiverAddressDetails$$1.fullAddressText);
      parcel$$1.writeString(receiverAddressDetails$$1.districtName);
      parcel$$1.writeString(receiverAddressDetails$$1.searchType != null ? receiverAddressDetails$$1.searchType.name() : null);
      parcel$$1.writeString(receiverAddressDetails$$1.workingUnitId);
      parcel$$1.writeString(receiverAddressDetails$$1.telNo);
      parcel$$1.writeString(receiverAddressDetails$$1.buildingName);
      parcel$$1.writeString(receiverAddressDetails$$1.addressDescription);
      parcel$$1.writeString(receiverAddressDetails$$1.faxNo);
      parcel$$1.writeString(receiverAddressDetails$$1.shortName);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.bralanor.model.domain.ReceiverAddressDetails getParcel() {
    return receiverAddressDetails;
  }

  public static com.bralanor.model.domain.ReceiverAddressDetails read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known key returns the instance built earlier in this pass; a key still marked reserved
    // stops reading with a ParcelerRuntimeException.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bralanor.model.domain.ReceiverAddressDetails) identityMap$$1.get(identity$$1);
    }
    int reservation$$0 = identityMap$$1.reserve();
    com.bralanor.model.domain.ReceiverAddressDetails receiverAddressDetails$$2 = new com.bralanor.model.domain.ReceiverAddressDetails();
    // The object is placed in identityMap before any field is read and placed again under the
    // parcel's key after the last one.
    identityMap$$1.put(reservation$$0, receiverAddressDetails$$2);
    receiverAddressDetails$$2.gsmNumber = parcel$$2.readLong();
    receiverAddressDetails$$2.receiverCustName = parcel$$2.readString();
    receiverAddressDetails$$2.email = parcel$$2.readString();
    receiverAddressDetails$$2.apartmentNo = parcel$$2.readString();
    receiverAddressDetails$$2.latitude = parcel$$2.readDouble();
    receiverAddressDetails$$2.companyName = parcel$$2.readString();
    receiverAddressDetails$$2.cityId = parcel$$2.readLong();
    receiverAddressDetails$$2.distinctPoint = parcel$$2.readString();
    receiverAddressDetails$$2.addressId = parcel$$2.readLong();
    receiverAddressDetails$$2.lastUpdated = parcel$$2.readLong();
    receiverAddressDetails$$2.streetName = parcel$$2.readString();
    receiverAddressDetails$$2.cityName = parcel$$2.readString();
    receiverAddressDetails$$2.buildingNo = parcel$$2.readString();
    receiverAddressDetails$$2.countyId = parcel$$2.readLong();
    receiverAddressDetails$$2.customerId = parcel$$2.readLong();
    String addressFunction$$1 = parcel$$2.readString();
    // Enum.valueOf throws IllegalArgumentException if the name is not an AddressFunction constant,
    // so reader and writer need the same constants.
    receiverAddressDetails$$2.addressFunction = addressFunction$$1 == null ? null : Enum.valueOf(AddressFunction.class, addressFunction$$1);
    receiverAddressDetails$$2.floor = parcel$$2.readString();
    receiverAddressDetails$$2.locked = parcel$$2.readInt() == 1;
    receiverAddressDetails$$2.countyName = parcel$$2.readString();
    receiverAddressDetails$$2.longitude = parcel$$2.readDouble();
    receiverAddressDetails$$2.departmentName = parcel$$2.readString();
    receiverAddressDetails$$2.fullAddressText = parcel$$2.readString();
    receiverAddressDetails$$2.districtName = parcel$$2.readString();
    String searchType$$1 = parcel$$2.readString();
    // searchType follows the same rule with AddressSearchType: a null name gives null and an
    // unknown name throws.
    receiverAddressDetails$$2.searchType = searchType$$1 != null ? Enum.valueOf(AddressSearchType.class, searchType$$1) : null;
    receiverAddressDetails$$2.workingUnitId = parcel$$2.readString();
    receiverAddressDetails$$2.telNo = parcel$$2.readString();
    receiverAddressDetails$$2.buildingName = parcel$$2.readString();
    receiverAddressDetails$$2.addressDescription = parcel$$2.readString();
    receiverAddressDetails$$2.faxNo = parcel$$2.readString();
    receiverAddressDetails$$2.shortName = parcel$$2.readString();
    // From now on the key read at the start maps to this finished object for the rest of the read.
    identityMap$$1.put(identity$$1, receiverAddressDetails$$2);
    return receiverAddressDetails$$2;
  }
}
