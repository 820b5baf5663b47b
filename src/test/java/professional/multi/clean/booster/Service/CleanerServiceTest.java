/*
 * Starts CleanerService with a "junk" extra and checks the activities it launches. onStartCommand
 * sends the value back to JunkClearLoad with isScanned set, and onServiceConnected opens
 * MainActivity marked fromService.
 */
package professional.multi.clean.booster.Service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import professional.multi.clean.booster.MainActivity;
import professional.multi.clean.booster.Activitys.JunkClearLoad;

@RunWith(RobolectricTestRunner.class)
public class CleanerServiceTest {
    @Test
    public void handsJunkBackToJunkClearLoadAndOpensMainWhenSwitchedOn() {
        // startCommand(0, 1) passes no flags and start id 1; the intent targets the service
        // through the application context.
        CleanerService service = Robolectric.buildService(CleanerService.class,
                new Intent(RuntimeEnvironment.getApplication(), CleanerService.class).putExtra("junk", "77"))
                .create().startCommand(0, 1).get();
        // getNextStartedActivity() takes the intent off Robolectric's queue, so the later call
        // sees only activities started after this one.
        Intent back = shadowOf(service).getNextStartedActivity();
        assertEquals(JunkClearLoad.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("isScanned", false));
        assertEquals("77", back.getStringExtra("junk"));

        // Called directly, without any binding, to run the service's connected path.
        service.onServiceConnected();
        Intent main = shadowOf(service).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("fromService", false));
    }
}
