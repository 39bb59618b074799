/*
 * Serializes one basket row, its Parcel and count, through an Android Parcel and rebuilds it.
 * ParcelBasket$$Parcelable calls it directly with that wrapper's IdentityCollection, and it calls
 * Parcel$$Parcelable for the nested Parcel, so a Parcel object shared by several rows is written
 * in full only the first time. The nested Parcel comes before the count on both write and read.
 */
package com.bralanor.model.app;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ParcelBasketItem$$Parcelable implements Parcelable, ParcelWrapper<ParcelBasketItem> {
    private ParcelBasketItem parcelBasketItem;

    @SuppressWarnings("unchecked")
    public ParcelBasketItem$$Parcelable(ParcelBasketItem parcelBasketItem$$0) {
        parcelBasketItem = parcelBasketItem$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        IdentityCollection identityMap = new IdentityCollection();
        write(parcelBasketItem, parcel, flags, identityMap);
    }

    public static void write(ParcelBasketItem parcelBasketItem$$1, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity = identityMap$$0.getKey(parcelBasketItem$$1);
        if (identity != -1) {
            parcel$$0.writeInt(identity);
        } else {
            parcel$$0.writeInt(identityMap$$0.put(parcelBasketItem$$1));
            Parcel$$Parcelable.write(parcelBasketItem$$1.parcel, parcel$$0, flags, identityMap$$0);
            parcel$$0.writeInt(parcelBasketItem$$1.count);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ParcelBasketItem getParcel() {
        return parcelBasketItem;
    }

    public static final Creator<ParcelBasketItem$$Parcelable> CREATOR = new Creator<ParcelBasketItem$$Parcelable>() {
        public ParcelBasketItem$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            IdentityCollection identityMap$$1 = new IdentityCollection();
            return new ParcelBasketItem$$Parcelable(ParcelBasketItem$$Parcelable.read(parcel$$2, identityMap$$1));
        }

        public ParcelBasketItem$$Parcelable[] newArray(int size) {
            return new ParcelBasketItem$$Parcelable[size];
        }
    };

    /**
     * Reserves a key and stores the empty item before reading the nested Parcel, so a reference
     * back to this item fails with ParcelerRuntimeException instead of recursing. The finished
     * item is then stored under the stream's identity so later references to it resolve to this
     * instance.
     */
    public static ParcelBasketItem read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$0 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(identity$$0)) {
            if (identityMap$$2.isReserved(identity$$0)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (ParcelBasketItem) identityMap$$2.get(identity$$0);
        }
        int key$$1 = identityMap$$2.reserve();
        ParcelBasketItem parcelBasketItem$$2 = new ParcelBasketItem();
        identityMap$$2.put(key$$1, parcelBasketItem$$2);
        parcelBasketItem$$2.parcel = Parcel$$Parcelable.read(parcel$$3, identityMap$$2);
        parcelBasketItem$$2.count = parcel$$3.readInt();
        identityMap$$2.put(identity$$0, parcelBasketItem$$2);
        return parcelBasketItem$$2;
    }
}
