/*
 * Parcels a Branch for org.parceler and rebuilds it, keying each instance in an IdentityCollection
 * so a repeat is written as its key alone. The seven fields go out and come back in one fixed
 * order. markerId is not written, so it is null after read.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Branch$$Parcelable implements Parcelable, ParcelWrapper<Branch> {

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<Branch$$Parcelable> CREATOR =
      new Parcelable.Creator<Branch$$Parcelable>() {
        public Branch$$Parcelable createFromParcel(Parcel p1) {
          return new Branch$$Parcelable(
              Branch$$Parcelable.read(p1, new IdentityCollection())
          );
        }

        public Branch$$Parcelable[] newArray(int p1) {
          return new Branch$$Parcelable[p1];
        }
      };
  private Branch branch;

  @SuppressWarnings("unused")
  public Branch$$Parcelable(Branch branch) {
    this.branch = branch;
  }

  @Override
  public Branch getParcel() {
    return branch;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Branch$$Parcelable.write(branch, parcel, flags, new IdentityCollection());
  }

  @SuppressWarnings("unchecked")
  public static void write(Branch branch, Parcel parcel, int flags, IdentityCollection
      identityCollection) {
    // -1 means this branch is new to the collection.
    int identity = identityCollection.getKey(branch);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(branch));
      parcel.writeString(branch.address);
      // isOpen travels as an int: 1 for true and 0 for false.
      parcel.writeInt(branch.isOpen ? 1 : 0);
      parcel.writeDouble(branch.latitude);
      parcel.writeString(branch.name);
      parcel.writeString(branch.id);
      parcel.writeDouble(branch.distanceInKm);
      parcel.writeDouble(branch.longitude);
    }
  }

  /**
   * Reads the key first. A known key returns the earlier instance, and a key that is still
   * reserved throws.
   */
  public static Branch read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (Branch) identityCollection.get(identity);
    }
    // Reserving a key and then calling put registers the empty branch before its fields are read,
    // as the other wrappers do.
    int reservation = identityCollection.reserve();
    Branch branch = new Branch();
    identityCollection.put(reservation, branch);
    branch.address = parcel.readString();
    // Only 1 reads back as true; any other int gives false.
    branch.isOpen = parcel.readInt() == 1;
    branch.latitude = parcel.readDouble();
    branch.name = parcel.readString();
    branch.id = parcel.readString();
    branch.distanceInKm = parcel.readDouble();
    branch.longitude = parcel.readDouble();
    // The written key now maps to this branch for any later reference.
    identityCollection.put(identity, branch);
    return branch;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
