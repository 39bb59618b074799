/*
 * Lists the supported card brands and maps each brand to its drawable resource for the card list.
 */
package com.bralanor.model.app;

import com.bralanor.android.R;

/**
 * Brand of a saved credit card; each brand shows its own icon in the card list.
 */
public enum CardType {
    /**
     * Declaration order sets ordinal() and the order of values().
     */
    VISA,
    MASTERCARD,
    AMEX,
    TROY;

    /**
     * Every constant needs a case here. A new constant falls through to the exception.
     */
    public int getIconImageResourceId() {
        // Every case returns, so control reaches the throw only for a constant that has no case.
        switch (this) {
            case VISA:
                return R.drawable.card_type_visa;
            case MASTERCARD:
                return R.drawable.card_type_mastercard;
            case AMEX:
                return R.drawable.card_type_amex;
            case TROY:
                return R.drawable.card_type_troy;
        }

        throw new RuntimeException("Unexpected case: " + this);
    }
}
