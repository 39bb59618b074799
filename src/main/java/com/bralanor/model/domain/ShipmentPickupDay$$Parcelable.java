/*
 * Moves a ShipmentPickupDay through an Android Parcel as an identity integer followed by date,
 * unavailability reason and pickup flag, read back in that order. CREATOR and writeToParcel each
 * use a fresh IdentityCollection, so a repeated instance is only shared within one operation. The
 * transient isSelected flag is not written, so every object rebuilt by read has it false.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.LocalDate;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShipmentPickupDay$$Parcelable implements Parcelable, ParcelWrapper<ShipmentPickupDay> {
  private ShipmentPickupDay shipmentPickupDay$$0;

  public static final Parcelable.Creator<ShipmentPickupDay$$Parcelable> CREATOR = new Parcelable.Creator<ShipmentPickupDay$$Parcelable>() {
    @Override
    public ShipmentPickupDay$$Parcelable createFromParcel(Parcel parcel) {
      return new ShipmentPickupDay$$Parcelable(ShipmentPickupDay$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ShipmentPickupDay$$Parcelable[] newArray(int size) {
      return new ShipmentPickupDay$$Parcelable[size];
    }
  };

  public ShipmentPickupDay$$Parcelable(ShipmentPickupDay day) {
    shipmentPickupDay$$0 = day;
  }

  /**
   * A known identity returns the earlier instance, and a reserved but unfinished identity throws
   * the loop error. Otherwise a new day is reserved, filled and stored under the read identity.
   */
  public static ShipmentPickupDay read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ShipmentPickupDay) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    ShipmentPickupDay day = new ShipmentPickupDay();
    identityMap.put(reservation, day);
    // Joda LocalDate implements Serializable, so the date travels through Java serialization, and
    // a null date comes back as null.
    day.date = (LocalDate) parcel.readSerializable();
    String reasonName = parcel.readString();
    // A null name gives a null reason. An unknown name makes Enum.valueOf throw
    // IllegalArgumentException.
    day.unavailabilityReason = reasonName == null ? null : Enum.valueOf(ShipmentPickupDay.UnavailabilityReason.class, reasonName);
    // Only 1 is read as true, matching the 1 or 0 that write sends.
    day.pickupAllowed = parcel.readInt() == 1;
    identityMap.put(identity, day);
    return day;
  }

  public static void write(ShipmentPickupDay day, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means the day has not been written in this collection yet. It then gets a new identity,
    // written before its three fields.
    int identity = identityMap.getKey(day);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(day));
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
    write(shipmentPickupDay$$0, parcel, flags, new IdentityCollection());
  }

  @Override
  public ShipmentPickupDay getParcel() {
    return shipmentPickupDay$$0;
  }

}
