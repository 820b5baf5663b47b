/*
 * Walks the app through its first screen change. It resolves the launcher intent, builds that
 * activity, and advances the main looper one simulated second at a time until the screen starts
 * another activity. It then builds that next activity and prints it as well. show builds any
 * activity from an intent's component name, and printTexts dumps the visible texts depth first.
 */
package professional.multi.clean.booster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a phone would (the manifest's launcher activity, under Robolectric), runs it
 * until the next screen shows, and prints which activity is showing and the texts on it.
 * Run it with the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = show(launch);
        Intent next = null;
        // The loop stops at the first started intent or after 30 simulated seconds; a screen that
        // never moves on leaves only the first printout.
        for (int second = 0; second < 30 && next == null; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(screen).getNextStartedActivity();
        }
        if (next != null) {
            show(next);
        }
    }

    private static Activity show(Intent intent) throws Exception {
        // The class is loaded by reflection from the component name, so any target activity works;
        // asSubclass throws ClassCastException if the class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling after setup lets messages posted during start run before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Showing: " + type.getName());
        printTexts(activity.getWindow().getDecorView());
        return activity;
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE hides its whole subtree, so the walk returns here without
        // printing texts the user cannot see.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels print; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
