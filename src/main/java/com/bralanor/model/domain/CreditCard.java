/*
 * Holds a saved card's id, name, type, number and default flag.
 */
package com.bralanor.model.domain;

import com.bralanor.model.app.CardType;

public class CreditCard {

    public long id;
    public String name;
    public CardType type;
    public String number;
    public boolean isDefault;

    public CreditCard() {
        isDefault = false;
    }

}
