/*
 * Receives the month subscription's SKU details requested by launchSubscription and opens the Play
 * purchase screen for each returned product, over the activity this launcher was created with. A
 * new instance is made for every launch so that it can carry that activity. The purchase outcome
 * comes back through SubscriptionManager.onPurchasesUpdated, not here.
 */
package professional.multi.clean.booster.Utils;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class MonthPurchaseLauncher implements SkuDetailsResponseListener {
    /**
     * Activity the purchase screen is shown over; it is held until the asynchronous details
     * response arrives.
     */
    final Activity activity;

    MonthPurchaseLauncher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        Intrinsics.checkParameterIsNotNull(billingResult, "billingResult");
        // A non-OK response, or a null or empty list, starts no purchase flow.
        if (billingResult.getResponseCode() == 0) {
            if (!(list != null ? list : CollectionsKt.emptyList()).isEmpty()) {
                if (list == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(list, "skuDetailsList!!");
                for (SkuDetails skuDetails : list) {
                    BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                    builder.setSkuDetails(skuDetails);
                    BillingFlowParams purchaseParams = builder.build();

                    // Throws if SubscriptionManager.init has not run, because the client is only
                    // set there.
                    BillingClient client = SubscriptionManager.getBillingClient(SubscriptionManager.INSTANCE);
                    Activity activity = this.activity;
                    client.launchBillingFlow(activity, purchaseParams);
                }
            }
        }
    }
}
