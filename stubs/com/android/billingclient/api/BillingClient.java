/* Stand-in for Play Billing, which no registry here serves. It answers unpaid: only a test's own call to
   BillingClient.reportPurchase makes it report a purchase. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Answers on the main looper: setup finishes OK, product details come back for each asked product,
 * purchase queries find only what reportPurchase named, and the purchase flow ends without a
 * purchase unless reportPurchase named the product.
 */
public final class BillingClient {
    private static final Set<String> purchased = new LinkedHashSet<>();
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: from now on the store reports this in-app product as bought. */
    public static void reportPurchase(String productId) {
        purchased.add(productId);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static void answer(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static List<Purchase> purchases(String productType, String productId) {
        List<Purchase> list = new ArrayList<>();
        // Subscription queries here always find nothing.
        if (ProductType.INAPP.equals(productType)) {
            for (String id : purchased) {
                if (productId == null || productId.equals(id)) {
                    list.add(new Purchase(id));
                }
            }
        }
        return list;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Never calls onBillingServiceDisconnected, though Play Billing may when its store
        // connection drops.
        answer(() -> stateListener.onBillingSetupFinished(new BillingResult()));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            list.add(new ProductDetails(product.productId, product.productType));
        }
        answer(() -> responseListener.onProductDetailsResponse(new BillingResult(), list));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> list = purchases(params.productType, null);
        answer(() -> responseListener.onQueryPurchasesResponse(new BillingResult(), list));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        List<Purchase> list = purchases(details.productType, details.productId);
        // Opens no purchase screen, unlike Play Billing, so no user choice is awaited.
        answer(() -> listener.onPurchasesUpdated(new BillingResult(), list.isEmpty() ? null : list));
        return new BillingResult();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        answer(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult()));
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Checks nothing, whereas Play Billing's build throws without a purchases listener or
         * enabled pending purchases.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
