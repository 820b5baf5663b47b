// Stand-in for the Google Play Billing Library's BillingClient: no store, no network. It answers
// as a store where nothing is bought: the connection sets up, no purchase is owned, no product is
// listed and a purchase flow ends cancelled by the user. Every answer comes later on the main
// thread, never inside the call. Only a test's own call through BillingClient.Testing lists
// products or owns purchases; no app code uses that hook.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        later(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    // Answers at once, like the library's cached query: the owned purchases (the stand-in store
    // sells subscriptions alone, so the type selects nothing).
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<>(Testing.ownedPurchases));
    }

    /**
     * The token is never looked at: every acknowledgement gets the code set in Testing, whereas
     * the library answers for the purchase it names.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int responseCode = Testing.acknowledgeResponseCode;
        later(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(responseCode)));
    }

    // Lists the products asked for that the store has.
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails product : Testing.products) {
            if (params.getSkusList().contains(product.getSku())) {
                found.add(product);
            }
        }
        later(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    // The flow ends with the product bought only when a test has made it owned; otherwise the
    // user cancels it and nothing is bought.
    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Returns nothing here, whereas the library's launchBillingFlow returns a BillingResult at
        // once and opens the store's purchase screen.
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : Testing.ownedPurchases) {
            if (purchase.getSku().equals(params.getSkuDetails().getSku())) {
                bought.add(purchase);
            }
        }
        later(() -> {
            if (bought.isEmpty()) {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), bought);
            }
        });
    }

    private static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        // Pending purchases never occur in the stand-in.
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds with no listener and without enablePendingPurchases(), whereas the Play Billing
         * Library's build() throws in either case.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Test hook: what the stand-in store lists and what the user owns. Empty (and acknowledgements
     * answered OK) until a test sets them; reset() empties it again.
     */
    public static final class Testing {
        static final List<SkuDetails> products = new ArrayList<>();
        static final List<Purchase> ownedPurchases = new ArrayList<>();
        static int acknowledgeResponseCode = BillingResponseCode.OK;

        private Testing() {
        }

        public static void addProduct(String sku, String price) {
            products.add(new SkuDetails(sku, price));
        }

        public static void addOwnedPurchase(String sku, String purchaseToken) {
            ownedPurchases.add(new Purchase(sku, purchaseToken));
        }

        public static void setAcknowledgeResponseCode(int responseCode) {
            acknowledgeResponseCode = responseCode;
        }

        public static void reset() {
            products.clear();
            ownedPurchases.clear();
            acknowledgeResponseCode = BillingResponseCode.OK;
        }
    }
}
