/*
 * Checks the RAM booster tab. Optimize ends background apps, stores a value under "booster", shows
 * the used and total memory, and counts a percent up to the share of memory in use; detaching the
 * tab must stop that count. Memory figures come from the shadow ActivityManager's MemoryInfo, and
 * installed packages come from the shadow PackageManager. The count runs on a real-time Timer, so
 * the tests pump the main looper during short real sleeps instead of advancing simulated time.
 */
package professional.multi.clean.booster.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import professional.multi.clean.booster.MainActivity;
import professional.multi.clean.booster.Utils.CleanerPreferences;
import professional.multi.clean.booster.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class CounterFragmentTest {
    /**
     * Declared long, so products such as 1000 * MB are computed in long arithmetic.
     */
    private static final long MB = 1024 * 1024;

    private static ActivityManager activityManager() {
        return (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
    }

    private static void setMemory(long totalMem, long availMem) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = totalMem;
        info.availMem = availMem;
        shadowOf(activityManager()).setMemoryInfo(info);
    }

    private static void install(String packageName, int flags) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        app.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    // The count's java.util.Timer ticks in real time; its ticks run when the main looper idles.
    private static void runFor(long millis) throws InterruptedException {
        // The loop sleeps 2 ms between idles so that Timer ticks posted in the meantime get to
        // run; it ends on wall-clock time and may overrun millis slightly.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(2);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int shownPercent(TextView text) {
        // Strips the percent sign, so "60%" reads as 60; a text holding no number throws
        // NumberFormatException.
        return Integer.parseInt(text.getText().toString().replace("%", ""));
    }

    // Starts the booster tab with no memory in use, so its first count ends at once while the
    // start is still busy; the counts below then run on an idle main looper.
    private static MainActivity startWithNoMemoryInUse() throws InterruptedException {
        // Total and available memory are equal here, so the memory in use is zero.
        setMemory(1000 * MB, 1000 * MB);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runFor(100);
        return activity;
    }

    @Test
    public void optimizeFreesMarksDoneAndCountsUpToTheMemoryInUse() throws Exception {
        install("com.other.app", 0);
        // The system-flagged app is installed as well, yet getBackgroundPackage below reports only
        // com.other.app.
        install("com.system.app", ApplicationInfo.FLAG_SYSTEM);
        MainActivity activity = startWithNoMemoryInUse();
        // With 400 MB free of 1000 MB, 600 MB is in use, which is the used_ram text; 600 / 1000
        // gives the 60% target of the count.
        setMemory(1000 * MB, 400 * MB);
        activity.findViewById(ViewIds.optmize_btn).performClick();
        assertEquals("com.other.app", shadowOf(activityManager()).getBackgroundPackage());
        assertEquals("0", CleanerPreferences.INSTANCE.getPreferences().getString("booster", null));
        assertEquals(Formatter.formatFileSize(activity, 600 * MB), ((TextView) activity.findViewById(ViewIds.used_ram)).getText().toString());
        assertEquals(Formatter.formatFileSize(activity, 1000 * MB), ((TextView) activity.findViewById(ViewIds.all_ram)).getText().toString());

        TextView percent = activity.findViewById(ViewIds.ram_percent);
        // Waits up to 10 s of real time for the count to reach 60, then runs 300 ms more so that
        // any overshoot would show before the exact text is checked.
        for (long end = System.currentTimeMillis() + 10000; shownPercent(percent) < 60 && System.currentTimeMillis() < end; ) {
            runFor(10);
        }
        runFor(300);
        assertEquals("60%", percent.getText().toString());
    }

    @Test
    public void destroyedViewStopsTheCount() throws Exception {
        MainActivity activity = startWithNoMemoryInUse();
        // With nothing free the target is 100%, so the count runs long enough to be cut off
        // partway.
        setMemory(1000 * MB, 0);
        activity.findViewById(ViewIds.optmize_btn).performClick();
        runFor(60);
        CounterFragment fragment = (CounterFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // commitNow detaches the fragment and destroys its view at once, and the count has to stop
        // with it.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        runFor(100);
        // The value read 100 ms after the detach must be below 100 and must stay the same for
        // another 300 ms.
        String stopped = CounterFragment.getCounterLiveData(fragment).getValue();
        assertTrue(Integer.parseInt(stopped) < 100);
        runFor(300);
        assertEquals(stopped, CounterFragment.getCounterLiveData(fragment).getValue());
    }
}
