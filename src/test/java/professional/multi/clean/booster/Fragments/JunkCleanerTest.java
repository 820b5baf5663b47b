/*
 * Covers the junk cleaner flow. The junk tab starts in its pending state, and a clean opens
 * JunkClearLoad with a size, which scans, shows the cleared amount and returns to the junk tab. An
 * alarm 15 minutes after the clean puts the junk back. The "junk" preference holds the tab's state
 * and "cleanAlert" the time of the clean. Further tests cover the cleaned state's toast, a launch
 * from the service that cleans by itself, and a subscriber who skips the interstitial; billing is
 * reset after each test.
 */
package professional.multi.clean.booster.Fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import com.android.billingclient.api.BillingClient;

import java.time.Duration;

import professional.multi.clean.booster.MainActivity;
import professional.multi.clean.booster.R;
import professional.multi.clean.booster.ViewIds;
import professional.multi.clean.booster.Activitys.JunkClearLoad;
import professional.multi.clean.booster.Utils.CleanerPreferences;
import professional.multi.clean.booster.Utils.SubscriptionManager;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static View junkTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrashCleanerFragment) return f.requireView();
        }
        throw new AssertionError("no junk tab");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void junkTabCleansAndAlarmBringsPendingBack() {
        // The "frag" extra 3 opens MainActivity on the junk tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("frag", 3)).setup().get();
        View tab = junkTab(main);
        assertEquals(main.getString(R.string.clean_btn), text(tab, ViewIds.clean_btn));
        assertEquals(main.getString(R.string.junked_hard), text(tab, ViewIds.size_of_junk));

        tab.findViewById(ViewIds.clean_btn).performClick();
        Intent clean = shadowOf(main).getNextStartedActivity();
        assertEquals(JunkClearLoad.class.getName(), clean.getComponent().getClassName());
        int size = Integer.parseInt(clean.getStringExtra("junk"));
        // The size arrives as a string extra, and any value from 40 to 126 is accepted.
        assertTrue("size " + size, size >= 40 && size <= 126);
        // The tap itself writes "0" to "junk" before the load screen has run at all.
        assertEquals("0", CleanerPreferences.preferences.getString("junk", null));

        JunkClearLoad load = Robolectric.buildActivity(JunkClearLoad.class, clean).setup().get();
        View screen = load.getWindow().getDecorView();
        assertEquals(load.getString(R.string.scanning), text(screen, ViewIds.scanning));
        // After 1.5 s the scanning text becomes the cleared label, the size and the MB label.
        idleFor(1500);
        assertEquals(load.getString(R.string.cleared) + size + load.getString(R.string.MB), text(screen, ViewIds.scanning));
        // 500 ms later the screen has started MainActivity on tab 3.
        idleFor(500);
        Intent back = shadowOf(load).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(3, back.getIntExtra("frag", 0));

        // A fresh MainActivity reads "junk" as "0" and opens in the cleaned state.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        View cleaned = junkTab(again);
        assertEquals(again.getString(R.string.cleaned_btn), text(cleaned, ViewIds.clean_btn));
        assertEquals(again.getString(R.string.clear_crystal), text(cleaned, ViewIds.size_of_junk));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        long cleanedAt = CleanerPreferences.preferences.getLong("cleanAlert", 0);
        // The alarm is due 900000 ms, 15 minutes, after the time stored in cleanAlert; the 1 s
        // tolerance allows for the two clock reads differing slightly.
        assertTrue(Math.abs(alarm.getTriggerAtMs() - cleanedAt - 900000) < 1000);
        // Firing the alarm and idling lets its receiver write "1" to "junk", and the live tab
        // switches back to pending without being rebuilt.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", CleanerPreferences.preferences.getString("junk", null));
        assertEquals(again.getString(R.string.clean_btn), text(cleaned, ViewIds.clean_btn));
        assertEquals(again.getString(R.string.junked_hard), text(cleaned, ViewIds.size_of_junk));
    }

    @Test
    public void cleanedJunkShowsCleanedStateAndNoJunkToast() {
        // The cleaned state, with a clean time of now, is written before the activity reads the
        // preferences.
        CleanerPreferences.preferences.edit().putString("junk", "0")
                .putLong("cleanAlert", System.currentTimeMillis()).apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = junkTab(main);
        assertEquals(main.getString(R.string.cleaned_btn), text(tab, ViewIds.clean_btn));
        tab.findViewById(ViewIds.clean_btn).performClick();
        // In the cleaned state a tap starts nothing, and only the toast answers.
        assertNull(shadowOf(main).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.textView1);
        assertEquals(main.getString(R.string.no_junk_files_cleaned), toast.getText().toString());
    }

    @Test
    public void launchFromServiceTapsCleanByItself() {
        // The fromService flag alone, with no frag extra, starts JunkClearLoad after one idle and
        // writes "0" to "junk" just as a tap does.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("fromService", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent clean = shadowOf(main).getNextStartedActivity();
        assertEquals(JunkClearLoad.class.getName(), clean.getComponent().getClassName());
        assertEquals("0", CleanerPreferences.preferences.getString("junk", null));
    }

    @Test
    public void scannedJunkGoesStraightToResultAndSubscriberStraightHome() {
        SubscriptionManager.INSTANCE.setResultCallback(success -> { }); // an earlier test's subscribe tab would end the process
        BillingClient.Testing.addOwnedPurchase("1231456", "token");
        // Idling lets the posted purchase settle, and isSubscribed confirms it before the load
        // screen is built.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SubscriptionManager.isSubscribed());
        JunkClearLoad load = Robolectric.buildActivity(JunkClearLoad.class, new Intent(app, JunkClearLoad.class)
                .putExtra("isScanned", true).putExtra("junk", "55")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(load.getString(R.string.cleared) + "55" + load.getString(R.string.MB), text(load.getWindow().getDecorView(), ViewIds.scanning));
        idleFor(900); // no interstitial: home only after the subscriber's 1 s
        assertNull(shadowOf(load).getNextStartedActivity());
        // Between 900 ms and 1100 ms of simulated time the return to tab 3 starts.
        idleFor(200);
        Intent back = shadowOf(load).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(3, back.getIntExtra("frag", 0));
    }

    @After
    public void resetBilling() {
        BillingClient.Testing.reset();
    }
}
