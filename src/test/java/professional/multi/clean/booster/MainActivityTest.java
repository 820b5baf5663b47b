package professional.multi.clean.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import professional.multi.clean.booster.Utils.CleanerPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void resetBilling() {
        BillingClient.Testing.reset();
    }

    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs everything queued on the main looper so that each check sees the settled screen
        // rather than a half-initialised one.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int fabIcon(MainActivity activity) {
        // Asks Robolectric's drawable shadow which resource the fab's current drawable was
        // inflated from, so tests can compare it with R.drawable ids.
        return shadowOf(((ImageView) activity.findViewById(ViewIds.fab)).getDrawable()).getCreatedFromResId();
    }

    private static void installedAgo(Duration age) {
        Context context = RuntimeEnvironment.getApplication();
        // Backdates the app's first install to now minus age: 25 hours makes the install
        // 90,000,000 ms old when the activity reads it.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .firstInstallTime = System.currentTimeMillis() - age.toMillis();
    }

    @Test
    public void tabsKeepPagerFabIndicatorAndTitleInStep() {
        MainActivity activity = start(new Intent());
        TabLayout tabs = activity.findViewById(ViewIds.tab_layout);
        ViewPager pager = activity.findViewById(ViewIds.pager);
        TextView title = activity.findViewById(ViewIds.title);
        // With the store owning nothing, the screen has all five tabs and pages and shows the
        // banner; SubscriptionManagerTest checks the subscribed case, which has four.
        assertEquals(5, tabs.getTabCount());
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.adView).getVisibility());
        assertEquals(activity.getString(R.string.booster), title.getText().toString());

        tabs.getTabAt(2).select();
        // Selecting a tab only queues the pager's page change and its listeners; they have run
        // only after the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.drawable.colling_icon_focus, fabIcon(activity));
        assertEquals(activity.getString(R.string.cooler), title.getText().toString());
        View fabLayout = activity.findViewById(ViewIds.fabLayout);
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        // The fab's centre must sit in the middle of the third of five equal slots, within 1 px:
        // on a 480 px wide display that is 2.5 * 480 / 5 = 240.
        assertEquals(2.5f * size.x / 5, fabLayout.getX() + fabLayout.getWidth() / 2f, 1f);

        // Checks the other direction: paging the pager must select the tab and update the icon and
        // title just as a tab click does.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(R.drawable.battery_icon_focus, fabIcon(activity));
        assertEquals(activity.getString(R.string.battery), title.getText().toString());
    }

    @Test
    public void fragExtraPicksThePage() {
        // The int extra "frag" picks the opening page; 3 must also select the matching tab and
        // focus icon.
        MainActivity activity = start(new Intent().putExtra("frag", 3));
        assertEquals(3, ((ViewPager) activity.findViewById(ViewIds.pager)).getCurrentItem());
        assertEquals(3, ((TabLayout) activity.findViewById(ViewIds.tab_layout)).getSelectedTabPosition());
        assertEquals(R.drawable.clean_icon_focus, fabIcon(activity));
    }

    @Test
    public void destroyResetsTheSlotFlags() {
        // The preferences object is a shared singleton, so the "1" written here is what the
        // activity finds when it is built.
        CleanerPreferences.INSTANCE.getPreferences().edit().putString("button3", "1").apply();
        // No idle is needed, since the check only reads what destroy() left in the preferences.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertEquals("0", CleanerPreferences.INSTANCE.getPreferences().getString("button3", null));
    }

    @Test
    public void reviewPromptShowsOnceADayAfterInstallAndCloses() {
        installedAgo(Duration.ofHours(23));
        start(new Intent());
        // ShadowDialog keeps the latest dialog of the whole test, so null here means that no
        // dialog has been shown yet at all.
        assertNull(ShadowDialog.getLatestDialog());

        installedAgo(Duration.ofHours(25));
        // Between 23 and 25 hours of age the prompt starts to appear; the exact threshold is not
        // checked.
        start(new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(true, dialog.isShowing());
        dialog.findViewById(ViewIds.close).performClick();
        assertFalse(dialog.isShowing());

        // A third start after the close must not make a new dialog, so the latest one is still the
        // dialog that was closed.
        start(new Intent());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void reviewButtonOpensTheStoreOrItsWebPage() {
        // Two days old is past the threshold, so the dialog is already showing when start()
        // returns.
        installedAgo(Duration.ofDays(2));
        MainActivity activity = start(new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds.review_btn).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        // Without a store app the market:// link finds no activity: the web page opens instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        // Registers a browser for exactly the https intent, so that once activity checks are on it
        // is the only link that resolves.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // The dialog is dismissed, but its views still exist, so a second click runs the same
        // handler.
        dialog.findViewById(ViewIds.review_btn).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
