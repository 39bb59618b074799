/*
 * Android Parcelable wrapper that flattens a PriceInfoRequest into a Parcel and rebuilds it,
 * delegating each element of its parcels list to Parcel$$Parcelable. Writing and reading share an
 * IdentityCollection, so an object met again within one write is stored only as its integer
 * identity. On reading, that identity resolves to the instance already rebuilt. The write and read
 * methods must handle the fields in exactly the same order.
 */
package com.bralanor.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.bralanor.model.app.Parcel$$Parcelable;
import com.bralanor.model.domain.ShipmentType;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PriceInfoRequest$$Parcelable
    implements Parcelable, ParcelWrapper<PriceInfoRequest> {
  private PriceInfoRequest priceInfoRequest;

  public PriceInfoRequest$$Parcelable(PriceInfoRequest priceInfoRequest$$0) {
    priceInfoRequest = priceInfoRequest$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(priceInfoRequest, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes an identity int first. When the request is new it gets a fresh key from put, followed
   * by the four ids, the enum name and the list. When it was already written, only its existing
   * key is written.
   */
  public static void write(PriceInfoRequest priceInfoRequest$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(priceInfoRequest$$1);
    // getKey returns -1 for an object not yet in the map, so any other value means this instance
    // was already written.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(priceInfoRequest$$1));
      parcel$$1.writeLong(priceInfoRequest$$1.destinationCityId);
      parcel$$1.writeLong(priceInfoRequest$$1.sourceCityId);
      parcel$$1.writeLong(priceInfoRequest$$1.destinationCountyId);
      parcel$$1.writeLong(priceInfoRequest$$1.sourceCountyId);
      // Stores the enum by its constant name, or a null string when unset. read turns a null
      // string back into null and passes any other string to Enum.valueOf.
      parcel$$1.writeString(priceInfoRequest$$1.shipmentType == null ? null : priceInfoRequest$$1.shipmentType.name());
      if (priceInfoRequest$$1.parcels == null) {
        // -1 marks a null list, which keeps it distinct from an empty list written as size 0. For
        // two parcels, the int 2 is written, followed by each parcel in list order.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(priceInfoRequest$$1.parcels.size());
        for (com.bralanor.model.app.Parcel parcel$1 : priceInfoRequest$$1.parcels) {
          // Passes the same identity map down, so nested parcels share identity numbering with
          // this request.
          Parcel$$Parcelable.write(parcel$1, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    // 0 signals that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public PriceInfoRequest getParcel() {
    return priceInfoRequest;
  }

  /**
   * Android looks up this public static CREATOR to unparcel the wrapper. Each createFromParcel
   * call starts with a new, empty IdentityCollection.
   */
  public static final Creator<PriceInfoRequest$$Parcelable> CREATOR = new Creator<PriceInfoRequest$$Parcelable>() {
    @Override
    public PriceInfoRequest$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new PriceInfoRequest$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public PriceInfoRequest$$Parcelable[] newArray(int size) {
      return new PriceInfoRequest$$Parcelable[size];
    }
  };

  /**
   * Reads an identity int. If the map already holds it, the earlier instance is returned; if that
   * key is only reserved, reading throws. Otherwise a new instance is built field by field in
   * write order.
   */
  public static PriceInfoRequest read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PriceInfoRequest) identityMap$$1.get(identity$$1);
    }
    // The empty instance is registered under a reserved key before its fields and nested parcels
    // are read. It is registered again under the stream identity once it is complete.
    int reservation$$0 = identityMap$$1.reserve();
    PriceInfoRequest priceInfoRequest$$2 = new PriceInfoRequest();
    identityMap$$1.put(reservation$$0, priceInfoRequest$$2);
    priceInfoRequest$$2.destinationCityId = parcel$$3.readLong();
    priceInfoRequest$$2.sourceCityId = parcel$$3.readLong();
    priceInfoRequest$$2.destinationCountyId = parcel$$3.readLong();
    priceInfoRequest$$2.sourceCountyId = parcel$$3.readLong();
    String enumName$$0 = parcel$$3.readString();
    // Enum.valueOf throws IllegalArgumentException if the stored name is not a ShipmentType
    // constant.
    priceInfoRequest$$2.shipmentType = enumName$$0 == null ? null : Enum.valueOf(ShipmentType.class, enumName$$0);
    int count$$1 = parcel$$3.readInt();
    List<com.bralanor.model.app.Parcel> list$$0;
    // A negative count, as written for a null list, restores null rather than an empty list.
    if (count$$1 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<com.bralanor.model.app.Parcel>(count$$1);
      for (int i$$0 = 0; i$$0 < count$$1; i$$0++) {
        com.bralanor.model.app.Parcel value$$0;
        value$$0 = Parcel$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$0.add(value$$0);
      }
    }
    priceInfoRequest$$2.parcels = list$$0;
    identityMap$$1.put(identity$$1, priceInfoRequest$$2);
    return priceInfoRequest$$2;
  }
}
