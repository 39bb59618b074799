/*
 * Writes the app's Parcel model (four doubles) into an android.os.Parcel and reads it back; the
 * platform type is spelled out in full because the model shares its simple name. write and read
 * share an IdentityCollection, so a repeated instance is sent only as its identity int, and
 * ParcelBasketItem$$Parcelable calls both with its own collection. The doubles must be read in the
 * order written: height, weight, depth, width, which is not the field order of the class.
 */
package com.bralanor.model.app;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Parcel$$Parcelable implements Parcelable, ParcelWrapper<Parcel> {
    private Parcel parcel;

    @SuppressWarnings("unchecked")
    public Parcel$$Parcelable(Parcel parcel$$0) {
        parcel = parcel$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        IdentityCollection identityMap = new IdentityCollection();
        // this.parcel is needed because the parameter named parcel shadows the field.
        write(this.parcel, parcel, flags, identityMap);
    }

    public static void write(Parcel parcel$$1, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity = identityMap$$0.getKey(parcel$$1);
        if (identity != -1) {
            parcel$$0.writeInt(identity);
        } else {
            parcel$$0.writeInt(identityMap$$0.put(parcel$$1));
            parcel$$0.writeDouble(parcel$$1.heightInCm);
            parcel$$0.writeDouble(parcel$$1.weightInKg);
            parcel$$0.writeDouble(parcel$$1.depthInCm);
            parcel$$0.writeDouble(parcel$$1.widthInCm);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Parcel getParcel() {
        return parcel;
    }

    public static final Creator<Parcel$$Parcelable> CREATOR = new Creator<Parcel$$Parcelable>() {
        public Parcel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            IdentityCollection identityMap$$1 = new IdentityCollection();
            return new Parcel$$Parcelable(Parcel$$Parcelable.read(parcel$$2, identityMap$$1));
        }

        public Parcel$$Parcelable[] newArray(int size) {
            return new Parcel$$Parcelable[size];
        }
    };

    /**
     * Rebuilds one Parcel. A reserved identity seen again throws because that object is
     * unfinished, while a completed one is returned as is, so shared references stay shared.
     */
    public static Parcel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$0 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(identity$$0)) {
            if (identityMap$$2.isReserved(identity$$0)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Parcel) identityMap$$2.get(identity$$0);
        }
        int key$$1 = identityMap$$2.reserve();
        Parcel parcel$$4 = new Parcel();
        identityMap$$2.put(key$$1, parcel$$4);
        parcel$$4.heightInCm = parcel$$3.readDouble();
        parcel$$4.weightInKg = parcel$$3.readDouble();
        parcel$$4.depthInCm = parcel$$3.readDouble();
        parcel$$4.widthInCm = parcel$$3.readDouble();
        identityMap$$2.put(identity$$0, parcel$$4);
        return parcel$$4;
    }
}
