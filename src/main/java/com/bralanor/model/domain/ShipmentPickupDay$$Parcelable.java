package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import l.b.a.n;
import l.c.a;
import l.c.c_2;
import l.c.d_2;

/**
 * Parcel wrapper for ShipmentPickupDay; isSelected is transient and not written, so it comes back
 * false after a round trip.
 */
public class ShipmentPickupDay$$Parcelable implements Parcelable, c_2<ShipmentPickupDay> {
  private ShipmentPickupDay shipmentPickupDay$$0;

  public static final Parcelable.Creator<ShipmentPickupDay$$Parcelable> CREATOR = new Parcelable.Creator<ShipmentPickupDay$$Parcelable>() {
    @Override
    public ShipmentPickupDay$$Parcelable createFromParcel(Parcel parcel) {
      return new ShipmentPickupDay$$Parcelable(ShipmentPickupDay$$Parcelable.read(parcel, new a()));
    }

    @Override
    public ShipmentPickupDay$$Parcelable[] newArray(int size) {
      return new ShipmentPickupDay$$Parcelable[size];
    }
  };

  public ShipmentPickupDay$$Parcelable(ShipmentPickupDay day) {
    shipmentPickupDay$$0 = day;
  }

  public static ShipmentPickupDay read(Parcel parcel, a identityMap) {
    int identity = parcel.readInt();
    if (identityMap.a(identity)) {
      if (identityMap.d(identity)) {
        throw new d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ShipmentPickupDay) identityMap.b(identity);
    }
    int reservation = identityMap.g();
    ShipmentPickupDay day = new ShipmentPickupDay();
    identityMap.f(reservation, day);
    // The date travels as a Serializable, so this cast must match the type that write stored.
    day.date = (n) parcel.readSerializable();
    String reasonName = parcel.readString();
    // The reason is stored by enum name, not by its JSON code; null means there is no reason.
    day.unavailabilityReason = reasonName == null ? null : Enum.valueOf(ShipmentPickupDay.UnavailabilityReason.class, reasonName);
    day.pickupAllowed = parcel.readInt() == 1;
    identityMap.f(identity, day);
    return day;
  }

  /**
   * Only date, reason and pickupAllowed are written, in the same order read expects.
   */
  public static void write(ShipmentPickupDay day, Parcel parcel, int flags, a identityMap) {
    int identity = identityMap.c(day);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.e(day));
      parcel.writeSerializable(day.date);
      ShipmentPickupDay.UnavailabilityReason unavailabilityReason = day.unavailabilityReason;
      parcel.writeString(unavailabilityReason == null ? null : unavailabilityReason.name());
      parcel.writeInt(day.pickupAllowed ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(shipmentPickupDay$$0, parcel, flags, new a());
  }

  @Override
  public ShipmentPickupDay getParcel() {
    return shipmentPickupDay$$0;
  }

}
