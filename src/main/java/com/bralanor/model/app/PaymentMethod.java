/*
 * Names the three supported payment methods.
 */
package com.bralanor.model.app;

public enum PaymentMethod {
    CASH_AT_BRANCH,
    CREDIT_CARD,
    TURKCELL_BILL
}
