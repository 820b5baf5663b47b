package professional.multi.clean.booster.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import professional.multi.clean.booster.MainActivity;
import professional.multi.clean.booster.ViewIds;

/**
 * The subscription state that CleanerApplication connects at start, and what it gates on the main
 * screen (ad tab, banner).
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionManagerTest {
    /**
     * Every value the result callback receives during one test, in order of arrival.
     */
    private final List<Boolean> results = new ArrayList<>();

    // SubscriptionManager keeps its result callback across tests (a static field): replace
    // whatever an earlier test left there, so an acknowledgement never reaches a stale screen,
    // and drop the subscribe tab's own afterwards.
    @Before
    public void recordResults() {
        SubscriptionManager.INSTANCE.setResultCallback(results::add);
    }

    @After
    public void resetStore() {
        BillingClient.Testing.reset();
        SubscriptionManager.INSTANCE.setResultCallback(success -> { });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ownedSubscriptionIsAcknowledgedStoredAndRemovesAds() {
        // The purchase must be owned before the looper runs, since the query happens inside the
        // setup answer that is still queued.
        BillingClient.Testing.addOwnedPurchase("1231456", "token");
        idle();
        assertTrue(SubscriptionManager.isSubscribed());
        // Exactly one true: the acknowledgement, which the store answers with OK unless a test
        // sets another code, reached the callback once.
        assertEquals(List.of(true), results);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // A subscribed user gets one tab and one page fewer than the five in MainActivityTest, and
        // the banner is gone.
        assertEquals(4, ((TabLayout) activity.findViewById(ViewIds.tab_layout)).getTabCount());
        assertEquals(4, ((ViewPager) activity.findViewById(ViewIds.pager)).getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(ViewIds.adView).getVisibility());
    }

    @Test
    public void ownedUnknownProductStaysUnsubscribed() {
        BillingClient.Testing.addOwnedPurchase("other.product", "token");
        idle();
        assertFalse(SubscriptionManager.isSubscribed());
        // An unknown product is neither acknowledged nor reported, so the callback gets no false
        // either.
        assertTrue(results.isEmpty());
    }
}
