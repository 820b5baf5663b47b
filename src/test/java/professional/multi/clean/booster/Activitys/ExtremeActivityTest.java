/*
 * Robolectric tests of ExtremeActivity, each building the screen with setup() and reading what it
 * started. The first test goes through the battery estimate, filling slot 3 from the dialog, the
 * fixed buttons and Back. The others cover a dialog refusal, a calculator slot that nothing can
 * answer, a contact pick leading to the dialer, and a camera slot behind its permission. Slot
 * choices are read back from CleanerPreferences as "button1" to "button4". next pops the oldest
 * started intent, so its calls must follow the order of the clicks.
 */
package professional.multi.clean.booster.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import professional.multi.clean.booster.R;
import professional.multi.clean.booster.Utils.CleanerPreferences;
import professional.multi.clean.booster.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ExtremeActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheEstimateFillsAnEmptySlotAndOpensTheButtons() {
        CleanerPreferences.preferences.edit().putString("mode", "1").apply();
        // Sent sticky before the build, so the battery level of 40 is already held when the screen
        // starts.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 40));
        ExtremeActivity screen = Robolectric.buildActivity(ExtremeActivity.class).setup().get();
        assertEquals("40", ((TextView) screen.findViewById(ViewIds.percent)).getText().toString());
        // 9h 20m is 560 minutes, 14 for each of the 40 percent; the two trailing spaces belong to
        // the expected text.
        assertEquals("9h 20m  ", ((TextView) screen.findViewById(ViewIds.remaning_time)).getText().toString());

        screen.findViewById(ViewIds.add_btn_3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The store choice is saved as "1" and the dialog closes.
        dialog.findViewById(ViewIds.store).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1", CleanerPreferences.preferences.getString("button3", null));
        ImageView slot = screen.findViewById(ViewIds.plus_img_3);
        // getCreatedFromResId names the resource the slot image was loaded from.
        assertEquals(R.drawable.play_icon, shadowOf(slot.getDrawable()).getCreatedFromResId());
        // A filled slot no longer opens the dialog; it starts its app.
        screen.findViewById(ViewIds.add_btn_3).performClick();
        assertEquals("market://", next(screen).getDataString());

        screen.findViewById(ViewIds.calls_btn).performClick();
        assertEquals(Intent.ACTION_DIAL, next(screen).getAction());
        screen.findViewById(ViewIds.browser_btn).performClick();
        assertEquals("http://www.google.com", next(screen).getDataString());
        screen.findViewById(ViewIds.settings_btn).performClick();
        assertEquals(Settings.ACTION_SETTINGS, next(screen).getAction());
        screen.findViewById(ViewIds.message_btn).performClick();
        assertEquals("sms:", next(screen).getDataString());
        screen.onBackPressed();
        // Back leads to NormalLoad, the screen that switches normal mode back on.
        assertEquals(NormalLoad.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void theDialogRefusesAnAppAlreadyPlaced() {
        // Robolectric starts each test with empty preferences, so every slot is empty here.
        ExtremeActivity screen = Robolectric.buildActivity(ExtremeActivity.class).setup().get();
        screen.findViewById(ViewIds.add_btn_1).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.contacts).performClick();
        screen.findViewById(ViewIds.add_btn_2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing contacts again, this time for slot 2, is refused: a toast shows, the dialog
        // stays open and "button2" stays unset.
        dialog.findViewById(ViewIds.contacts).performClick();
        // The toast has a custom view, so its text is read from ViewIds.textView1 and not with
        // getTextOfLatestToast.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(ViewIds.textView1);
        assertEquals(app.getString(R.string.app_is_added), toast.getText().toString());
        assertTrue(dialog.isShowing());
        assertNull(CleanerPreferences.preferences.getString("button2", null));
        // Map is accepted in the same open dialog and saved as "5", while slot 1 keeps contacts as
        // "4".
        dialog.findViewById(ViewIds.map).performClick();
        assertEquals("5", CleanerPreferences.preferences.getString("button2", null));
        assertEquals("4", CleanerPreferences.preferences.getString("button1", null));
    }

    @Test
    public void theCalculatorSlotWithNoCalculatorInstalledSaysSo() {
        CleanerPreferences.preferences.edit().putString("button2", "2").apply();
        ExtremeActivity screen = Robolectric.buildActivity(ExtremeActivity.class).setup().get();
        // With checkActivities(true), a start that no installed activity can answer throws
        // ActivityNotFoundException, as on a device, instead of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(ViewIds.add_btn_2).performClick();
        assertEquals("Please install a calculator application", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedContactsNumberGoesToTheDialer() {
        // "4" puts contacts in slot 4, so tapping the slot starts a pick for a result.
        CleanerPreferences.preferences.edit().putString("button4", "4").apply();
        ExtremeActivity screen = Robolectric.buildActivity(ExtremeActivity.class).setup().get();
        screen.findViewById(ViewIds.add_btn_4).performClick();
        IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick asks for phone entries by their content type.
        assertEquals(CommonDataKinds.Phone.CONTENT_TYPE, pick.intent.getType());

        Uri contact = Uri.parse("content://com.android.contacts/data/7");
        // A one-row cursor with number and name columns, served for the content URI that the pick
        // returns.
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Arrays.asList(CommonDataKinds.Phone.NUMBER, CommonDataKinds.Phone.DISPLAY_NAME));
        row.setResults(new Object[][] {{"5551234", "Ann"}});
        shadowOf(app.getContentResolver()).setCursor(contact, row);
        // Delivers the pick result to the screen as the contact picker would.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(contact));
        Intent dial = next(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number from the cursor row becomes the tel: data of the dial intent.
        assertEquals("tel:5551234", dial.getDataString());
    }

    @Test
    public void theCameraSlotOpensTheCameraOnlyOnceThePermissionIsGranted() {
        // "6" puts the camera in slot 1, so tapping the slot asks for the camera permission first.
        CleanerPreferences.preferences.edit().putString("button1", "6").apply();
        ExtremeActivity screen = Robolectric.buildActivity(ExtremeActivity.class).setup().get();
        screen.findViewById(ViewIds.add_btn_1).performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // Cleared so that the null check below sees only starts made after the permission answer.
        shadowOf(screen).clearNextStartedActivities();

        String[] camera = {Manifest.permission.CAMERA};
        // Request code 1 with a denial: a toast shows and nothing starts.
        screen.onRequestPermissionsResult(1, camera, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Allow Permission To Use Camera App.", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        // The same code with a grant: the capture intent is started.
        screen.onRequestPermissionsResult(1, camera, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, next(screen).getAction());
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns and returns null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
