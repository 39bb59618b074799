/*
 * Converts a ShipmentRepeatInfo to and from an Android Parcel. The wrapper holds one instance, and
 * its writeToParcel and CREATOR pass the work to the static write and read methods. Those two
 * methods share an IdentityCollection, so an object already written in the same pass is sent again
 * only as its integer id. Package entries are handed to the PackageShipmentType wrapper with the
 * same collection, and read must take values in exactly the order write puts them out.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShipmentRepeatInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.bralanor.model.domain.ShipmentRepeatInfo>
{

  /**
   * The wrapped instance; the constructor sets it and getParcel returns it unchanged.
   */
  private com.bralanor.model.domain.ShipmentRepeatInfo shipmentRepeatInfo$$0;

  public ShipmentRepeatInfo$$Parcelable(com.bralanor.model.domain.ShipmentRepeatInfo shipmentRepeatInfo$$2) {
    shipmentRepeatInfo$$0 = shipmentRepeatInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A new IdentityCollection per call limits the written ids to this one parcel, just as
    // createFromParcel starts a new collection when reading.
    write(shipmentRepeatInfo$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * Writes an int identity first, then either stops or writes every field. A caller that nests
   * this inside another object's write passes its own identityMap, so an object shared anywhere in
   * the graph is written in full only once.
   */
  public static void write(com.bralanor.model.domain.ShipmentRepeatInfo shipmentRepeatInfo$$3, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(shipmentRepeatInfo$$3);
    // The object was already written in this pass, so only its earlier id goes out, and read
    // returns the instance it built for that id.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      // put registers the object and returns a new id, which is written ahead of the fields.
      parcel$$3.writeInt(identityMap$$0.put(shipmentRepeatInfo$$3));
      // A null list is written as a count of -1 and nothing more, while an empty list writes 0, so
      // read can bring back null and empty as different values.
      if (shipmentRepeatInfo$$3.packageShipmentTypes == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(shipmentRepeatInfo$$3.packageShipmentTypes.size());
        for (com.bralanor.model.domain.ShipmentRepeatInfo.PackageShipmentType packageShipmentType$$0 : shipmentRepeatInfo$$3.packageShipmentTypes) {
          // Each element goes through the nested wrapper with the same identityMap, so an element
          // that appears twice is sent in full once and after that as an id.
          com.bralanor.model.domain.ShipmentRepeatInfo$PackageShipmentType$$Parcelable.write(packageShipmentType$$0, parcel$$3, flags$$0, identityMap$$0);
        }
      }
      parcel$$3.writeLong(shipmentRepeatInfo$$3.productId);
      parcel$$3.writeLong(shipmentRepeatInfo$$3.deliveryProdId);
      parcel$$3.writeLong(shipmentRepeatInfo$$3.pickupProdId);
      parcel$$3.writeLong(shipmentRepeatInfo$$3.productGroupId);
      parcel$$3.writeLong(shipmentRepeatInfo$$3.senderCustId);
      parcel$$3.writeLong(shipmentRepeatInfo$$3.fileShipmentTypeId);
      parcel$$3.writeLong(shipmentRepeatInfo$$3.consigneeCustId);
      parcel$$3.writeLong(shipmentRepeatInfo$$3.consigneeAddressId);
      parcel$$3.writeString(shipmentRepeatInfo$$3.content);
      parcel$$3.writeString(shipmentRepeatInfo$$3.shipmentType);
      if (shipmentRepeatInfo$$3.otherProdIds == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(shipmentRepeatInfo$$3.otherProdIds.size());
        for (Long long$$0 : shipmentRepeatInfo$$3.otherProdIds) {
          // Every element gets a flag int before it: -1 for null, or 1 followed by the long. For
          // the list [5, null] the parcel receives 2, 1, 5, -1.
          if (long$$0 == null) {
            parcel$$3.writeInt(-1);
          } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeLong(long$$0);
          }
        }
      }
      parcel$$3.writeString(shipmentRepeatInfo$$3.shortName);
      parcel$$3.writeLong(shipmentRepeatInfo$$3.senderAddressId);
    }
  }

  @Override
  public int describeContents() {
    // Zero means no file descriptors are flagged in the written content.
    return 0;
  }

  @Override
  public com.bralanor.model.domain.ShipmentRepeatInfo getParcel() {
    return shipmentRepeatInfo$$0;
  }

  /**
   * Android looks up this static field to rebuild the wrapper on the receiving side; newArray only
   * allocates an empty array.
   */
  public static final Parcelable.Creator<ShipmentRepeatInfo$$Parcelable> CREATOR = new Parcelable.Creator<ShipmentRepeatInfo$$Parcelable>() {


    @Override
    public ShipmentRepeatInfo$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new ShipmentRepeatInfo$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public ShipmentRepeatInfo$$Parcelable[] newArray(int size) {
      return new ShipmentRepeatInfo$$Parcelable[size];
    }

  };

  /**
   * Mirrors write. It reads the identity int, then either returns an instance already rebuilt in
   * this pass or creates a new one and fills it field by field.
   */
  public static com.bralanor.model.domain.ShipmentRepeatInfo read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // An id that is still only reserved points to an object that has not been finished, so the
      // reader cannot resolve it and throws ParcelerRuntimeException.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.bralanor.model.domain.ShipmentRepeatInfo) identityMap$$1.get(identity$$1));
    }
    // The new instance is registered before its fields are read, so nested reads that refer back
    // to it get this same object.
    int id$$0 = identityMap$$1.reserve();
    com.bralanor.model.domain.ShipmentRepeatInfo shipmentRepeatInfo$$0;
    shipmentRepeatInfo$$0 = new com.bralanor.model.domain.ShipmentRepeatInfo();
    identityMap$$1.put(id$$0, shipmentRepeatInfo$$0);
    java.util.ArrayList<com.bralanor.model.domain.ShipmentRepeatInfo.PackageShipmentType> list$$0;
    int count$$0 = parcel$$1.readInt();
    // A negative count, as written for a null list, brings back null; a count of zero gives an
    // empty list.
    if (count$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<com.bralanor.model.domain.ShipmentRepeatInfo.PackageShipmentType>(count$$0);
      for (int i = 0; i < count$$0; i++) {
        list$$0.add(com.bralanor.model.domain.ShipmentRepeatInfo$PackageShipmentType$$Parcelable.read(parcel$$1, identityMap$$1));
      }
    }
    shipmentRepeatInfo$$0.packageShipmentTypes = list$$0;
    shipmentRepeatInfo$$0.productId = parcel$$1.readLong();
    shipmentRepeatInfo$$0.deliveryProdId = parcel$$1.readLong();
    shipmentRepeatInfo$$0.pickupProdId = parcel$$1.readLong();
    shipmentRepeatInfo$$0.productGroupId = parcel$$1.readLong();
    shipmentRepeatInfo$$0.senderCustId = parcel$$1.readLong();
    shipmentRepeatInfo$$0.fileShipmentTypeId = parcel$$1.readLong();
    shipmentRepeatInfo$$0.consigneeCustId = parcel$$1.readLong();
    shipmentRepeatInfo$$0.consigneeAddressId = parcel$$1.readLong();
    shipmentRepeatInfo$$0.content = parcel$$1.readString();
    shipmentRepeatInfo$$0.shipmentType = parcel$$1.readString();
    java.util.ArrayList<Long> list$$1;
    int count$$1 = parcel$$1.readInt();
    if (count$$1 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new java.util.ArrayList<Long>(count$$1);
      for (int i$$0 = 0; i$$0 < count$$1; i$$0++) {
        Long long$$1;
        // A negative flag brings back a null element; any other flag is followed by the long
        // value.
        if (parcel$$1.readInt() < 0) {
          long$$1 = null;
        } else {
          long$$1 = parcel$$1.readLong();
        }
        list$$1.add(long$$1);
      }
    }
    shipmentRepeatInfo$$0.otherProdIds = list$$1;
    shipmentRepeatInfo$$0.shortName = parcel$$1.readString();
    shipmentRepeatInfo$$0.senderAddressId = parcel$$1.readLong();
    // Also stores the instance under the id read from the parcel, so later back-references that
    // carry that id resolve to it.
    identityMap$$1.put(identity$$1, shipmentRepeatInfo$$0);
    return shipmentRepeatInfo$$0;
  }

}
