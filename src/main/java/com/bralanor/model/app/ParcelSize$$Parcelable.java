/*
 * Wraps a ParcelSize enum value for passing through an Android Parcel. Unlike the other wrappers,
 * it stores the constant's name rather than its fields and rebuilds the value with valueOf, so
 * renaming a constant breaks reading data written under the old name. The identity int still comes
 * first, so the same IdentityCollection scheme applies.
 */
package com.bralanor.model.app;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ParcelSize$$Parcelable implements Parcelable, ParcelWrapper<ParcelSize> {
    private ParcelSize parcelSize;

    @SuppressWarnings("unchecked")
    public ParcelSize$$Parcelable(ParcelSize parcelSize$$0) {
        parcelSize = parcelSize$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        IdentityCollection identityMap = new IdentityCollection();
        write(parcelSize, parcel, flags, identityMap);
    }

    public static void write(ParcelSize parcelSize$$1, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity = identityMap$$0.getKey(parcelSize$$1);
        if (identity != -1) {
            parcel$$0.writeInt(identity);
        } else {
            parcel$$0.writeInt(identityMap$$0.put(parcelSize$$1));
            // A null value is written as a null string, and read turns a null string back into
            // null.
            parcel$$0.writeString(parcelSize$$1 == null ? null : parcelSize$$1.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ParcelSize getParcel() {
        return parcelSize;
    }

    public static final Creator<ParcelSize$$Parcelable> CREATOR = new Creator<ParcelSize$$Parcelable>() {
        public ParcelSize$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            IdentityCollection identityMap$$1 = new IdentityCollection();
            return new ParcelSize$$Parcelable(ParcelSize$$Parcelable.read(parcel$$2, identityMap$$1));
        }

        public ParcelSize$$Parcelable[] newArray(int size) {
            return new ParcelSize$$Parcelable[size];
        }
    };

    /**
     * No key is reserved because an enum has nothing nested to read. valueOf throws
     * IllegalArgumentException for a name that matches no constant.
     */
    public static ParcelSize read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$0 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(identity$$0)) {
            if (identityMap$$2.isReserved(identity$$0)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (ParcelSize) identityMap$$2.get(identity$$0);
        }
        String enumName = parcel$$3.readString();
        ParcelSize parcelSize$$2 = enumName == null ? null : ParcelSize.valueOf(enumName);
        identityMap$$2.put(identity$$0, parcelSize$$2);
        return parcelSize$$2;
    }
}
