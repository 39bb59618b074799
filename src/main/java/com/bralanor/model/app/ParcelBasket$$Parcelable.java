/*
 * Sends a ParcelBasket and its item list through an Android Parcel and rebuilds it. The basket
 * writes its identity, then the list length, then hands each item to
 * ParcelBasketItem$$Parcelable.write with the same IdentityCollection, and that call in turn
 * writes the item's Parcel. read walks the same chain in the same order, so the three wrappers
 * must stay in step. Because the collection is shared, an item or Parcel object that appears twice
 * is written once and read back as one instance.
 */
package com.bralanor.model.app;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ParcelBasket$$Parcelable implements Parcelable, ParcelWrapper<ParcelBasket>{
    private ParcelBasket basket;

    @SuppressWarnings("unchecked")
    public ParcelBasket$$Parcelable(ParcelBasket basket$$0) {
        basket = basket$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        IdentityCollection identityMap = new IdentityCollection();
        write(basket, parcel, flags, identityMap);
    }

    public static void write(ParcelBasket basket$$1, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity = identityMap$$0.getKey(basket$$1);
        if (identity != -1) {
            parcel$$0.writeInt(identity);
        } else {
            parcel$$0.writeInt(identityMap$$0.put(basket$$1));
            // Writing -1 keeps a null list distinct from an empty one, which writes 0.
            if (basket$$1.items == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(basket$$1.items.size());
                for (ParcelBasketItem ParcelBasketItem$$1 : basket$$1.items) {
                    ParcelBasketItem$$Parcelable.write(ParcelBasketItem$$1, parcel$$0, flags, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ParcelBasket getParcel() {
        return basket;
    }

    public static final Creator<ParcelBasket$$Parcelable> CREATOR = new Creator<ParcelBasket$$Parcelable>() {
        public ParcelBasket$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            IdentityCollection identityMap$$1 = new IdentityCollection();
            return new ParcelBasket$$Parcelable(ParcelBasket$$Parcelable.read(parcel$$2, identityMap$$1));
        }

        public ParcelBasket$$Parcelable[] newArray(int size) {
            return new ParcelBasket$$Parcelable[size];
        }
    };

    /**
     * Reserves a key and stores the empty basket before reading items, so that a nested reference
     * back to this basket is caught as a loop instead of being read again.
     */
    public static ParcelBasket read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$0 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(identity$$0)) {
            if (identityMap$$2.isReserved(identity$$0)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (ParcelBasket) identityMap$$2.get(identity$$0);
        }
        int key$$1 = identityMap$$2.reserve();
        ParcelBasket basket$$2 = new ParcelBasket();
        identityMap$$2.put(key$$1, basket$$2);
        int size$$0 = parcel$$3.readInt();
        List<ParcelBasketItem> list$$0;
        // a negative size marks a null list
        if (size$$0 < 0) {
            list$$0 = null;
        } else {
            // Presizes the list to the count read; for example, 3 reads exactly three items in
            // stream order.
            list$$0 = new ArrayList<>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                ParcelBasketItem ParcelBasketItem$$2 = ParcelBasketItem$$Parcelable.read(parcel$$3, identityMap$$2);
                list$$0.add(ParcelBasketItem$$2);
            }
        }
        basket$$2.items = list$$0;
        identityMap$$2.put(identity$$0, basket$$2);
        return basket$$2;
    }
}
