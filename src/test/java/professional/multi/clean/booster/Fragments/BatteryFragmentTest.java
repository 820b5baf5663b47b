/*
 * Checks the battery tab of MainActivity: its level readout, its remaining-time estimate, and the
 * three mode cards that each run a load screen and come back. The battery level goes in through
 * sticky ACTION_BATTERY_CHANGED broadcasts, and the mode goes in through the "mode" preference,
 * either by running a card or by writing it directly. Every check reads the rendered TextViews,
 * and the worked strings pin the estimate for each level and mode.
 */
package professional.multi.clean.booster.Fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import professional.multi.clean.booster.Activitys.ExtremeActivity;
import professional.multi.clean.booster.Activitys.ExtremeLoad;
import professional.multi.clean.booster.Activitys.NormalLoad;
import professional.multi.clean.booster.Activitys.UltraLoad;
import professional.multi.clean.booster.MainActivity;
import professional.multi.clean.booster.Utils.CleanerPreferences;
import professional.multi.clean.booster.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class BatteryFragmentTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void eachCardRunsItsModeAndTheEstimateFollowsTheMode() {
        level(40);
        // The "frag" extra 1 opens MainActivity on the battery tab.
        MainActivity main = batteryTab(new Intent(app, MainActivity.class).putExtra("frag", 1));
        assertEquals("40", text(main, ViewIds.percent));
        // At level 40 in the starting mode the estimate is 5h 20m; after the power-saving card the
        // same level gives 9h 20m.
        assertEquals("5h 20m", text(main, ViewIds.battery_remaining_time));

        Intent end = runCard(main, ViewIds.powersaving, UltraLoad.class);
        // The load screen returns with frag 1, so the MainActivity rebuilt from that intent lands
        // on the battery tab again.
        assertEquals(1, end.getIntExtra("frag", 0));
        main = batteryTab(end);
        assertEquals("9h 20m", text(main, ViewIds.battery_remaining_time));

        main = batteryTab(runCard(main, ViewIds.normal, NormalLoad.class));
        assertEquals("5h 20m", text(main, ViewIds.battery_remaining_time));

        end = runCard(main, ViewIds.ultra, ExtremeLoad.class);
        // The ultra card ends on ExtremeActivity rather than the battery tab, so the walk through
        // the cards stops here.
        assertEquals(ExtremeActivity.class.getName(), end.getComponent().getClassName());
    }

    @Test
    public void estimateTakesTheLowerBracketOnSharedEdgesAndOnlyModesZeroAndOne() {
        level(5);
        MainActivity main = batteryTab(new Intent(app, MainActivity.class).putExtra("frag", 1));
        // Level 5 gives 0h 15m, while 50 and 0 both give 5h 20m in this mode.
        assertEquals("0h 15m", text(main, ViewIds.battery_remaining_time));
        level(50);
        // The activity is not rebuilt: the live tab updates from each broadcast on its own.
        assertEquals("5h 20m", text(main, ViewIds.battery_remaining_time));
        level(0);
        assertEquals("5h 20m", text(main, ViewIds.battery_remaining_time));
        // Writing "mode" directly switches the estimate without running a card, and the change
        // shows on the next level broadcast.
        CleanerPreferences.INSTANCE.getPreferences().edit().putString("mode", "1").apply();
        level(10);
        assertEquals("3h 5m", text(main, ViewIds.battery_remaining_time));
        level(100);
        assertEquals("30h 0m", text(main, ViewIds.battery_remaining_time));
        // Under mode "2" the remaining time keeps its last text (30h 0m) even at level 30, while
        // the percent still follows the level.
        CleanerPreferences.INSTANCE.getPreferences().edit().putString("mode", "2").apply();
        level(30);
        assertEquals("30h 0m", text(main, ViewIds.battery_remaining_time));
        assertEquals("30", text(main, ViewIds.percent));
    }

    private void level(int level) {
        // A sticky broadcast reaches receivers already registered and is also handed to receivers
        // registered later, so a screen built afterwards still reads this level; idling delivers
        // it.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity batteryTab(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks a card, runs the screen it opens to its end and returns where that screen goes. */
    private static Intent runCard(MainActivity main, int card, Class<? extends Activity> screen) {
        main.findViewById(card).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity load = Robolectric.buildActivity(screen, started).setup().get();
        // Three simulated seconds are enough for each load screen to finish and start its next
        // screen; the returned intent is null if the screen has started nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(load).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
