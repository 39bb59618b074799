/*
 * Keeps a list of distinct Parcels with a count for each, matched by Parcel.equals, so adding an
 * equal parcel raises a count instead of adding a row.
 */
package com.bralanor.model.app;

import java.util.ArrayList;
import java.util.List;

public class ParcelBasket {
    public List<ParcelBasketItem> items = new ArrayList<>();

    public ParcelBasket() {}

    /**
     * Increments the first equal item's count or appends a new item with count 1; the Parcel is
     * stored by reference.
     */
    public void addParcel(Parcel parcel) {
        boolean found = false;
        for(ParcelBasketItem item : items) {
            if(item.parcel.equals(parcel)) {
                item.count++;
                found = true;
                break;
            }
        }

        if(!found) {
            items.add(new ParcelBasketItem(parcel, 1));
        }
    }

    public int getTotalCount() {
        int count = 0;
        for(ParcelBasketItem item : items) {
            count += item.count;
        }

        return count;
    }

    /**
     * Sums each item's getKgds times its count. For example, two parcels of 2.0 and one of 5.0
     * give 9.0.
     */
    public double getTotalKgds() {
        double weight = 0.0;
        for(ParcelBasketItem item : items) {
            weight += (item.parcel.getKgds() * (double) item.count);
        }

        return weight;
    }

    public void removeItem(ParcelBasketItem item) {
        int index = -1;
        for(int i=0; i<items.size(); i++) {
            if(items.get(i).parcel.equals(item.parcel)) {
                index = i;
                break;
            }
        }

        if(index >= 0) {
            items.remove(index);
        }
    }

    /**
     * Lowers the first matching count by one, never below zero; an item at zero stays in the list.
     */
    public void removeParcel(Parcel parcel) {
        for(ParcelBasketItem item : items) {
            if(item.parcel.equals(parcel)) {
                item.count = Math.max(item.count - 1, 0);
                break;
            }
        }
    }

    /**
     * Copies each Parcel as well as the count, so later edits to the new basket leave the source
     * basket untouched.
     */
    public ParcelBasket(ParcelBasket basket) {
        for(ParcelBasketItem item : basket.items) {
            this.items.add(new ParcelBasketItem(new Parcel(item.parcel), item.count));
        }
    }
}
