/*
 * Android Parcelable wrapper that flattens a ShipmentPickupRequest into a Parcel and rebuilds it.
 * It uses the same identity scheme as the other wrappers, so an instance repeated within one write
 * is stored once and then referenced by its integer key. write and read must list the eight fields
 * in the same order.
 */
package com.bralanor.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.LocalDate;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShipmentPickupRequest$$Parcelable
    implements Parcelable, ParcelWrapper<ShipmentPickupRequest> {
  private ShipmentPickupRequest shipmentPickupRequest;

  public ShipmentPickupRequest$$Parcelable(ShipmentPickupRequest shipmentPickupRequest$$0) {
    shipmentPickupRequest = shipmentPickupRequest$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(shipmentPickupRequest, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes an identity int first. A new request gets a fresh key from put, followed by its fields;
   * a request already written gets only its existing key.
   */
  public static void write(ShipmentPickupRequest shipmentPickupRequest$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(shipmentPickupRequest$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(shipmentPickupRequest$$1));
      parcel$$1.writeString(shipmentPickupRequest$$1.requestMessage);
      parcel$$1.writeLong(shipmentPickupRequest$$1.customerId);
      parcel$$1.writeInt(shipmentPickupRequest$$1.totalCargo);
      parcel$$1.writeDouble(shipmentPickupRequest$$1.totalDesi);
      // The enum is stored by constant name, so PARCEL travels as the string PARCEL, not as the
      // JSON value 2. A null type is written as a null string.
      parcel$$1.writeString(shipmentPickupRequest$$1.type == null ? null : shipmentPickupRequest$$1.type.name());
      parcel$$1.writeDouble(shipmentPickupRequest$$1.totalKg);
      // Joda LocalDate is Serializable, so the date goes through Java serialization and is cast
      // back in read.
      parcel$$1.writeSerializable(shipmentPickupRequest$$1.requestedPickupDate);
      parcel$$1.writeLong(shipmentPickupRequest$$1.addressId);
    }
  }

  @Override
  public int describeContents() {
    // 0 signals that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public ShipmentPickupRequest getParcel() {
    return shipmentPickupRequest;
  }

  /**
   * Android looks up this public static CREATOR to unparcel the wrapper. Each createFromParcel
   * call uses a new IdentityCollection.
   */
  public static final Creator<ShipmentPickupRequest$$Parcelable> CREATOR = new Creator<ShipmentPickupRequest$$Parcelable>() {
    @Override
    public ShipmentPickupRequest$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ShipmentPickupRequest$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ShipmentPickupRequest$$Parcelable[] newArray(int size) {
      return new ShipmentPickupRequest$$Parcelable[size];
    }
  };

  /**
   * Reads the identity int and returns the earlier instance if it is already mapped; it throws if
   * that key is merely reserved. Otherwise it builds a new request and reads fields in write
   * order.
   */
  public static ShipmentPickupRequest read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ShipmentPickupRequest) identityMap$$1.get(identity$$1);
    }
    // The empty instance is registered under a reserved key before its fields are read. It is
    // registered under the stream identity once filled.
    int reservation$$0 = identityMap$$1.reserve();
    ShipmentPickupRequest shipmentPickupRequest$$2 = new ShipmentPickupRequest();
    identityMap$$1.put(reservation$$0, shipmentPickupRequest$$2);
    shipmentPickupRequest$$2.requestMessage = parcel$$3.readString();
    shipmentPickupRequest$$2.customerId = parcel$$3.readLong();
    shipmentPickupRequest$$2.totalCargo = parcel$$3.readInt();
    shipmentPickupRequest$$2.totalDesi = parcel$$3.readDouble();
    String enumName$$0 = parcel$$3.readString();
    // Resolves against the nested ShipmentPickupRequest.ShipmentType, not the domain ShipmentType.
    // An unknown name makes Enum.valueOf throw.
    shipmentPickupRequest$$2.type = enumName$$0 == null ? null : Enum.valueOf(ShipmentPickupRequest.ShipmentType.class, enumName$$0);
    shipmentPickupRequest$$2.totalKg = parcel$$3.readDouble();
    shipmentPickupRequest$$2.requestedPickupDate = (LocalDate) parcel$$3.readSerializable();
    shipmentPickupRequest$$2.addressId = parcel$$3.readLong();
    identityMap$$1.put(identity$$1, shipmentPickupRequest$$2);
    return shipmentPickupRequest$$2;
  }
}
