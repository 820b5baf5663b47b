// Stand-in for the Google Play Billing Library's SkuDetailsResponseListener: told which of the
// asked-for products the stand-in store lists.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
