// Stand-in for the Google Play Billing Library's SkuDetails: a product of the stand-in store with
// its price text, which only a test's own call creates (BillingClient.Testing).
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
