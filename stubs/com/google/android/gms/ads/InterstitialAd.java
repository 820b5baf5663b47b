// Stand-in for the Google Mobile Ads SDK's InterstitialAd: no network and nothing on screen. A
// load answers later on the main thread that the ad has loaded; showing a loaded ad closes it at
// once, again answered later on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * No ad unit id is needed here, whereas the SDK's loadAd throws without one.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            adListener.onAdLoaded();
        });
    }

    // An ad is shown once; a second show needs a new load.
    public void show() {
        if (loaded) {
            loaded = false;
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdClosed());
        }
    }
}
