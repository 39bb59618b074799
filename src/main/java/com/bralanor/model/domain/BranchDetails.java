/*
 * Detailed branch record with phone numbers; toBranch turns it into a plain Branch.
 */
package com.bralanor.model.domain;

public class BranchDetails {
    public String phoneMain;
    public String phoneAlternate;
    public double latitude;
    public boolean isOpen;
    public double longitude;
    public String address;
    public String name;
    public String id;

    /**
     * Convert this BranchDetails object to conventional branch object.
     *
     * @return Branch object.
     */
    public Branch toBranch() {
        final Branch branch = new Branch();
        branch.id = id;
        branch.name = name;
        branch.address = address;
        // The details carry no distance, so it is set to 0. The phone numbers are dropped and
        // markerId stays unset.
        branch.distanceInKm = 0;
        branch.isOpen = isOpen;
        branch.latitude = latitude;
        branch.longitude = longitude;
        return branch;
    }
}
