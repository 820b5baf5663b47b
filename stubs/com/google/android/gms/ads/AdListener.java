// Stand-in for the Google Mobile Ads SDK's AdListener: told what becomes of a stand-in
// InterstitialAd. Each callback does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    // The stand-in never fails to load; the callback is here for listeners that handle it.
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
