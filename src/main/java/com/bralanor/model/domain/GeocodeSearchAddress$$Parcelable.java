/*
 * Converts a GeocodeSearchAddress to and from an Android Parcel. The static write stores an
 * identity and then the fields in a fixed order, including a nullable enum and a nullable list of
 * strings, and the static read rebuilds them in the same order. The two methods must change
 * together. The identity map lets an address met twice in one pass be stored once and shared on
 * read.
 */
package com.bralanor.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GeocodeSearchAddress$$Parcelable implements Parcelable, ParcelWrapper<GeocodeSearchAddress> {
  private GeocodeSearchAddress geocodeSearchAddress$$0;

  /**
   * Each createFromParcel call uses a new identity map, so sharing is limited to one parcel.
   */
  public static final Parcelable.Creator<GeocodeSearchAddress$$Parcelable> CREATOR = new Parcelable.Creator<GeocodeSearchAddress$$Parcelable>() {
    public GeocodeSearchAddress$$Parcelable createFromParcel(Parcel parcel) {
      return new GeocodeSearchAddress$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public GeocodeSearchAddress$$Parcelable[] newArray(int size) {
      return new GeocodeSearchAddress$$Parcelable[size];
    }
  };

  public GeocodeSearchAddress$$Parcelable(GeocodeSearchAddress geocodeSearchAddress$$2) {
    geocodeSearchAddress$$0 = geocodeSearchAddress$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(geocodeSearchAddress$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * An address already in identityMap is written as its identity only. Otherwise the identity is
   * followed by every field, and flags is not used.
   */
  public static void write(GeocodeSearchAddress geocodeSearchAddress$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(geocodeSearchAddress$$1);
    if (identity$$0 != -1) {
      // already written: store only its reference identity
      parcel$$3.writeInt(identity$$0);
    } else {
      // put returns the identity, which is written first so read can register the rebuilt object
      // under it.
      parcel$$3.writeInt(identityMap$$0.put(geocodeSearchAddress$$1));
      parcel$$3.writeLong(geocodeSearchAddress$$1.districtId);
      parcel$$3.writeInt(geocodeSearchAddress$$1.buildingNoMandatory ? 1 : 0);
      parcel$$3.writeString(geocodeSearchAddress$$1.subType);
      // mainType is written as its constant name, or as a null string when unset.
      if (geocodeSearchAddress$$1.mainType == null) {
        parcel$$3.writeString(null);
      } else {
        parcel$$3.writeString(geocodeSearchAddress$$1.mainType.name());
      }
      // A null list is written as -1; otherwise its size comes first and then each string. So
      // ["a","b"] writes 2, "a", "b", and an empty list writes just 0.
      if (geocodeSearchAddress$$1.highlightValueList == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(geocodeSearchAddress$$1.highlightValueList.size());
        for (String string$$0 : geocodeSearchAddress$$1.highlightValueList) {
          parcel$$3.writeString(string$$0);
        }
      }
      parcel$$3.writeString(geocodeSearchAddress$$1.cityName);
      parcel$$3.writeString(geocodeSearchAddress$$1.districtName);
      parcel$$3.writeLong(geocodeSearchAddress$$1.countyId);
      parcel$$3.writeString(geocodeSearchAddress$$1.name);
      parcel$$3.writeLong(geocodeSearchAddress$$1.id);
      parcel$$3.writeLong(geocodeSearchAddress$$1.cityId);
      parcel$$3.writeString(geocodeSearchAddress$$1.countyName);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public GeocodeSearchAddress getParcel() {
    return geocodeSearchAddress$$0;
  }

  /**
   * Reads one address in write's layout. A known identity returns the earlier instance without
   * consuming any fields.
   */
  public static GeocodeSearchAddress read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // a reserved but not yet filled identity means a reference cycle
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (GeocodeSearchAddress) identityMap$$1.get(identity$$1);
    }
    // The object is registered under a reservation before its fields are filled, so a nested read
    // of the same identity triggers the loop error.
    int reservation$$0 = identityMap$$1.reserve();
    GeocodeSearchAddress geocodeSearchAddress$$3 = new GeocodeSearchAddress();
    identityMap$$1.put(reservation$$0, geocodeSearchAddress$$3);
    geocodeSearchAddress$$3.districtId = parcel$$4.readLong();
    geocodeSearchAddress$$3.buildingNoMandatory = parcel$$4.readInt() == 1;
    geocodeSearchAddress$$3.subType = parcel$$4.readString();
    String mainType = parcel$$4.readString();
    // valueOf throws IllegalArgumentException if the name matches no MainType constant; a null
    // string gives null.
    geocodeSearchAddress$$3.mainType = mainType == null ? null : GeocodeSearchAddress.MainType.valueOf(mainType);
    // A negative count restores null, while 0 restores an empty list, so null and empty stay
    // distinct after the round trip.
    int qty$$1 = parcel$$4.readInt();
    if (qty$$1 < 0) {
      geocodeSearchAddress$$3.highlightValueList = null;
    } else {
      // The ArrayList is sized to the count, and elements are added in the order they were
      // written, null strings included.
      List<String> list$$1 = new ArrayList<String>(qty$$1);
      int i$$1 = 0;
      while (i$$1 < qty$$1) {
        String string$$0 = parcel$$4.readString();
        list$$1.add(string$$0);
        i$$1++;
      }
      geocodeSearchAddress$$3.highlightValueList = list$$1;
    }
    geocodeSearchAddress$$3.cityName = parcel$$4.readString();
    geocodeSearchAddress$$3.districtName = parcel$$4.readString();
    geocodeSearchAddress$$3.countyId = parcel$$4.readLong();
    geocodeSearchAddress$$3.name = parcel$$4.readString();
    geocodeSearchAddress$$3.id = parcel$$4.readLong();
    geocodeSearchAddress$$3.cityId = parcel$$4.readLong();
    geocodeSearchAddress$$3.countyName = parcel$$4.readString();
    // Keyed by the identity read first, so later references in this parcel resolve to this object.
    identityMap$$1.put(identity$$1, geocodeSearchAddress$$3);
    return geocodeSearchAddress$$3;
  }
}
