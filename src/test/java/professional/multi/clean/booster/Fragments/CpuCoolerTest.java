/*
 * Exercises the CPU cooler tab. A battery temperature of 26.0 °C or more makes the tab hot: it
 * lists the user apps and offers a cool-down. The cool-down opens CoolingLoad, which ends those
 * apps, fills a completion arc and returns a cooled temperature that the tab then shows. Below
 * 26.0 °C the tab stays in its cooled state and answers a tap with a toast. Temperatures go in as
 * sticky battery broadcasts in tenths of a degree, and KillRecorder keeps every
 * killBackgroundProcesses call so the tests can check which packages were ended and in what order.
 */
package professional.multi.clean.booster.Fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import professional.multi.clean.booster.MainActivity;
import professional.multi.clean.booster.R;
import professional.multi.clean.booster.ViewIds;
import professional.multi.clean.booster.Activitys.CoolingLoad;

/**
 * The Config registers KillRecorder in place of Robolectric's own ActivityManager shadow for every
 * test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CpuCoolerTest.KillRecorder.class)
public class CpuCoolerTest {
    /** Records every package whose background processes are ended. */
    @Implements(ActivityManager.class)
    public static class KillRecorder extends ShadowActivityManager {
        /**
         * The list is static, so it is shared by every shadow instance and every test; the test
         * clears it right before the cooling screen starts.
         */
        static final List<String> killed = new ArrayList<>();

        @Implementation
        protected void killBackgroundProcesses(String packageName) {
            // The call only records the name and changes no process state, so the list holds the
            // calls in the order they were made.
            killed.add(packageName);
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();

    /** Two user apps and a system app, each with an icon (as a phone has); this app gets one too. */
    private void installApps() {
        install("com.example.one", 0);
        install("com.example.two", 0);
        install("com.example.sys", ApplicationInfo.FLAG_SYSTEM);
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), new ColorDrawable());
    }

    private void install(String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        info.applicationInfo.publicSourceDir = "/data/app/" + name + ".apk";
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(name, new ColorDrawable());
    }

    private void battery(int tenthsOfDegree) {
        // Only the temperature extra is set, in tenths of a degree, so 300 reads as "30.0" on the
        // tab.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", tenthsOfDegree));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View cpuTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the view of the first CPUFragment found; the tab must already be created, or
            // requireView throws.
            if (f instanceof CPUFragment) return f.requireView();
        }
        throw new AssertionError("no cooler tab");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void hotTabListsUserAppsAndCoolDownEndsTheirAppsAndEndsInCooledState() {
        installApps();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The broadcast is sent after setup, so the tab's receiver is already live and updates in
        // place.
        battery(300);
        View tab = cpuTab(main);
        assertEquals("30.0", text(tab, ViewIds.temp_text));
        assertEquals(main.getString(R.string.app_problem), text(tab, ViewIds.problem_text));
        // Only the two user apps: the system app and this app are left out.
        assertEquals(2, ((RecyclerView) tab.findViewById(ViewIds.recycler_view)).getAdapter().getItemCount());

        tab.findViewById(ViewIds.cooldown_button).performClick();
        // The cool-down is started for a result, and the tab later reads the "temp" extra from
        // that result.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CoolingLoad.class.getName(), started.intent.getComponent().getClassName());
        KillRecorder.killed.clear();
        CoolingLoad cooling = Robolectric.buildActivity(CoolingLoad.class, started.intent).setup().get();
        // The killed list holds exactly the two user apps, in install order, and neither the
        // system app nor this app.
        assertEquals(Arrays.asList("com.example.one", "com.example.two"), KillRecorder.killed);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String percent = text(cooling.getWindow().getDecorView(), ViewIds.completion);
        // At 500 ms the arc is partway, so the completion text is a one- or two-digit percent from
        // 1% to 99%.
        assertTrue(percent, percent.matches("[1-9][0-9]?%"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The arc is full: the cooled temperature shows and the interstitial is on its way.
        assertEquals(View.VISIBLE, cooling.findViewById(ViewIds.linearLayout2).getVisibility());
        String shown = text(cooling.getWindow().getDecorView(), ViewIds.cpu_temp);
        // Five more seconds let the interstitial pass, and by then the screen has finished with
        // RESULT_OK and the app list is empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(CPUFragment.Companion.getAppList().isEmpty());
        assertTrue(cooling.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cooling).getResultCode());
        Intent result = shadowOf(cooling).getResultIntent();
        // The screen showed "25," plus the result's temp extra plus " ° C", so the screen and the
        // tab display the same cooled value.
        assertEquals("25," + result.getStringExtra("temp") + " \u00b0 C", shown);

        // receiveResult hands MainActivity the result as if CoolingLoad had returned, and the
        // activity has to pass it on to the tab.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, result);
        assertEquals("25," + result.getStringExtra("temp"), text(tab, ViewIds.temp_text));
        assertEquals(main.getString(R.string.temperature_is_good), text(tab, ViewIds.good_temperature));
        // An empty problem text and the cooled button label together mark the cooled state.
        assertEquals("", text(tab, ViewIds.problem_text));
        assertEquals(main.getString(R.string.cooled_btn), text(tab, ViewIds.cooldown_button));
    }

    @Test
    public void belowThresholdShowsNormalStateAndToastThenHotFromTwentySixUntilCooled() {
        installApps();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 259 tenths is 25.9 °C, just under the hot threshold.
        battery(259);
        View tab = cpuTab(main);
        assertEquals(main.getString(R.string.cooled_btn), text(tab, ViewIds.cooldown_button));
        tab.findViewById(ViewIds.cooldown_button).performClick();
        // In the cooled state a tap starts nothing; the only answer is the custom toast, whose
        // text is read from its textView1.
        assertNull(shadowOf(main).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.textView1);
        assertEquals(main.getString(R.string.cpu_temperature_is_normal), toast.getText().toString());

        // 260 tenths, or 26.0 °C, switches the tab to hot.
        battery(260);
        assertEquals(main.getString(R.string.cool_down_btn), text(tab, ViewIds.cooldown_button));
        // Each hot reading lists the two user apps again.
        for (int reading = 270; reading <= 290; reading += 10) battery(reading);
        // The count is still 2 after three more readings, so each reading rebuilds the list rather
        // than adding to it.
        assertEquals(2, ((RecyclerView) tab.findViewById(ViewIds.recycler_view)).getAdapter().getItemCount());
        // A result without data (the cooling screen ended early) leaves the tab hot.
        tab.findViewById(ViewIds.cooldown_button).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(main.getString(R.string.app_problem), text(tab, ViewIds.problem_text));
    }
}
