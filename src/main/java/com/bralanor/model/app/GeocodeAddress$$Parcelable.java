package com.bralanor.model.app;

import android.os.Parcelable;

import l.c.a;
import l.c.c_2;
import l.c.d_2;

public class GeocodeAddress$$Parcelable implements Parcelable, c_2<GeocodeAddress> {
    private GeocodeAddress geocodeAddress;

    @SuppressWarnings("unchecked")
    public GeocodeAddress$$Parcelable(GeocodeAddress geocodeAddress$$0) {
        geocodeAddress = geocodeAddress$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        a identityMap = new a();
        write(geocodeAddress, parcel, flags, identityMap);
    }

    /**
     * Writes an int handle first. An instance already written in this pass is written as its
     * handle only, so shared references come back as one object.
     */
    public static void write(GeocodeAddress geocodeAddress$$1, android.os.Parcel parcel$$0, int flags, a identityMap$$0) {
        int identity = identityMap$$0.c(geocodeAddress$$1);
        if (identity != -1) {
            parcel$$0.writeInt(identity);
        } else {
            // The field order here must match read exactly. Changing one side alone shifts every
            // later value.
            parcel$$0.writeInt(identityMap$$0.e(geocodeAddress$$1));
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
            a identityMap$$1 = new a();
            return new GeocodeAddress$$Parcelable(GeocodeAddress$$Parcelable.read(parcel$$2, identityMap$$1));
        }

        public GeocodeAddress$$Parcelable[] newArray(int size) {
            return new GeocodeAddress$$Parcelable[size];
        }
    };

    /**
     * A known handle returns the instance built earlier. A handle whose build is still in progress
     * is a cycle and throws.
     */
    public static GeocodeAddress read(android.os.Parcel parcel$$3, a identityMap$$2) {
        int identity$$0 = parcel$$3.readInt();
        if (identityMap$$2.a(identity$$0)) {
            if (identityMap$$2.d(identity$$0)) throw new d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (GeocodeAddress) identityMap$$2.b(identity$$0);
        }
        // The placeholder is registered before any field is read, so nested reads that meet the
        // same handle find it.
        int key$$1 = identityMap$$2.g();
        GeocodeAddress geocodeAddress$$2 = new GeocodeAddress();
        identityMap$$2.f(key$$1, geocodeAddress$$2);
        geocodeAddress$$2.cityName = parcel$$3.readString();
        geocodeAddress$$2.districtName = parcel$$3.readString();
        geocodeAddress$$2.countyId = parcel$$3.readLong();
        geocodeAddress$$2.name = parcel$$3.readString();
        geocodeAddress$$2.id = parcel$$3.readLong();
        geocodeAddress$$2.cityId = parcel$$3.readLong();
        geocodeAddress$$2.countyName = parcel$$3.readString();
        // Re-registers the finished object under the handle taken from the stream.
        identityMap$$2.f(identity$$0, geocodeAddress$$2);
        return geocodeAddress$$2;
    }
}
