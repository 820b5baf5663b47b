// Stand-in for the Google Play Billing Library's BillingResult: the response code of an answer of
// the stand-in BillingClient (0 is OK).
package com.android.billingclient.api;

/**
 * Keeps no debug message, unlike the library's BillingResult.
 */
public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
