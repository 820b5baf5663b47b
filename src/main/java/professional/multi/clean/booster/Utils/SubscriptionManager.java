/*
 * Singleton that owns the app's Google Play Billing client and the subscription flags kept in the
 * "subscription" shared preferences. init must run first: it opens the preferences, builds the
 * client with this object as its purchases listener, and starts the connection. Every other member
 * throws an uninitialized-property exception if called before init. When setup finishes or
 * purchases change, acknowledgeSubscriptions queries owned subscriptions, acknowledges the two
 * known SKUs through the month and year acknowledge listeners, and stores has_subscription. Price
 * lookups and purchase launches query SKU details asynchronously and hand them to the matching
 * listener classes, which read the callbacks stored here.
 */
package professional.multi.clean.booster.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import callbacks.ResultCallback;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionManager implements PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Set only in init. Before that it is null, and every accessor turns that into an exception.
     */
    private static BillingClient billingClient;
    /**
     * Private preferences file "subscription", which holds has_subscription and is_approved.
     */
    private static SharedPreferences preferences;
    /**
     * Set by loadMonthPrice and read by MonthPriceListener when the price arrives; a later call
     * replaces it.
     */
    private static ResultCallback monthPriceCallback;
    /**
     * Set by loadYearPrice and read by YearPriceListener; a later call replaces it.
     */
    private static ResultCallback yearPriceCallback;
    /**
     * Optional listener that the acknowledge listeners tell whether acknowledgement succeeded; it
     * may stay null.
     */
    private static SubscriptionResultCallback resultCallback;

    public static final SubscriptionManager INSTANCE = new SubscriptionManager();

    private SubscriptionManager() {
    }

    /**
     * Static accessor used by the purchase launchers; the manager argument is not read.
     */
    public static final BillingClient getBillingClient(SubscriptionManager manager) {
        BillingClient client = billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        return client;
    }

    public static final SharedPreferences getPreferences(SubscriptionManager manager) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return sharedPreferences;
    }

    /**
     * Starts a connection only when the client is not ready. It returns true when a connection was
     * started and false when the client was already ready. The setup result arrives later in
     * onBillingSetupFinished.
     */
    private final boolean connectBilling() {
        BillingClient client = billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        if (!client.isReady()) {
            BillingClient clientToConnect = billingClient;
            if (clientToConnect != null) {
                clientToConnect.startConnection(this);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }

        return false;
    }

    // Acknowledges owned subscriptions and stores whether any known one was found.
    private final void acknowledgeSubscriptions(BillingResult billingResult) {
        // Nothing is queried or stored unless the result is OK (code 0), so a failed setup leaves
        // the stored flag as it was.
        if (billingResult != null && billingResult.getResponseCode() == 0) {
            BillingClient client = billingClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // queryPurchases answers synchronously, with no listener, for the "subs" product type.
            Purchase.PurchasesResult binding = client.queryPurchases("subs");
            boolean hasSubscription = false;

            if (binding != null && binding.getPurchasesList() != null) {
                List<Purchase> purchaseList = binding.getPurchasesList();
                if (purchaseList == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(purchaseList, "billingClientResult.purchasesList!!");
                for (Purchase purchase : purchaseList) {
                    Intrinsics.checkExpressionValueIsNotNull(purchase, "it");
                    // Pending or unspecified purchases are skipped, so they never set
                    // has_subscription.
                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                        continue;
                    }
                    // The month SKU is acknowledged through MonthAckListener; that result arrives
                    // asynchronously.
                    if (Intrinsics.areEqual(purchase.getSku(), "1231456")) {
                        AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
                        builder.setPurchaseToken(purchase.getPurchaseToken());
                        AcknowledgePurchaseParams params = builder.build();

                        BillingClient ackClient = billingClient;
                        if (ackClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                            throw null;
                        }
                        ackClient.acknowledgePurchase(params, MonthAckListener.INSTANCE);
                        // The flag is set as soon as the acknowledge request is sent, before its
                        // result is known.
                        hasSubscription = true;
                    }
                    // The year SKU is acknowledged through YearAckListener in the same way as the
                    // month SKU.
                    if (Intrinsics.areEqual(purchase.getSku(), "1234567")) {
                        AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
                        builder.setPurchaseToken(purchase.getPurchaseToken());
                        AcknowledgePurchaseParams params = builder.build();

                        BillingClient ackClient = billingClient;
                        if (ackClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                            throw null;
                        }
                        ackClient.acknowledgePurchase(params, YearAckListener.INSTANCE);
                        hasSubscription = true;
                    }
                }
            }
            // Written even when no purchases came back, so a successful query with nothing owned
            // resets the flag to false.
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences != null) {
                sharedPreferences.edit().putBoolean("has_subscription", hasSubscription).apply();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
        }
    }

    /**
     * Stores the callback first, because MonthPriceListener reads it when the query returns, and
     * then requests details for the month SKU only.
     */
    public final void loadMonthPrice(ResultCallback callback) {
        Intrinsics.checkParameterIsNotNull(callback, "subscribePriceCallback");

        monthPriceCallback = callback;

        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(CollectionsKt.listOf(new String[]{"1231456"}));
        builder.setType("subs");

        SkuDetailsParams params = builder.build();

        BillingClient client = billingClient;
        if (client != null) {
            client.querySkuDetailsAsync(params, MonthPriceListener.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
    }

    /**
     * Same flow as loadMonthPrice, but for the year SKU; the result reaches YearPriceListener.
     */
    public final void loadYearPrice(ResultCallback callback) {
        Intrinsics.checkParameterIsNotNull(callback, "subscribePriceCallback");
        yearPriceCallback = callback;
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(CollectionsKt.listOf(new String[]{"1234567"}));
        builder.setType("subs");

        SkuDetailsParams params = builder.build();

        BillingClient client = billingClient;
        if (client != null) {
            client.querySkuDetailsAsync(params, YearPriceListener.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
    }

    /**
     * Null is rejected here, so this setter cannot clear resultCallback.
     */
    public final void setResultCallback(SubscriptionResultCallback callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        resultCallback = callback;
    }

    public final ResultCallback getMonthPriceCallback() {
        return monthPriceCallback;
    }

    public final ResultCallback getYearPriceCallback() {
        return yearPriceCallback;
    }

    public final SubscriptionResultCallback getResultCallback() {
        return resultCallback;
    }

    /**
     * Returns the last stored has_subscription, or false if it was never written; it does not
     * query the billing client.
     */
    public static final boolean isSubscribed() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("has_subscription", false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkParameterIsNotNull(billingResult, "billingResult");
        Log.i("LogSubscription", "onBillingSetupFinished");
        // Every setup completion, including failures, goes through acknowledgeSubscriptions, which
        // ignores non-OK results.
        acknowledgeSubscriptions(billingResult);
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logs; nothing here reconnects the client.
        Log.i("LogSubscription", "onBillingServiceDisconnected");
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Intrinsics.checkParameterIsNotNull(billingResult, "billingResult");
        // The purchase list passed in is not used. Owned subscriptions are queried afresh instead,
        // so a new purchase is acknowledged by the same path as at startup.
        acknowledgeSubscriptions(billingResult);
	}

    public final void init(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        // Private preferences that isSubscribed and both acknowledge listeners read or write.
        SharedPreferences sharedPreferences = context.getSharedPreferences("subscription", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026n\", Context.MODE_PRIVATE)");
        preferences = sharedPreferences;

        // Uses the application context rather than the one passed in, enables pending purchases,
        // and makes this object the purchases-updated listener.
        BillingClient.Builder builder = BillingClient.newBuilder(context.getApplicationContext());
        builder.enablePendingPurchases();
        builder.setListener(this);

        BillingClient build = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(build, "BillingClient.newBuilder\u2026setListener(this).build()");
        billingClient = build;

        // The connection starts asynchronously; once setup finishes, onBillingSetupFinished runs
        // the subscription check.
        connectBilling();
    }

    /**
     * Opens the purchase flow for sub_id "month_sub" or "year_sub". It queries that SKU's details
     * and leaves a new launcher, bound to the activity, to start the flow when the details arrive.
     * Any other id does nothing.
     */
    public final void launchSubscription(final Activity activity, String sub_id) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(sub_id, "sub_id");
        // Dispatches on the subscription id through its hash code, as a string switch does.
        int hashCode = sub_id.hashCode();

        // Each branch still compares the full string after the hash check, so an unknown id falls
        // through both branches with no effect.
        if (hashCode != -1539502274) {
            if (hashCode == -1299460095 && sub_id.equals("month_sub")) {
                Log.i("ArtLogSub", "month_sub");

                SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                builder.setSkusList(CollectionsKt.listOf(new String[]{"1231456"}));
                builder.setType("subs");

                SkuDetailsParams params = builder.build();

                BillingClient client = billingClient;
                if (client != null) {
                    client.querySkuDetailsAsync(params, new MonthPurchaseLauncher(activity));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
            }
        } else if (sub_id.equals("year_sub")) {
            Log.i("ArtLogSub", "year_sub");
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(CollectionsKt.listOf(new String[]{"1234567"}));
            builder.setType("subs");

            SkuDetailsParams params = builder.build();

            BillingClient client = billingClient;
            if (client != null) {
                client.querySkuDetailsAsync(params, new YearPurchaseLauncher(activity));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
        }
    }

    public final void setApproved(boolean approved) {

    }

    /**
     * Receives true when a purchase acknowledgement succeeded and false when it failed.
     */
    public interface SubscriptionResultCallback {
        void onResult(boolean success);
    }

}
