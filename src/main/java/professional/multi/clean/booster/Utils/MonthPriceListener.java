/*
 * Receives the SKU details query started by SubscriptionManager.loadMonthPrice and hands each
 * returned product's formatted price string to the month price callback stored there. Each
 * SkuDetails is wrapped in BillingFlowParams and read back out before the price is taken. A failed
 * query or an empty result reports nothing at all.
 */
package professional.multi.clean.booster.Utils;

import callbacks.ResultCallback;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class MonthPriceListener implements SkuDetailsResponseListener {
    public static final MonthPriceListener INSTANCE = new MonthPriceListener();

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        Intrinsics.checkParameterIsNotNull(billingResult, "billingResult");
        // Only an OK response (code 0) is handled; any other code is dropped without notifying the
        // callback.
        if (billingResult.getResponseCode() == 0) {
            // A null list is treated as empty, so nothing below runs for it.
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

                    // loadMonthPrice stores this callback before it starts the query. If it is
                    // still null here, a NullPointerException is thrown.
                    ResultCallback callback = SubscriptionManager.INSTANCE.getMonthPriceCallback();
                    if (callback == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(purchaseParams, "purchaseParams");
                    SkuDetails details = purchaseParams.getSkuDetails();
                    Intrinsics.checkExpressionValueIsNotNull(details, "purchaseParams.skuDetails");
                    String price = details.getPrice();
                    Intrinsics.checkExpressionValueIsNotNull(price, "purchaseParams.skuDetails.price");
                    // Runs once for each entry in the returned list, so the callback hears once
                    // per product.
                    callback.onError(price);
                }
            }
        }
    }
}
