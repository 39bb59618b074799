/*
 * Moves a ShipmentRepeatInfo.PackageSize, which holds three long dimensions, through an Android
 * Parcel. It works either alone, through writeToParcel and CREATOR, or nested under the
 * PackageShipmentType wrapper's write and read. Like the other wrappers it writes an identity id
 * before the fields, so a size object referenced more than once in one parcel is written once and
 * rebuilt as the same instance.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShipmentRepeatInfo$PackageSize$$Parcelable
    implements Parcelable, ParcelWrapper<com.bralanor.model.domain.ShipmentRepeatInfo.PackageSize>
{

  private com.bralanor.model.domain.ShipmentRepeatInfo.PackageSize packageSize$$0;

  public ShipmentRepeatInfo$PackageSize$$Parcelable(com.bralanor.model.domain.ShipmentRepeatInfo.PackageSize packageSize$$2) {
    packageSize$$0 = packageSize$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(packageSize$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.bralanor.model.domain.ShipmentRepeatInfo.PackageSize packageSize$$3, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet seen in this pass; any other value is the earlier id,
    // and that id is all that gets written.
    int identity$$0 = identityMap$$0.getKey(packageSize$$3);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(packageSize$$3));
      // The width, length, height order must match the three readLong calls in read, or the
      // dimensions come back swapped.
      parcel$$3.writeLong(packageSize$$3.width);
      parcel$$3.writeLong(packageSize$$3.length);
      parcel$$3.writeLong(packageSize$$3.height);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.bralanor.model.domain.ShipmentRepeatInfo.PackageSize getParcel() {
    return packageSize$$0;
  }

  public static final Parcelable.Creator<ShipmentRepeatInfo$PackageSize$$Parcelable> CREATOR = new Parcelable.Creator<ShipmentRepeatInfo$PackageSize$$Parcelable>() {


    @Override
    public ShipmentRepeatInfo$PackageSize$$Parcelable createFromParcel(Parcel parcel$$0) {
      // Each top-level read gets its own IdentityCollection, so ids never carry over from one
      // parcel to another.
      return new ShipmentRepeatInfo$PackageSize$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public ShipmentRepeatInfo$PackageSize$$Parcelable[] newArray(int size) {
      return new ShipmentRepeatInfo$PackageSize$$Parcelable[size];
    }

  };

  public static com.bralanor.model.domain.ShipmentRepeatInfo.PackageSize read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // An id that is reserved but not yet filled stops deserialization with
      // ParcelerRuntimeException.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.bralanor.model.domain.ShipmentRepeatInfo.PackageSize) identityMap$$1.get(identity$$1));
    }
    int id$$0 = identityMap$$1.reserve();
    com.bralanor.model.domain.ShipmentRepeatInfo.PackageSize packageSize$$0;
    packageSize$$0 = new com.bralanor.model.domain.ShipmentRepeatInfo.PackageSize();
    // The object is registered before its dimensions are read, following the same pattern as the
    // other readers.
    identityMap$$1.put(id$$0, packageSize$$0);
    packageSize$$0.width = parcel$$1.readLong();
    packageSize$$0.length = parcel$$1.readLong();
    packageSize$$0.height = parcel$$1.readLong();
    // Stored under the id read from the parcel, so later references that carry this id return this
    // object.
    identityMap$$1.put(identity$$1, packageSize$$0);
    return packageSize$$0;
  }

}
