package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import l.c.a;
import l.c.c_2;
import l.c.d_2;

public class Branch$$Parcelable implements Parcelable, c_2<Branch> {

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<Branch$$Parcelable> CREATOR =
      new Parcelable.Creator<Branch$$Parcelable>() {
        public Branch$$Parcelable createFromParcel(Parcel p1) {
          return new Branch$$Parcelable(
              Branch$$Parcelable.read(p1, new a())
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
    Branch$$Parcelable.write(branch, parcel, flags, new a());
  }

  @SuppressWarnings("unchecked")
  public static void write(Branch branch, Parcel parcel, int flags, a
      identityCollection) {
    int identity = identityCollection.c(branch);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.e(branch));
      // The write order is address, isOpen, latitude, name, id, distanceInKm, longitude. read must
      // match it exactly.
      parcel.writeString(branch.address);
      // The boolean travels as the int 1 or 0, and read treats only 1 as true.
      parcel.writeInt(branch.isOpen ? 1 : 0);
      parcel.writeDouble(branch.latitude);
      parcel.writeString(branch.name);
      parcel.writeString(branch.id);
      parcel.writeDouble(branch.distanceInKm);
      parcel.writeDouble(branch.longitude);
    }
  }

  public static Branch read(Parcel parcel, a identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.a(identity)) {
      if (identityCollection.d(identity)) throw new d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (Branch) identityCollection.b(identity);
    }
    int reservation = identityCollection.g();
    Branch branch = new Branch();
    identityCollection.f(reservation, branch);
    branch.address = parcel.readString();
    branch.isOpen = parcel.readInt() == 1;
    branch.latitude = parcel.readDouble();
    branch.name = parcel.readString();
    branch.id = parcel.readString();
    branch.distanceInKm = parcel.readDouble();
    branch.longitude = parcel.readDouble();
    // markerId is never written, so a Branch read from a parcel has markerId null.
    identityCollection.f(identity, branch);
    return branch;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
