/*
 * Flattens a GeocodeAddress into an Android Parcel and rebuilds it, wrapping the object so it can
 * be passed as a Parcelable. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * pass it to the static write and read. Other wrappers can call those with a shared collection, so
 * an object reached twice is written in full once and afterwards only as its identity int. read
 * must consume values in exactly the order write emits them: identity, cityName, districtName,
 * countyId, name, id, cityId, countyName.
 */
package com.bralanor.model.app;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GeocodeAddress$$Parcelable implements Parcelable, ParcelWrapper<GeocodeAddress> {
    private GeocodeAddress geocodeAddress;

    @SuppressWarnings("unchecked")
    public GeocodeAddress$$Parcelable(GeocodeAddress geocodeAddress$$0) {
        geocodeAddress = geocodeAddress$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        IdentityCollection identityMap = new IdentityCollection();
        write(geocodeAddress, parcel, flags, identityMap);
    }

    /**
     * Writes an identity int first. If getKey finds the object already in the collection, only
     * that int goes out. Otherwise the new key returned by put is written, followed by the seven
     * fields.
     */
    public static void write(GeocodeAddress geocodeAddress$$1, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity = identityMap$$0.getKey(geocodeAddress$$1);
        if (identity != -1) {
            parcel$$0.writeInt(identity);
        } else {
            parcel$$0.writeInt(identityMap$$0.put(geocodeAddress$$1));
            parcel$$0.writeString(geocodeAddress$$1.cityName);
            parcel$$0.writeString(geocodeAddress$$1.districtName);
            parcel$$0.writeLong(geocodeAddress$$1.countyId);
            parcel$$0.writeString(geocodeAddress$$1.name);
            parcel$$0.writeLong(geocodeAddress$$1.id);
            parcel$$0.writeLong(geocodeAddress$$1.cityId);
            parcel$$0.writeString(geocodeAddress$$1.countyName);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GeocodeAddress getParcel() {
        return geocodeAddress;
    }

    public static final Creator<GeocodeAddress$$Parcelable> CREATOR = new Creator<GeocodeAddress$$Parcelable>() {
        public GeocodeAddress$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            IdentityCollection identityMap$$1 = new IdentityCollection();
            return new GeocodeAddress$$Parcelable(GeocodeAddress$$Parcelable.read(parcel$$2, identityMap$$1));
        }

        public GeocodeAddress$$Parcelable[] newArray(int size) {
            return new GeocodeAddress$$Parcelable[size];
        }
    };

    /**
     * Reads the identity int. A completed identity returns the object built earlier, while one
     * that is still reserved means that object is unfinished, so it throws. Otherwise the empty
     * object is held under a reserved key while its fields are read back, then it is also stored
     * under the identity from the stream.
     */
    public static GeocodeAddress read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$0 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(identity$$0)) {
            if (identityMap$$2.isReserved(identity$$0)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (GeocodeAddress) identityMap$$2.get(identity$$0);
        }
        int key$$1 = identityMap$$2.reserve();
        GeocodeAddress geocodeAddress$$2 = new GeocodeAddress();
        identityMap$$2.put(key$$1, geocodeAddress$$2);
        geocodeAddress$$2.cityName = parcel$$3.readString();
        geocodeAddress$$2.districtName = parcel$$3.readString();
        geocodeAddress$$2.countyId = parcel$$3.readLong();
        geocodeAddress$$2.name = parcel$$3.readString();
        geocodeAddress$$2.id = parcel$$3.readLong();
        geocodeAddress$$2.cityId = parcel$$3.readLong();
        geocodeAddress$$2.countyName = parcel$$3.readString();
        identityMap$$2.put(identity$$0, geocodeAddress$$2);
        return geocodeAddress$$2;
    }
}
