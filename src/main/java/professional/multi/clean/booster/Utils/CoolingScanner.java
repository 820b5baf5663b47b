/*
 * Wraps one InterstitialAd at a time around a two-call listener. The constructor builds the ad and
 * attaches its callbacks. loadAd requests it, and either answer calls showAdIfReady, where the
 * caller reads isLoaded to choose between show() and going on without an ad. After show(), closing
 * the ad calls onAdClosed, and reload swaps in a fresh ad and loads it again.
 */
package professional.multi.clean.booster.Utils;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The interstitial ad of the splash, junk-result and cooling-result screens. The listener hears
 * when a load has answered (loaded or failed) and when the shown ad is closed. The loaded flag
 * stays set after show(), so the closed callback can still tell that an ad was there.
 */
public final class CoolingScanner {
    private final Activity activity;
    private final AdListener listener;
    private InterstitialAd interstitialAd;
    private boolean loaded;

    public CoolingScanner(Activity activity, AdListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.interstitialAd = newInterstitial();
    }

    private InterstitialAd newInterstitial() {
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // Set before the callback, so isLoaded already reads true inside showAdIfReady.
                loaded = true;
                listener.showAdIfReady();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // loaded stays false, so the same callback now tells the caller there is no ad.
                listener.showAdIfReady();
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }
        });
        return ad;
    }

    public void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        interstitialAd.show();
    }

    // Drops the shown ad and loads a new one.
    public void reload() {
        // Cleared first, so isLoaded reads false until the new ad answers.
        loaded = false;
        // A new InterstitialAd with the same listener replaces the shown one.
        interstitialAd = newInterstitial();
        loadAd();
    }

    public interface AdListener {
        void onAdClosed();

        void showAdIfReady();
    }
}
