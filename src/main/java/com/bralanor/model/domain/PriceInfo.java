/*
 * Holds one product's price quote: base, campaign and discounted campaign prices, VAT figures, a
 * tax rate and an optional list of complementary products. Its getters derive VAT amounts by
 * multiplying a stored total by taxRate and add-on sums from selected complementary products only;
 * none of them change any field.
 */
package com.bralanor.model.domain;

import java.util.List;

public class PriceInfo {

    public String infoText;
    public double discountRate;
    public double totalPrice;
    public double productVat;
    public boolean isValid;
    public double productDiscountedCampaignPrice;
    public double productCampaignPrice;
    public long productId;
    public String productName;
    public double productDiscountedCampaignVat;
    public boolean isCampaignDiscount;
    public double taxRate;
    public double totalCampaignPrice;
    public boolean isCampaign;
    public double productCampaignVat;
    public double totalDiscountedCampaignPrice;
    public double totalKgDs;
    public String productDescription;
    public double productPrice;
    public List<ComplementaryProduct> complementaryProducts;

    /**
     * taxRate is a fraction, not a percent: with totalDiscountedCampaignPrice 200 and taxRate 0.18
     * the VAT is 36 and this returns 236.
     */
    public double getTotalDiscountedCampaignPriceIncludingVat() {
        return totalDiscountedCampaignPrice + getTotalDiscountedCampaignVat();
    }

    public double getTotalDiscountedCampaignVat() {
        return totalDiscountedCampaignPrice * taxRate;
    }

    /**
     * Sums productCampaignPrice with the campaign prices of selected complementary products rather
     * than reading the stored totalCampaignPrice field: 50 plus selected 5 and 3 gives 58, and an
     * unselected 10 is skipped.
     */
    public double getTotalCampaignPrice() {
        return productCampaignPrice + getTotalComplementaryProductCampaignPrice();
    }

    public double getTotalCampaignPriceIncludingVat() {
        return totalCampaignPrice + getTotalCampaignVat();
    }

    public double getTotalCampaignVat() {
        return totalCampaignPrice * taxRate;
    }

    public double getTotalPriceIncludingVat() {
        return totalPrice + getTotalVat();
    }

    public double getTotalVat() {
        return totalPrice * taxRate;
    }

    /**
     * A null or empty list gives 0; entries with isSelected false add nothing.
     */
    public double getTotalComplementaryProductCampaignPrice() {
        if (complementaryProducts == null) return 0;
        double total = 0;
        for (ComplementaryProduct complementaryProduct : complementaryProducts) {
            if (complementaryProduct.isSelected) total += complementaryProduct.campaignPrice;
        }
        return total;
    }

    public double getTotalComplementaryProductDiscountedCampaignPrice() {
        if (complementaryProducts == null) return 0;
        double total = 0;
        for (ComplementaryProduct complementaryProduct : complementaryProducts) {
            if (complementaryProduct.isSelected) total += complementaryProduct.discountedCampaignPrice;
        }
        return total;
    }
}
