/*
 * Shows the battery level as a wave fill and a percentage with a fixed remaining-time estimate,
 * and opens one of three activities from three cards. A BroadcastReceiver registered in onResume
 * and unregistered in onPause sends each battery broadcast to onReceive, which finds its views
 * through findCachedView. The view cache is filled lazily from the root view and emptied in
 * onDestroyView, so lookups succeed only while the fragment's view exists. The estimate comes from
 * a table of level ranges, with one value for mode "0" and another for mode "1" read from
 * CleanerPreferences.
 */
package professional.multi.clean.booster.Fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import me.itangqi.waveloadingview.WaveLoadingView;

import professional.multi.clean.booster.Activitys.ExtremeLoad;
import professional.multi.clean.booster.Activitys.NormalLoad;
import professional.multi.clean.booster.Activitys.UltraLoad;
import professional.multi.clean.booster.MainActivity;
import professional.multi.clean.booster.R;
import professional.multi.clean.booster.Utils.CleanerPreferences;
import professional.multi.clean.booster.ViewIds;

public final class BatteryFragment extends Fragment {
    /**
     * Maps boxed view ids to views under the current root view. onDestroyView clears it so views
     * from an earlier root view are not returned.
     */
    private HashMap viewCache;

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            // Sets the title when the pager makes this page visible.
            MainActivity.companion.setTitle(R.string.battery);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity owns the registration, not the fragment, so onPause must undo it on the
        // same activity.
        Activity activity = this.getActivity();
        // Must stay paired with the unregister in onPause. BATTERY_CHANGED is sticky, so the last known
        // level arrives right after registering.
        activity.registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }

    @Override
    public void onPause() {
        super.onPause();

        // unregisterReceiver throws if the receiver is not registered. The exception is caught and
        // ignored so onPause still completes.
        try {
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.unregisterReceiver(this.batteryReceiver);
            }
        }   catch (Exception exception){

            return;
        } }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

     // If a card is missing, findCachedView returns null and the call on it throws. The catch
     // prints the trace, and listeners after that card are not set.
     try {
         // The local variable is reused for all three cards, and each card opens its own activity
         // with an explicit intent.
         CardView card = (CardView)this.findCachedView(ViewIds.normal);

         card.setOnClickListener(new View.OnClickListener() {
             @Override
             public final void onClick(View view) {
                 Intent intent = new Intent(getActivity(), NormalLoad.class);
                 startActivity(intent);
             }
         });
         card = (CardView)this.findCachedView(ViewIds.powersaving);

         card.setOnClickListener(new View.OnClickListener() {
             @Override
             public final void onClick(View view) {
                 Intent intent = new Intent(getActivity(), UltraLoad.class);
                 startActivity(intent);
             }
         });
         card = (CardView)this.findCachedView(ViewIds.ultra);

         card.setOnClickListener(new View.OnClickListener() {
             @Override
             public final void onClick(View view) {
                 Intent intent = new Intent(getActivity(), ExtremeLoad.class);
                 startActivity(intent);
             }
         });
     } catch (Exception e) {
         e.printStackTrace();
     }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.battery_fragment, parent, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Checks the cache first, then searches getView() and stores the result. Returns null when the
     * fragment has no root view.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(id);
        // A null cache entry counts as a miss, so ids that are not in the layout are searched
        // again on every call.
        if (cached == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            View found = rootView.findViewById(id);
            this.viewCache.put(id, found);
            return found;
        } else {
            return cached;
        }
    }

    /**
     * The field initializer creates the receiver once per fragment, so onResume and onPause
     * register and unregister the same instance.
     */
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        @SuppressLint({"SetTextI18n"})
        public void onReceive(Context ctxt, Intent intent) {
            // Defaults to 0 when the extra is missing; 0 matches no range below, so the
            // remaining-time text keeps its old value. The value is used directly as a percent,
            // and the scale extra is not read.
            int level = intent.getIntExtra("level", 0);
            // Runs on every battery broadcast between onResume and onPause, and needs the fragment's views to
            // exist.
            WaveLoadingView waveView = (WaveLoadingView)findCachedView(ViewIds.batteryWaveView);
            // The same number drives the wave fill and the label: level 42 sets wave progress 42
            // and text "42".
            waveView.setProgressValue(level);
            TextView percentText = (TextView)BatteryFragment.this.findCachedView(ViewIds.percent);
            percentText.setText(String.valueOf(level));

            // Estimated remaining time by battery level and the saved "mode" preference
            if(1<=level && 5>=level) {
                // The preference is read again for each check. Only "0" and "1" produce text, and
                // any other mode leaves the estimate unchanged. For levels 1 to 5 in mode "0", the
                // label shows "0h 15m".
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "0")) {

                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("0h 15m");
                }
                // The two mode checks are separate ifs, but the stored value can equal only one of
                // "0" and "1", so at most one setText runs per range.
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "1")) {

                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("2h 25m");
                }
            }else if (5<=level && 10>=level) {

                // The range bounds overlap, but the else-if chain gives each shared bound to the
                // lower range: level 5 shows the 1–5 estimates, and levels 6 to 10 land here.
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "0")) {
                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("0h 30m");
                }
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "1")) {

                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("3h 5m");
                }

            }else if (10<=level && 15>=level) {

                // Levels 11 to 15 land here; for example, level 12 in mode "1" shows "3h 50m".
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "0")) {
                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("0h 45m");
                }
                 if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "1")) {

                     TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                     remainingTime.setText("3h 50m");
                 }
            }
            else if (15<=level && 25>=level) {

                // Levels 16 to 25; level 20 in mode "0" shows "1h 30m".
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "0")) {
                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("1h 30m");
                }

                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "1")) {

                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("4h 45m");
                }
            }
            else if (25<=level && 35>=level) {
                // Levels 26 to 35; level 30 in mode "1" shows "6h 20m".
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "0")) {
                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("2h 20m");
                }
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "1")) {

                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("6h 20m");
                }
            }
            else if ( 35<= level && 50 >= level) {
                // Levels 36 to 50; level 50 stays in this branch instead of the next one.
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "0")) {
                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("5h 20m");
                }
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "1")) {

                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("9h 20m");
                }
            }
            else if (50<=level && 65>=level) {
                // Levels 51 to 65; level 60 in mode "0" shows "7h 30m".
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "0")) {
                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("7h 30m");
                }
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "1")) {

                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("11h 10m");
                }
            }
            else if (65<=level && 75 >=level) {
                // Levels 66 to 75.
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "0")) {
                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("9h 10m");
                }
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "1")) {

                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("14h 25m");
                }
            }
            else if (75<=level && 85 >=level) {
                // Levels 76 to 85.
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "0")) {
                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("14h 15m");
                }
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "1")) {

                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("17h 10m");
                }
            }
            else if (85<=level && 100 >=level) {
                // Levels 86 to 100. Levels above 100 or below 1 match no range.
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "0")) {
                    TextView remainingTime = (TextView) BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("20h 45m");
                }
                if (Intrinsics.areEqual(CleanerPreferences.INSTANCE.getPreferences().getString("mode", "0"), "1")) {

                    TextView remainingTime = (TextView)BatteryFragment.this.findCachedView(ViewIds.battery_remaining_time);
                    remainingTime.setText("30h 0m");
                }
            }

        }
    };
    }
