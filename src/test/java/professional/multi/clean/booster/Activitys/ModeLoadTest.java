/*
 * Robolectric tests of the three loading screens. run builds a screen and advances the main looper
 * 3 seconds, so the arc animation and its end event finish; canWrite sets the WRITE_SETTINGS
 * app-op mode for this app. Each test then checks the system settings and the screen that was
 * started: writes happen only with the grant, the mode is stored either way, and ExtremeLoad
 * resumes after the system grant screen. UltraLoad.settingsApplier is static, so a replacement
 * made by a test is undone after each test.
 */
package professional.multi.clean.booster.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;

import professional.multi.clean.booster.MainActivity;
import professional.multi.clean.booster.Utils.CleanerPreferences;
import professional.multi.clean.booster.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ModeLoadTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();
    /**
     * Kept at construction, before any test replaces it, so restoreApplier can put back the
     * default.
     */
    private final UltraLoad.SettingsApplier applier = UltraLoad.settingsApplier;

    @After
    public void restoreApplier() {
        // Runs after every test, failing ones included.
        UltraLoad.settingsApplier = applier;
    }

    @Test
    public void ultraAndNormalWriteSettingsOnlyWithTheGrant() {
        // Known starting values, so settings left unchanged can be told from written ones.
        Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 1);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 100);
        canWrite(false);
        UltraLoad ultra = run(UltraLoad.class).get();
        IntentForResult ask = shadowOf(ultra).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, ask.intent.getAction());
        assertEquals("package:" + app.getPackageName(), ask.intent.getDataString());
        // Cancelling the system screen still leads through onActivityResult to applyMode.
        shadowOf(ultra).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        // Without the grant nothing is written; rotation and brightness keep their starting
        // values, yet the mode is stored and the battery page opens.
        assertEquals(1, setting(Settings.System.ACCELEROMETER_ROTATION));
        assertEquals(100, setting(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals("1", CleanerPreferences.preferences.getString("mode", null));
        assertBatteryPage(shadowOf(ultra).getNextStartedActivity());

        // With the grant no system screen is needed, so applyMode runs at the end of the sequence.
        canWrite(true);
        run(UltraLoad.class);
        assertEquals(0, setting(Settings.System.ACCELEROMETER_ROTATION));
        assertEquals(20, setting(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(false, ContentResolver.getMasterSyncAutomatically());
        // NormalLoad reverses each write: rotation back on, brightness 128, sync on and mode "0".
        NormalLoad normal = run(NormalLoad.class).get();
        assertEquals(1, setting(Settings.System.ACCELEROMETER_ROTATION));
        assertEquals(128, setting(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(true, ContentResolver.getMasterSyncAutomatically());
        assertEquals("0", CleanerPreferences.preferences.getString("mode", null));
        assertBatteryPage(shadowOf(normal).getNextStartedActivity());
    }

    @Test
    public void extremeLoadMarksEachStepAsksForWriteSettingsAndGoesOnOnceGranted() {
        canWrite(false);
        // The controller is kept so the screen can be paused and stopped, like a screen left for
        // the system settings.
        ActivityController<ExtremeLoad> controller = run(ExtremeLoad.class);
        ExtremeLoad load = controller.get();
        // After the 3 seconds the count shows 100% and all five steps are white.
        assertEquals("100%", ((TextView) load.findViewById(ViewIds.completion)).getText().toString());
        for (int step : new int[] {ViewIds.fst_text, ViewIds.sec_txt, ViewIds.thd_txt, ViewIds.fth_txt, ViewIds.fith_txt}) {
            assertEquals(Color.WHITE, ((TextView) load.findViewById(step)).getCurrentTextColor());
        }
        IntentForResult ask = shadowOf(load).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, ask.intent.getAction());
        assertEquals(1, ask.requestCode);
        // Cleared so that the checks at the end see only what follows the result.
        shadowOf(load).clearNextStartedActivities();

        // Granted while the system screen is open, as a user would do it.
        canWrite(true);
        controller.pause().stop();
        // The result arrives while the screen is stopped, and the screen is then brought back, as
        // after returning from the system screen.
        shadowOf(load).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        controller.restart().start().resume();
        assertEquals(0, setting(Settings.System.ACCELEROMETER_ROTATION));
        assertEquals(20, setting(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(false, ContentResolver.getMasterSyncAutomatically());
        assertEquals(ExtremeActivity.class.getName(), shadowOf(load).getNextStartedActivity().getComponent().getClassName());
        // Exactly one ExtremeActivity start, and the load screen finishes.
        assertNull(shadowOf(load).getNextStartedActivity());
        assertTrue(load.isFinishing());
    }

    @Test
    public void extremeLoadOpensExtremeActivityOnceWhenTheWritesAreRefused() {
        canWrite(false);
        // Without the grant the system refuses each Settings.System write.
        UltraLoad.settingsApplier = (context, on) -> {
            throw new SecurityException("WRITE_SETTINGS not granted");
        };
        ActivityController<ExtremeLoad> controller = run(ExtremeLoad.class);
        IntentForResult ask = shadowOf(controller.get()).getNextStartedActivityForResult();
        shadowOf(controller.get()).clearNextStartedActivities();
        controller.pause().stop();
        shadowOf(controller.get()).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        controller.restart().start().resume();
        assertEquals(ExtremeActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // No second start follows.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    private <T extends Activity> ActivityController<T> run(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        // idleFor runs the posted work and the animation frames due within the 3 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return controller;
    }

    private void canWrite(boolean granted) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private int setting(String name) {
        // The default of -1 marks a setting that was never written, instead of throwing.
        return Settings.System.getInt(resolver, name, -1);
    }

    private static void assertBatteryPage(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The default of 0 makes a missing "frag" extra fail the check.
        assertEquals(1, intent.getIntExtra("frag", 0));
    }
}
