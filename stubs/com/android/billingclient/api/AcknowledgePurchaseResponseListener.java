// Stand-in for the Google Play Billing Library's AcknowledgePurchaseResponseListener: told how
// the stand-in BillingClient answered an acknowledgement.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
