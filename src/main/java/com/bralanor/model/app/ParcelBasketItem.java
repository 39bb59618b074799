/*
 * Pairs a Parcel with its count in a ParcelBasket; the empty constructor leaves parcel null and
 * count 0.
 */
package com.bralanor.model.app;

public class ParcelBasketItem {
    public Parcel parcel = null;
    public int count = 0;

    public ParcelBasketItem() {}

    public ParcelBasketItem(Parcel parcel, int count) {
        this.parcel = parcel;
        this.count = count;
    }
}
