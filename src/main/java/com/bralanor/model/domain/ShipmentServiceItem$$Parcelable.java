/*
 * Carries a ShipmentServiceItem through an Android Parcel, with writeToParcel and CREATOR calling
 * the static write and read. Those methods share an IdentityCollection, so an instance reached
 * twice in one parcel is written once and then referenced by its integer id. Fields are written as
 * doubles, longs, strings and ints in one fixed order that read repeats exactly, and the two
 * booleans travel as ints.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShipmentServiceItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.bralanor.model.domain.ShipmentServiceItem>
{

  /**
   * The wrapped item; the constructor sets it and getParcel returns it.
   */
  private com.bralanor.model.domain.ShipmentServiceItem shipmentServiceItem$$0;

  public ShipmentServiceItem$$Parcelable(com.bralanor.model.domain.ShipmentServiceItem shipmentServiceItem$$1) {
    shipmentServiceItem$$0 = shipmentServiceItem$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A new IdentityCollection per call keeps the ids local to this parcel.
    write(shipmentServiceItem$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.bralanor.model.domain.ShipmentServiceItem shipmentServiceItem$$2, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(shipmentServiceItem$$2);
    // An item already written in this pass is sent only as its id; read returns the instance it
    // rebuilt for that id.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(shipmentServiceItem$$2));
      // The field order here is the parcel layout. read must call the matching readDouble,
      // readLong, readInt or readString in the same sequence, or every later field is misread.
      parcel$$3.writeDouble(shipmentServiceItem$$2.campaignPrice);
      parcel$$3.writeLong(shipmentServiceItem$$2.productId);
      // Booleans are stored as 1 or 0, and read turns the int back into true only when it equals
      // 1.
      parcel$$3.writeInt(shipmentServiceItem$$2.editable ? 1 : 0);
      parcel$$3.writeLong(shipmentServiceItem$$2.productGroupId);
      parcel$$3.writeString(shipmentServiceItem$$2.description);
      parcel$$3.writeString(shipmentServiceItem$$2.lastPickupTime);
      parcel$$3.writeString(shipmentServiceItem$$2.lastShipmentTime);
      parcel$$3.writeDouble(shipmentServiceItem$$2.price);
      parcel$$3.writeString(shipmentServiceItem$$2.name);
      // Stored by field position; the Gson key on the model plays no part in the parcel.
      parcel$$3.writeInt(shipmentServiceItem$$2.isCampaign ? 1 : 0);
      parcel$$3.writeString(shipmentServiceItem$$2.deliveryMessage);
      parcel$$3.writeString(shipmentServiceItem$$2.deliveryDate);
      parcel$$3.writeString(shipmentServiceItem$$2.infoMessage);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.bralanor.model.domain.ShipmentServiceItem getParcel() {
    return shipmentServiceItem$$0;
  }

  /**
   * Android uses this static field to rebuild the wrapper; each createFromParcel starts a new
   * identity collection.
   */
  public static final ShipmentServiceItem$$Parcelable.Creator<ShipmentServiceItem$$Parcelable> CREATOR = new Parcelable.Creator<ShipmentServiceItem$$Parcelable>() {


    @Override
    public ShipmentServiceItem$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new ShipmentServiceItem$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public ShipmentServiceItem$$Parcelable[] newArray(int size) {
      return new ShipmentServiceItem$$Parcelable[size];
    }

  };

  public static com.bralanor.model.domain.ShipmentServiceItem read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved id with no finished object behind it means the reader cannot go on, so it
      // throws ParcelerRuntimeException.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.bralanor.model.domain.ShipmentServiceItem) identityMap$$1.get(identity$$1));
    }
    // The item is registered before its fields are read, so references back to it during the read
    // resolve to this object.
    int id$$0 = identityMap$$1.reserve();
    com.bralanor.model.domain.ShipmentServiceItem shipmentServiceItem$$0;
    shipmentServiceItem$$0 = new com.bralanor.model.domain.ShipmentServiceItem();
    identityMap$$1.put(id$$0, shipmentServiceItem$$0);
    shipmentServiceItem$$0.campaignPrice = parcel$$1.readDouble();
    shipmentServiceItem$$0.productId = parcel$$1.readLong();
    shipmentServiceItem$$0.editable = parcel$$1.readInt() == 1;
    shipmentServiceItem$$0.productGroupId = parcel$$1.readLong();
    shipmentServiceItem$$0.description = parcel$$1.readString();
    shipmentServiceItem$$0.lastPickupTime = parcel$$1.readString();
    shipmentServiceItem$$0.lastShipmentTime = parcel$$1.readString();
    shipmentServiceItem$$0.price = parcel$$1.readDouble();
    shipmentServiceItem$$0.name = parcel$$1.readString();
    shipmentServiceItem$$0.isCampaign = parcel$$1.readInt() == 1;
    shipmentServiceItem$$0.deliveryMessage = parcel$$1.readString();
    shipmentServiceItem$$0.deliveryDate = parcel$$1.readString();
    shipmentServiceItem$$0.infoMessage = parcel$$1.readString();
    // Stored again under the id from the parcel, for any later back-reference in the same read.
    identityMap$$1.put(identity$$1, shipmentServiceItem$$0);
    return shipmentServiceItem$$0;
  }

}
