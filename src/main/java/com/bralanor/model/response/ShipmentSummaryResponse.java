/*
 * Totals of a shipment summary; every amount is a double.
 */
package com.bralanor.model.response;

public class ShipmentSummaryResponse {
    public double totalKgds;
    public double totalPrice;
    public double totalVat;
    public double totalPriceWithVat;
    public double vatRatio;
}
