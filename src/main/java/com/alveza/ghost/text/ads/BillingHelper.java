/*
 * Wraps the Play Billing client and stores ownership per product id as booleans in the "billing"
 * SharedPreferences, where isPro() reads the "remove_ads" flag that the ad classes check.
 * connect() must run first, because buy, inAppQuery, subQuery and update all use billingClient,
 * which stays null until then. When setup finishes, update() queries subscription and in-app
 * purchases and writes their flags. Purchases made through buy arrive in the listener built in
 * connect(): they are acknowledged if needed, their flag is stored, and the callback saved by buy
 * receives the current isPro() value.
 */
package com.alveza.ghost.text.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.Purchase.PurchaseState;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.alveza.ghost.text.App;

import java.util.ArrayList;
import java.util.List;

public class BillingHelper {
    private BillingClient billingClient;
    /**
     * Set by each buy call and never cleared, so every later purchase update also reports to the
     * most recent buyer's callback.
     */
    private BillingCallback<Boolean> billingCallback;

    /**
     * Created lazily by get(); this single instance owns the client and the pending buy callback.
     */
    private static BillingHelper billingHelper;

    public static BillingHelper get() {
        if (billingHelper == null) {
            billingHelper = new BillingHelper();
        }
        return billingHelper;
    }

    /**
     * Only PURCHASED purchases that are not yet acknowledged are acknowledged; pending ones are
     * left alone, and the acknowledgement result is ignored.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                                                                                .setPurchaseToken(purchase.getPurchaseToken())
                                                                                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                    }
                });
            }
        }
    }

    /**
     * Each purchase in the list sets the flag of its first product id to whether it is PURCHASED,
     * so a pending purchase stores false. Product ids absent from the list keep whatever flag was
     * stored before.
     */
    private void processSubsPurchases(BillingResult billingResult, List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            setPro(purchase.getProducts().get(0), purchase.getPurchaseState() == PurchaseState.PURCHASED);
        }
    }

    private void processInappPurchases(BillingResult billingResult, List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            setPro(purchase.getProducts().get(0), purchase.getPurchaseState() == PurchaseState.PURCHASED);
        }
    }

    /**
     * Needs connect() to have run and details from inAppQuery or subQuery; the outcome arrives
     * later in onPurchasesUpdated, not here.
     */
    public void buy(Activity activity, ProductDetails productDetails, BillingCallback<Boolean> callback) {
        this.billingCallback = callback;

        List<BillingFlowParams.ProductDetailsParams> billingItemParamsList = new ArrayList<>();
        billingItemParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(billingItemParamsList).build();
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    public void connect() {
        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                // The list can be null, for example when the flow is cancelled; the callback below
                // still runs with the stored state.
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                        // Acknowledges before storing, and only the first product of each purchase
                        // is recorded.
                        setPro(purchase.getProducts().get(0), purchase.getPurchaseState() == PurchaseState.PURCHASED);
                    }
                }
                if (billingCallback != null) {
                    // Always reports the "remove_ads" flag, whichever product was bought.
                    billingCallback.callback(BillingHelper.this.isPro());
                }
            }
        };

        // Built on App.get() rather than an activity, with this listener receiving every purchase
        // update.
        billingClient = BillingClient.newBuilder(App.get())
                        .setListener(purchasesUpdatedListener)
                        .enablePendingPurchases()
                        .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // update runs whatever the setup result code is.
                update();
            }
        });
    }

    /**
     * Queries one INAPP product; the callback gets the first details only when the list is
     * non-empty, and otherwise it is never called.
     */
    public void inAppQuery(String productId, BillingCallback<ProductDetails> productDetailsTask) {
        List<QueryProductDetailsParams.Product> inAppProducts = new ArrayList<>();
        inAppProducts.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.INAPP).build());
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(inAppProducts).build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                if (list.size() > 0) {
                    productDetailsTask.callback(list.get(0));
                }
            }
        });
    }

    /**
     * The flag that BannerAds, InterAds and NativeLoadAds check.
     */
    public boolean isPro() {
        return isPro("remove_ads");
    }

    public void setPro(String productId, boolean b) {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so isPro sees the new value immediately.
        App.get().getSharedPreferences("billing", Context.MODE_PRIVATE).edit().putBoolean(productId, b).apply();
    }

    /**
     * Same as inAppQuery but for the SUBS product type.
     */
    public void subQuery(String productId, BillingCallback<ProductDetails> productDetailsTask) {
        List<QueryProductDetailsParams.Product> inAppProducts = new ArrayList<>();
        inAppProducts.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.SUBS).build());
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(inAppProducts).build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                if (list.size() > 0) {
                    productDetailsTask.callback(list.get(0));
                }
            }
        });
    }

    /**
     * Starts two independent async queries whose completion order is not fixed; both write flags
     * to the same preferences.
     */
    public void update() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new PurchasesResponseListener(){
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                processSubsPurchases(billingResult, purchases);
            }
        });
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener(){
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                processInappPurchases(billingResult, purchases);
            }
        });
    }

    /**
     * True if any listed id is stored as true; ids never stored count as false, and no arguments
     * give false.
     */
    public boolean isPro(String... inapp) {
        SharedPreferences preferences = App.get().getSharedPreferences("billing", Context.MODE_PRIVATE);
        for (String s : inapp) {
            if (preferences.getBoolean(s, false)) return true;
        }
        return false;
    }

    public interface BillingCallback<T> {
        void callback(T t);
    }
}
