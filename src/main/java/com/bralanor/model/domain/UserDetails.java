/*
 * Plain holder for a user's account fields: identity and contact values with their validation
 * flags, a daily shipment limit, account status and password-expiry dates; it has no behaviour.
 */
package com.bralanor.model.domain;

import org.joda.time.LocalDate;

public class UserDetails {

    public long id;

    public long dailyShipmentLimit;

    public boolean notificationEnabled;

    public boolean acknowledgementFlag;

    public long gsm;

    public boolean gsmValidated;

    public long userLastUpdated;

    public String tckNo;

    public String name;

    public String paymentControlFlag;

    public String email;

    public String lastName;

    public boolean admin;

    public String userStatus;

    public String userHashCode;

    public LocalDate activationDate;

    public LocalDate passwordExpirationDate;

    public boolean passwordExpired;
}
