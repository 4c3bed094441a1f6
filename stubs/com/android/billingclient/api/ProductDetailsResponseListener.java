/* Stand-in for Play Billing, which no registry here serves. It answers unpaid: only a test's own call to
   BillingClient.reportPurchase makes it report a purchase. */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list);
}
