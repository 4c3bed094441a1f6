/* Stand-in for Play Billing, which no registry here serves. It answers unpaid: only a test's own call to
   BillingClient.reportPurchase makes it report a purchase. */
package com.android.billingclient.api;

/**
 * Has no response code or debug message, unlike Play Billing.
 */
public final class BillingResult {
    BillingResult() {
    }
}
