/*
 * Drives the splash screen under Robolectric through each of its exits. An online non-subscriber
 * moves on when the ad closes. A tap on the privacy link sends that same exit to the policy screen
 * instead. An offline device or a subscriber falls back to a timed start of MainActivity. Every
 * test reads where the screen went from the activity's queue of started intents, and billing is
 * cleared after each test so an owned purchase cannot carry into the next one.
 */
package professional.multi.clean.booster.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import professional.multi.clean.booster.MainActivity;
import professional.multi.clean.booster.Utils.SubscriptionManager;
import professional.multi.clean.booster.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @After
    public void resetBilling() {
        BillingClient.Testing.reset();
    }

    /**
     * Takes the next intent off the activity's started queue, so a second call returns the intent
     * after it; null means nothing more was started.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void onlineNonSubscriberGoesOnWhenTheShownAdCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // The stand-in ad loads, shows and closes within posted messages: no 3-s wait.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), next(splash));
        // The queue must now be empty: the splash starts MainActivity exactly once, not once for
        // the ad and again for a timer.
        assertNull(next(splash));
    }

    @Test
    public void privacyLinkOpensThePolicyWhoseOkOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        splash.findViewById(ViewIds.privacyPoliceBtn).performClick();
        Intent policy = shadowOf(splash).getNextStartedActivity();
        assertEquals(PPoliceActivity.class.getName(), policy.getComponent().getClassName());
        // Tapped while the ad loads: the closing ad then leads to the policy, not to MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PPoliceActivity.class.getName(), next(splash));

        // The policy screen is built from the very intent the splash started, so it carries
        // whatever extras the splash put on it.
        PPoliceActivity police = Robolectric.buildActivity(PPoliceActivity.class, policy).setup().get();
        police.findViewById(ViewIds.ok_btn).performClick();
        assertEquals(MainActivity.class.getName(), next(police));
    }

    private static void assertMainAfterThreeSeconds() {
        // setup() runs create, start and resume, so a delay the splash posts at any of those steps
        // is already queued when the clock starts.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling 2900 ms and then 100 ms more brackets the delay: nothing has started by 2.9 s,
        // and MainActivity has started by 3.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    @Test
    public void offlineOpensMainAfterThreeSeconds() {
        // With the active network cleared, the splash finds no connection and takes its offline
        // path.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertMainAfterThreeSeconds();
    }

    @Test
    public void subscriberOpensMainAfterThreeSeconds() {
        // The purchase result goes to a static callback, which a subscribe page of an earlier test
        // may still hold; its success ends the process (Runtime.exit), so it is replaced here.
        SubscriptionManager.INSTANCE.setResultCallback(success -> { });
        BillingClient.Testing.addOwnedPurchase("1234567", "token");
        // Idling lets the posted purchase query finish, so the subscription is known before the
        // splash is built.
        shadowOf(Looper.getMainLooper()).idle();
        assertMainAfterThreeSeconds();
    }
}
