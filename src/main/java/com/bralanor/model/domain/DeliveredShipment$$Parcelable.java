/*
 * Converts a DeliveredShipment to and from an Android Parcel. writeToParcel and CREATOR each open
 * a new IdentityCollection and delegate to the static write and read. write puts an identity and
 * then every field in a fixed order: strings, longs, doubles, booleans as 1 or 0, and the
 * LocalDate through Java serialization. read takes them back in exactly that order, so adding,
 * removing or reordering a field in one method without the other misaligns everything after it. A
 * shipment already seen in the same pass is passed as its identity alone.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.LocalDate;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeliveredShipment$$Parcelable implements Parcelable, ParcelWrapper<DeliveredShipment> {
  private DeliveredShipment deliveredShipment$$0;

  /**
   * Android calls createFromParcel to rebuild the wrapper. Each call gets its own identity map, so
   * references are only shared inside that parcel.
   */
  public static final Parcelable.Creator<DeliveredShipment$$Parcelable> CREATOR = new Parcelable.Creator<DeliveredShipment$$Parcelable>() {
    public DeliveredShipment$$Parcelable createFromParcel(Parcel parcel) {
      return new DeliveredShipment$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public DeliveredShipment$$Parcelable[] newArray(int size) {
      return new DeliveredShipment$$Parcelable[size];
    }
  };

  public DeliveredShipment$$Parcelable(DeliveredShipment deliveredShipment$$2) {
    deliveredShipment$$0 = deliveredShipment$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(deliveredShipment$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * Writes the shipment's identity, then its fields in the order below. Strings may be null
   * because writeString accepts null and readString returns it. The flags argument is not used.
   */
  public static void write(DeliveredShipment deliveredShipment$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(deliveredShipment$$1);
    if (identity$$0 != -1) {
      // already written: store only its reference identity
      parcel$$3.writeInt(identity$$0);
    } else {
      // put assigns the identity that read will use to register the rebuilt shipment.
      parcel$$3.writeInt(identityMap$$0.put(deliveredShipment$$1));
      // Booleans such as cancelable, paymentReceived and repeatable are written as int 1 or 0.
      parcel$$3.writeInt(deliveredShipment$$1.cancelable ? 1 : 0);
      parcel$$3.writeString(deliveredShipment$$1.creationTime);
      // docId, sswDocId, lastUpdated and productRefId are longs, while amount and kgDs are
      // doubles. Each must be read back with the matching typed call, or every later field is read
      // from the wrong bytes.
      parcel$$3.writeLong(deliveredShipment$$1.docId);
      parcel$$3.writeString(deliveredShipment$$1.description);
      parcel$$3.writeLong(deliveredShipment$$1.sswDocId);
      parcel$$3.writeInt(deliveredShipment$$1.paymentReceived ? 1 : 0);
      parcel$$3.writeString(deliveredShipment$$1.actualShipmentType);
      parcel$$3.writeString(deliveredShipment$$1.senderShortName);
      parcel$$3.writeString(deliveredShipment$$1.productName);
      parcel$$3.writeString(deliveredShipment$$1.shipmentType);
      parcel$$3.writeString(deliveredShipment$$1.paymentType);
      parcel$$3.writeString(deliveredShipment$$1.receiverShortName);
      parcel$$3.writeLong(deliveredShipment$$1.lastUpdated);
      parcel$$3.writeString(deliveredShipment$$1.senderName);
      parcel$$3.writeInt(deliveredShipment$$1.repeatable ? 1 : 0);
      parcel$$3.writeString(deliveredShipment$$1.invoiceNumber);
      parcel$$3.writeString(deliveredShipment$$1.shipmentDate);
      parcel$$3.writeString(deliveredShipment$$1.campaignKey);
      parcel$$3.writeString(deliveredShipment$$1.deliveryDate);
      parcel$$3.writeString(deliveredShipment$$1.paymentStatus);
      parcel$$3.writeDouble(deliveredShipment$$1.amount);
      parcel$$3.writeLong(deliveredShipment$$1.productRefId);
      parcel$$3.writeString(deliveredShipment$$1.arrivalTownName);
      parcel$$3.writeString(deliveredShipment$$1.receiverName);
      parcel$$3.writeString(deliveredShipment$$1.deliveredTo);
      parcel$$3.writeString(deliveredShipment$$1.deliveryType);
      parcel$$3.writeString(deliveredShipment$$1.departureTownName);
      // creationDate goes through Java serialization, which Joda's LocalDate supports, and a null
      // date comes back as null.
      parcel$$3.writeSerializable(deliveredShipment$$1.creationDate);
      parcel$$3.writeString(deliveredShipment$$1.pickupType);
      parcel$$3.writeString(deliveredShipment$$1.statusDescription);
      parcel$$3.writeString(deliveredShipment$$1.departureCityName);
      parcel$$3.writeString(deliveredShipment$$1.departureUnitId);
      parcel$$3.writeString(deliveredShipment$$1.name);
      parcel$$3.writeString(deliveredShipment$$1.arrivalCityName);
      parcel$$3.writeDouble(deliveredShipment$$1.kgDs);
      parcel$$3.writeString(deliveredShipment$$1.status);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public DeliveredShipment getParcel() {
    return deliveredShipment$$0;
  }

  /**
   * Reads one shipment in write's layout. If the leading identity is already mapped, the earlier
   * instance is returned and nothing else is read.
   */
  public static DeliveredShipment read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // a reserved but not yet filled identity means a reference cycle
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DeliveredShipment) identityMap$$1.get(identity$$1);
    }
    // The empty shipment is registered under a reservation before its fields are read, so a nested
    // read reaching the same identity hits the loop check.
    int reservation$$0 = identityMap$$1.reserve();
    DeliveredShipment deliveredShipment$$3 = new DeliveredShipment();
    identityMap$$1.put(reservation$$0, deliveredShipment$$3);
    // Each read from here on mirrors one write above in the same position and with the same type.
    deliveredShipment$$3.cancelable = parcel$$4.readInt() == 1;
    deliveredShipment$$3.creationTime = parcel$$4.readString();
    deliveredShipment$$3.docId = parcel$$4.readLong();
    deliveredShipment$$3.description = parcel$$4.readString();
    deliveredShipment$$3.sswDocId = parcel$$4.readLong();
    deliveredShipment$$3.paymentReceived = parcel$$4.readInt() == 1;
    deliveredShipment$$3.actualShipmentType = parcel$$4.readString();
    deliveredShipment$$3.senderShortName = parcel$$4.readString();
    deliveredShipment$$3.productName = parcel$$4.readString();
    deliveredShipment$$3.shipmentType = parcel$$4.readString();
    deliveredShipment$$3.paymentType = parcel$$4.readString();
    deliveredShipment$$3.receiverShortName = parcel$$4.readString();
    deliveredShipment$$3.lastUpdated = parcel$$4.readLong();
    deliveredShipment$$3.senderName = parcel$$4.readString();
    deliveredShipment$$3.repeatable = parcel$$4.readInt() == 1;
    deliveredShipment$$3.invoiceNumber = parcel$$4.readString();
    deliveredShipment$$3.shipmentDate = parcel$$4.readString();
    deliveredShipment$$3.campaignKey = parcel$$4.readString();
    deliveredShipment$$3.deliveryDate = parcel$$4.readString();
    deliveredShipment$$3.paymentStatus = parcel$$4.readString();
    deliveredShipment$$3.amount = parcel$$4.readDouble();
    deliveredShipment$$3.productRefId = parcel$$4.readLong();
    deliveredShipment$$3.arrivalTownName = parcel$$4.readString();
    deliveredShipment$$3.receiverName = parcel$$4.readString();
    deliveredShipment$$3.deliveredTo = parcel$$4.readString();
    deliveredShipment$$3.deliveryType = parcel$$4.readString();
    deliveredShipment$$3.departureTownName = parcel$$4.readString();
    // The cast fails if the serialized object is not of type LocalDate.
    deliveredShipment$$3.creationDate = (LocalDate) parcel$$4.readSerializable();
    deliveredShipment$$3.pickupType = parcel$$4.readString();
    deliveredShipment$$3.statusDescription = parcel$$4.readString();
    deliveredShipment$$3.departureCityName = parcel$$4.readString();
    deliveredShipment$$3.departureUnitId = parcel$$4.readString();
    deliveredShipment$$3.name = parcel$$4.readString();
    deliveredShipment$$3.arrivalCityName = parcel$$4.readString();
    deliveredShipment$$3.kgDs = parcel$$4.readDouble();
    deliveredShipment$$3.status = parcel$$4.readString();
    // Mapping the identity that was read first lets later references to it in the same parcel
    // return this instance.
    identityMap$$1.put(identity$$1, deliveredShipment$$3);
    return deliveredShipment$$3;
  }
}
