/*
 * Event carrying the selected CreditCard; the constructor stores the reference it is given.
 */
package com.bralanor.event;

import com.bralanor.model.domain.CreditCard;

@SuppressWarnings("unused")
public class CreditCardSelectedEvent {

    public final CreditCard creditCard;

    public CreditCardSelectedEvent(final CreditCard creditCard) {
        this.creditCard = creditCard;
    }

}
