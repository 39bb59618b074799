/*
 * Branch record with distance, position and an open flag; equality and hashing use only id.
 */
package com.bralanor.model.domain;

public class Branch {

    public double distanceInKm;

    public String address;

    public String id;

    public String name;

    public double latitude;

    public double longitude;

    public boolean isOpen;

    /**
     * Matches on id alone. A null or non-Branch argument, or a null id on the other branch, throws
     * inside the try and gives false.
     */
    @Override
    public boolean equals(final Object other) {
        try {
            if (((Branch) other).id.equals(id)) {
                return true;
            }
        } catch (Throwable e) {
            return false;
        }

        return false;
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /*
     * Transient, so it is left out of serialization.
     */
    public transient String markerId;
}
