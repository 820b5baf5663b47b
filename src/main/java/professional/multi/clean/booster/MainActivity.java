/*
 * Hosts the main tabbed screen. onCreate sets the layout, may show a one-time store-review prompt,
 * observes a static title holder, builds the tab indicator helper, writes preference flags, loads
 * or hides a banner ad and wraps the crash handler, then calls setupTabs last. setupTabs adds four
 * or five icon tabs, sizes a pager adapter by that count and links pager and tabs both ways,
 * swapping tab and floating-button icons on selection. Views are fetched through findCachedView,
 * which memoizes lookups by id. Two static LiveData holders let other code, through Companion,
 * request a tab or set the title; only the title holder is observed here.
 */
package professional.multi.clean.booster;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import professional.multi.clean.booster.Fragments.AdsFragment;
import professional.multi.clean.booster.Fragments.SectionsPagerAdapter;
import professional.multi.clean.booster.Utils.CleanerPreferences;
import professional.multi.clean.booster.Utils.DisplayCutoutHelper;
import professional.multi.clean.booster.Utils.SubscriptionManager;
import professional.multi.clean.booster.Utils.TabIndicatorAdjuster;

public final class MainActivity extends AppCompatActivity {
    /**
     * Built in onCreate from the background image, button layout, tab layout and display, and
     * handed to setupTabs, which moves its indicator on each selection.
     */
    public TabIndicatorAdjuster tabLayoutHelper;
    /**
     * Static, so it outlives any one activity instance; Companion.selectTab writes it, but nothing
     * in this class observes it.
     */
    private static final MutableLiveData<Integer> tabSelectionData = new MutableLiveData<>();
    /**
     * Observed in onCreate with this activity as lifecycle owner, so the observer is dropped when
     * the activity is destroyed.
     */
    private static final MutableLiveData<Integer> titleData = new MutableLiveData<>();
    public static final Companion companion = new Companion(null);
    /**
     * Raw map from view id to the View found for it, created on first use and never cleared, so it
     * is valid only for the single layout set in onCreate.
     */
    private HashMap viewCache;

    /**
     * First call for an id runs findViewById and stores the result; later calls return the stored
     * View. A null result is stored too, but get then still yields null, so a missing id is looked
     * up again on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Static entry point through which other code publishes a tab index or a title into the shared
     * LiveData holders.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; the static field initializer passes null to reach the
         * private constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * setValue goes to the static holder, so per LiveData rules this must run on the main
         * thread.
         */
        public final void selectTab(int index) {
            MainActivity.getTabSelectionData().setValue(Integer.valueOf(index));
        }

        /**
         * Publishes the current tab's title (a string resource) through the shared static holder,
         * which MainActivity shows in its title text.
         */
        public final void setTitle(int res) {
            titleData.setValue(Integer.valueOf(res));
        }
    }

    public static final MutableLiveData<Integer> getTabSelectionData() {
        return tabSelectionData;
    }

    /**
     * Shows the review dialog only when at least one day has passed since first install and the
     * reviewStart flag is still false. Example: installed 30 hours ago with no flag, 30 h ≥ 24 h,
     * so the dialog shows; showReviewDialog then sets the flag, so later launches skip it.
     */
    public final void maybeShowReviewPrompt() {
        try {
            long firstInstallTime = getPackageManager().getPackageInfo(getPackageName(), 0).firstInstallTime;
            if (System.currentTimeMillis() - firstInstallTime >= TimeUnit.DAYS.toMillis(1L) && !CleanerPreferences.INSTANCE.getPreferences().getBoolean("reviewStart", false)) {
                showReviewDialog();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up this app's own package is not expected to fail; if it does, the checked
            // exception escapes unchanged, and the throw keyword only satisfies the compiler since
            // sneakyThrow never returns.
            throw sneakyThrow(e);
        }
    }

    /**
     * Tabs must all be added before the adapter is built, because the adapter's page count is read
     * from the tab layout. Example: a non-subscriber gets five tabs and five pages, a subscriber
     * four of each.
     */
    public final void setupTabs(TabIndicatorAdjuster tabIndicatorAdjuster) {
        Intrinsics.checkNotNullParameter(tabIndicatorAdjuster, "tabLayoutHelper");
        TabLayout tabLayout = (TabLayout) findCachedView(ViewIds.tab_layout);
        TabLayout.Tab newTab = ((TabLayout) findCachedView(ViewIds.tab_layout)).newTab();
        // The first tab added to an empty TabLayout becomes the selected one, so it and the
        // floating button start with the focused booster icon.
        newTab.setIcon(R.drawable.booster_icon_focus);
        tabLayout.addTab(newTab);
        ((FloatingActionButton) findCachedView(ViewIds.fab)).setImageDrawable(getResources().getDrawable(R.drawable.booster_icon_focus));
        TabLayout tabLayout2 = (TabLayout) findCachedView(ViewIds.tab_layout);
        TabLayout.Tab newTab2 = tabLayout2.newTab();
        newTab2.setIcon(R.drawable.battery_icon);
        tabLayout2.addTab(newTab2);
        TabLayout tabLayout3 = (TabLayout) findCachedView(ViewIds.tab_layout);
        TabLayout.Tab newTab3 = tabLayout3.newTab();
        newTab3.setIcon(R.drawable.colling_icon);
        tabLayout3.addTab(newTab3);
        TabLayout tabLayout4 = (TabLayout) findCachedView(ViewIds.tab_layout);
        TabLayout.Tab newTab4 = tabLayout4.newTab();
        newTab4.setIcon(R.drawable.clean_icon);
        tabLayout4.addTab(newTab4);
        // The fifth tab, at position 4, exists only for non-subscribers, so every later use of
        // position 4 applies only to them.
        if (!SubscriptionManager.INSTANCE.isSubscribed()) {
            TabLayout tabLayout5 = (TabLayout) findCachedView(ViewIds.tab_layout);
            TabLayout.Tab newTab5 = tabLayout5.newTab();
            newTab5.setIcon(R.drawable.ads_icon);
            tabLayout5.addTab(newTab5);
        }
        // Puts the indicator on the initially selected first tab before any selection event has
        // fired.
        tabIndicatorAdjuster.positionIndicator(0);
        TabLayout tabLayout6 = (TabLayout) findCachedView(ViewIds.tab_layout);
        Intrinsics.checkNotNullExpressionValue(tabLayout6, "tab_layout");
        tabLayout6.setTabGravity(TabLayout.GRAVITY_FILL);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        TabLayout tabLayout7 = (TabLayout) findCachedView(ViewIds.tab_layout);
        Intrinsics.checkNotNullExpressionValue(tabLayout7, "tab_layout");
        int tabCount = tabLayout7.getTabCount();
        SectionsPagerAdapter sectionsPagerAdapter1 = new SectionsPagerAdapter(fragmentManager, tabCount);
        ViewPager viewPager = (ViewPager) findCachedView(ViewIds.pager);
        Intrinsics.checkNotNullExpressionValue(viewPager, "pager");
        viewPager.setAdapter(sectionsPagerAdapter1);
        ViewPager viewPager2 = (ViewPager) findCachedView(ViewIds.pager);
        Intrinsics.checkNotNullExpressionValue(viewPager2, "pager");
        // Keeps up to four pages on each side of the current one alive, so with at most five pages
        // none is destroyed while swiping.
        viewPager2.setOffscreenPageLimit(4);
        ((ViewPager) findCachedView(ViewIds.pager)).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) findCachedView(ViewIds.tab_layout)));
        ((TabLayout) findCachedView(ViewIds.tab_layout)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                ViewPager viewPager3 = (ViewPager) MainActivity.this.findCachedView(ViewIds.pager);
                Intrinsics.checkNotNullExpressionValue(viewPager3, "pager");
                // Pager page index equals tab position, which holds because tabs and pages are
                // counted from the same tab layout.
                viewPager3.setCurrentItem(tab.getPosition());
                // Each branch for positions 0 to 4 moves the indicator, replaces the selected
                // tab's own icon with the white card drawable and shows that section's focused
                // icon on the floating button instead.
                if (tab.getPosition() == 0) {
                    tabIndicatorAdjuster.positionIndicator(tab.getPosition());
                    TabLayout.Tab boosterTab = ((TabLayout) MainActivity.this.findCachedView(ViewIds.tab_layout)).getTabAt(0);
                    if (boosterTab == null) {
                        // Intrinsics.throwNpe throws, so the following throw null is never
                        // reached; the same pattern repeats in each branch below.
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    boosterTab.setIcon(R.drawable.card_background_white);
                    ((FloatingActionButton) MainActivity.this.findCachedView(ViewIds.fab)).setImageResource(R.drawable.booster_icon_focus);
                }
                if (tab.getPosition() == 1) {
                    tabIndicatorAdjuster.positionIndicator(tab.getPosition());
                    TabLayout.Tab batteryTab = ((TabLayout) MainActivity.this.findCachedView(ViewIds.tab_layout)).getTabAt(1);
                    if (batteryTab == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    batteryTab.setIcon(R.drawable.card_background_white);
                    ((FloatingActionButton) MainActivity.this.findCachedView(ViewIds.fab)).setImageResource(R.drawable.battery_icon_focus);
                }
                if (tab.getPosition() == 2) {
                    tabIndicatorAdjuster.positionIndicator(tab.getPosition());
                    TabLayout.Tab coolerTab = ((TabLayout) MainActivity.this.findCachedView(ViewIds.tab_layout)).getTabAt(2);
                    if (coolerTab == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    coolerTab.setIcon(R.drawable.card_background_white);
                    ((FloatingActionButton) MainActivity.this.findCachedView(ViewIds.fab)).setImageResource(R.drawable.colling_icon_focus);
                }
                if (tab.getPosition() == 3) {
                    tabIndicatorAdjuster.positionIndicator(tab.getPosition());
                    TabLayout.Tab cleanerTab = ((TabLayout) MainActivity.this.findCachedView(ViewIds.tab_layout)).getTabAt(3);
                    if (cleanerTab == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    cleanerTab.setIcon(R.drawable.card_background_white);
                    ((FloatingActionButton) MainActivity.this.findCachedView(ViewIds.fab)).setImageResource(R.drawable.clean_icon_focus);
                }
                // Only reachable for non-subscribers, since a subscriber's layout has no tab at
                // position 4.
                if (tab.getPosition() == 4) {
                    tabIndicatorAdjuster.positionIndicator(tab.getPosition());
                    TabLayout.Tab adsTab = ((TabLayout) MainActivity.this.findCachedView(ViewIds.tab_layout)).getTabAt(4);
                    if (adsTab == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    adsTab.setIcon(R.drawable.card_background_white);
                    ((FloatingActionButton) MainActivity.this.findCachedView(ViewIds.fab)).setImageResource(R.drawable.ads_icon_focus);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                if (tab.getPosition() == 0) {
                    TabLayout.Tab boosterTab = ((TabLayout) MainActivity.this.findCachedView(ViewIds.tab_layout)).getTabAt(0);
                    if (boosterTab == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Restores the plain booster icon, not the focused one the first tab was
                    // created with.
                    boosterTab.setIcon(R.drawable.booster_icon);
                }
                if (tab.getPosition() == 1) {
                    TabLayout.Tab batteryTab = ((TabLayout) MainActivity.this.findCachedView(ViewIds.tab_layout)).getTabAt(1);
                    if (batteryTab == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    batteryTab.setIcon(R.drawable.battery_icon);
                }
                if (tab.getPosition() == 2) {
                    TabLayout.Tab coolerTab = ((TabLayout) MainActivity.this.findCachedView(ViewIds.tab_layout)).getTabAt(2);
                    if (coolerTab == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    coolerTab.setIcon(R.drawable.colling_icon);
                }
                if (tab.getPosition() == 3) {
                    TabLayout.Tab cleanerTab = ((TabLayout) MainActivity.this.findCachedView(ViewIds.tab_layout)).getTabAt(3);
                    if (cleanerTab == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    cleanerTab.setIcon(R.drawable.clean_icon);
                }
                if (tab.getPosition() == 4) {
                    TabLayout.Tab adsTab = ((TabLayout) MainActivity.this.findCachedView(ViewIds.tab_layout)).getTabAt(4);
                    if (adsTab == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    adsTab.setIcon(R.drawable.ads_icon);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }
        });
        // An intent started with the fromService flag opens page 3.
        if (getIntent().getBooleanExtra("fromService", false)) {
            ViewPager viewPager3 = (ViewPager) findCachedView(ViewIds.pager);
            Intrinsics.checkNotNullExpressionValue(viewPager3, "pager");
            viewPager3.setCurrentItem(3);
        }
        ViewPager viewPager4 = (ViewPager) findCachedView(ViewIds.pager);
        Intrinsics.checkNotNullExpressionValue(viewPager4, "pager");
        // Applied after the fromService step, so the frag extra, default 0, sets the final page
        // whenever both are present or absent. ViewPager clamps out-of-range indexes: frag 4 on a
        // subscriber's four pages lands on page 3.
        viewPager4.setCurrentItem(getIntent().getIntExtra("frag", 0));
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Tries the market scheme first and, if no app handles it, opens the store's web page; the
     * second startActivity has no catch of its own.
     */
    public final void openStore() {
        String packageName = getPackageName();
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Inflates the review layout with the content view as parent only for layout parameters, not
     * attaching it. The reviewStart flag is written as soon as the dialog shows, whichever button
     * is used, so maybeShowReviewPrompt never shows it again.
     */
    public final void showReviewDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        View viewInflate = LayoutInflater.from(this).inflate(R.layout.review_popup_dialog, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "LayoutInflater.from(this…dialog, viewGroup, false)");
        builder.setView(viewInflate);
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        ((ImageButton) viewInflate.findViewById(ViewIds.review_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Store opens first, then the dialog closes.
                MainActivity.this.openStore();
                dialog.dismiss();
            }
        });
        ((ImageView) viewInflate.findViewById(ViewIds.close)).setOnClickListener(new DismissListener(dialog));
        dialog.show();
        CleanerPreferences.INSTANCE.getPreferences().edit().putBoolean("reviewStart", true).apply();
    }

    @Override
    @SuppressLint("ResourceType")
    protected void onCreate(Bundle bundle) {
        // setContentView must precede every findCachedView call; earlier lookups would return
        // null.
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        maybeShowReviewPrompt();
        // LiveData sends a newly active observer the latest value, so a title set before this
        // activity started still shows; the Integer is used as a string resource id.
        titleData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer res) {
                ((TextView) MainActivity.this.findCachedView(ViewIds.title)).setText(res);
            }
        });
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        ImageView imageView = (ImageView) findCachedView(ViewIds.backgroundImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "backgroundImage");
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.fabLayout);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "fabLayout");
        TabLayout tabLayout = (TabLayout) findCachedView(ViewIds.tab_layout);
        Intrinsics.checkNotNullExpressionValue(tabLayout, "tab_layout");
        Intrinsics.checkNotNullExpressionValue(defaultDisplay, "display");
        // Must be set before setupTabs at the end of onCreate, which requires it.
        this.tabLayoutHelper = new TabIndicatorAdjuster(imageView, linearLayout, tabLayout, defaultDisplay);
        // The booster flag is set to "1" on every creation.
        CleanerPreferences.INSTANCE.getPreferences().edit().putString("booster", "1").apply();
        // 900000 ms is 15 minutes. Example: cleanAlert written 10 minutes ago gives 600000, below
        // the limit, so junk stays as is; with no cleanAlert stored the default 0 makes the gap
        // huge, so junk becomes "1".
        if (System.currentTimeMillis() - CleanerPreferences.INSTANCE.getPreferences().getLong("cleanAlert", 0L) >= 900000) {
            CleanerPreferences.INSTANCE.getPreferences().edit().putString("junk", "1").apply();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        WindowManager.LayoutParams attributes = window.getAttributes();
        Intrinsics.checkNotNullExpressionValue(attributes, "phoneParams");
        // The window's live attributes object is passed to the helper to set the cutout mode.
        new DisplayCutoutHelper().applyCutoutMode(attributes);
        // The returned instance is unused; the call only makes sure analytics is initialised.
        FirebaseAnalytics.getInstance(this);
        // Non-subscribers load a banner. For subscribers the banner is hidden with GONE so it
        // takes no space.
        if (!SubscriptionManager.INSTANCE.isSubscribed()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = (AdView) findCachedView(ViewIds.adView);
            if (adView != null) {
                adView.loadAd(adRequest);
            } else {
                // A missing ad view in the layout ends here with a NullPointerException.
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            AdView adView2 = (AdView) findCachedView(ViewIds.adView);
            Intrinsics.checkNotNullExpressionValue(adView2, "adView");
            adView2.setVisibility(View.GONE);
        }
        // Wraps whatever handler is already installed so crashes still reach it, once only, so a
        // recreated activity does not nest another wrapper.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandlerWrapper))
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandlerWrapper(Thread.getDefaultUncaughtExceptionHandler()));
        TabIndicatorAdjuster tabIndicatorAdjuster = this.tabLayoutHelper;
        // Guards the property read; tabLayoutHelper was assigned above, so this path is not taken
        // after a normal run.
        if (tabIndicatorAdjuster == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayoutHelper");
            throw null;
        }
        setupTabs(tabIndicatorAdjuster);
    }

    @Override
    @SuppressLint("LongLogTag")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to a newly created SubscribeFragment instance, one not added to the fragment
        // manager, and then a fixed log line is written.
        new AdsFragment.SubscribeFragment().onActivityResult(requestCode, resultCode, data);
        Log.i("FR3", "Fragment: null");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets all five button flags to "0"; apply writes them asynchronously.
        CleanerPreferences.INSTANCE.getPreferences().edit().putString("button1", "0").putString("button2", "0").putString("button3", "0").putString("button4", "0").putString("button5", "0").apply();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so the compiler requires no throws
        // clause, and the erased cast lets the original exception pass through unchanged.
        throw (T) thrown;
    }
}
