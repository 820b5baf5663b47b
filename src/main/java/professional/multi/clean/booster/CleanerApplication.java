/*
 * Prepares shared state once per process, before any component runs.
 */
package professional.multi.clean.booster;

import android.app.Application;

import professional.multi.clean.booster.Utils.CleanerPreferences;
import professional.multi.clean.booster.Utils.SubscriptionManager;

/**
 * The app's start: sets up the preferences that every screen reads and connects the
 * subscription state before any screen shows.
 */
public final class CleanerApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // This must stay first: CleanerPreferences.preferences is lateinit, so reading it before
        // this line throws.
        CleanerPreferences.INSTANCE.setPreferences(getSharedPreferences("cleaner", MODE_PRIVATE));
        SubscriptionManager.INSTANCE.init(this);
    }
}
