/*
 * Converts a ComplementaryProduct to and from an Android Parcel. The wrapper holds one instance.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read. write stores an int identity and then every field in a fixed order, and read consumes
 * the identity and fields in exactly that order, so any change to one method must be mirrored in
 * the other. The identity map lets an instance met twice in one pass be written once and shared
 * again when read back.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ComplementaryProduct$$Parcelable implements Parcelable, ParcelWrapper<ComplementaryProduct> {
  private ComplementaryProduct complementaryProduct$$0;

  /**
   * The Android framework looks up this static CREATOR to rebuild the wrapper. Each
   * createFromParcel call uses its own new identity map, so shared references are only resolved
   * within that one parcel.
   */
  public static final Parcelable.Creator<ComplementaryProduct$$Parcelable> CREATOR = new Parcelable.Creator<ComplementaryProduct$$Parcelable>() {
    public ComplementaryProduct$$Parcelable createFromParcel(Parcel parcel) {
      return new ComplementaryProduct$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ComplementaryProduct$$Parcelable[] newArray(int size) {
      return new ComplementaryProduct$$Parcelable[size];
    }
  };

  public ComplementaryProduct$$Parcelable(ComplementaryProduct complementaryProduct$$2) {
    complementaryProduct$$0 = complementaryProduct$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(complementaryProduct$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * flags is passed in but not used in the body. Passing an identityMap shared with an outer write
   * lets a product that was already written be stored as a bare int instead of all its fields
   * again.
   */
  public static void write(ComplementaryProduct complementaryProduct$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(complementaryProduct$$1);
    if (identity$$0 != -1) {
      // already written: store only its reference identity
      parcel$$3.writeInt(identity$$0);
    } else {
      // put registers the instance and returns its new identity. The identity is written first so
      // read can key the rebuilt object on the same number.
      parcel$$3.writeInt(identityMap$$0.put(complementaryProduct$$1));
      parcel$$3.writeDouble(complementaryProduct$$1.campaignPrice);
      parcel$$3.writeDouble(complementaryProduct$$1.vat);
      // Enums are written as their constant name, and a null string stands for a null field.
      if (complementaryProduct$$1.compProdType == null) {
        parcel$$3.writeString(null);
      } else {
        parcel$$3.writeString(complementaryProduct$$1.compProdType.name());
      }
      parcel$$3.writeDouble(complementaryProduct$$1.campaignVat);
      parcel$$3.writeDouble(complementaryProduct$$1.discountedCampaignPrice);
      // Booleans are written as int 1 or 0 and read back as true only for 1.
      parcel$$3.writeInt(complementaryProduct$$1.isEditable ? 1 : 0);
      parcel$$3.writeDouble(complementaryProduct$$1.price);
      if (complementaryProduct$$1.iconType == null) {
        parcel$$3.writeString(null);
      } else {
        parcel$$3.writeString(complementaryProduct$$1.iconType.name());
      }
      parcel$$3.writeInt(complementaryProduct$$1.isSelected ? 1 : 0);
      parcel$$3.writeString(complementaryProduct$$1.name);
      parcel$$3.writeDouble(complementaryProduct$$1.discountedCampaignVat);
      parcel$$3.writeInt(complementaryProduct$$1.isPickupProd ? 1 : 0);
      parcel$$3.writeString(complementaryProduct$$1.id);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ComplementaryProduct getParcel() {
    return complementaryProduct$$0;
  }

  /**
   * Reads one product in the layout write produced. If the leading identity is already in the map,
   * the earlier instance is returned and no field data is consumed for it.
   */
  public static ComplementaryProduct read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // a reserved but not yet filled identity means a reference cycle
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ComplementaryProduct) identityMap$$1.get(identity$$1);
    }
    // The empty object is registered under a reservation before its fields are read, so a nested
    // read that reaches the same identity can spot the loop.
    int reservation$$0 = identityMap$$1.reserve();
    ComplementaryProduct complementaryProduct$$3 = new ComplementaryProduct();
    identityMap$$1.put(reservation$$0, complementaryProduct$$3);
    complementaryProduct$$3.campaignPrice = parcel$$4.readDouble();
    complementaryProduct$$3.vat = parcel$$4.readDouble();
    String compProdType = parcel$$4.readString();
    // valueOf throws IllegalArgumentException if the string names no Type constant; a null string
    // maps back to null.
    complementaryProduct$$3.compProdType = compProdType == null ? null : ComplementaryProduct.Type.valueOf(compProdType);
    complementaryProduct$$3.campaignVat = parcel$$4.readDouble();
    complementaryProduct$$3.discountedCampaignPrice = parcel$$4.readDouble();
    complementaryProduct$$3.isEditable = parcel$$4.readInt() == 1;
    complementaryProduct$$3.price = parcel$$4.readDouble();
    String iconType = parcel$$4.readString();
    complementaryProduct$$3.iconType = iconType == null ? null : ComplementaryProduct.IconType.valueOf(iconType);
    complementaryProduct$$3.isSelected = parcel$$4.readInt() == 1;
    complementaryProduct$$3.name = parcel$$4.readString();
    complementaryProduct$$3.discountedCampaignVat = parcel$$4.readDouble();
    complementaryProduct$$3.isPickupProd = parcel$$4.readInt() == 1;
    complementaryProduct$$3.id = parcel$$4.readString();
    // Storing the object under the identity read at the start lets later references to that
    // identity in the same parcel resolve to this instance.
    identityMap$$1.put(identity$$1, complementaryProduct$$3);
    return complementaryProduct$$3;
  }
}
