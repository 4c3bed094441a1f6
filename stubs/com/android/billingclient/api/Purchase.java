/* Stand-in for Play Billing, which no registry here serves. It answers unpaid: only a test's own call to
   BillingClient.reportPurchase makes it report a purchase. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String productId;

    Purchase(String productId) {
        this.productId = productId;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        // Stays false even after acknowledgePurchase succeeds, unlike Play Billing.
        return false;
    }

    public String getPurchaseToken() {
        return "token-" + productId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }
}
