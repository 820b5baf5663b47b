/*
 * Handles the result of acknowledging a month subscription purchase. It records the outcome in the
 * subscription preferences and reports it to the result callback registered on
 * SubscriptionManager, if one is set. One shared instance is passed to every acknowledgePurchase
 * call for the month SKU.
 */
package professional.multi.clean.booster.Utils;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

final class MonthAckListener implements AcknowledgePurchaseResponseListener {
    public static final MonthAckListener INSTANCE = new MonthAckListener();

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Intrinsics.checkParameterIsNotNull(billingResult, "billingResult");
        // Every nonzero response code takes this branch. It clears has_subscription, the flag
        // isSubscribed reads, and reports false.
        if (billingResult.getResponseCode() != 0) {
            Log.i("LogSubscription", "BillingClient.BillingResponseCode.ITEM_UNAVAILABLE");
            SubscriptionManager.getPreferences(SubscriptionManager.INSTANCE).edit().putBoolean("has_subscription", false).apply();

            SubscriptionManager.SubscriptionResultCallback callback = SubscriptionManager.INSTANCE.getResultCallback();
            if (callback != null) {
                callback.onResult(false);
            }
        } else {
            Log.i("LogSubscription", "BillingClient.BillingResponseCode.OK");
            // Success sets is_approved and leaves has_subscription untouched; the callback, if
            // set, receives true.
            SubscriptionManager.getPreferences(SubscriptionManager.INSTANCE).edit().putBoolean("is_approved", true).apply();

            SubscriptionManager.INSTANCE.setApproved(true);
            SubscriptionManager.SubscriptionResultCallback callback = SubscriptionManager.INSTANCE.getResultCallback();
            if (callback != null) {
                callback.onResult(true);
            }
        }
    }
}
