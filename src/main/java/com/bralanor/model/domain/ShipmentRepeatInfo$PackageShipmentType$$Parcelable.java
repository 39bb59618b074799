/*
 * Carries a ShipmentRepeatInfo.PackageShipmentType through an Android Parcel. It works either on
 * its own, through writeToParcel and CREATOR, or nested inside the ShipmentRepeatInfo wrapper,
 * which calls the static write and read with its shared IdentityCollection. Each instance is
 * written in full once and afterwards only as its integer id, and packageSize is handed to the
 * PackageSize wrapper with the same collection.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShipmentRepeatInfo$PackageShipmentType$$Parcelable
    implements Parcelable, ParcelWrapper<com.bralanor.model.domain.ShipmentRepeatInfo.PackageShipmentType>
{

  private com.bralanor.model.domain.ShipmentRepeatInfo.PackageShipmentType packageShipmentType$$0;

  public ShipmentRepeatInfo$PackageShipmentType$$Parcelable(com.bralanor.model.domain.ShipmentRepeatInfo.PackageShipmentType packageShipmentType$$2) {
    packageShipmentType$$0 = packageShipmentType$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A standalone write starts its own IdentityCollection; a nested write comes in through write
    // directly.
    write(packageShipmentType$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.bralanor.model.domain.ShipmentRepeatInfo.PackageShipmentType packageShipmentType$$3, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(packageShipmentType$$3);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      // The new id goes first, then count, name, shipmentTypeId, packageSize and kg. read takes
      // them in that same order, so reordering either side shifts every later value.
      parcel$$3.writeInt(identityMap$$0.put(packageShipmentType$$3));
      parcel$$3.writeInt(packageShipmentType$$3.count);
      parcel$$3.writeString(packageShipmentType$$3.name);
      parcel$$3.writeLong(packageShipmentType$$3.shipmentTypeId);
      // Passing the same identityMap means a PackageSize shared by several entries is written in
      // full only once.
      com.bralanor.model.domain.ShipmentRepeatInfo$PackageSize$$Parcelable.write(packageShipmentType$$3.packageSize, parcel$$3, flags$$0, identityMap$$0);
      parcel$$3.writeDouble(packageShipmentType$$3.kg);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.bralanor.model.domain.ShipmentRepeatInfo.PackageShipmentType getParcel() {
    return packageShipmentType$$0;
  }

  public static final Parcelable.Creator<ShipmentRepeatInfo$PackageShipmentType$$Parcelable> CREATOR = new Parcelable.Creator<ShipmentRepeatInfo$PackageShipmentType$$Parcelable>() {


    @Override
    public ShipmentRepeatInfo$PackageShipmentType$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new ShipmentRepeatInfo$PackageShipmentType$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public ShipmentRepeatInfo$PackageShipmentType$$Parcelable[] newArray(int size) {
      return new ShipmentRepeatInfo$PackageShipmentType$$Parcelable[size];
    }

  };

  public static com.bralanor.model.domain.ShipmentRepeatInfo.PackageShipmentType read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    // An id already seen returns the earlier instance, and an id that is still only reserved
    // throws because that object is not finished.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.bralanor.model.domain.ShipmentRepeatInfo.PackageShipmentType) identityMap$$1.get(identity$$1));
    }
    // The entry is registered before packageSize is read, so a reference back to this entry
    // resolves to this object.
    int id$$0 = identityMap$$1.reserve();
    com.bralanor.model.domain.ShipmentRepeatInfo.PackageShipmentType packageShipmentType$$0;
    packageShipmentType$$0 = new com.bralanor.model.domain.ShipmentRepeatInfo.PackageShipmentType();
    identityMap$$1.put(id$$0, packageShipmentType$$0);
    packageShipmentType$$0.count = parcel$$1.readInt();
    packageShipmentType$$0.name = parcel$$1.readString();
    packageShipmentType$$0.shipmentTypeId = parcel$$1.readLong();
    packageShipmentType$$0.packageSize = com.bralanor.model.domain.ShipmentRepeatInfo$PackageSize$$Parcelable.read(parcel$$1, identityMap$$1);
    packageShipmentType$$0.kg = parcel$$1.readDouble();
    // Stored again under the id from the parcel, for any later back-reference.
    identityMap$$1.put(identity$$1, packageShipmentType$$0);
    return packageShipmentType$$0;
  }

}
