/*
 * Drives the remove-ads screen against BillingClient.Testing. Products with prices, owned
 * purchases and the acknowledgement response are set first, then the screen is built and the main
 * looper idled so the billing replies arrive. The tests check the price texts and that purchases
 * that are not completed leave the user unsubscribed with no toast. They also check that a failed
 * acknowledgement shows the error for each button's own product only, and that a subscriber sees
 * plain texts without prices.
 */
package professional.multi.clean.booster.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import professional.multi.clean.booster.Activitys.PPoliceActivity;
import professional.multi.clean.booster.R;
import professional.multi.clean.booster.Utils.SubscriptionManager;
import professional.multi.clean.booster.ViewIds;

/** The remove-ads screen (AdsFragment hosting SubscribeFragment) against the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeFragmentTest {
    /**
     * Product ids for the two buttons; openScreen gives MONTH the lower price and YEAR the higher
     * one.
     */
    private static final String MONTH = "1231456";
    private static final String YEAR = "1234567";

    // The screen registers itself as SubscriptionManager's (static) result callback: drop it, so
    // no later test's acknowledgement reaches it (a success there would end the process).
    @After
    public void resetStore() {
        BillingClient.Testing.reset();
        SubscriptionManager.INSTANCE.setResultCallback(success -> { });
    }

    private static Activity openScreen() {
        // Products are added before the screen is built, and the idle after setup lets the billing
        // replies reach it before any text is read.
        BillingClient.Testing.addProduct(MONTH, "$1.99");
        BillingClient.Testing.addProduct(YEAR, "$19.99");
        Activity activity = Robolectric.buildActivity(AdsFragment.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBothPricesPurchasesEndUnpaidAndPolicyOpens() {
        Activity activity = openScreen();
        // The month price replaces the "#" in the subscribe text, while the year button gets the
        // year price appended after a space.
        assertEquals(activity.getString(R.string.second_subscribe_text).replace("#", "$1.99"),
                text(activity, ViewIds.subscribeText));
        assertEquals(activity.getString(R.string.year_btn_subscribe_text) + " $19.99", text(activity, ViewIds.yearSubscribeBtn));

        activity.findViewById(ViewIds.monthSubscribeBtn).performClick();
        activity.findViewById(ViewIds.yearSubscribeBtn).performClick();
        // No owned purchase was added, so both taps end with no subscription, no toast and the
        // screen still open.
        idle();
        assertFalse(SubscriptionManager.isSubscribed());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());

        activity.findViewById(ViewIds.policy_btn).performClick();
        assertEquals(PPoliceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // Each button buys only its own product; a purchase whose acknowledgement fails shows the
    // error and leaves the user unsubscribed (a success would end the process, so none is driven).
    @Test
    public void eachButtonBuysItsOwnProductAndAFailedPurchaseShowsTheError() {
        buyOnly(MONTH, ViewIds.monthSubscribeBtn, ViewIds.yearSubscribeBtn);
        buyOnly(YEAR, ViewIds.yearSubscribeBtn, ViewIds.monthSubscribeBtn);
    }

    private static void buyOnly(String sku, int ownButton, int otherButton) {
        // Each call starts from a cleared store and a cleared toast record, because buyOnly runs
        // twice within one test.
        BillingClient.Testing.reset();
        ShadowToast.reset();
        Activity activity = openScreen();
        BillingClient.Testing.addOwnedPurchase(sku, "token");
        // Acknowledgement is set to answer with code 6, which the asserted toast shows the screen
        // handles as a failure.
        BillingClient.Testing.setAcknowledgeResponseCode(6);

        activity.findViewById(otherButton).performClick();
        idle();
        // The other product's button finds no owned purchase of its own, so no toast appears.
        assertNull(ShadowToast.getLatestToast());

        activity.findViewById(ownButton).performClick();
        idle();
        // The toast is matched as an exact literal, not as a string resource.
        assertEquals("Error, please restart your App", ShadowToast.getTextOfLatestToast());
        assertFalse(SubscriptionManager.isSubscribed());
    }

    @Test
    public void subscriberGetsNoPrices() {
        BillingClient.Testing.addOwnedPurchase(YEAR, "token");
        SubscriptionManager.INSTANCE.setResultCallback(success -> { });
        // The owned purchase and a no-op callback come first, and idling settles the subscription
        // so the screen already sees a subscriber when it is built.
        idle();
        Activity activity = openScreen();
        assertEquals(activity.getString(R.string.subscribe_title), text(activity, ViewIds.subscribeText));
        // A subscriber's year button shows its label with no price appended.
        assertEquals(activity.getString(R.string.year_btn_subscribe_text), text(activity, ViewIds.yearSubscribeBtn));
    }
}
