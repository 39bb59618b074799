/*
 * Converts a ComplementaryService to and from an Android Parcel through the Parcelable contract.
 * writeToParcel and CREATOR each create a new IdentityCollection and call the static write and
 * read. These write and read an identity and then the fields in one fixed order, so the two
 * methods must stay in step. An instance seen again within the same pass is stored and restored as
 * a shared reference.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ComplementaryService$$Parcelable implements Parcelable, ParcelWrapper<ComplementaryService> {
  private ComplementaryService complementaryService$$0;

  /**
   * Each unparcel builds its own identity map, so a service is only shared with others decoded in
   * the same call.
   */
  public static final Parcelable.Creator<ComplementaryService$$Parcelable> CREATOR = new Parcelable.Creator<ComplementaryService$$Parcelable>() {
    public ComplementaryService$$Parcelable createFromParcel(Parcel parcel) {
      return new ComplementaryService$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ComplementaryService$$Parcelable[] newArray(int size) {
      return new ComplementaryService$$Parcelable[size];
    }
  };

  public ComplementaryService$$Parcelable(ComplementaryService complementaryService$$2) {
    complementaryService$$0 = complementaryService$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(complementaryService$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * A service already in identityMap is written as its identity alone. Otherwise the identity is
   * followed by all nine fields.
   */
  public static void write(ComplementaryService complementaryService$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(complementaryService$$1);
    if (identity$$0 != -1) {
      // already written: store only its reference identity
      parcel$$3.writeInt(identity$$0);
    } else {
      // The identity returned by put is written first so read can register the rebuilt object
      // under the same number.
      parcel$$3.writeInt(identityMap$$0.put(complementaryService$$1));
      parcel$$3.writeDouble(complementaryService$$1.campaignPrice);
      // productId is written as a long, and editable, isPickupProd and selected as 1 or 0. read
      // must use the same typed calls in the same positions.
      parcel$$3.writeLong(complementaryService$$1.productId);
      parcel$$3.writeDouble(complementaryService$$1.price);
      parcel$$3.writeInt(complementaryService$$1.editable ? 1 : 0);
      // A null iconType is written as a null string, and a set one as its constant name.
      if (complementaryService$$1.iconType == null) {
        parcel$$3.writeString(null);
      } else {
        parcel$$3.writeString(complementaryService$$1.iconType.name());
      }
      parcel$$3.writeString(complementaryService$$1.name);
      parcel$$3.writeString(complementaryService$$1.description);
      parcel$$3.writeInt(complementaryService$$1.isPickupProd ? 1 : 0);
      parcel$$3.writeInt(complementaryService$$1.selected ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ComplementaryService getParcel() {
    return complementaryService$$0;
  }

  /**
   * Reads one service in write's layout. A known identity returns the earlier instance without
   * reading any fields.
   */
  public static ComplementaryService read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // a reserved but not yet filled identity means a reference cycle
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ComplementaryService) identityMap$$1.get(identity$$1);
    }
    // Reserving a slot for the empty object before its fields are read lets a nested read that
    // hits the same identity raise the loop error instead of recursing.
    int reservation$$0 = identityMap$$1.reserve();
    ComplementaryService complementaryService$$3 = new ComplementaryService();
    identityMap$$1.put(reservation$$0, complementaryService$$3);
    complementaryService$$3.campaignPrice = parcel$$4.readDouble();
    complementaryService$$3.productId = parcel$$4.readLong();
    complementaryService$$3.price = parcel$$4.readDouble();
    complementaryService$$3.editable = parcel$$4.readInt() == 1;
    String iconType = parcel$$4.readString();
    // valueOf throws IllegalArgumentException for a name with no IconType constant, and a null
    // string gives null.
    complementaryService$$3.iconType = iconType == null ? null : ComplementaryService.IconType.valueOf(iconType);
    complementaryService$$3.name = parcel$$4.readString();
    complementaryService$$3.description = parcel$$4.readString();
    complementaryService$$3.isPickupProd = parcel$$4.readInt() == 1;
    complementaryService$$3.selected = parcel$$4.readInt() == 1;
    // Keyed by the identity read first, so later references in this parcel return this object.
    identityMap$$1.put(identity$$1, complementaryService$$3);
    return complementaryService$$3;
  }
}
