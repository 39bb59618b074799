/*
 * Event that passes a scanned card number along as a plain string.
 */
package com.bralanor.event;

@SuppressWarnings("unused")
public final class CreditCardScanEvent {

    public final String cardNumber;

    public CreditCardScanEvent(final String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
