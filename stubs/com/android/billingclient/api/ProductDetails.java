/* Stand-in for Play Billing, which no registry here serves. It answers unpaid: only a test's own call to
   BillingClient.reportPurchase makes it report a purchase. */
package com.android.billingclient.api;

/** The asked product, with no price: the stand-in makes none up. */
public final class ProductDetails {
    final String productId;
    final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    /**
     * Null even for in-app products, for which Play Billing gives offer details.
     */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }

    public static final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            return null;
        }
    }
}
